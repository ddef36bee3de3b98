/*
 * Exercises the painter's drawing tools on the blank picture and on paintable_boyface: brush
 * strokes and their size, the eraser, circle, square and rectangle shapes in outline and solid
 * form, and undo and redo with their badges. A tool is reached by long-pressing a tool button to
 * show its panel and then clicking an entry; each finished stroke or shape adds one undo step, and
 * the badge text counts those steps. Expected pixels sit on or just off each mark, so a change in
 * stroke width, shape geometry or clipping shows up as a failed colour check.
 */
package uk.co.calvonex.painting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.co.calvonex.painting.PaintTesting.badge;
import static uk.co.calvonex.painting.PaintTesting.click;
import static uk.co.calvonex.painting.PaintTesting.drag;
import static uk.co.calvonex.painting.PaintTesting.openPicture;
import static uk.co.calvonex.painting.PaintTesting.pixel;
import static uk.co.calvonex.painting.PaintTesting.tap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.co.calvonex.infantart.R;

/**
 * The brush, eraser, shapes, undo and redo on the blank picture (id 0) and on paintable_boyface,
 * whose circle is centred at (132, 210) with a radius of 99 on the 264 x 420 canvas.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawingTest {

    @Test
    public void brushStrokesFollowTheSizeAndTheEraserLeavesWhite() {
        PaintActivity activity = openPicture(0);
        int red = Color.parseColor(activity.getString(R.string.default_colour));
        // A frame taller than the picture, as when the view grows after the load.
        activity.paintView.draw(new Canvas(Bitmap.createBitmap(264, 470, Bitmap.Config.ARGB_8888)));
        activity.findViewById(R.id.ivPaintBrushTool).performLongClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llPaintTools).getVisibility());
        click(activity, R.id.ivPaintBrush);
        SeekBar size = activity.findViewById(R.id.brushSize);
        // Progress 19 is shown as size 20: the label is one more than the seek bar's progress.
        shadowOf(size).getOnSeekBarChangeListener().onProgressChanged(size, 19, true);
        assertEquals("20", ((TextView) activity.findViewById(R.id.tvPaintBrushSize)).getText().toString());

        drag(activity, 40, 100, 200, 100);

        // With size 20 the stroke along y 100 still covers y 108 but not y 113, so its half-width
        // lies between 8 and 13 pixels.
        assertEquals(red, pixel(activity, 120, 100));
        assertEquals(red, pixel(activity, 120, 108));
        assertEquals(Color.WHITE, pixel(activity, 120, 113));
        assertEquals(Color.WHITE, pixel(activity, 120, 140));
        assertEquals("1", badge(activity, R.id.tvPaintUndoNumber));

        activity.findViewById(R.id.ivPaintBrushTool).performLongClick();
        click(activity, R.id.ivPaintEraser);
        drag(activity, 40, 100, 200, 100);

        // The eraser leaves white, not transparency, and counts as a step of its own.
        assertEquals(Color.WHITE, pixel(activity, 120, 100));
        assertEquals(Color.WHITE, pixel(activity, 120, 108));
        assertEquals("2", badge(activity, R.id.tvPaintUndoNumber));
        // Undo removes only the eraser stroke, so the red stroke under it returns.
        click(activity, R.id.ivPaintUndo);
        assertEquals(red, pixel(activity, 120, 100));

        // Back to the eraser after a shape: the eraser is highlighted, the shape button no more.
        click(activity, R.id.ivPaintShape);
        activity.findViewById(R.id.ivPaintBrushTool).performLongClick();
        click(activity, R.id.ivPaintEraser);
        // Only the selected tool's button keeps a background.
        assertNull(activity.findViewById(R.id.ivPaintShape).getBackground());
        assertNotNull(activity.findViewById(R.id.ivPaintEraser).getBackground());
    }

    @Test
    public void shapesLandWhereAndAsLargeAsDraggedOutlinedThenSolid() {
        PaintActivity activity = openPicture(0);
        int red = Color.parseColor(activity.getString(R.string.default_colour));
        click(activity, R.id.ivPaintShape);
        // A click selects the shape tool and a long press opens its panel of shapes.
        activity.findViewById(R.id.ivPaintShape).performLongClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llPaintShapes).getVisibility());

        click(activity, R.id.ivPaintCircle);
        drag(activity, 130, 100, 130, 160);
        // Radius 60 with a 35 px line: red from about 43 to 77 from the centre.
        assertEquals(red, pixel(activity, 130, 40));
        assertEquals(red, pixel(activity, 190, 100));
        // The centre and a point 85 above it are white, as the circle is only outlined.
        assertEquals(Color.WHITE, pixel(activity, 130, 100));
        assertEquals(Color.WHITE, pixel(activity, 130, 15));

        click(activity, R.id.ivPaintSquare);
        drag(activity, 60, 300, 100, 320);
        // The side is the larger of the two distances: 60..100 both ways, down and right.
        assertEquals(red, pixel(activity, 60, 330));
        assertEquals(red, pixel(activity, 100, 340));
        // The centre of the square at (80, 320) stays white while shapes are outlined.
        assertEquals(Color.WHITE, pixel(activity, 80, 320));

        click(activity, R.id.ivPaintRectangle);
        // Dragged up and left: the rectangle spans both points whatever the drag's direction, with
        // red edges at y 240 and x 150 and a white middle.
        drag(activity, 230, 400, 150, 240);
        assertEquals(red, pixel(activity, 190, 240));
        assertEquals(red, pixel(activity, 150, 320));
        assertEquals(Color.WHITE, pixel(activity, 190, 320));
        assertEquals("3", badge(activity, R.id.tvPaintUndoNumber));

        activity.findViewById(R.id.ivPaintShape).performLongClick();
        // The solid toggle makes the next shapes filled.
        click(activity, R.id.solidToggle);
        drag(activity, 230, 400, 150, 240);
        // The middle is now red, while (255, 320), past the right edge at x 230, stays white.
        assertEquals(red, pixel(activity, 190, 320));
        assertEquals(Color.WHITE, pixel(activity, 255, 320));
        assertEquals("4", badge(activity, R.id.tvPaintUndoNumber));
    }

    @Test
    public void aSquareDraggedPastTheRightEdgeShrinksToFitTheCanvas() {
        PaintActivity activity = openPicture(0);
        int red = Color.parseColor(activity.getString(R.string.default_colour));
        click(activity, R.id.ivPaintShape);
        click(activity, R.id.solidToggle);
        click(activity, R.id.ivPaintSquare);

        // A side of 40 from x = 250 would pass the edge at 264: the side becomes 14.
        drag(activity, 250, 300, 262, 340);

        // The square covers x 250..263 and y 300..313, so (257, 307) inside is red while (257,
        // 320) below and (245, 307) to the left stay white.
        assertEquals(red, pixel(activity, 257, 307));
        assertEquals(Color.WHITE, pixel(activity, 257, 320));
        assertEquals(Color.WHITE, pixel(activity, 245, 307));
    }

    @Test
    public void undoRestoresTheLoadedPictureAndRedoBringsTheChangeBack() {
        PaintActivity activity = openPicture(R.drawable.paintable_boyface);
        int red = Color.parseColor(activity.getString(R.string.default_colour));
        ImageView undo = activity.findViewById(R.id.ivPaintUndo);
        tap(activity, 132, 210);
        tap(activity, 10, 20);
        assertEquals("2", badge(activity, R.id.tvPaintUndoNumber));
        // The current drawable of the undo icon is kept to check that its look changes once undo
        // is disabled.
        Drawable undoLook = undo.getDrawable().getCurrent();

        click(activity, R.id.ivPaintUndo);
        assertEquals("1", badge(activity, R.id.tvPaintUndoNumber));
        assertEquals(Color.WHITE, pixel(activity, 10, 20));
        assertEquals(red, pixel(activity, 132, 210));

        click(activity, R.id.ivPaintUndo);
        // After both undos the undo badge is empty and the button disabled, while the redo badge
        // counts the two undone steps.
        assertEquals("", badge(activity, R.id.tvPaintUndoNumber));
        assertFalse(undo.isEnabled());
        assertNotSame(undoLook, undo.getDrawable().getCurrent());
        assertEquals(Color.WHITE, pixel(activity, 132, 210));
        assertEquals("2", badge(activity, R.id.tvPaintRedoNumber));

        // Redo brings back only the first fill, the circle, and moves one step back to undo.
        click(activity, R.id.ivPaintRedo);
        assertEquals(red, pixel(activity, 132, 210));
        assertEquals(Color.WHITE, pixel(activity, 10, 20));
        assertEquals("1", badge(activity, R.id.tvPaintRedoNumber));
        assertEquals("1", badge(activity, R.id.tvPaintUndoNumber));
        assertTrue(undo.isEnabled());
        // The background was not restored by redo, so it can still be filled.
        tap(activity, 10, 20);
        assertEquals(red, pixel(activity, 10, 20));
    }
}
