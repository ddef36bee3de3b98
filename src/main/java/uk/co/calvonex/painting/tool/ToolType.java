package uk.co.calvonex.painting.tool;

/**
 * Simple descriptor for tool states
 */
public enum ToolType {

    /** The Fill tool. */
    FILL,

    /** The Brush tool. */
    BRUSH,

    /** The Line tool. */
    LINE,

    /** The Eraser tool. */
    ERASER,

    /** The Text tool. */
    TEXT
}
