/*
 * Runs a logging step for a WebSocket holder and forwards incoming binary messages to the holder's
 * listener. Kind selects the step.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class WebSocketStopper implements MessageListener, Runnable {
    public final int switching_field;
    public final WebSocketHolder holder;

    public WebSocketStopper(WebSocketHolder holder, int kind) {
        this.switching_field = kind;
        this.holder = holder;
    }

    /**
     * Ignores kind: every instance forwards the buffer to the holder's listener, which must be a
     * MessageListener.
     */
    @Override
    public final void onMessage(ByteBuffer data) {
        ((MessageListener) this.holder.listener).onMessage(data);
    }

    @Override
    public final void run() {
        int kind = this.switching_field;
        WebSocketHolder holder = this.holder;
        switch (kind) {
            // Kind 2 reports the holder's close code to the logger. Any other kind logs that the
            // connection stopped.
            case 2:
                ((ConnectionLog) holder.logger).onClose(holder.closeCode);
                return;
            default:
                ((ConnectionLog) holder.logger).log("WebSocket connection stopped.");
                return;
        }
    }
}
