package uk.co.calvonex.painting.tool;

import android.graphics.Canvas;
import android.graphics.Point;

import uk.co.calvonex.painting.FillState;
import uk.co.calvonex.painting.FloodFill;
import uk.co.calvonex.painting.PaintListener;

/**
 * Core paint-drawing functionality for the fill tool. Default tool for the application.
 *
 */
public class FillTool extends Tool {

    /**
     * Shared state reference
     */
    private FillState state;

    /**
     * Construct
     *
     * @param host Host of the Tool to use for transactions and callbacks
     */
    public FillTool(PaintListener host) {
        super(host);

        state = FillState.getInstance();
    }

    /**
     * @see Tool#draw(Canvas)
     */
    @Override
    public void draw(Canvas canvas) {
        // Do nothing
    }

    /**
     * @see Tool#startStroke(Point)
     */
    @Override
    public void startStroke(Point point) {
        // Each load installs a new state, so the fill works on the newest one.
        state = FillState.getInstance();
        // Each fill starts from a fresh copy of originalMask, so an earlier fill does not limit
        // this one.
        System.arraycopy(state.originalMask, 0, state.mask, 0, state.mask.length);

        // The target color is read from the bitmap before the new pixels are written back.
        FloodFill.fill(point, state.width, state.height, state.mask, state.pixels, state.color,
                state.bitmap.getPixel(point.x, point.y));

        host.onStop();
        state.bitmap.setPixels(state.pixels, 0, state.width, 0, 0, state.width, state.height);

        // Called last so the point is recorded and the host notified after the bitmap holds the
        // fill.
        super.startStroke(point);
    }
}
