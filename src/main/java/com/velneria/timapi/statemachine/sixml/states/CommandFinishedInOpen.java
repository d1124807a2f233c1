/*
 * Runs whenever a request ends in the connected state: Open's entry action runs first, then the
 * pending request and pending cancel are cleared, so the next request starts with no stored data.
 */
package com.velneria.timapi.statemachine.sixml.states;

import com.velneria.timapi.statemachine.sixml.AbstractContext;

/**
 * Connected; the last request has finished. Requests are handled as in Open.
 */
public class CommandFinishedInOpen extends Open {

	public CommandFinishedInOpen(AbstractContext context) {
		super(context);
	}
	/**
	 * The finished request's data is dropped.
	 */
	public void enterState() throws Exception {
		super.enterState();
		getContext().actionClearPendingEvent();
		getContext().actionClearPendingCancel();
	}
}
