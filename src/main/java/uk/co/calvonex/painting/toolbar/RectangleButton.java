/*
 * Shows the rectangle icon and, when clicked, reports ShapeType.RECTANGLE to the selection
 * listener.
 */
package uk.co.calvonex.painting.toolbar;

import android.content.Context;
import android.view.View;

import uk.co.calvonex.painting.AppResources;
import uk.co.calvonex.painting.shape.ShapeType;

public class RectangleButton extends ToolButton
{
	public RectangleButton(Context context, View button, ToolSelectionListener listener)
    {
        super(context, button, listener);
		
		loadBitmap(AppResources.Drawables.paint_rectangle);
		// Adds a second image that showBitmap shows when passed false, and that recolor tints
		// along with the main one.
		loadSelectedBitmap(AppResources.Drawables.paint_rectangle_out);
	}

	@Override
    public void onClick(View view) {
        listener.onShapeSelected(ShapeType.RECTANGLE);
	}
}
