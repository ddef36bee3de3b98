/*
 * Checks the colour flow between the painter and the palette: a chosen swatch becomes the button's
 * colour, tints the fill and brush icons, and is used by the next fill and brush stroke, while the
 * last palette cell turns the next tap into a colour pick. The helper choose plays both sides of
 * the hand-off, building PickColorActivity from the intent the painter started, clicking one cell
 * and feeding its result code back, since that code is the colour itself.
 */
package uk.co.calvonex.painting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.co.calvonex.painting.PaintTesting.click;
import static uk.co.calvonex.painting.PaintTesting.drag;
import static uk.co.calvonex.painting.PaintTesting.idle;
import static uk.co.calvonex.painting.PaintTesting.openPicture;
import static uk.co.calvonex.painting.PaintTesting.pixel;
import static uk.co.calvonex.painting.PaintTesting.tap;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import uk.co.calvonex.infantart.R;
import uk.co.calvonex.painting.ColorButton.ColorButton;

/**
 * The colour button, the palette and the picker, on paintable_boyface (circle centred at
 * (132, 210), radius 99).
 */
@RunWith(RobolectricTestRunner.class)
public class ColourTest {

    /** Opens the palette from the colour button, taps the cell and hands its result back. */
    private static int choose(PaintActivity activity, int cell) {
        click(activity, R.id.colorButton);
        // The palette is started for a result, so its request is taken from the result queue
        // rather than from the plain started activities.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PickColorActivity.class.getName(), request.intent.getComponent().getClassName());
        PickColorActivity palette = Robolectric.buildActivity(PickColorActivity.class, request.intent).setup().get();
        GridView grid = palette.findViewById(R.id.gvPainNewGrid);
        // One cell per ColorPalette entry; the tests rely on the second-to-last cell giving white
        // and the last one being the picker.
        assertEquals(ColorPalette.colors.length, grid.getCount());
        grid.getAdapter().getView(cell, null, grid).performClick();
        assertTrue(palette.isFinishing());
        int result = shadowOf(palette).getResultCode();
        // The result code is handed back with no data intent, so the colour must travel in the
        // code alone.
        shadowOf(activity).receiveResult(request.intent, result, null);
        // Idling lets the painter apply the colour before the caller checks it.
        idle();
        return result;
    }

    /**
     * Samples the icon at half its width and two thirds of its height, where the colour tint is
     * expected; a 48 x 48 icon, for example, is read at (24, 32).
     */
    private static int iconCentre(PaintActivity activity, int id) {
        Bitmap icon = ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
        return icon.getPixel(icon.getWidth() / 2, icon.getHeight() * 2 / 3);
    }

    @Test
    public void aSwatchBecomesTheColourOfTheButtonTheIconsAndTheNextFillAndStroke() {
        PaintActivity activity = openPicture(R.drawable.paintable_boyface);
        ColorButton button = activity.findViewById(R.id.colorButton);
        // Before any choice the button holds the default_colour string resource parsed as a
        // colour.
        assertEquals(Color.parseColor(activity.getString(R.string.default_colour)), button.getColor());

        int green = choose(activity, 29);

        assertEquals(Color.parseColor(ColorPalette.colors[29]), green);
        assertEquals(green, button.getColor());
        assertEquals(green, iconCentre(activity, R.id.ivPaintFill));
        assertEquals(green, iconCentre(activity, R.id.ivPaintBrush));
        tap(activity, 132, 210);
        assertEquals(green, pixel(activity, 132, 210));
        // Long-pressing the brush tool shows the tool panel so the brush can be picked.
        activity.findViewById(R.id.ivPaintBrushTool).performLongClick();
        click(activity, R.id.ivPaintBrush);
        // The point (60, 30) lies on this stroke and above the circle, whose top is at y 111, so
        // only the brush can have coloured it.
        drag(activity, 20, 30, 100, 30);
        assertEquals(green, pixel(activity, 60, 30));

        // The second-to-last cell yields white, which must also retint the brush icon.
        assertEquals(Color.WHITE, choose(activity, ColorPalette.colors.length - 2));
        assertEquals(Color.WHITE, iconCentre(activity, R.id.ivPaintBrush));
        // The button's width is its size alone, with no bits of the parent's measure mode.
        assertEquals(button.getMeasuredWidth(), button.getMeasuredWidthAndState());
    }

    @Test
    public void thePickerCellTakesTheNextColourFromThePicture() {
        PaintActivity activity = openPicture(R.drawable.paintable_boyface);
        int green = choose(activity, 29);
        tap(activity, 132, 210);
        // Moving to another colour first shows that the pick below really restores the green.
        choose(activity, 3);

        // The picker cell returns 1 in place of a colour.
        assertEquals(1, choose(activity, ColorPalette.colors.length - 1));
        // A touch below the picture, where a view taller than it reaches, picks nothing.
        tap(activity, 132, 450);
        // A tap inside the green circle while picking copies its colour to the button instead of
        // filling.
        tap(activity, 132, 210);

        assertEquals(green, ((ColorButton) activity.findViewById(R.id.colorButton)).getColor());
        // Picking leaves the canvas alone: the background outside the circle is still white.
        assertEquals(Color.WHITE, pixel(activity, 10, 20));
        // After one pick the next tap fills again, here with the picked green.
        tap(activity, 10, 20);
        assertEquals(green, pixel(activity, 10, 20));
    }
}
