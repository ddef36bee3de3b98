/*
 * Routes drawing and touch input to one tool chosen from the current settings. Tools are built
 * once and kept in a map under string keys. Every draw or touch call looks the tool up again from
 * the settings' mode, so a mode change takes effect on the next event.
 */
package uk.co.calvonex.painting;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.MotionEvent;

import java.util.HashMap;

import uk.co.calvonex.painting.ToolSettings.PaintMode;
import uk.co.calvonex.painting.ToolSettings.PaintStateProvider;
import uk.co.calvonex.painting.tool.BrushTool;
import uk.co.calvonex.painting.tool.EraserTool;
import uk.co.calvonex.painting.tool.FillTool;
import uk.co.calvonex.painting.tool.Tool;
import uk.co.calvonex.painting.tool.ToolType;

public class ToolManager {
    private final PaintListener host;
    private final PaintStateProvider settings;
    /**
     * Keys are the toString of a PaintMode, ToolType or shape type. A lookup under a key not
     * registered here returns null.
     */
    HashMap<String, Tool> tools = new HashMap<>();

    public ToolManager(PaintListener host, PaintStateProvider settings) {
        this.host = host;
        this.settings = settings;
        registerTools();
    }

    private void registerTools() {
        tools.put(PaintMode.FILL.toString(), new FillTool(host));
        tools.put(ToolType.BRUSH.toString(), new BrushTool(host));
        tools.put(ToolType.ERASER.toString(), new EraserTool(host));
    }

    private Tool currentTool() {
        switch (settings.getMode()) {
            case FILL:
                return tools.get(PaintMode.FILL.toString());
            case SHAPE:
                return tools.get(settings.getShapeType().toString());
            case TOOL:
                return tools.get(settings.getTool().toString());
        }
        // For any mode not matched above, no tool is chosen, and draw and onTouch then do nothing.
        return null;
    }

    public void draw(Canvas canvas, boolean clearPoints) {
        if (currentTool() != null)
            currentTool().render(canvas, clearPoints);
    }

    public void onTouch(MotionEvent event, Point point) {
        Tool tool = currentTool();
        if (tool == null) return;

        // Only down, move and up start, extend and finish a stroke; other actions are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                tool.startStroke(point);
                break;

            case MotionEvent.ACTION_MOVE:
                tool.continueStroke(point);
                break;

            case MotionEvent.ACTION_UP:
                tool.endStroke(point);
                break;
        }
    }
}
