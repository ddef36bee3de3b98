/*
 * Checks that the text editor dialog changes the canvas text view as it is edited. Also checks
 * that PaintActivity's picture and settings survive being saved into a Bundle and rebuilt. The
 * restart tests pass state through a real Parcel round trip, so restored objects are rebuilt
 * rather than shared. They cover a modified picture chosen by resource, one the activity picked
 * itself, and an untouched one that is reloaded.
 */
package uk.co.calvonex.painting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.co.calvonex.painting.PaintTesting.badge;
import static uk.co.calvonex.painting.PaintTesting.click;
import static uk.co.calvonex.painting.PaintTesting.open;
import static uk.co.calvonex.painting.PaintTesting.openPicture;
import static uk.co.calvonex.painting.PaintTesting.pictureIntent;
import static uk.co.calvonex.painting.PaintTesting.pixel;
import static uk.co.calvonex.painting.PaintTesting.tap;
import static uk.co.calvonex.painting.PaintTesting.touch;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import uk.co.calvonex.infantart.R;
import uk.co.calvonex.painting.ColorButton.ColorButton;

/**
 * The text editor and the canvas text, and keeping the picture over a restart,
 * on paintable_boyface (circle centred at (132, 210), radius 99).
 */
@RunWith(RobolectricTestRunner.class)
public class TextAndRestartTest {

    @Test
    public void theEditorChangesTheCanvasTextItsFontAndStyleAndTheTextDrags() {
        PaintActivity activity = openPicture(R.drawable.paintable_boyface);
        // The long press on the brush tool comes before the text edit button is clicked, which
        // opens the editor dialog read next.
        activity.findViewById(R.id.ivPaintBrushTool).performLongClick();
        click(activity, R.id.bPaintTextEdit);
        AlertDialog editor = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        EditText text = editor.findViewById(R.id.etPaintTextEdit);

        // Each setText updates the canvas text at once; clearing it brings back "Enter Text".
        text.setText("Hello");
        assertEquals("Hello", activity.paintText.getText());
        text.setText("");
        assertEquals("Enter Text", activity.paintText.getText());

        editor.findViewById(R.id.bPaintChangeFont).performClick();
        AlertDialog fonts = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView list = fonts.getListView();
        // The font chooser lists five fonts. Entry 3's typeface is taken from the adapter before
        // the click, so assertSame proves the canvas uses that very object.
        assertEquals(5, list.getAdapter().getCount());
        Typeface chalk = ((FontAdapter) list.getAdapter()).getFont(3).typeface;
        shadowOf(list).performItemClick(3);
        assertSame(chalk, activity.paintText.typeface);
        assertNotEquals(Typeface.DEFAULT, chalk);

        // Bold and underline toggle independently; a second click on bold turns it off and clears
        // its selected state while italic turns on.
        editor.findViewById(R.id.bPaintBold).performClick();
        editor.findViewById(R.id.bPaintUnderline).performClick();
        assertTrue(activity.paintText.bold && activity.paintText.underline && !activity.paintText.italic);
        assertTrue(editor.findViewById(R.id.bPaintBold).isSelected());
        editor.findViewById(R.id.bPaintBold).performClick();
        editor.findViewById(R.id.bPaintItalic).performClick();
        assertTrue(!activity.paintText.bold && activity.paintText.italic);
        assertFalse(editor.findViewById(R.id.bPaintBold).isSelected());
        assertTrue(editor.findViewById(R.id.bPaintItalic).isSelected());

        float x = activity.paintText.getX();
        // Touch coordinates are relative to the text view, so a drag from x 5 to 35 moves it 30
        // pixels right.
        touch(activity.paintText, MotionEvent.ACTION_DOWN, 5, 5);
        touch(activity.paintText, MotionEvent.ACTION_MOVE, 35, 5);
        touch(activity.paintText, MotionEvent.ACTION_UP, 35, 5);
        assertEquals(x + 30, activity.paintText.getX(), 0.01);
        touch(activity.paintText, MotionEvent.ACTION_DOWN, 5, 5);
        // A move far past the edge clamps the left side to the screen width minus the view's
        // width, keeping the text on screen.
        touch(activity.paintText, MotionEvent.ACTION_MOVE, 2000, 5);
        assertEquals(PaintActivity.getScreenWidth() - activity.paintText.getWidth(), activity.paintText.getX(), 0.01);
    }

    /** Saves the activity's state the way Android does when it recreates it: through a Parcel. */
    private static Bundle saveThroughParcel(ActivityController<PaintActivity> controller) {
        Bundle saved = new Bundle();
        // The controller goes through pause, save, stop and destroy in lifecycle order, and the
        // bundle holds the state as it was at save time.
        controller.pause().saveInstanceState(saved).stop().destroy();
        Parcel parcel = Parcel.obtain();
        // Writing to a Parcel and reading back makes each Parcelable go through its CREATOR, which
        // passing the Bundle object directly would skip.
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        // The app's class loader is set so the restored bundle can build the app's Parcelable
        // classes when they are read.
        restored.setClassLoader(PaintActivity.class.getClassLoader());
        parcel.recycle();
        return restored;
    }

    @Test
    public void aModifiedPictureFromTheMenuOrRandomIsKeptOverARestartAndAnUnmodifiedOneReloaded() {
        ActivityController<PaintActivity> first = open(pictureIntent(R.drawable.paintable_boyface), null);
        tap(first.get(), 132, 210);
        click(first.get(), R.id.bPaintTextEdit);
        // Bold is turned on so the restart can be seen to keep the text style as well as the fill.
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.bPaintBold).performClick();
        int red = Color.parseColor(first.get().getString(R.string.default_colour));

        // The same intent is opened again with the parcelled state, as Android does when it
        // recreates the activity.
        PaintActivity again = open(pictureIntent(R.drawable.paintable_boyface), saveThroughParcel(first)).get();

        assertEquals(red, pixel(again, 132, 210));
        assertEquals(Color.WHITE, pixel(again, 10, 20));
        assertEquals(red, ((ColorButton) again.findViewById(R.id.colorButton)).getColor());
        assertTrue(again.paintText.bold);
        assertTrue(again.paintState.unsavedChanges);
        // A tap after the restart still fills with the default colour, and the undo badge then
        // reads 1.
        tap(again, 10, 20);
        assertEquals(red, pixel(again, 10, 20));
        assertEquals("1", badge(again, R.id.tvPaintUndoNumber));

        // Without the ResourceId extra the activity picks a picture itself; the restart must keep
        // that choice.
        Intent random = new Intent(RuntimeEnvironment.getApplication(), PaintActivity.class);
        ActivityController<PaintActivity> randomFirst = open(random, null);
        int picture = randomFirst.get().paintState.imageId;
        tap(randomFirst.get(), 10, 20);
        PaintActivity randomAgain = open(random, saveThroughParcel(randomFirst)).get();
        assertEquals(picture, randomAgain.paintState.imageId);
        assertEquals(red, pixel(randomAgain, 10, 20));

        ActivityController<PaintActivity> untouched = open(pictureIntent(R.drawable.paintable_car), null);
        Bundle saved = saveThroughParcel(untouched);
        // The parcelled FillState is read out only to check below that the reloaded view does not
        // reuse it.
        FillState parcelled = saved.getParcelable("PaintViewState");
        PaintActivity reloaded = open(pictureIntent(R.drawable.paintable_car), saved).get();
        // An unmodified picture is reloaded from its resource, so the view's state is a different
        // object that still holds the car outline and a width of 264.
        assertNotSame(parcelled, reloaded.paintView.state);
        assertEquals(R.drawable.paintable_car, reloaded.paintState.imageId);
        assertEquals(Color.BLACK, reloaded.paintView.state.overlay.getPixel(132, 161));
        assertEquals(264, reloaded.paintView.state.width);
    }
}
