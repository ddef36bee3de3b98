/*
 * Declares a start callback and a stop callback for implementers.
 */
package uk.co.calvonex.painting;

public interface PaintListener {
    void onStart();
    void onStop();
}
