/*
 * A painting surface whose picture, overlay, pixel array, size and colour all live in a shared
 * FillState. Touches go to a ToolManager, and in SHAPE mode they also build a two-point shape
 * preview. On ACTION_UP outside FILL mode, commitStroke renders the stroke and the shape into a
 * blank bitmap and copies every non-zero pixel into state.pixels. It then pushes an undo snapshot
 * through onStop and writes the pixels back to state.bitmap. Undo and redo snapshots sit in an
 * LruCache under keys made from one growing counter. On OutOfMemoryError, several paths drop undo
 * history and retry. setActivity and setToolTypeManager must be called before drawing or touching,
 * because activity and toolHandler are used without checks.
 */
package uk.co.calvonex.painting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.support.v4.util.LruCache;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import uk.co.calvonex.painting.ColorButton.ColorButtonPresenter;
import uk.co.calvonex.painting.ColorButton.ColorListener;
import uk.co.calvonex.painting.ToolSettings.BrushSettings;
import uk.co.calvonex.painting.ToolSettings.PaintMode;
import uk.co.calvonex.painting.ToolSettings.PaintStateProvider;
import uk.co.calvonex.painting.shape.ShapeType;
import uk.co.calvonex.painting.tool.ToolType;

public class PaintView extends View implements ColorListener, PaintListener {
    /**
     * Holds both undo and redo snapshots; each key is the decimal string of bitmapCounter at the
     * time it was stored.
     */
    public LruCache<String, Bitmap> bitmapCache;
    private PaintStateProvider toolType;
    PaintActivity activity = null;
    TextPaint textPaint = new TextPaint();
    Paint borderPaint = new Paint();
    private Paint bitmapPaint;
    BrushSettings settings;
    ToolManager toolHandler;
    private ColorButtonPresenter pickingListener;
    /**
     * Ordered oldest first. The last entry is the one undo restores, and index 0 is the one
     * dropped when history is trimmed.
     */
    ArrayList<String> undoKeys = new ArrayList<String>();
    ArrayList<String> redoKeys = new ArrayList<String>();
    /**
     * Non-null while the picture's orientation does not match the screen. Touches are then
     * ignored, and onDraw fills this area with a notice.
     */
    Rect rotationBounds = null;
    public FillState state = FillState.getInstance();
    /**
     * Only ever increases, so undo and redo keys never clash in the shared cache.
     */
    int bitmapCounter = 0;
    /**
     * onStop keeps undoKeys at this many entries or fewer. reduceUndoHistory lowers it after
     * memory runs out.
     */
    int maxUndo = 10;
    boolean drawing = false;
    ArrayList<Point> linePoints = null;
    boolean lineStarted = false;
    ArrayList<Point> rectPoints = null;
    boolean rectStarted = false;
    ArrayList<Point> pathPoints = null;
    boolean shapeStarted = false;
    /**
     * While a shape is being dragged, this holds the anchor point at index 0 and at most one more
     * point, the latest one. Null means no preview.
     */
    ArrayList<Point> shapePoints = null;
    Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * While true, onTouchEvent consumes every touch and does nothing with it.
     */
    boolean locked = false;

    public PaintView(Context c) {
        this(c, null);
    }

    public PaintView(Context c, AttributeSet attrs) {
        super(c, attrs);
        bitmapPaint = new Paint();

        settings = BrushSettings.getInstance();

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(25);

        borderPaint.setColor(Color.DKGRAY);

        initCache();
    }

    /**
     * The first call sets up strokePaint and records the anchor. Later calls replace the second
     * point. Example: moves to A, B, C leave [A], then [A,B], then [A,C].
     */
    private void addPoint(int x, int y) {
        if (!shapeStarted) {
            configureStrokePaint();
            shapeStarted = true;
            shapePoints = new ArrayList<Point>();
            shapePoints.add(new Point(x, y));
        } else {
            if (shapePoints.size() > 1)
                shapePoints.remove(shapePoints.size() - 1);

            shapePoints.add(new Point(x, y));
        }

        invalidate();
    }

    /**
     * end starts equal to start, so with a single point the circle has radius 0 and the rectangle
     * is empty. CIRCLE uses the distance between the points as its radius: (0,0) to (3,4) gives 5.
     */
    private void drawShape(Canvas c) {
        Point start = shapePoints.get(0);
        Point end = shapePoints.get(0);
        float left = start.x, top = start.y, right = end.x, bottom = end.y;
        int distance = 0;
        boolean toggle = true;
        if (shapePoints.size() > 1)
            end = shapePoints.get(shapePoints.size() - 1);

        if (toolType.getShapeType() == ShapeType.CIRCLE) {

            c.drawCircle(start.x, start.y,
                    (float) Math.sqrt(Math.pow((end.x - start.x), 2) + Math.pow(end.y - start.y, 2)), strokePaint);
        } else if (toolType.getShapeType() == ShapeType.SQUARE) {
            // The side is the larger of |dx| and |dy|. toggle true means the square grows upward
            // from start, false means downward. Where the square would pass state.width,
            // state.height or 0, it shrinks to the space left.
            int distanceX = end.x - start.x;
            distance = distanceX;
            toggle = true;
            int distanceY = end.y - start.y;
            if (distanceX > 0) {
                if (distanceY < 0) {
                    distanceY = -distanceY;
                } else {
                    toggle = false;
                }
                if (distance < distanceY) {
                    distance = distanceY;
                }
            } else {
                if (distanceY > 0) {
                    distanceY = -distanceY;
                    toggle = false;
                }

                if (distance > distanceY) {
                    distance = distanceY;
                }
            }
            if (distance < 0)
                distance = -distance;

            if (distanceX > 0) {
                if (toggle) {
                    if (start.x + distance > state.width) {
                        left = start.x;
                        top = start.y - (state.width - start.x);
                        right = state.width;
                        bottom = start.y;
                    } else if (start.y - distance >= 0) {
                        left = start.x;
                        top = start.y - distance;
                        right = start.x + distance;
                        bottom = start.y;
                    } else {
                        left = start.x;
                        top = 0;
                        right = start.x + start.y;
                        bottom = start.y;
                    }
                } else {
                    if (start.x + distance > state.width) {
                        left = start.x;
                        top = start.y;
                        right = state.width;
                        bottom = start.y + (state.width - start.x);
                    } else if (start.y + distance > state.height) {
                        left = start.x;
                        top = start.y;
                        right = start.x + (state.height - start.y);
                        bottom = state.height;
                    } else {
                        left = start.x;
                        top = start.y;
                        right = start.x + distance;
                        bottom = start.y + distance;
                    }

                }

            } else {

                if (toggle) {
                    if (start.x - distance >= 0) {
                        if (start.y - distance < 0) {
                            left = start.x - start.y;
                            top = 0;
                            right = start.x;
                            bottom = start.y;

                        } else {
                            left = start.x - distance;
                            top = start.y - distance;
                            right = start.x;
                            bottom = start.y;
                        }
                    } else {
                        left = 0;
                        top = start.y - start.x;
                        right = start.x;
                        bottom = start.y;
                    }
                } else {
                    if (start.x - distance >= 0) {
                        if (start.y + distance > state.height) {
                            left = start.x - (state.height - start.y);
                            top = start.y;
                            right = start.x;
                            bottom = state.height;
                        } else {
                            left = start.x - distance;
                            top = start.y;
                            right = start.x;
                            bottom = start.y + distance;
                        }
                    } else {
                        left = 0;
                        top = start.y;
                        right = start.x;
                        bottom = start.y + start.x;
                    }
                }
            }
            c.drawRect(left, top, right, bottom, strokePaint);
        } else if (toolType.getShapeType() == ShapeType.RECTANGLE) {
            // The corners are swapped so that left ≤ right and top ≤ bottom, whichever way the
            // drag went.
            int temp = 0;
            int startX = start.x;
            int endX = end.x;
            int startY = start.y;
            int endY = end.y;
            if (startX > endX) {
                temp = startX;
                startX = endX;
                endX = temp;
            }

            if (startY > endY) {
                temp = startY;
                startY = endY;
                endY = temp;
            }

            left = startX;
            top = startY;
            right = endX;
            bottom = endY;

            c.drawRect(left, top, right, bottom, strokePaint);
        }

    }

    private void commitStroke() {
        try {
            // This blank bitmap holds only the new stroke. Its non-zero pixels mark where the
            // stroke is painted.
            Bitmap bm = Bitmap.createBitmap(state.width, state.height, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bm);
            toolHandler.draw(c, true);

            if (toolType.getMode() == PaintMode.TOOL) {

            } else if (toolType.getMode() == PaintMode.SHAPE) {
                drawShape(c);
                // The committed shape is no longer previewed, and the next drag starts a new one.
                shapePoints = null;
                shapeStarted = false;
            }

            int[] strokePixels = new int[state.width * state.height];
            bm.getPixels(strokePixels, 0, state.width, 0, 0, state.width, state.height);

            // Every non-zero pixel becomes fully state.color, or white for the eraser, so
            // anti-aliased edges are written at full strength.
            for (int i = 0; i < strokePixels.length; i++) {

                if (strokePixels[i] != 0) {
                    if (toolType.getTool() == ToolType.ERASER)
                        state.pixels[i] = Color.WHITE;
                    else
                        state.pixels[i] = state.color;
                }
            }
            bm.recycle();
            // Runs before setPixels, so the snapshot holds the picture from before this stroke.
            onStop();
            state.bitmap.setPixels(state.pixels, 0, state.width, 0, 0, state.width, state.height);
        } catch (OutOfMemoryError e) {
            Toast.makeText(activity, "Out of memory", Toast.LENGTH_LONG).show();

            // The retry repeats the whole commit. It stops once reduceUndoHistory returns false,
            // when one undo entry or none is left.
            if (reduceUndoHistory())
                commitStroke();
        } catch (Exception e) {
            e.printStackTrace();
        }

        invalidate();
    }

    /**
     * Removes the two oldest keys from bitmapCache and from undoKeys. maxUndo becomes
     * the new count, but at least 1: 6 entries leave maxUndo 4, 2 entries leave 1. With one entry
     * or none, it only shows a message and returns false.
     */
    private boolean reduceUndoHistory() {
        if (undoKeys.size() > 1) {
            maxUndo = Math.max(1, undoKeys.size() - 2); // Minus 2, because two entries are removed below
            bitmapCache.remove(undoKeys.get(0));
            undoKeys.remove(0);
            bitmapCache.remove(undoKeys.get(0));
            undoKeys.remove(0);
            Toast.makeText(activity, "Out of memory - lowering the number of undos, to free space.",
                    Toast.LENGTH_LONG).show();
            activity.refreshCounts();
            return true;
        } else
            Toast
                    .makeText(
                            activity,
                            "Out of memory - some devices retrict memory usage, seems your device is one. We have tried all we can to give you as much memory as we can, but there isn't any.",
                            Toast.LENGTH_LONG).show();
        return false;
    }

    /**
     * Runs only when a shape starts, so colour, size and fill changes during a drag show up on the
     * next shape. A filled shape overrides the STROKE style set first.
     */
    private void configureStrokePaint() {

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(settings.getSize());

        strokePaint.setColor(state.color);
        strokePaint.setAntiAlias(true);

        if (toolType.isFilled())
            strokePaint.setStyle(Paint.Style.FILL);

    }

    public Bitmap getCachedBitmap(String key) {
        return bitmapCache.get(key);
    }

    @Override
    public void onStart() {
        invalidate();
    }

    @Override
    public void onColorChanged(int color) {
        setPaintColor(color);
    }

    /**
     * Merges state.overlay onto a copy of state.bitmap and writes it as PNG. After writing, the
     * handler gets message 3 on IOException or 2 on success. On OutOfMemoryError, it trims undo
     * history and calls itself again until trimming fails.
     */
    public void saveToFile(File file, Bitmap bMap, Handler h) {
        synchronized (this) {
            try {
                Bitmap paintBitmap;
                Bitmap compileBitmap;
                synchronized (this) {

                    paintBitmap = state.bitmap.copy(state.bitmap.getConfig(), true);
                    compileBitmap = state.overlay.copy(state.overlay.getConfig(), true);
                }

                Canvas c = new Canvas(paintBitmap);
                Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                MessageSender.send(h, 20);
                MessageSender.send(h, 60);

                c.drawBitmap(compileBitmap, 0, 0, p);

                OutputStream stream = null;
                try {
                    file.getParentFile().mkdirs();
                    stream = new FileOutputStream(file);
                    paintBitmap.compress(Bitmap.CompressFormat.PNG, 90, stream);
                    stream.close();
                    MessageSender.send(h, 20);
                } catch (IOException e) {

                    h.sendEmptyMessage(3);
                    return;
                }
                h.sendEmptyMessage(2);
            } catch (OutOfMemoryError e) {
                if (reduceUndoHistory())
                    saveToFile(file, bMap, h);
            }

        }
    }

    public void cacheBitmap(String key, Bitmap bitmap) {
        // An existing entry for the key is removed before the new bitmap is stored.
        if (getCachedBitmap(key) != null)
            bitmapCache.remove(key);

        bitmapCache.put(key, bitmap);
    }

    /**
     * Pushes a snapshot of state.bitmap onto undoKeys. When the list already holds maxUndo
     * entries, the oldest is evicted first: with maxUndo 10, the eleventh push drops index 0.
     */
    @Override
    public void onStop() {
        try {
            if (undoKeys.size() == maxUndo) {
                bitmapCache.remove(undoKeys.get(0));
                undoKeys.remove(0);
            }

            Bitmap b = Bitmap.createBitmap(state.bitmap);
            cacheBitmap(Integer.toString(bitmapCounter), b);
            undoKeys.add(Integer.toString(bitmapCounter));
            bitmapCounter++;
            activity.enableUndoButton();
        } catch (OutOfMemoryError e) {
            // As in commitStroke, it keeps retrying after each successful trim.
            if (reduceUndoHistory())
                onStop();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Example: a max heap of 64 MiB gives 65536 / 8 = 8192 as the LruCache's max size.
     */
    public void initCache() {
        final int memClass = (int) (Runtime.getRuntime().maxMemory() / 1024);

        final int cacheSize = memClass / 8;

        bitmapCache = new LruCache<String, Bitmap>(cacheSize);
    }

    /**
     * Picks the drawable area and the notice strip. Example: a 1200×800 picture on a portrait
     * screen gives state 800×800 and the notice rect (0,800,800,screenHeight). A square picture
     * falls into the else branch, so it gets the notice on a landscape screen.
     */
    public void updateCanvasBounds() {
        int bmWidth = state.bitmap.getWidth();
        int bmHeight = state.bitmap.getHeight();

        boolean landscape = activity.screenWidth > activity.screenHeight;
        if (bmWidth > bmHeight) {
            if (!landscape) {
                state.width = bmHeight;
                state.height = bmHeight;
                rotationBounds = new Rect(0, bmHeight, bmHeight, activity.getScreenHeight());

                return;
            }
        } else {
            if (landscape) {
                state.width = bmWidth;
                state.height = bmWidth;
                rotationBounds = new Rect(bmWidth, 0, bmHeight, activity.screenHeight);

                return;
            }
        }

        // When picture and screen orientations agree, the whole picture is used and the notice is
        // cleared.
        state.width = bmWidth;
        state.height = bmHeight;
        rotationBounds = null;
    }

    public synchronized boolean hasBitmap() {
        return state.bitmap != null;
    }

    /**
     * Keeps the current picture for redo, restores the newest snapshot into state.bitmap and
     * state.pixels, then removes its key from bitmapCache and drops it. state.pixels must hold at
     * least width * height ints.
     */
    public void undo() {
        if (undoKeys.size() > 0) {
            // A new counter key is used, so this redo entry can never overwrite an undo snapshot.
            cacheBitmap(Integer.toString(bitmapCounter), state.bitmap);
            redoKeys.add(Integer.toString(bitmapCounter++));
            state.bitmap = getCachedBitmap(undoKeys.get(undoKeys.size() - 1));
            state.bitmap.getPixels(state.pixels, 0, state.width, 0, 0, state.width, state.height);
            invalidate();
            bitmapCache.remove(undoKeys.get(undoKeys.size() - 1));
            undoKeys.remove(undoKeys.size() - 1);
        }

        // Checked even when nothing was undone, so the button is also disabled if the list was
        // already empty.
        if (undoKeys.size() == 0) {

            activity.disableUndoButton();
        }

        activity.refreshCounts();
    }

    /**
     * onStop first pushes the current picture as a new undo snapshot, so undo after redo returns
     * to it. The newest redo bitmap then becomes state.bitmap, and its key leaves the cache and
     * the list.
     */
    public void redo() {
        if (redoKeys.size() > 0) {
            onStop();
            state.bitmap = getCachedBitmap(redoKeys.get(redoKeys.size() - 1));
            state.bitmap.getPixels(state.pixels, 0, state.width, 0, 0, state.width, state.height);
            invalidate();
            bitmapCache.remove(redoKeys.get(redoKeys.size() - 1));
            redoKeys.remove(redoKeys.size() - 1);
        }
        activity.refreshCounts();
    }

    public synchronized FillState getState() {
        return state;
    }

    /**
     * Evicts every redo bitmap from the shared cache, then starts a fresh list. maxUndo and
     * bitmapCounter are unchanged.
     */
    public void clearRedo() {
        for (String key : redoKeys) {
            bitmapCache.remove(key);
        }
        redoKeys = new ArrayList<String>();
    }

    public void clearUndo() {

        for (String key : undoKeys) {
            bitmapCache.remove(key);
        }
        undoKeys = new ArrayList<String>();
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected synchronized void onDraw(Canvas canvas) {
        // Drawing order is the picture, the live tool preview, the shape preview, the overlay, and
        // finally the rotation notice on top.
        if (state.bitmap != null) {
            canvas.drawBitmap(state.bitmap, 0, 0, bitmapPaint);
        }
        toolHandler.draw(canvas, false);

        if (shapePoints != null)
            drawShape(canvas);

        if (state.overlay != null) {
            canvas.drawBitmap(state.overlay, 0, 0, bitmapPaint);
        }
        // State size follows the canvas until a picture is loaded; then it is the picture's, as
        // the load and updateCanvasBounds set it.
        if (state.bitmap == null) {
            state.height = canvas.getHeight();
            state.width = canvas.getWidth();
        }
        if (rotationBounds != null) {

            DynamicLayout layout;
            int textWidth = 1;
            // A non-zero top means the strip lies below the picture and spans the full width.
            // Otherwise the strip sits to the right of the picture: a canvas 1280 wide with a
            // 720-wide picture wraps the text at 550. Negative widths are floored at 0.
            if (rotationBounds.top != 0) {
                textWidth = canvas.getWidth() - 10;
                if (textWidth < 0)
                    textWidth = 0;

                layout = new DynamicLayout(
                        "Your device has been rotated, either rotate back or pick a new image to fill the screen.",
                        textPaint, textWidth,
                        Layout.Alignment.ALIGN_CENTER, 1.2f, 1.0f, true);
            } else {
                textWidth = canvas.getWidth() - state.bitmap.getWidth() - 10;
                if (textWidth < 0)
                    textWidth = 0;

                layout = new DynamicLayout(
                        "Your device has been rotated, either rotate back or pick a new image to fill the screen.",
                        textPaint, textWidth,
                        Layout.Alignment.ALIGN_CENTER, 1.2f, 1.0f, true);
            }
            // Stretched to the canvas height on every frame, so the strip always reaches the
            // bottom.
            rotationBounds.bottom = canvas.getHeight();

            canvas.drawRect(rotationBounds, borderPaint);
            canvas.save();

            // The text starts 5 px inside the strip and is centred vertically within it.
            canvas.translate(rotationBounds.left + 5, rotationBounds.top + rotationBounds.height() / 2
                    - layout.getHeight() / 2);
            layout.draw(canvas);
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        synchronized (this) {
            // Only fills in a size that is not set yet. Later sizes come from onDraw while no
            // picture is loaded, and from updateCanvasBounds.
            if (state.width == 0 || state.height == 0) {
                state.width = w;
                state.height = h;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked)
            return true;

        if (rotationBounds != null)
            return true;

        final int x = (int) event.getX();
        final int y = (int) event.getY();

        // Colour picking takes exactly one touch inside state.bitmap; a touch outside it picks
        // nothing.
        if (pickingListener != null) {
            // Bounds are checked against the picture rather than against state.width and
            // state.height.
            if (x < 0 || y < 0 || x >= state.bitmap.getWidth() || y >= state.bitmap.getHeight())
                return false;
            int pickedColor = state.bitmap.getPixel(x, y);
            pickingListener.onColorPicked(pickedColor);
            pickingListener = null;
            return false;
        }

        // Touches below the picture are not handled, and the tool never sees them.
        if (y >= state.bitmap.getHeight())
            return false;

        // The tool gets each event first, before the mode-specific handling below.
        toolHandler.onTouch(event, new Point(x, y));

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only touches strictly inside the area count, so x or y equal to 0 does not mark
                // the picture modified.
                if (x > 0 && x < state.width && y > 0 && y < state.height)
                    activity.paintState.modified = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves outside the area leave the last in-bounds point as the shape's end.
                if (x > 0 && x < state.width && y > 0 && y < state.height && toolType.getMode() == PaintMode.SHAPE) {
                    addPoint(x, y);
                    return true;

                }
                break;
            case MotionEvent.ACTION_UP:
                // Every ACTION_UP outside fill mode commits, which also pushes an undo snapshot; a
                // fill has pushed its own when it started.
                if (toolType.getMode() != PaintMode.FILL)
                    commitStroke();
                return true;
        }
        return true;
    }

    public void setActivity(PaintActivity a) {
        activity = a;
    }

    /**
     * Also updates the activity's text preview, and redraws it only while it is visible. Requires
     * setActivity first.
     */
    public synchronized void setPaintColor(int pickedColor) {
        state.color = pickedColor;
        bitmapPaint.setColor(pickedColor);

        activity.paintText.setColor(state.color);
        if (activity.paintText.getVisibility() == View.VISIBLE)
            activity.paintText.invalidate();
    }

    @Override
    public void setPicking(ColorButtonPresenter colorButton) {
        pickingListener = colorButton;
    }

    public synchronized void setState(Object state) {
        // Throws ClassCastException if the object is not a FillState.
        this.state = (FillState) state;
    }

    public void setToolTypeManager(PaintStateProvider toolTypeManager) {
        toolType = toolTypeManager;
        // Each call builds a new ToolManager, so any state kept in the previous one is dropped.
        toolHandler = new ToolManager(this, toolType);
    }

}
