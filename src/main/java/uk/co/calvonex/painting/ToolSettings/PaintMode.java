package uk.co.calvonex.painting.ToolSettings;

/**
 * Enum representing the potential modes found in the paint screen.
 */
public enum PaintMode {

    /**
     * Fill mode
     */
    FILL,

    /**
     * Shape mode
     */
    SHAPE,

    /**
     * Tool mode (i.e. brush, text, etc)
     */
    TOOL
}
