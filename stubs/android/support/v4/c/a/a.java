// Stand-in under the support library's short name: DrawableCompat (support-compat 28.0.0).
package android.support.v4.c.a;

import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

public class a {
    public static Drawable f(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }
}
