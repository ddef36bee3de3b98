package uk.co.calvonex.painting.permission;

/**
 * Permission helper callback
 */
public interface PermissionCallback {

    /**
     * Granted callback
     *
     * @param requestCode Permission request code
     */
    void onGranted(int requestCode);

    /**
     * Denied callback
     */
    void onDenied();

    /**
     * Rationale callback
     */
    void onRationaleNeeded();

}
