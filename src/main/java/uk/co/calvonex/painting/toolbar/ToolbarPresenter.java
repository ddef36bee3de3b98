/*
 * Creates the eight toolbar buttons, binds each to its ImageView by resource id, and indexes them
 * by class name for getButton. startRecolor tints every button on a background task. When that
 * task finishes, onFinished shows each button's normal or second bitmap according to the state's
 * isFilled flag, then passes the notice on to the outer listener.
 */
package uk.co.calvonex.painting.toolbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import uk.co.calvonex.painting.AppResources;
import uk.co.calvonex.painting.ToolSettings.PaintStateProvider;

public class ToolbarPresenter implements RecolorListener {

    private HashMap<String, ToolButton> buttons = new HashMap<>();
    private ArrayList<ToolButton> buttonList = new ArrayList<>();
    private final RecolorListener listener;
    private final PaintStateProvider state;

    public ToolbarPresenter(Context context, View rootView, ToolSelectionListener toolListener, RecolorListener listener, PaintStateProvider state) {
       this.listener = listener;
        this.state = state;

        buttonList.add(new BrushButton(context, rootView.findViewById(AppResources.Ids.ivPaintBrush), toolListener));
        buttonList.add(new EraserButton(context, rootView.findViewById(AppResources.Ids.ivPaintEraser), toolListener));
        buttonList.add(new TextButton(context, rootView.findViewById(AppResources.Ids.ivPaintText), toolListener));
        buttonList.add(new LineButton(context, rootView.findViewById(AppResources.Ids.ivPaintLine), toolListener));
        buttonList.add(new FillButton(context, rootView.findViewById(AppResources.Ids.ivPaintFill), toolListener));
        buttonList.add(new CircleButton(context, rootView.findViewById(AppResources.Ids.ivPaintCircle), toolListener));
        buttonList.add(new SquareButton(context, rootView.findViewById(AppResources.Ids.ivPaintSquare), toolListener));
        buttonList.add(new RectangleButton(context, rootView.findViewById(AppResources.Ids.ivPaintRectangle), toolListener));

        indexButtons();
    }

    private void indexButtons() {
        for (ToolButton b : buttonList) {
            // Buttons are keyed by fully qualified class name, so each class holds one entry.
            // getButton returns null for a class not registered here.
            this.buttons.put(b.getClass().getName(), b);
        }
    }

    public ToolButton getButton(Class<?> clazz) {
        return buttons.get(clazz.getName());
    }

    @Override
    public void onFinished() {
        for (ToolButton button : this.buttons.values())
            button.showBitmap(state.isFilled());

        listener.onFinished();
    }

    @SuppressLint("NewApi")
    public void startRecolor(int color) {
        RecolorTask task = new RecolorTask(buttons, this);

        // From Honeycomb on, execute() runs tasks one after another on a single thread, so the
        // thread pool is requested explicitly. This version check is why the NewApi lint warning
        // is suppressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, color);
        else
            task.execute(color);
    }
}
