/*
 * While connected, the seven connection-level requests send their first message through
 * sendPendingRequest. That leads to WaitResponse, or straight to CommandFinishedInOpen when there
 * is nothing to send. All other requests fall back to the default rejection. A disconnect or a
 * keep-alive timeout closes the connection and returns to Disconnected.
 */
package com.velneria.timapi.statemachine.sixml.states;

import com.velneria.timapi.statemachine.sixml.AbstractContext;

/**
 * Connected to the terminal, no request running.
 */
public class Open extends DefaultState {

	public Open(AbstractContext context) {
		super(context);
	}
	/**
	 * Sends the first message of the pending request and waits for the answer. A request with
	 * nothing to send (connect on an open connection) is finished at once.
	 */
	protected void sendPendingRequest() throws Exception {
		if (getContext().conditionHasNextStep()) {
			getContext().actionSendRequest();
			getContext().setState(new WaitResponse(getContext()));
		} else {
			getContext().actionProcessResponse();
			// Finishing through CommandFinishedInOpen lets its entry clear the pending event and
			// cancel, just as after a terminal response.
			getContext().setState(new CommandFinishedInOpen(getContext()));
		}
	}

	public void connect() throws Exception {
		sendPendingRequest();
	}

	public void login() throws Exception {
		sendPendingRequest();
	}

	public void logout() throws Exception {
		sendPendingRequest();
	}

	public void activate() throws Exception {
		sendPendingRequest();
	}

	public void deactivate() throws Exception {
		sendPendingRequest();
	}

	public void transaction() throws Exception {
		sendPendingRequest();
	}

	public void commit() throws Exception {
		sendPendingRequest();
	}

	public void disconnect() throws Exception {
		getContext().actionDisconnect();
		getContext().setState(new Disconnected(getContext()));
	}

	/**
	 * The connection was lost while idle; no request is waiting for it.
	 */
	public void keepAliveTimeout() throws Exception {
		getContext().actionDisconnect();
		getContext().setState(new Disconnected(getContext()));
	}
}
