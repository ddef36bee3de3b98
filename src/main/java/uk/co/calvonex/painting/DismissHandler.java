/*
 * Handles any message it receives by clearing the activity's dialogShown flag and then dismissing
 * its save dialog.
 */
package uk.co.calvonex.painting;

import android.os.Handler;
import android.os.Message;

class DismissHandler extends Handler {
    final SaveImageTask saveTask;

    DismissHandler(SaveImageTask saveImageTask) {
        this.saveTask = saveImageTask;
    }

    @Override
    public void handleMessage(Message msg) {
       saveTask.activity.dialogShown = false;
       saveTask.activity.saveDialog.dismiss();
    }
}
