/*
 * Receives the toolbar's choices: a shape type, a tool type, or fill mode.
 */
package uk.co.calvonex.painting.toolbar;

import uk.co.calvonex.painting.shape.ShapeType;
import uk.co.calvonex.painting.tool.ToolType;

public interface ToolSelectionListener
{
    void onShapeSelected(ShapeType type);
    void onToolSelected(ToolType type);
    void onFillSelected();
}
