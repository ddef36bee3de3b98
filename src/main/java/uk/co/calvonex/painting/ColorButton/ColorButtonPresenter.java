/*
 * Ties a ColorButton to the colour picker screen. A click starts that screen with request code 1.
 * Its result either puts the button back into picking mode or applies the returned colour, which
 * is stored in ColorState and sent to the listener. The colour is also saved to and restored from
 * a Bundle.
 */
package uk.co.calvonex.painting.ColorButton;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import uk.co.calvonex.painting.AppResources;
import uk.co.calvonex.painting.PickColorActivity;
import uk.co.calvonex.painting.ToolSettings.ColorState;

public class ColorButtonPresenter {
    private final ColorButton button;
    private final Activity activity;
    private final ColorListener listener;
    private int color;

    public ColorButtonPresenter(Activity activity, ColorListener listener, ColorButton button) {
        this.activity = activity;
        this.listener = listener;
        this.button = button;

        this.button.setOnClickListener(view -> activity.startActivityForResult(new Intent(activity, PickColorActivity.class), 1));

        applyColor();
    }

    private void applyColor() {
        color = button.getColor();

        // A button with no colour, having no content description and none set yet, puts the
        // listener into picking mode instead of publishing 0.
        if (color == 0) {
            listener.setPicking(this);

        } else {
            ColorState.getInstance().setColor(button.getColor());
            listener.onColorChanged(button.getColor());
        }
    }

    public void resetAndPick() {
        button.reset();
        listener.setPicking(this);
    }

    public void onColorPicked(int color) {
        button.setColor(color);
        button.setSelected(true);

        applyColor();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            // Result code 1 asks for a reset. Any other code except RESULT_CANCELED is taken as
            // the colour itself.
            if (resultCode == 1) {
                resetAndPick();
            } else if (resultCode != Activity.RESULT_CANCELED) {
                onColorPicked(resultCode);
            }
        }
    }

    public void saveState(Bundle outState) {
        outState.putInt("PaintButtonState", button.getColor());
    }

    public void restoreState(Bundle savedInstanceState) {
        // When no value was saved, the default_colour string resource is parsed as the colour.
        onColorPicked(savedInstanceState.getInt("PaintButtonState", Color.parseColor(activity.getString(AppResources.Strings.default_colour))));
    }

}
