// Stand-in under the support library's short name: AppCompatResources (appcompat-v7 28.0.0).
package android.support.v7.b.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;

public class b {
    public static Drawable b(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
