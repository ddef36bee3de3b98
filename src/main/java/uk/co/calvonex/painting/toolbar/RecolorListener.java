/*
 * Callback invoked once a toolbar recolour pass has finished.
 */
package uk.co.calvonex.painting.toolbar;

public interface RecolorListener
{
    public void onFinished();
}
