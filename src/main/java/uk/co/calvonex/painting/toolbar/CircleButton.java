/*
 * Shows the circle icon and, when clicked, reports ShapeType.CIRCLE to the selection listener.
 */
package uk.co.calvonex.painting.toolbar;

import android.content.Context;
import android.view.View;

import uk.co.calvonex.painting.AppResources;
import uk.co.calvonex.painting.shape.ShapeType;

public class CircleButton extends ToolButton
{
	public CircleButton(Context context, View button, ToolSelectionListener listener)
    {
		super(context, button, listener);
		loadBitmap(AppResources.Drawables.paint_circle);
        // showBitmap displays this second image when passed false, and recolor tints it too.
        loadSelectedBitmap(AppResources.Drawables.paint_circle_out);
	}

	@Override
    public void onClick(View view)
    {
        listener.onShapeSelected(ShapeType.CIRCLE);
	}
}
