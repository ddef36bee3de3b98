package uk.co.calvonex.painting.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Reads image files from a path.
 */
public class BitmapLoader {
    /**
     * True when the file decodes as an image, judged from its header alone.
     */
    public static boolean isImageFile(String path) {
        BitmapFactory.Options options = readBounds(path);
        return options.outWidth > 0 && options.outHeight > 0;
    }

    private static BitmapFactory.Options readBounds(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    /**
     * Decodes the file, halving its size while it stays at least width by height, so a large photo
     * does not fill the memory. Returns null when the file is no image.
     */
    public static Bitmap loadBitmap(String path, int width, int height) {
        BitmapFactory.Options options = readBounds(path);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(path, options);
    }
}
