package uk.co.calvonex.painting.ToolSettings;

import uk.co.calvonex.painting.shape.ShapeType;
import uk.co.calvonex.painting.tool.ToolType;

/**
 * Interface defining the operations available to query the current state of the paint screen for
 * interested objects.
 */
public interface PaintStateProvider {

    /**
     * Fetches the currently active paint mode
     *
     * @return the currently active paint mode
     */
    PaintMode getMode();

    /**
     * States whether the active shape should be filled
     *
     * @return Flag of whether the active shape should be filled
     */
    boolean isFilled();

    /**
     * Fetches the type of shape currently selected
     *
     * @return currently selected shape type
     */
    ShapeType getShapeType();

    /**
     * Fetches the currently active tool
     *
     * @return the currently active tool
     */
    ToolType getTool();
}
