/*
 * Base for toolbar buttons: it wraps an ImageView, becomes its click listener, and holds a normal
 * bitmap and an optional second one. Recolouring rebuilds both from their untouched originals by
 * replacing strongly red pixels with a new colour. showBitmap then puts one of them on the view.
 * loadBitmap must run before loadSelectedBitmap or recolor, since it sizes the shared pixel
 * buffer.
 */
package uk.co.calvonex.painting.toolbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

public abstract class ToolButton implements View.OnClickListener {
    private final Context context;
    private final ImageView imageView;
    public ToolSelectionListener listener;
    public Bitmap bitmap;
    public Bitmap selectedBitmap;
    public Bitmap originalBitmap;

    private int pixelCount;
    private int[] pixels;
    public Bitmap originalSelectedBitmap;

    public ToolButton(Context context, View button, ToolSelectionListener listener) {
        this.context = context;
        this.imageView = (ImageView) button;
        this.listener = listener;

        // Subclasses supply onClick, which receives the clicks on this view.
        button.setOnClickListener(this);
    }

    private int countPixels(Bitmap bitmap) {
        return bitmap.getWidth() * bitmap.getHeight();
    }

    // Replaces the strongly red pixels of the original bitmap with the given colour.
    private Bitmap tint(Bitmap selectedBitmap, Bitmap origSelectedBitmap, int color) {
        Bitmap newBitmap;
        // Reading from the original each time keeps repeated recolours from compounding. The
        // buffer and the loop count come from the normal bitmap, so the second bitmap must be the
        // same size.
        origSelectedBitmap.getPixels(pixels, 0, selectedBitmap.getWidth(), 0, 0, selectedBitmap.getWidth(), selectedBitmap.getHeight());

        for (int i = 0; i < pixelCount; i++) {
            int a = Color.alpha(pixels[i]);
            int r1 = Color.red(pixels[i]);
            int g1 = Color.green(pixels[i]);
            int b1 = Color.blue(pixels[i]);

            // The thresholds are strict: red above 180, green and blue below 90. For example, a
            // pixel with alpha 128 and colour (200, 40, 30), tinted with blue (0, 0, 255), becomes
            // alpha 128 with (0, 0, 255), so the alpha is kept.
            if (r1 > 180 && g1 < 90 && b1 < 90)
                pixels[i] = Color.argb(a, Color.red(color), Color.green(color), Color.blue(color));
        }

        newBitmap = Bitmap.createBitmap(selectedBitmap.getWidth(), selectedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        newBitmap.setPixels(pixels, 0, selectedBitmap.getWidth(), 0, 0, selectedBitmap.getWidth(), selectedBitmap.getHeight());

        return newBitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void recolor(int color) {
        bitmap = tint(this.bitmap, this.originalBitmap, color);

        if (this.selectedBitmap != null)
            selectedBitmap = tint(this.selectedBitmap, this.originalSelectedBitmap, color);
    }

    public void showBitmap(boolean selected) {
        // Passing true, or having no second bitmap, shows the normal bitmap.
        if (selected || this.selectedBitmap == null) {
            imageView.setImageBitmap(this.bitmap);
        } else {
            imageView.setImageBitmap(this.selectedBitmap);
        }
    }

    public Bitmap getSelectedBitmap() {
        return this.selectedBitmap;
    }

    public void loadBitmap(int id) {
        this.bitmap = BitmapFactory.decodeResource(context.getResources(), id);
        this.originalBitmap = this.bitmap;
        this.pixelCount = countPixels(this.bitmap);
        this.pixels = new int[pixelCount];
    }

    public void loadSelectedBitmap(int id) {
        this.selectedBitmap = BitmapFactory.decodeResource(context.getResources(), id);
        this.originalSelectedBitmap = this.selectedBitmap;
    }
}
