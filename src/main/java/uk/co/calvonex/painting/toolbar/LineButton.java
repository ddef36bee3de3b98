/*
 * Shows the line icon and, when clicked, reports ToolType.LINE to the selection listener.
 */
package uk.co.calvonex.painting.toolbar;

import android.content.Context;
import android.view.View;

import uk.co.calvonex.painting.AppResources;
import uk.co.calvonex.painting.tool.ToolType;

public class LineButton extends ToolButton
{
	public LineButton(Context context, View button, ToolSelectionListener listener)
    {
        super(context, button, listener);
        // Only one bitmap is loaded, so showBitmap always shows it.
        loadBitmap(AppResources.Drawables.paint_line);
    }

	@Override
    public void onClick(View view) {
        listener.onToolSelected(ToolType.LINE);
	}

}
