// Stand-in under the support library's short name: AppCompatButton (appcompat-v7 28.0.0).
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class i extends AppCompatButton {
    public i(Context context) {
        super(context);
    }

    public i(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public i(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
