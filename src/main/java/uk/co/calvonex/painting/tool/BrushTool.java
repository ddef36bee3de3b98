package uk.co.calvonex.painting.tool;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import uk.co.calvonex.painting.PaintListener;

/**
 * Brush drawing implementation
 */
public class BrushTool extends Tool {

    /**
     * Constructor
     *
     * @param host Host of the tool to use for transactions and callbacks
     */
    public BrushTool(PaintListener host) {
        super(host);
    }

    /**
     * @see Tool#draw(Canvas)
     */
    @Override
    public void draw(Canvas canvas) {
        // Needs at least one point; render() returns early on an empty list before calling draw.
        Path path = new Path();

        // Move to the initial points
        path.moveTo(points.get(0).x, points.get(0).y);

        // If the point list has more than 1 item then draw a curved line to connect the end points
        // Otherwise, a single dot should appear, so draw a circle of the brush's size instead
        if (points.size() > 1) {
            for (int i = 1; i < points.size(); i++) {
                // Each segment uses the previous point as its control point and ends at the
                // current point.
                path.quadTo(points.get(i - 1).x, points.get(i - 1).y, points.get(i).x,
                        points.get(i).y);
            }
        }

        if (points.size() == 1) {
            // Replaces the style reset() chose from the filled flag. For example, size 35 gives
            // radius 17 from integer division.
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(points.get(0).x, points.get(0).y, brushSettings.getSize() / 2, paint);
        } else {
            // Strokes are always outlined, even when the filled setting is on.
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, paint);
        }
    }
}
