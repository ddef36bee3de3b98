/*
 * Builds a fresh FillState for the painting view in an AsyncTask. onPreExecute, on the UI thread,
 * hides the view, locks input, clears undo and redo, sizes the new state from the old one and
 * recycles the old bitmaps. loadPaint, on the worker thread, renders a blank canvas, a photo or a
 * drawable resource, then derives the fill mask, overlay and pixel array. onPostExecute installs
 * the new state and unlocks input, while handler drives the progress bar meanwhile.
 */
package uk.co.calvonex.painting;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import java.util.Arrays;

import uk.co.calvonex.painting.bitmap.BitmapLoader;
import uk.co.calvonex.painting.bitmap.BitmapScaler;

public class PaintLoadTask extends AsyncTask {
    PaintActivity activity;
    FillState source; FillState result;
    String sourcePath = null;
    int width; int height;
    Handler handler;
    /**
     * Written by loadPaint on the worker thread and read in onPaintLoaded; AsyncTask makes writes
     * in doInBackground visible to onPostExecute.
     */
    int mode;

    public PaintLoadTask(PaintActivity activity, String path) {
        this.sourcePath = path;
        this.activity = activity;
        this.source = this.activity.paintView.state;

        // Bound to the looper of the thread that constructs the task: what 1 adds arg1 to the
        // progress bar, and what 2 and 3 show the view and hide the bar.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch(msg.what) {
                    case 1:
                        activity.progressBar.incrementProgressBy(msg.arg1);
                        break;

                    case 2:
                    case 3:
                        activity.paintView.setVisibility(View.VISIBLE);
                        activity.progressBar.setVisibility(View.GONE);
                }
            }
        };
    }

    public PaintLoadTask(PaintActivity activity) {
        this(activity, null);
    }

    /**
     * Draws the drawable into a new w×h bitmap, scaled to fit inside with its aspect ratio kept
     * and centred on the spare axis. For example, with w=200, h=100 and a 100×100 drawable, 2 > 1,
     * so width becomes 100 and the bounds are 50..150 by 0..100.
     */
    private Bitmap renderDrawable(Context context, int w, int h, int resource) {
        //Load Drawable
        Drawable drawable = AppCompatResources.getDrawable(context, resource);
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            drawable = DrawableCompat.wrap(drawable).mutate();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Rect border = new Rect(0, 0, w, h);
        float ratio_src = (float) w / h;
        float ratio_dst = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
        int margin = 0;
        if (ratio_src > ratio_dst) {
            int width = (int) (drawable.getIntrinsicWidth() * (h / (float) drawable.getIntrinsicHeight()));
            drawable.setBounds(border.left + (width - w) / -2, border.top, border.left + width - (width - w) / 2 - margin, border.bottom - margin);
        } else {
            int height = (int) (drawable.getIntrinsicHeight() * (w / (float) drawable.getIntrinsicWidth()));
            drawable.setBounds(border.left, border.top + (height - h) / -2, border.right - margin, border.top + height - (height - h) / 2 - margin);
        }
        drawable.draw(canvas);
        return bitmap;
    }

    protected Boolean loadPaint(Integer... params) {
        // mode 0 means a blank canvas, 2 a photo read from sourcePath, and any other value a
        // drawable resource ID. Only resources whose entry name contains paintable are rendered;
        // otherwise userBitmap stays as created.
        mode = params[0];

        Bitmap userBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        boolean blankCanvas = false;
        if (mode == 0) {
            blankCanvas = true;
        } else if(mode == 2) { //User-provided photo
            MessageSender.send(handler, 20);
            final Bitmap bmp = BitmapLoader.loadBitmap(sourcePath, width, height);
            MessageSender.send(handler, 20);
            MessageSender.send(handler, 20);
            BitmapScaler.drawScaled(bmp, userBitmap);
            bmp.recycle();
        } else {
            Resources res = activity.getResources();
            String resourceName = res.getResourceEntryName(mode);
            if (resourceName.contains("paintable")) { //Built-in image
                MessageSender.send(handler, 20);
                Bitmap bmp = renderDrawable(activity, width, height, mode);
                MessageSender.send(handler, 20);
                MessageSender.send(handler, 20);
                BitmapScaler.drawScaled(bmp, userBitmap);
                bmp.recycle();
            }
        }
        final int len = width * height;
        final int[] array = new int[len];
        int step = 0;
        MessageSender.send(handler, 10);
        result.overlay = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.originalMask = new byte[len];
        final int N_STEPS = 90;
        //First step: detect edges
        if (blankCanvas) {
            Arrays.fill(result.originalMask, (byte) 1);
            Arrays.fill(array, 0);
        } else if(sourcePath != null) { //User image
            Arrays.fill(result.originalMask, (byte) 1);
            // The copy is taken before userBitmap is recycled below, and it survives as the result
            // bitmap only when mode is 2.
            result.bitmap = Bitmap.createBitmap(userBitmap);
            userBitmap.getPixels(array, 0, width, 0, 0, width, height);
        } else {
            userBitmap.getPixels(array, 0, width, 0, 0, width, height);
            int b_prev = 0; int b_next;
            for (; step < N_STEPS; ++step) {
                // Splits the pixels into 90 nearly equal chunks, each followed by one progress
                // message; for example, len 1000 gives chunk ends 11, 22, and so on up to 1000.
                b_next = (step + 1) * len / N_STEPS;
                for (; b_prev < b_next; ++b_prev) {
                    int r = 255 - BitmapScaler.getRed(array[b_prev]); //Do filter
                    // r is 255 minus getRed's value, so pixels where it exceeds 55 stay fillable.
                    // The overlay gets alpha r with zero RGB: getRed 0 gives opaque black and 255
                    // gives full transparency.
                    result.originalMask[b_prev] = r < 200 ? (byte) 1 : (byte) 0;
                    array[b_prev] = r << 24;
                }
                MessageSender.send(handler, 1); //Publish progress
            }
            // Only this branch writes the overlay, so the other cases keep the transparent bitmap
            // created above.
            result.overlay.setPixels(array, 0, width, 0, 0, width, height);
        }
        userBitmap.recycle();
        result.mask = new byte[len];
        // Every mode except 2 starts from a white canvas with matching white pixels, while mode 2
        // paints on the photo's own pixels held in array.
        if(mode != 2) {
            result.bitmap = Bitmap.createBitmap(width,height,Bitmap.Config.ARGB_8888);
            result.pixels = new int[len];
            Arrays.fill(result.pixels, Color.WHITE);
            result.bitmap.eraseColor(Color.WHITE); //Clear canvas
        } else {
            result.pixels = array;
        }
        return true;
    }
    @Override
    protected Object doInBackground(Object[] params) {
        return loadPaint((Integer) params[0]);
    }

    protected void onPaintLoaded(Boolean result) {
        activity.paintState.imageId = mode;
        activity.disableUndoButton();
        activity.hideFileMenu();
        activity.paintState.unsavedChanges = false;
        activity.paintState.modified = false;
        //Finally, display the new fill state
        activity.paintState.inputLocked = false;
        // The view stays hidden from onPreExecute until here, while the old state's bitmaps are
        // already recycled; the new state is set before the view is shown again.
        activity.paintView.state = this.result;
        activity.paintView.setVisibility(View.VISIBLE); //Show PaintView
        activity.progressBar.setVisibility(View.GONE);  //Hide progress bar
    }
    @Override
    protected void onPostExecute(Object result) {
        onPaintLoaded((Boolean)result);
    }

    @Override
    protected void onPreExecute() {
        activity.paintView.setVisibility(View.GONE);
        activity.progressBar.setProgress(0); //Initialize progress
        activity.progressBar.setVisibility(View.VISIBLE);

        activity.paintState.imageUri = null;
        activity.paintState.modified = false;
        activity.paintView.setPicking(null); //Deselect selected fill color

        activity.paintState.inputLocked = true; //Disallow user input
        activity.paintView.clearUndo();
        activity.paintView.clearRedo();
        final int MIN_WIDTH = 10; final int MIN_HEIGHT = 10;
        result = FillState.create(); //New data
        //Set size
        width = source.width; height = source.height;
        // The size is read from the old state before its bitmaps are freed below, and a zero or
        // negative dimension falls back to 10.
        if (height <= 0) height = MIN_HEIGHT;
        if (width <= 0) width = MIN_WIDTH;
        result.color = source.color;
        result.width = width;
        result.height = height;
        //Free old data
        if(source.overlay != null) source.overlay.recycle();
        if(source.bitmap != null) source.bitmap.recycle();
        source = null;
        super.onPreExecute();
    }
}
