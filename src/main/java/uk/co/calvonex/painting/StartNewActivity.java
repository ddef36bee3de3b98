package uk.co.calvonex.painting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.util.LruCache;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatImageView;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import uk.co.calvonex.painting.bitmap.ImmersiveMode;

/**
 * Grid of every paintable picture plus a blank entry. A click ends the activity with the picture's
 * resource ID as result code; Back ends it with result code 1.
 */
public class StartNewActivity extends AppCompatActivity implements View.OnClickListener {
    Drawable blankBorder;
    LruCache<Integer, Drawable> imageCache;
    GridView grid;
    Context context;
    HashMap<Integer, ThumbnailTask> loadingTasks = new HashMap<Integer, ThumbnailTask>();

    /**
     * Resource IDs of every int field in AppResources.Drawables whose name contains "paintable",
     * followed by 0 for the blank picture.
     */
    private static class PaintableList {
        private ArrayList<Integer> paintIds;

        PaintableList() {
            // Create a TreeMap to hold the resource IDs and names.
            Map<String, Integer> drawableMap = new TreeMap<String, Integer>();
            // Get an array with resource information from AppResources.
            paintIds = new ArrayList<Integer>();
            AppResources.Drawables drawables = new AppResources.Drawables();
            Field[] ourResources = AppResources.Drawables.class.getDeclaredFields();
            // Populate the array
            for (int i = 0, len = ourResources.length; i < len; i++) {
                try {
                    if(ourResources[i].getName().contains("paintable")){
                        int resourceId = ourResources[i].getInt(drawables);
                        drawableMap.put(ourResources[i].getName(), resourceId);
                        paintIds.add(resourceId);
                    }
                } catch (Exception e) {
                    // A field that cannot be read as an int is skipped instead of aborting the
                    // scan.
                    continue;
                }
            }
            // Insert a placeholder into the map for the resource ID of a blank image.
            drawableMap.put("Blank", 0);
            // 0 is always last and is never a real picture; getView and PaintLoadTask both treat
            // it as blank.
            paintIds.add(0);
        }

        public ArrayList<Integer> getPaintIds() {
            return paintIds;
        }

        public int pickRandomId() {
            Random r = new Random();
            // The list is never empty because of the appended 0, so the bound is at least 1. The
            // blank entry can be picked too.
            return paintIds.get(r.nextInt((paintIds.size())));
        }
    }

    /**
     * Cancelled tasks stay in the map, and cancelling them again has no effect.
     */
    private void cancelTasks() {
        for (ThumbnailTask task : loadingTasks.values()) {
            task.cancel(true);
        }
    }

    public Drawable getCachedDrawable(Integer id) {
        return imageCache.get(id);
    }

    public void putCachedDrawable(Integer id, Drawable d) {
        imageCache.put(id, d);
    }

    public void initCache() {
        // Get the maximum available VM memory, exceeding this amount will throw an
        // OutOfMemory exception. Stored in kilobytes.
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // Use 1/8th of the available memory for this memory cache.
        final int cacheSize = maxMemory / 8;
        // The size passed is an eighth of the heap limit in kilobytes. For example, a 256 MB limit
        // gives 262144 / 8 = 32768.
        imageCache = new LruCache<Integer, Drawable>(cacheSize);
    }

    @Override
    public void onBackPressed() {
        setResult(1);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Only when started with the "menu" extra does this open PaintActivity itself. Either way,
        // the choice is also returned as the result.
        if (getIntent().getBooleanExtra("menu",false)) {
            // Create an Intent to open the chosen picture in the PaintActivity.
            Intent intent = new Intent(this, PaintActivity.class);
            // Pass the clicked resource ID to it.
            intent.putExtra("ResourceId", v.getId());
            // Start PaintActivity
            startActivity(intent);
        }
        // getView set the view ID to the picture's resource ID, so the caller receives that ID, or
        // 0 for the blank entry.
        setResult(v.getId());
        // Pending thumbnail loads are cancelled before finishing so they stop loading for a
        // closing screen.
        cancelTasks();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersiveMode.enableImmersiveMode(this);
        this.setContentView(AppResources.Layouts.paint_start_new);
        initCache();
        context = this;
        blankBorder = getResources().getDrawable(AppResources.Drawables.view_paint_imageview_border);
        grid = findViewById(AppResources.Ids.gvPainNewGrid);
        grid.setAdapter(new GridAdapter(this));
    }

    /**
     * Rescans the drawable fields on every call and may return 0, the blank picture.
     */
    public static int randomPaintId() {
        return (new PaintableList()).pickRandomId();
    }

    @Override
    protected void onDestroy() {
        cancelTasks();
        super.onDestroy();
    }

    // Class that populates a GridView with all available Paint colouring-in items.
    private class GridAdapter extends BaseAdapter {
        // Activity context
        private Context context;
        private PaintableList paintList;

        GridAdapter(Context c) {
            context = c;
            // Built once per adapter; positions map to IDs in this list's order.
            paintList = new PaintableList();
        }

        @Override
        public int getCount() {
            return paintList.getPaintIds().size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Returns a bordered thumbnail for the given position. Thumbnails that are not
         * cached yet are loaded in the background.
         */
        @SuppressLint("NewApi")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AppCompatImageView picture;
            if (convertView == null) {
                picture = new AppCompatImageView(context);
                int dimensionInDp = 110;
                // 110 dp converted to pixels for the current density, e.g. 220 px at density 2.0.
                int dimensionInPx = (int) TypedValue.applyDimension(
                                            TypedValue.COMPLEX_UNIT_DIP,
                                            dimensionInDp,
                                            context.getResources().getDisplayMetrics());
                picture.setLayoutParams(new GridView.LayoutParams(dimensionInPx,dimensionInPx));
                picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
                picture.setOnClickListener(StartNewActivity.this);
            } else {
                picture = (AppCompatImageView) convertView;
            }

            // Tag and ID are reset on every bind because views are recycled. ThumbnailTask and
            // onClick read the resource ID from the view ID.
            picture.setTag(paintList.getPaintIds().get(position));
            picture.setId(paintList.getPaintIds().get(position));
            ViewCompat.setBackground(picture, blankBorder);

            // The blank entry (ID 0) has no thumbnail
            if(paintList.getPaintIds().get(position) > 0){
                if (getCachedDrawable(paintList.getPaintIds().get(position)) == null) {
                    ThumbnailTask task = new ThumbnailTask(picture);
                    // Keyed by resource ID; a second load for the same ID replaces the earlier map
                    // entry.
                    loadingTasks.put(picture.getId(), task);
                    // From API 11, plain execute() runs tasks one at a time, so the thread pool is
                    // chosen to load thumbnails in parallel.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Object[])null);
                    } else {
                        task.execute();
                    }
                } else {
                    picture.setImageDrawable(getCachedDrawable(paintList.getPaintIds().get(position)));
                }
            } else {
                // Clears any thumbnail left on a recycled view.
                picture.setImageDrawable(null);
            }

            return picture;
        }
    }

    /**
     * Loads one thumbnail into the shared cache off the UI thread, then sets it on the view if the
     * load produced one and the view still shows that picture.
     */
    private class ThumbnailTask extends AsyncTask {
        private int resId;
        private ImageView imageView;

        public ThumbnailTask(ImageView imageView) {
            this.imageView = imageView;
        }

        /**
         * Runs on a background thread. The cache is checked again because another task may have
         * stored the same ID in the meantime.
         */
        protected Drawable loadThumbnail(Object... params) {
            // Add the drawable to the cache, based on the resource ID, if it's not
            // already in the cache.
            if (getCachedDrawable(resId) == null) {
                // Load the drawable.
                // Note: It's safe to reference context here as this is an inner class. Otherwise, we
                // would need to pass a context to the AsyncTask subclass' constructor, and store it
                // in a class variable.
                Drawable d = AppCompatResources.getDrawable(context, resId);
                // Store the drawable in the cache, using the resource ID as the key so that we
                // can reference it later.
                putCachedDrawable(resId, d);
            }
            return getCachedDrawable(resId);
        }

        protected void onThumbnailLoaded(Drawable result) {

            // Disable hardware acceleration for this view
            imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            loadingTasks.remove(resId);

            // Set the drawable on the ImageView, unless the view now shows another picture.
            if (result != null && imageView.getId() == resId) {
                imageView.setImageDrawable(result);
            }

            super.onPostExecute(result);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return loadThumbnail(params);
        }

        @Override
        protected void onPostExecute(Object param) {
            onThumbnailLoaded((Drawable)param);
        }

        /**
         * Runs on the UI thread before the background work, capturing the ID while the view still
         * shows this position.
         */
        @Override
        protected void onPreExecute() {
            // The view's ID is the resource ID of the thumbnail to load.
            resId = imageView.getId();
            if (!isCancelled()) {
                super.onPreExecute();
            } else {
                Log.d("ASYNC", "IS CANCELLED");
            }
        }
    }
}
