/*
 * Listener for transaction outcomes; completion may carry a card payment or nothing, and a failure
 * carries its exception.
 */
package ch.klara.pos.device.terminal.callback;

import ch.klara.pos.domain.interactor.terminal.TerminalCardPayment;

public interface TerminalTransactionCallback {

	void onTransactionComplete();

	void onTransactionComplete(TerminalCardPayment response);

	void onTransactionFailed(Exception e);
}
