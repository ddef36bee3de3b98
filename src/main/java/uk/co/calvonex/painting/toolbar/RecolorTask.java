/*
 * Recolours every toolbar button on a background thread, then calls the listener's onFinished on
 * the UI thread.
 */
package uk.co.calvonex.painting.toolbar;

import android.os.AsyncTask;

import java.util.HashMap;

public class RecolorTask extends AsyncTask<Integer, Void, Boolean>
{
    private final HashMap<String, ToolButton> buttons;
    private final RecolorListener listener;

    public RecolorTask(HashMap<String, ToolButton> buttons, RecolorListener listener) {
        this.buttons = buttons;
        this.listener = listener;
    }


	@Override
	protected Boolean doInBackground(Integer... params) {
		// Only the first argument is used, as the colour.
		int color = params[0];

		for (final ToolButton button : this.buttons.values()) {
			button.recolor(color);

			// Cancellation is checked after each button. A cancelled task gets onCancelled instead
			// of onPostExecute, so the listener is not called.
			if (isCancelled()) return true;
		}

        return true;
	}

    @Override
    protected void onPostExecute(Boolean result) {
        listener.onFinished();
        super.onPostExecute(result);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }
}
