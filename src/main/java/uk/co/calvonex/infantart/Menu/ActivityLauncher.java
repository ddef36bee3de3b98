/*
 * Opens an activity: subclasses set activityClass, and launch builds an explicit Intent from the
 * stored context and starts it.
 */
package uk.co.calvonex.infantart.Menu;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityLauncher {
    public Class<?> activityClass;
    public Context context;
    public ActivityLauncher(Context context) {
        this.context = context;
    }

    public void launch() {
        Intent intent = new Intent(context, activityClass);
        context.startActivity(intent);
    }
}
