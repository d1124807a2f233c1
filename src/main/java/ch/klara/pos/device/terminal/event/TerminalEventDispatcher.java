/*
 * Static hub holding one listener. Registering a new one replaces the previous listener.
 */
package ch.klara.pos.device.terminal.event;

import ch.klara.pos.device.terminal.branch.sumup.IEventListener;

public class TerminalEventDispatcher {
    private static IEventListener listener;

    private TerminalEventDispatcher() {
    }

    public static void registerEventHandle(IEventListener _listener) {
        listener = _listener;
    }

    /**
     * If nothing has been registered, listener is null and this call throws NullPointerException.
     */
    public static void dispatchEvent(TerminalPayload payload) {
        listener.onFireEvent(payload);
    }
}
