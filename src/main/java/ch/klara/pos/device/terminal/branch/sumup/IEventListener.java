/*
 * Callback contract through which a terminal payload is pushed to a listener.
 */
package ch.klara.pos.device.terminal.branch.sumup;

import ch.klara.pos.device.terminal.event.TerminalPayload;

public interface IEventListener {

    void onFireEvent(TerminalPayload payload);

}
