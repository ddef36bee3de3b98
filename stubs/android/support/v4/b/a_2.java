// Stand-in under the support library's short name: ContextCompat's colour lookup
// (support-compat 28.0.0).
package android.support.v4.b;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class a_2 {
    public static int c(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
