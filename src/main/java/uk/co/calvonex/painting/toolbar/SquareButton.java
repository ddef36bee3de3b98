/*
 * Shows the square icon and, when clicked, reports ShapeType.SQUARE to the selection listener.
 */
package uk.co.calvonex.painting.toolbar;

import android.content.Context;
import android.view.View;

import uk.co.calvonex.painting.AppResources;
import uk.co.calvonex.painting.shape.ShapeType;

public class SquareButton extends ToolButton
{
	public SquareButton(Context context, View button, ToolSelectionListener listener)
    {
        super(context, button, listener);

		loadBitmap(AppResources.Drawables.paint_square);
		// Adds a second image that showBitmap shows when passed false, and that recolor tints
		// along with the main one.
		loadSelectedBitmap(AppResources.Drawables.paint_square_out);
	}

	@Override
    public void onClick(View view) {
		listener.onShapeSelected(ShapeType.SQUARE);
	}

}
