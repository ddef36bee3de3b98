package uk.co.calvonex.painting.ToolSettings;

/**
 * Represents the singleton for the application painting brush information
 */
public class BrushSettings {

    /**
     * Instance reference.
     */
    private static BrushSettings instance = new BrushSettings();

    /**
     * Current brush size.
     */
    private int size = 35;

    /**
     * Whether the given shape should be filled
     */
    private boolean filled;

    /**
     * Constructs the singleton instance. Private so only this instance can ever exist on the application level
     */
    private BrushSettings() {
        // Do nothing
    }

    /**
     * Getter
     *
     * @return Singleton instance of the BrushSettings
     */
    public static BrushSettings getInstance() {
        return instance;
    }

    /**
     * Setter
     *
     * @param size Value to set
     */
    public void setSize(int size) {
        // No range check; BrushOption passes seek bar progress plus one, so its values start at 1.
        this.size = size;
    }

    /**
     * Setter
     *
     * @param filled Whether the object should be filled
     */
    public void setFilled(boolean filled) {
        // Read by BrushPaint.reset to pick fill or stroke, and flipped by each SOLID shape
        // selection.
        this.filled = filled;
    }

    /**
     * Getter
     *
     * @return Value of size
     */
    public int getSize() {
        return size;
    }

    /**
     * Getter
     *
     * @return Whether the object should be filled when drawing
     */
    public boolean isFilled() {
        return filled;
    }
}
