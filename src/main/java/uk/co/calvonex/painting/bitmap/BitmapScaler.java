package uk.co.calvonex.painting.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Pixel helpers for the picture loader.
 */
public class BitmapScaler {
    /**
     * Draws source into target, scaled to fit whole and centred, keeping its aspect ratio.
     */
    public static void drawScaled(Bitmap source, Bitmap target) {
        float scale = Math.min((float) target.getWidth() / source.getWidth(),
                (float) target.getHeight() / source.getHeight());
        float width = source.getWidth() * scale;
        float height = source.getHeight() * scale;
        float left = (target.getWidth() - width) / 2;
        float top = (target.getHeight() - height) / 2;
        new Canvas(target).drawBitmap(source, null, new RectF(left, top, left + width, top + height),
                new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    /**
     * The red channel of the colour as it shows over white paper: a transparent pixel counts as
     * white (255), an opaque one keeps its own red.
     */
    public static int getRed(int color) {
        return 255 - Color.alpha(color) * (255 - Color.red(color)) / 255;
    }
}
