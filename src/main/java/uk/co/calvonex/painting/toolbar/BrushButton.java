/*
 * Shows the brush icon and, when clicked, reports ToolType.BRUSH to the selection listener.
 */
package uk.co.calvonex.painting.toolbar;

import android.content.Context;
import android.view.View;

import uk.co.calvonex.painting.AppResources;
import uk.co.calvonex.painting.tool.ToolType;

public class BrushButton extends ToolButton {
    public BrushButton(Context context, View button, ToolSelectionListener listener) {
        super(context, button, listener);
        // No second bitmap is loaded, so showBitmap always shows this icon.
        loadBitmap(AppResources.Drawables.paint_brush);
    }

    @Override
    public void onClick(View view) {
        listener.onToolSelected(ToolType.BRUSH);
    }
}
