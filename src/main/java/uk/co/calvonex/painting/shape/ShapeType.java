package uk.co.calvonex.painting.shape;

/**
 * Simple descriptor for selected shape states
 */
public enum ShapeType {

    /** Square. */
    SQUARE,

    /** Circle. */
    CIRCLE,

    /** Rectangle. */
    RECTANGLE,

    /** Solid. */
    SOLID
}
