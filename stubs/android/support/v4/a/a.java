// Stand-in under the support library's short name: ActivityCompat (support-compat 28.0.0).
package android.support.v4.a;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;

public class a {
    public static boolean a(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
