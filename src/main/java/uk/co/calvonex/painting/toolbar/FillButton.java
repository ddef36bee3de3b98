/*
 * Shows the fill icon. A click calls onFillSelected, which carries no tool or shape type.
 */
package uk.co.calvonex.painting.toolbar;

import android.content.Context;
import android.view.View;

import uk.co.calvonex.painting.AppResources;

public class FillButton extends ToolButton
{
	public FillButton(Context context, View view, ToolSelectionListener listener)
    {
		super(context, view, listener);
		loadBitmap(AppResources.Drawables.paint_fill);
	}

	@Override
    public void onClick(View view)
    {
		listener.onFillSelected();
	}
}
