/*
 * Drives the main menu under Robolectric and checks where each entry leads: the recycler of
 * pictures, the pastel background that changes on a click, the ad request, the Pick entry that
 * opens the chooser, and the Random entry that opens the painter with no extras. Each test builds
 * its own MainActivity with setup(), reads the started intent from the activity's shadow and,
 * where needed, builds the next activity from that intent, so each hand-off between screens is
 * checked end to end. Tests that load thumbnails or pictures first replace the AsyncTask executor,
 * either running each task at once or holding them in a list, and idle the main looper so posted
 * results land before the assertions.
 */
package uk.co.calvonex.infantart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import uk.co.calvonex.infantart.Menu.Pick;
import uk.co.calvonex.infantart.Menu.Random;
import uk.co.calvonex.painting.PaintActivity;
import uk.co.calvonex.painting.StartNewActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mainMenuListsEveryPaintableOverAPastelBackgroundAndAsksForAnAd() {
        // setup() takes the activity through create, start, resume and visible, so the recycler
        // has laid out its first children before they are inspected.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        RecyclerView recycler = activity.findViewById(R.id.menu_recycler);
        // The adapter must hold eighteen entries, although only the children laid out on screen
        // are checked below.
        assertEquals(18, recycler.getAdapter().getItemCount());
        Set<Integer> shown = new HashSet<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            ImageView image = recycler.getChildAt(i).findViewById(R.id.image);
            assertNotNull(image.getDrawable());
            // The identity of each drawable's constant state stands for the picture behind it, so
            // two children showing the same picture would collapse into one set entry.
            shown.add(System.identityHashCode(image.getDrawable().getConstantState()));
        }
        // More than one child is required, or the distinctness check below would pass with a
        // single view.
        assertTrue(recycler.getChildCount() > 1);
        assertEquals(recycler.getChildCount(), shown.size());

        RelativeLayout layout = activity.findViewById(R.id.activity_main_menu);
        // The cast requires the root background to be a ColorDrawable; any other drawable fails
        // the test here.
        int colour = ((ColorDrawable) layout.getBackground()).getColor();
        assertPastel(colour);
        AdView ad = activity.findViewById(R.id.adView);
        // Exactly one ad request is expected after setup, and a listener must be attached to the
        // ad view.
        assertEquals(1, ad.requests.size());
        assertNotNull(ad.adListener);

        // Robolectric's clock stands still unless advanced, so this moves it 5 ms past setup
        // before the click that must give a new pastel different from the first.
        ShadowSystemClock.advanceBy(Duration.ofMillis(5));
        layout.performClick();
        int next = ((ColorDrawable) layout.getBackground()).getColor();
        assertPastel(next);
        assertNotEquals(colour, next);
    }

    /**
     * Accepts only fully opaque colours whose red, green and blue bytes each lie in 127..255; for
     * example 0xFFC080FF passes (192, 128, 255), while 0xFF7EFFFF fails because its red byte 0x7E
     * is 126.
     */
    private static void assertPastel(int colour) {
        // The unsigned shift keeps the alpha from sign-extending: 0xFF000000 >>> 24 is 255, where
        // >> would give -1.
        assertEquals(0xFF, colour >>> 24);
        // Shifts 0, 8 and 16 select blue, green and red in turn.
        for (int shift = 0; shift <= 16; shift += 8) {
            int channel = (colour >> shift) & 0xFF;
            assertTrue(channel >= 127 && channel <= 255);
        }
    }

    /**
     * Returns the first direct child of the group that is an instance of type, looking one level
     * deep only; when none matches it throws an AssertionError naming the class, so a missing menu
     * button fails the test instead of yielding null.
     */
    private static <T extends View> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (type.isInstance(group.getChildAt(i))) return type.cast(group.getChildAt(i));
        }
        throw new AssertionError(type.getName());
    }

    @Test
    public void tappingAnEntryOpensItsPictureAndLogsTheChoice() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Events recorded during setup are cleared so that only the click's event is counted
        // below.
        FirebaseAnalytics.getInstance(activity).events.clear();
        RecyclerView recycler = activity.findViewById(R.id.menu_recycler);

        recycler.scrollToPosition(2);
        // Idling after the scroll lets the recycler lay out position 2, so its view holder exists
        // when it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View third = recycler.findViewHolderForAdapterPosition(2).itemView;
        third.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintActivity.class.getName(), started.getComponent().getClassName());
        // 0 is the default when the extra is absent, and getResourceEntryName would then throw
        // instead of returning a name.
        int id = started.getIntExtra("ResourceId", 0);
        String name = activity.getResources().getResourceEntryName(id);
        assertTrue(name.startsWith("paintable_"));
        Drawable shown = ((ImageView) third.findViewById(R.id.image)).getDrawable();
        // The tapped thumbnail and the opened picture must share one constant state, tying the
        // entry that was tapped to the intent that was started.
        assertSame(shown.getConstantState(), activity.getDrawable(id).getConstantState());
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(activity).events;
        assertEquals(1, events.size());
        assertEquals(FirebaseAnalytics.Event.SELECT_CONTENT, events.get(0).first);
        // Both parameters must carry the same text: the image_click_name string, one space, then
        // the resource entry name.
        String item = activity.getString(R.string.image_click_name) + " " + name;
        assertEquals(item, events.get(0).second.getString(FirebaseAnalytics.Param.ITEM_ID));
        assertEquals(item, events.get(0).second.getString(FirebaseAnalytics.Param.ITEM_NAME));
    }

    @Test
    public void pickOpensTheChooserWhoseChoiceOpensThePictureAndBackReturnsOne() {
        // Running each AsyncTask on the calling thread lets thumbnail loading finish within setup,
        // before the grid is inspected.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        find((ViewGroup) menu.findViewById(R.id.activity_main_menu), Pick.class).performClick();
        Intent pick = shadowOf(menu).getNextStartedActivity();
        assertEquals(StartNewActivity.class.getName(), pick.getComponent().getClassName());
        // A missing "menu" extra reads as false and fails this check.
        assertTrue(pick.getBooleanExtra("menu", false));

        StartNewActivity chooser = Robolectric.buildActivity(StartNewActivity.class, pick).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = chooser.findViewById(R.id.gvPainNewGrid);
        // Nineteen cells are expected; the last, at position 18, is the blank entry checked below.
        assertEquals(19, grid.getCount());
        ImageView first = (ImageView) grid.getChildAt(0);
        assertNotNull(first.getDrawable());
        assertNotNull(((ImageView) grid.getChildAt(1)).getDrawable());
        // A cell's view id carries its picture's resource id, as the checks after the click show,
        // so the blank cell's id is 0.
        assertEquals(0, grid.getAdapter().getView(18, null, grid).getId());

        first.performClick();
        Intent paint = shadowOf(chooser).getNextStartedActivity();
        assertEquals(PaintActivity.class.getName(), paint.getComponent().getClassName());
        // The tapped cell's id must appear both as the ResourceId extra and as the chooser's
        // result code, so the caller learns which picture was opened.
        assertEquals(first.getId(), paint.getIntExtra("ResourceId", 0));
        assertTrue(chooser.getResources().getResourceEntryName(first.getId()).startsWith("paintable_"));
        assertEquals(first.getId(), shadowOf(chooser).getResultCode());
        assertTrue(chooser.isFinishing());

        // A second chooser left with Back reports result code 1 rather than a picture id.
        StartNewActivity left = Robolectric.buildActivity(StartNewActivity.class, pick).setup().get();
        left.onBackPressed();
        assertEquals(1, shadowOf(left).getResultCode());

        // A cell recycled for the blank entry while its thumbnail loads stays blank.
        List<Runnable> loads = new ArrayList<>();
        // From here tasks are only queued, not run, so a thumbnail load is still pending when its
        // cell is reused.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        StartNewActivity slow = Robolectric.buildActivity(StartNewActivity.class, pick).setup().get();
        GridView slowGrid = slow.findViewById(R.id.gvPainNewGrid);
        // Position 1 starts a thumbnail load, then the same view is handed back for position 18,
        // as a recycling grid does when scrolling.
        ImageView cell = (ImageView) slowGrid.getAdapter().getView(1, null, slowGrid);
        slowGrid.getAdapter().getView(18, cell, slowGrid);
        // Iterating a copy keeps any task queued during the run from changing the list being
        // walked.
        new ArrayList<>(loads).forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        // The late thumbnail must not land on the reused cell, which now belongs to the blank
        // entry.
        assertNull(cell.getDrawable());
    }

    @Test
    public void randomOpensThePainterWithNoExtrasWhichLoadsAPaintableOrTheBlankPicture() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        find((ViewGroup) menu.findViewById(R.id.activity_main_menu), Random.class).performClick();
        Intent random = shadowOf(menu).getNextStartedActivity();
        assertEquals(PaintActivity.class.getName(), random.getComponent().getClassName());
        // With no extras at all, the painter itself must decide which picture to load.
        assertNull(random.getExtras());

        PaintActivity painter = Robolectric.buildActivity(PaintActivity.class, random).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // imageId 0 is the blank picture; any other id must name a paintable_ resource.
        int loaded = painter.paintState.imageId;
        assertTrue(loaded == 0 || painter.getResources().getResourceEntryName(loaded).startsWith("paintable_"));
        assertEquals(View.VISIBLE, painter.paintView.getVisibility());
        // The view must be shown and its state must hold a paint bitmap once the load has
        // finished.
        assertNotNull(painter.paintView.state.bitmap);
    }
}
