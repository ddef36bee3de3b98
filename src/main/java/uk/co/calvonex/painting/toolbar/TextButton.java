/*
 * Shows the text icon and, when clicked, reports ToolType.TEXT to the selection listener.
 */
package uk.co.calvonex.painting.toolbar;

import android.content.Context;
import android.view.View;

import uk.co.calvonex.painting.AppResources;
import uk.co.calvonex.painting.tool.ToolType;

public class TextButton extends ToolButton
{
	public TextButton(Context context, View button, ToolSelectionListener listener)
    {
        super(context, button, listener);
		// No second bitmap is loaded, so this icon is shown whatever showBitmap is passed.
		loadBitmap(AppResources.Drawables.paint_text);

	}

	@Override
    public void onClick(View view) {
        listener.onToolSelected(ToolType.TEXT);
	}

}
