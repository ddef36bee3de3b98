package uk.co.calvonex.painting;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Tracks whether a touch is held on the button. Height defaults to a seventh of the screen height.
 */
public class PaletteButton extends View {

    private boolean pressed;

    Context context;

    public PaletteButton(Context context) {
        this(context, null);
    }

    public PaletteButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaletteButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.setClickable(true);
    }

    /**
     * Determines the height of this view
     *
     * @param measureSpec A measureSpec packed into an int
     * @return The height of the view, honoring constraints from measureSpec
     */

    private int measureHeight(int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        // Default size if no limits are specified.
        result = getPreferredHeight();
        // AT_MOST caps the preferred height; UNSPECIFIED leaves it unchanged.
        if (specMode == MeasureSpec.AT_MOST) {
            // Calculate the ideal size of your
            // control within this maximum size.
            // If your control fills the available
            // space return the outer bound.
            result = Math.min(result, specSize);
        } else if (specMode == MeasureSpec.EXACTLY) {
            // If your control can fit within these bounds return that value.
            result = specSize;
        }
        return result;
    }

    public boolean isTouchHeld() {
        return pressed;
    }

    /**
     * DOWN holds and UP releases. MOVE holds only while more than 3 dp inside every edge. Other
     * actions, such as CANCEL, keep the previous state.
     */
    private boolean updatePressed(MotionEvent event, boolean wasPressed) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;

            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                // Released once the touch comes within 3dp of an edge
                int tolerance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics());
                // At density 2.0 the tolerance is 6 px.
                if(y < tolerance || x < tolerance || y > (getHeight() - tolerance) || x > (getWidth() - tolerance)) {
                    Log.d("BUTTON", "LAST STAND");
                    return false;
                } else {
                    return true;
                }

            case MotionEvent.ACTION_UP:
                return false;

            default:
                return wasPressed;
        }
    }

    public static int getPreferredHeight() {
        // A 1400 px screen height gives 200.
        return PaintActivity.getScreenHeight() / 7;
    }
    public static int getPreferredWidth() {
        // A 1800 px screen width gives 200.
        return PaintActivity.getScreenWidth() / 9;
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        heightMeasureSpec = measureHeight(heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        pressed = updatePressed(ev, pressed);
        invalidate();
        // The view is clickable, so the superclass turns taps into clicks.
        return super.onTouchEvent(ev);
    }
}
