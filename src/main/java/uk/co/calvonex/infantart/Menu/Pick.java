/*
 * A menu button whose tap opens StartNewActivity with the boolean extra "menu" set to true.
 */
package uk.co.calvonex.infantart.Menu;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import uk.co.calvonex.painting.StartNewActivity;

public class Pick extends MenuButton {
    public Pick(Context context) {
        super(context);
    }

    public Pick(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Pick(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.getContext(), StartNewActivity.class);
        // The started activity can read this flag, while the Random button starts its activity
        // with no extras.
        intent.putExtra("menu", true);
        this.getContext().startActivity(intent);
    }
}
