package uk.co.calvonex.painting;

import android.os.Handler;
import android.os.Message;

public final class MessageSender {
    /**
     * Sends message code 1 to the handler, with the progress step carried in arg1.
     */
    public static final void send(Handler handler, int progress) {
        Message message = Message.obtain(handler, 1, progress, 0);
        handler.sendMessage(message);
    }
}
