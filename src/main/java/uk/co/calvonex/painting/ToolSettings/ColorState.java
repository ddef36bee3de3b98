package uk.co.calvonex.painting.ToolSettings;

import android.util.Log;

import uk.co.calvonex.painting.toolbar.ToolbarPresenter;

/**
 * Singleton representing the current state of the selected color. Every change is passed on to
 * the listener.
 */
public class ColorState {

    /** Instance reference. */
    private static ColorState instance = new ColorState();
    /**
     * Stays 0 until setColor is called with a value other than 0.
     */
    int color = 0;
    private ToolbarPresenter listener;

    /**
     * Private Constructor
     */
    private ColorState() {
        // Do nothing
    }

    /**
     * Getter
     *
     * @return Singleton instance of the Color State
     */
    public static ColorState getInstance() {
        return instance;
    }

    /**
     * Setter
     *
     * @param color Color to set, or 0 to keep the current color
     */
    public void setColor(int color) {

        // 0 keeps the stored color, but the listener is still told to recolor with it. It is no
        // colour the palette or the picker gives, unlike -1, which is opaque white.
        if (color != 0) {
            this.color = color;
        }

        listener.startRecolor(this.color);
        // Logs the argument, so a keep-current call logs 0 rather than the stored color.
        Log.d("COLOR", "COLOR: " + color);
    }

    public void setListener(ToolbarPresenter listener) {
        this.listener = listener;
    }

    /**
     * Getter
     *
     * @return Current color of the paint state
     */
    public int getColor() {
        return color;
    }
}
