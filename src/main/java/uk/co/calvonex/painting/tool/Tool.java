package uk.co.calvonex.painting.tool;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import java.util.ArrayList;

import uk.co.calvonex.painting.PaintListener;
import uk.co.calvonex.painting.ToolSettings.BrushPaint;
import uk.co.calvonex.painting.ToolSettings.BrushSettings;

/**
 * Template tool implementation for details common among all tools
 */
public abstract class Tool {

    /** Host of the tool. */
    public final PaintListener host;
    /** Program canvas brush configuration object. */
    BrushSettings brushSettings;
    /** Canvas paint object. */
    public final Paint paint;
    /** List of points to draw on the canvas. */
    public ArrayList<Point> points;
    /** Whether a stroke is currently in progress. */
    boolean started;

    /**
     * Constructor
     *
     * @param host Host of the Tool to use for transactions and callbacks
     */
    public Tool(PaintListener host) {
        this.brushSettings = BrushSettings.getInstance();
        this.host = host;

        // Every tool shares the same paint object, so each draw must set its own style and color
        // after reset().
        paint = BrushPaint.getInstance();

        points = new ArrayList<Point>();
    }

    /**
     * Abstract drawing method that should be implemented by all tools
     *
     * @param canvas Canvas to draw
     */
    public abstract void draw(Canvas canvas);

    /**
     * Renders this tool's data on the given canvas and clears the points list if specified.
     *
     * @param canvas the drawable canvas
     * @param clearPoints flag to indicate whether this global points list should be cleared
     */
    public void render(Canvas canvas, boolean clearPoints) {
        // With no points, nothing is drawn and the paint is not reset. This is what lets draw()
        // assume at least one point.
        if (points.size() == 0) {
            return;
        }

        // Reset comes first so color, width and style match the current state, not what a previous
        // tool left behind.
        paint.reset();
        draw(canvas);

        if (clearPoints) {
            // With clearPoints false, the points stay and are drawn again on the next render.
            points.clear();
        }
    }

    /**
     * Starts this tool's drawing stroke at the given point on the canvas.
     *
     * @param point Generic point marking the start of the draw call
     */
    public void startStroke(Point point) {
        // A new stroke discards any points kept by a render that did not clear them.
        points.clear();
        points.add(point);
        started = true;
        host.onStart();
    }

    /**
     * Continues this tool's drawing stroke through the given point.
     *
     * @param point Generic point to draw upon the canvas as a continuation of the stroke
     */
    public void continueStroke(Point point) {
        // Points that arrive outside a started stroke are dropped, but the host is still notified.
        if (started) {
            points.add(point);
        }
        host.onStart();
    }

    /**
     * Ends this tool's drawing stroke at the given point, finishing it off from the start of the stroke.
     *
     * @param point Generic point marking the end of the stroke
     */
    public void endStroke(Point point) {
        // The end point is added only once; a second end call without a new start adds nothing.
        if (started) {
            points.add(point);
            started = false;
        }
        host.onStart();
    }
}
