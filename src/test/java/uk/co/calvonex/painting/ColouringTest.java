/*
 * Loads pictures into PaintActivity and checks the resulting paint bitmap, outline overlay and
 * fill mask, the region a tap fills, and how image files replace the canvas. The coordinates
 * follow the scaled layout given below: (132, 111) is on the circle's line at its top, (132, 210)
 * is its centre and (10, 20) is the background outside. The last test writes a PNG and a text file
 * to a temporary folder, opens the painter on the PNG through the "filename" extra, then feeds
 * further files through the open-document menu action to see which are refused.
 */
package uk.co.calvonex.painting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static uk.co.calvonex.painting.PaintTesting.badge;
import static uk.co.calvonex.painting.PaintTesting.open;
import static uk.co.calvonex.painting.PaintTesting.openPicture;
import static uk.co.calvonex.painting.PaintTesting.pixel;
import static uk.co.calvonex.painting.PaintTesting.tap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import uk.co.calvonex.infantart.R;

/**
 * A picture loads into a white canvas under its outline, a tap fills the region
 * the outline bounds, and an image file becomes the canvas. The canvas is 264 x 420; the
 * 160 x 160 paintable_boyface is scaled 1.65 times to 264 x 264 and centred, so its circle has
 * its centre at (132, 210) and a radius of 99.
 */
@RunWith(RobolectricTestRunner.class)
public class ColouringTest {
    /**
     * JUnit gives each test a fresh folder for the files it writes and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aPaintableLoadsAsWhiteCanvasUnderItsDarkLines() {
        PaintActivity activity = openPicture(R.drawable.paintable_boyface);

        assertEquals(View.VISIBLE, activity.paintView.getVisibility());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        FillState state = activity.paintView.state;
        assertEquals(264, state.bitmap.getWidth());
        assertEquals(420, state.bitmap.getHeight());
        // The outline is kept apart from the paint: at (132, 111) the paint bitmap is white while
        // the overlay is black, and the overlay is 0, fully transparent, inside and outside the
        // circle.
        assertEquals(Color.WHITE, pixel(activity, 132, 111));
        assertEquals(Color.WHITE, pixel(activity, 132, 210));
        assertEquals(Color.BLACK, state.overlay.getPixel(132, 111));
        assertEquals(0, state.overlay.getPixel(132, 210));
        assertEquals(0, state.overlay.getPixel(10, 20));
        // The mask is row-major with width 264, so (x, y) sits at y * 264 + x: (132, 111) is index
        // 29436 and is 0, not fillable, while (132, 210) is index 55572 and is 1.
        assertEquals(0, state.originalMask[111 * 264 + 132]);
        assertEquals(1, state.originalMask[210 * 264 + 132]);
    }

    @Test
    public void aTapFillsExactlyTheRegionTheOutlineBounds() {
        PaintActivity activity = openPicture(R.drawable.paintable_boyface);
        int red = Color.parseColor(activity.getString(R.string.default_colour));

        tap(activity, 132, 210);

        // The fill reaches the circle's edge, at (132, 120) and (40, 210), which are 90 and 92
        // from the centre, but stops at the line row 111 and leaves the outside white.
        assertEquals(red, pixel(activity, 132, 210));
        assertEquals(red, pixel(activity, 132, 120));
        assertEquals(red, pixel(activity, 40, 210));
        assertEquals(Color.WHITE, pixel(activity, 132, 111));
        assertEquals(Color.WHITE, pixel(activity, 132, 100));
        assertEquals(Color.WHITE, pixel(activity, 10, 20));
        // Each fill adds one undo step, shown as the badge text.
        assertEquals("1", badge(activity, R.id.tvPaintUndoNumber));

        tap(activity, 10, 20);

        // The outside is its own region: filling it colours (132, 100) above the circle, yet the
        // line pixel stays white in the paint bitmap.
        assertEquals(red, pixel(activity, 10, 20));
        assertEquals(red, pixel(activity, 132, 100));
        assertEquals(Color.WHITE, pixel(activity, 132, 111));
        assertEquals("2", badge(activity, R.id.tvPaintUndoNumber));

        // A tap on the first row below the picture, on a view taller than it, fills nothing.
        tap(activity, 132, 420);
        // No step is added, so the row at y 420, one past the last canvas row, is ignored.
        assertEquals("2", badge(activity, R.id.tvPaintUndoNumber));
    }

    @Test
    public void anImageFileBecomesTheCanvasAndAnotherFileIsRefused() throws IOException {
        // 40 x 20, blue left and green right: it fits as 264 x 132 from y = 144.
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        // The right half turns green so the scaled image's two halves can be told apart on the
        // canvas.
        for (int x = 20; x < 40; x++) for (int y = 0; y < 20; y++) photo.setPixel(x, y, Color.GREEN);
        File png = folder.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaintActivity.class).putExtra("filename", png.getPath());
        PaintActivity activity = open(intent, null).get();

        // At scale 6.6, x 60 maps to source x 9, which is blue, and x 200 to 30, which is green; y
        // 210 lies within the image's rows 144..275.
        assertEquals(Color.BLUE, pixel(activity, 60, 210));
        assertEquals(Color.GREEN, pixel(activity, 200, 210));
        // A picture loaded from a file is recorded with imageId 2.
        assertEquals(2, activity.paintState.imageId);
        File text = folder.newFile("notes.txt");
        Files.write(text.toPath(), "not a picture".getBytes());
        // Menu action 4 starts the system document picker.
        activity.runMenuAction(4);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // A text file is refused with a toast and leaves the canvas as it was.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));

        assertEquals("Not a valid image file", ShadowToast.getTextOfLatestToast());
        assertEquals(Color.BLUE, pixel(activity, 60, 210));
        activity.runMenuAction(4);
        picker = shadowOf(activity).getNextStartedActivity();
        // A content uri whose provider does not exist resolves to no file path, which gives a
        // different toast.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://uk.co.calvonex.nowhere/picture/7")));
        assertEquals("Sorry can't open this file yet, it may not be on your device.", ShadowToast.getTextOfLatestToast());
        // The photo is fillable: a tap on its blue half fills that half with the default colour,
        // reaching (30, 180), while the green half is untouched.
        tap(activity, 60, 210);
        assertEquals(Color.parseColor(activity.getString(R.string.default_colour)), pixel(activity, 30, 180));
        assertEquals(Color.GREEN, pixel(activity, 200, 210));
    }
}
