/*
 * A menu button whose tap opens PaintActivity with no extras, unlike ResourceMenuItem, which sends
 * a ResourceId extra to the same activity.
 */
package uk.co.calvonex.infantart.Menu;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import uk.co.calvonex.painting.PaintActivity;

public class Random extends MenuButton{
    public Random(Context context) {
        super(context);
    }

    public Random(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Random(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onClick(View v) {
        // getContext returns the button's own context, so no launcher object or stored context is
        // needed here.
        Intent intent = new Intent(this.getContext(), PaintActivity.class);
        this.getContext().startActivity(intent);
    }
}
