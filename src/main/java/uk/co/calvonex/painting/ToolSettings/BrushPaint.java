package uk.co.calvonex.painting.ToolSettings;

import android.graphics.Paint;

/**
 * The general paint object used to draw on the canvas in a uniform way
 *
 */
public class BrushPaint extends Paint {

    /** Singleton instance of the BrushPaint. */
    private static BrushPaint instance = new BrushPaint();

    /**
     * Private configuration constructor
     */
    private BrushPaint() {
        super();

        // Antialias, join and cap are set only here; reset() below never changes them.
        setAntiAlias(true);
        setStrokeJoin(Join.ROUND);
        setStrokeCap(Cap.ROUND);
    }

    /**
     * Getter
     *
     * @return Get the singleton instance of the BrushPaint object
     */
    public static BrushPaint getInstance() {
        return instance;
    }

    /**
     * Resets the brush paint properties to the current color and brush settings
     */
    @Override
    public void reset() {
        // Overrides Paint.reset without calling super, so the constructor settings survive every
        // reset.
        setColor(ColorState.getInstance().getColor());
        setStrokeWidth(BrushSettings.getInstance().getSize());
        setStyle(BrushSettings.getInstance().isFilled() ? Style.FILL : Style.STROKE);
    }
}
