// Stand-in under the support library's short name: ViewCompat (support-compat 28.0.0), with the
// short names its callers use.
package android.support.v4.h;

import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.view.View;

public class q {
    public static float i(View view) {
        return ViewCompat.getX(view);
    }

    public static float j(View view) {
        return ViewCompat.getY(view);
    }

    public static void a(View view, float x) {
        ViewCompat.setX(view, x);
    }

    public static void b(View view, float y) {
        ViewCompat.setY(view, y);
    }

    public static void a(View view, Drawable background) {
        ViewCompat.setBackground(view, background);
    }

    public static void a(View view, int start, int top, int end, int bottom) {
        ViewCompat.setPaddingRelative(view, start, top, end, bottom);
    }
}
