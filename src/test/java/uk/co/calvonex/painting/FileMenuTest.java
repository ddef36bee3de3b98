/*
 * Exercises the paint screen's file actions under Robolectric: New, Clear, Save, and the save
 * prompt shown on back. Most tests open the picture through PaintTesting, fill the circle with one
 * tap at its centre, then drive buttons and dialogs. Saving reports back through the main looper,
 * so awaitSave pumps that looper until paintState.imageUri is set. It then checks the file on
 * external storage against the row RecordingMediaStore recorded. Storage permission is either
 * granted before opening, or the result for the request the activity made is delivered by calling
 * onRequestPermissionsResult by hand.
 */
package uk.co.calvonex.painting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.co.calvonex.painting.PaintTesting.badge;
import static uk.co.calvonex.painting.PaintTesting.click;
import static uk.co.calvonex.painting.PaintTesting.idle;
import static uk.co.calvonex.painting.PaintTesting.open;
import static uk.co.calvonex.painting.PaintTesting.openPicture;
import static uk.co.calvonex.painting.PaintTesting.pictureIntent;
import static uk.co.calvonex.painting.PaintTesting.pixel;
import static uk.co.calvonex.painting.PaintTesting.tap;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.calvonex.infantart.R;

/**
 * The file menu's New, Clear and Save, and the save prompt before leaving, on
 * paintable_boyface (circle centred at (132, 210), radius 99).
 */
@RunWith(RobolectricTestRunner.class)
public class FileMenuTest {
    /**
     * Both storage permissions the save path requests; the tests check that a request has exactly
     * this many entries and grant them together.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Stands in for the media store of a device, where this app (target 28) may set the data column. */
    public static class RecordingMediaStore extends ContentProvider {
        /**
         * Static so the tests can read what the activity inserted; onCreate clears it, so a newly
         * set-up provider starts empty and awaitSave can read the save at index 0.
         */
        static final List<ContentValues> inserted = new ArrayList<>();

        @Override public boolean onCreate() { inserted.clear(); return true; }
        /**
         * Records each insert and answers with the row count as the new id, so the first insert
         * returns the given uri with /1 appended.
         */
        @Override public Uri insert(Uri uri, ContentValues values) {
            inserted.add(values);
            return ContentUris.withAppendedId(uri, inserted.size());
        }
        /**
         * The remaining operations answer fixed values: delete reports one row, query and getType
         * return null, and update reports none.
         */
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 1; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    /** Runs the main looper until the saving thread has reported, and returns the saved file. */
    private static File awaitSave(PaintActivity activity) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about five seconds in all. It idles after
        // each sleep so the result posted to the main looper is handled, and stops early once
        // imageUri is set.
        for (int i = 0; i < 500 && activity.paintState.imageUri == null; i++) {
            Thread.sleep(10);
            idle();
        }
        // listFiles returns null when Pictures does not exist, so assertNotNull also fails when
        // nothing was written.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Pictures").listFiles();
        assertNotNull(saved);
        assertEquals(1, saved.length);
        // The path recorded in the media store's data column must be the file actually on disk.
        assertEquals(saved[0].getPath(), RecordingMediaStore.inserted.get(0).getAsString(MediaStore.Images.Media.DATA));
        return saved[0];
    }

    @Before
    public void setUpMediaStore() {
        // Registered before each test under the media store authority, so the activity's insert
        // lands in RecordingMediaStore.inserted, which awaitSave reads.
        Robolectric.setupContentProvider(RecordingMediaStore.class, MediaStore.AUTHORITY);
    }

    private static AlertDialog savePrompt() {
        // Takes the most recently shown dialog and fails unless it has the save question's title,
        // so a different dialog in front is caught.
        AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Do you want to save?", shadowOf(prompt).getTitle().toString());
        return prompt;
    }

    @Test
    public void saveWritesThePictureWithItsOutlineAsPng() throws InterruptedException {
        // Granted before the activity opens, so the save goes ahead without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        PaintActivity activity = openPicture(R.drawable.paintable_boyface);
        int red = Color.parseColor(activity.getString(R.string.default_colour));
        // One tap at the circle's centre fills it with the default colour, giving the saved image
        // a known coloured pixel.
        tap(activity, 132, 210);
        click(activity, R.id.ivPaintFile);
        // Clicking the file button shows the file menu's backdrop; saving hides it again, as the
        // last check shows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flPaintFileBack).getVisibility());

        click(activity, R.id.ivPaintSave);
        File file = awaitSave(activity);

        // The name must be colouring_ followed by eight digits, a dash, six digits and .png.
        assertTrue(file.getName().matches("colouring_\\d{8}-\\d{6}\\.png"));
        Bitmap png = BitmapFactory.decodeFile(file.getPath());
        assertEquals(red, png.getPixel(132, 210));
        // 210 − 99 = 111, so (132, 111) lies on the top of the circle's black outline, which must
        // be in the PNG along with the fill.
        assertEquals(Color.BLACK, png.getPixel(132, 111));
        // (10, 20) lies outside the circle and stays white.
        assertEquals(Color.WHITE, png.getPixel(10, 20));
        assertEquals("Saving picture: saved", shadowOf(activity.saveDialog).getTitle().toString());
        // A finished save clears the unsaved flag that the back and clear prompts depend on.
        assertFalse(activity.paintState.unsavedChanges);
        assertEquals(View.GONE, activity.findViewById(R.id.flPaintFileBack).getVisibility());
    }

    @Test
    public void withoutPermissionSaveAsksAndTheGrantSaves() throws InterruptedException {
        PaintActivity activity = openPicture(R.drawable.paintable_boyface);
        tap(activity, 132, 210);
        // No permission has been granted, so this save only requests it and writes nothing yet.
        click(activity, R.id.ivPaintSave);

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(STORAGE.length, request.requestedPermissions.length);
        // Android answers a second request made while one is pending at once, with no results:
        // that grants nothing.
        click(activity, R.id.ivPaintSave);
        // Neither the second click nor the pending request has opened the save dialog or created
        // the Pictures folder.
        assertNull(activity.saveDialog);
        assertNull(new File(Environment.getExternalStorageDirectory(), "Pictures").listFiles());
        // The shadow grant comes first and the result is then delivered by hand, as Android would
        // after the user accepts; the activity must then save the fill made before the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        assertEquals(Color.parseColor(activity.getString(R.string.default_colour)),
                BitmapFactory.decodeFile(awaitSave(activity).getPath()).getPixel(132, 210));
    }

    @Test
    public void aGrantThatArrivesAfterARestartSavesFromTheNewScreen() throws InterruptedException {
        // Opened through a controller so the activity can be recreated between the request and its
        // answer.
        ActivityController<PaintActivity> controller = open(pictureIntent(R.drawable.paintable_boyface), null);
        tap(controller.get(), 132, 210);
        click(controller.get(), R.id.ivPaintSave);
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();

        // recreate builds a new PaintActivity from the saved state; idle lets it finish restoring
        // before the answer arrives.
        PaintActivity again = controller.recreate().get();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // The answer goes to the new instance under the old request code, and it must still save
        // the fill made before the restart.
        again.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        assertEquals(Color.parseColor(again.getString(R.string.default_colour)),
                BitmapFactory.decodeFile(awaitSave(again).getPath()).getPixel(132, 210));
        assertEquals("Saving picture: saved", shadowOf(again.saveDialog).getTitle().toString());
    }

    @Test
    public void aRefusedPermissionSavesNothing() {
        PaintActivity activity = openPicture(R.drawable.paintable_boyface);
        tap(activity, 132, 210);
        click(activity, R.id.ivPaintSave);

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // One granted and one denied permission count as a refusal: no dialog, no file, and the
        // changes stay unsaved.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // Idles so anything the result posted has run before the checks.
        idle();

        assertNull(activity.saveDialog);
        assertNull(new File(Environment.getExternalStorageDirectory(), "Pictures").listFiles());
        assertTrue(activity.paintState.unsavedChanges);
    }

    @Test
    public void newOpensThePictureChooserAndLoadsTheChoice() {
        PaintActivity activity = openPicture(R.drawable.paintable_boyface);
        click(activity, R.id.ivPaintFile);
        click(activity, R.id.ivPaintNew);

        // New starts StartNewActivity for a result with request code 0 instead of changing the
        // picture directly.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(StartNewActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(0, request.requestCode);
        // The chooser is built from the exact intent the activity started, so it sees the same
        // extras.
        StartNewActivity chooser = Robolectric.buildActivity(StartNewActivity.class, request.intent).setup().get();
        GridView grid = chooser.findViewById(R.id.gvPainNewGrid);
        View car = null;
        // Grid cells carry their drawable's resource id as their view id, which is how the loop
        // finds the car's cell.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).getId() == R.drawable.paintable_car) car = grid.getChildAt(i);
        }
        car.performClick();
        // Picking a cell finishes the chooser with the chosen drawable's id as the result code,
        // which the paint screen uses to load it.
        assertEquals(R.drawable.paintable_car, shadowOf(chooser).getResultCode());
        shadowOf(activity).receiveResult(request.intent, shadowOf(chooser).getResultCode(), null);
        idle();

        assertEquals(R.drawable.paintable_car, activity.paintState.imageId);
        // paintable_car is a 130 x 60 rectangle from (15, 50): its top edge lies at y = 78 + 50 * 1.65.
        assertEquals(Color.BLACK, activity.paintView.state.overlay.getPixel(132, 161));
        // The new overlay is transparent where the face's top outline was, so the old picture is
        // gone.
        assertEquals(0, activity.paintView.state.overlay.getPixel(132, 111));
    }

    @Test
    public void clearAsksFirstAndReloadsThePictureWithoutTheChanges() {
        PaintActivity activity = openPicture(R.drawable.paintable_boyface);
        tap(activity, 132, 210);
        // Clear with an unsaved fill first asks the save question.
        click(activity, R.id.ivPaintClear);

        // The negative button discards the fill and reloads the picture. The centre is white
        // again, the outline is back, the undo badge is hidden and nothing counts as unsaved.
        savePrompt().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();

        assertEquals(Color.WHITE, pixel(activity, 132, 210));
        assertEquals(Color.BLACK, activity.paintView.state.overlay.getPixel(132, 111));
        assertEquals("", badge(activity, R.id.tvPaintUndoNumber));
        assertFalse(activity.paintState.unsavedChanges);
    }

    @Test
    public void backWithChangesAsksCancelStaysAndYesSavesBeforeLeaving() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        PaintActivity activity = openPicture(R.drawable.paintable_boyface);
        tap(activity, 132, 210);

        activity.onBackPressed();
        // The neutral button closes the prompt, and the activity stays open.
        savePrompt().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The positive button saves first, and the activity is finishing once awaitSave has seen
        // the saved file.
        savePrompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitSave(activity);
        assertTrue(activity.isFinishing());
    }
}
