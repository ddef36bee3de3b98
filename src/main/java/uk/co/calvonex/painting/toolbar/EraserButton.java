/*
 * Shows the eraser icon and, when clicked, reports ToolType.ERASER to the selection listener.
 */
package uk.co.calvonex.painting.toolbar;

import android.content.Context;
import android.view.View;

import uk.co.calvonex.painting.AppResources;
import uk.co.calvonex.painting.tool.ToolType;

public class EraserButton extends ToolButton
{
	public EraserButton(Context context, View button, ToolSelectionListener listener)
    {
		super(context, button, listener);
		
		loadBitmap(AppResources.Drawables.paint_eraser);
	}

	/**
	 * Does nothing, so a recolour pass leaves the eraser icon in its original colours and the base
	 * tint never runs for it.
	 */
	@Override
	public void recolor(int color)
    {
			
	}

	@Override
    public void onClick(View view)
    {
        listener.onToolSelected(ToolType.ERASER);
	}
}
