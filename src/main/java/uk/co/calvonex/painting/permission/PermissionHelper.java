package uk.co.calvonex.painting.permission;

import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Permission helper to simplify permission requests
 */
public class PermissionHelper {

    /** Activity shared to instance. */
    private static AppCompatActivity activity;
    /** Single instance reference. */
    private static PermissionHelper instance;
    /** Pending callback list storage */
    public static ArrayList<PermissionCallback> pendingCallbacks = new ArrayList<>();

    /**
     * Requests an instance of the Permission helper for the given activity
     *
     * @param activity Activity to track pending permissions for
     * @return Singleton instance of the Permission helper for the given activity
     */
    public static PermissionHelper getInstance(AppCompatActivity activity) {
        // Each call replaces the shared activity, so later checks and requests go through the most
        // recently passed one.
        PermissionHelper.activity = activity;

        // One instance serves every activity; only the activity reference changes between calls.
        if (instance == null) {
            instance = new PermissionHelper();
        }

        return instance;
    }

    /**
     * Requests permissions from the user
     *
     * @param permissions Permissions to request
     * @param callback Callback to notify the Activity of the result
     */
    private void requestPermissions(String[] permissions, PermissionCallback callback) {
        // Below API 23 nothing is requested, and the callback is neither stored nor called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request code is the index the callback is about to take in pendingCallbacks.
            int requestCode = pendingCallbacks.size();

            // Add callback to the pending callback list
            pendingCallbacks.add(callback);

            // Request permissions
            activity.requestPermissions(permissions, requestCode);
        }
    }

    /**
     * Called when the requestPermissions result is returned from the user
     *
     * @param requestCode Code returned with result
     * @param permissions Permissions requested
     * @param grantResults Grant results array that should be evaluated to determine if permissions were granted or denied
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;

        // Any single denial fails the whole request; an empty result array, from a cancelled
        // request, grants nothing.
        for(int result : grantResults) {
            if(result == PackageManager.PERMISSION_DENIED) {
                granted = false;
            }
        }

        if(granted) {
            pendingCallbacks.get(requestCode).onGranted(0);
        } else {
            pendingCallbacks.get(requestCode).onDenied();
        }

        // Each callback is notified once and then dropped from the pending list.
        pendingCallbacks.remove(requestCode);
    }

    /**
     * Checks the given permissions for their grant status
     *
     * @param permissions Permissions to request
     * @param callback Callback to notify the Activity of the result
     * @return True if the permissions have all been granted, false otherwise
     */
    public boolean checkPermissions(String[] permissions, PermissionCallback callback) {
        boolean granted = true;

        for (String permission : permissions) {
            // A permission whose result is not PERMISSION_GRANTED counts as missing.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // The rationale callback may fire once per missing permission, and does not stop
                // the request below.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    callback.onRationaleNeeded();
                }
                granted = false;
            }
        }

        // The full array is requested, including permissions that were already granted.
        if(!granted) {
            requestPermissions(permissions, callback);
        }

        return granted;
    }
}
