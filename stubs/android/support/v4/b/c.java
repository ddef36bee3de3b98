// Stand-in under the support library's short name: ContextCompat's permission check
// (support-compat 28.0.0).
package android.support.v4.b;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class c {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
