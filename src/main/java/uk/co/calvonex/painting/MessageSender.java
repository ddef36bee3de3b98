package uk.co.calvonex.painting;

import android.os.Handler;
import android.os.Message;

public final class MessageSender {
    /**
     * Sends message code 1 to the handler, with the colour carried in arg1.
     */
    public static final void send(Handler handler, int color) {
        Message message = Message.obtain(handler, 1, color, 0);
        handler.sendMessage(message);
    }
}
