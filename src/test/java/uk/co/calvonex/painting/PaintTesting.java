/*
 * Helpers that open PaintActivity with the intent the app uses and drive it with touches and
 * clicks. Each call idles the main looper afterwards, so posted work has run before a test checks
 * the result. open also resets the shared brush settings, so every test starts with the same
 * brush.
 */
package uk.co.calvonex.painting;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import uk.co.calvonex.painting.ToolSettings.BrushSettings;

/**
 * Opens PaintActivity as the app does and touches its canvas. Background tasks run inline.
 */
class PaintTesting {
    static ActivityController<PaintActivity> open(Intent intent, Bundle saved) {
        // AsyncTask work runs at once on the calling thread, so picture loading finishes during
        // setup.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // BrushSettings is one shared instance, so size and fill are reset to keep one test from
        // affecting another.
        BrushSettings.getInstance().setSize(35);
        BrushSettings.getInstance().setFilled(false);
        ActivityController<PaintActivity> controller = Robolectric.buildActivity(PaintActivity.class, intent);
        // A non-null bundle restores the activity as after a restart.
        if (saved == null) controller.setup();
        else controller.setup(saved);
        idle();
        return controller;
    }

    static PaintActivity openPicture(int resourceId) {
        return open(pictureIntent(resourceId), null).get();
    }

    static Intent pictureIntent(int resourceId) {
        return new Intent(RuntimeEnvironment.getApplication(), PaintActivity.class).putExtra("ResourceId", resourceId);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void touch(View view, int action, int x, int y) {
        // Down time and event time are both 0; the event is recycled once it has been dispatched.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    static void tap(PaintActivity activity, int x, int y) {
        touch(activity.paintView, MotionEvent.ACTION_DOWN, x, y);
        touch(activity.paintView, MotionEvent.ACTION_UP, x, y);
    }

    /** A straight drag in five steps. */
    static void drag(PaintActivity activity, int x0, int y0, int x1, int y1) {
        touch(activity.paintView, MotionEvent.ACTION_DOWN, x0, y0);
        for (int i = 0; i <= 4; i++) {
            // i runs from 0 to 4, giving five moves, the first at the down point. Integer division
            // rounds down, so from x 0 to 10 the moves are at 0, 2, 5, 7 and 10.
            touch(activity.paintView, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 4, y0 + (y1 - y0) * i / 4);
        }
        touch(activity.paintView, MotionEvent.ACTION_UP, x1, y1);
    }

    static int pixel(PaintActivity activity, int x, int y) {
        // Reads the painted bitmap, not the outline overlay that some tests read separately.
        return activity.paintView.state.bitmap.getPixel(x, y);
    }

    static void click(PaintActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The badge's number, or "" while it is hidden. */
    static String badge(PaintActivity activity, int id) {
        TextView badge = activity.findViewById(id);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }
}
