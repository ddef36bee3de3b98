/*
 * Callbacks that a ColorButtonPresenter uses to enter picking mode or to report a chosen colour.
 */
package uk.co.calvonex.painting.ColorButton;

public interface ColorListener {
    void setPicking(ColorButtonPresenter colorPicker);

    void onColorChanged(int color);
}
