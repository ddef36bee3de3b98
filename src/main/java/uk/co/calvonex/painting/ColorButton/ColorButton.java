/*
 * Shows a palette swatch, a rounded rectangle in one colour, inset from the view's edges, with a
 * smaller inset while held or selected. The colour comes from the content description or from
 * setColor. reset shows the picker drawable as the background instead, with no swatch.
 */
package uk.co.calvonex.painting.ColorButton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;

import uk.co.calvonex.painting.AppResources;
import uk.co.calvonex.painting.PaletteButton;

public class ColorButton extends PaletteButton {
    /**
     * The presenter treats 0 as no colour chosen, and reset stores 1 here.
     */
    private int color;
    private boolean selected;
    Drawable drawable = null;
    private GradientDrawable gradient;
    private Context context;

    public ColorButton(Context context) {
        super(context, null);
        this.context = context;
    }

    public ColorButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        CharSequence description = getContentDescription();
        String hexColor = description != null ? description.toString() : null;

        if (hexColor != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The
            // field is assigned before setColor runs, so setColor skips its change branch. The
            // colour reaches the gradient through setColor's first setColor call, and no
            // invalidate is queued.
            color = Color.parseColor(hexColor);
            setColor(color);
        }
    }

    public void reset() {
        drawable = context.getResources().getDrawable(AppResources.Drawables.paint_picker);
        color = 1;
        gradient = null;

        ViewCompat.setBackground(this, drawable);
    }

    public int getColor() {
        return color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (color == 0 && drawable == null)
            reset();

        boolean pressed = isTouchHeld();

        int w = getWidth();
        int h = getHeight();
        int d = Math.min(w, h);
        // The inset is 10%, 12% or 20% of the shorter side. For a 200x120 view, d is 120 and
        // padding is 12 when pressed, 14 when selected (1440/100 truncated) and 24 otherwise.
        int padding = pressed ? d * 10 : selected ? d * 12 : d * 20;
        padding = padding / 100;

        if (gradient != null) {
            gradient.setBounds(padding, padding, w - padding, h - padding);
            gradient.draw(canvas);
        }
    }

    public void setColor(int color) {
        gradient = new GradientDrawable();
        gradient.setColor(this.color);
        gradient.setShape(GradientDrawable.RECTANGLE);
        gradient.setCornerRadius(3f);

        ViewCompat.setBackground(this, null);

        if (color != this.color) {
            this.color = color;
            gradient.setColor(this.color);
            invalidate();
        }
    }

    @Override
    public void setSelected(boolean selected) {
        if (this.selected != selected) {
            this.selected = selected;
            invalidate();
        }
    }
}
