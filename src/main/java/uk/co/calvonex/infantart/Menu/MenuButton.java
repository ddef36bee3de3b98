/*
 * A button that acts as its own click listener, so subclasses change what a tap does just by
 * overriding onClick, and the base onClick does nothing.
 */
package uk.co.calvonex.infantart.Menu;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;

public class MenuButton extends AppCompatButton implements View.OnClickListener {

    public MenuButton(Context context) {
        super(context);
        this.setOnClickListener(this);
    }

    /**
     * All three constructors register the listener, because buttons inflated from layout XML are
     * built through the attribute forms.
     */
    public MenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnClickListener(this);
    }

    public MenuButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }
}
