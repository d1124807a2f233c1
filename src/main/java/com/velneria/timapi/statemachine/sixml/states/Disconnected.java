/*
 * Handles requests while no connection exists. Seven request types (connect, login, logout,
 * activate, deactivate, transaction, commit) only ask the context to connect, and every other
 * request gets the inherited rejection. The attempt's outcome arrives as connected, which moves to
 * Open, or as connectFailed, which moves to ErrorState.
 */
package com.velneria.timapi.statemachine.sixml.states;

import com.velneria.timapi.statemachine.sixml.AbstractContext;

/**
 * No connection to the terminal. A request the library implements opens the connection first.
 */
public class Disconnected extends DefaultState {

	public Disconnected(AbstractContext context) {
		super(context);
	}
	/**
	 * The connection is opened first; the request runs once connected.
	 */
	public void connect() throws Exception {
		getContext().actionConnect();
	}

	/**
	 * Nothing is sent here; once connected, the pending event, if the context holds one, is
	 * replayed from Open.
	 */
	public void login() throws Exception {
		getContext().actionConnect();
	}

	public void logout() throws Exception {
		getContext().actionConnect();
	}

	public void activate() throws Exception {
		getContext().actionConnect();
	}

	public void deactivate() throws Exception {
		getContext().actionConnect();
	}

	public void transaction() throws Exception {
		getContext().actionConnect();
	}

	public void commit() throws Exception {
		getContext().actionConnect();
	}

	/**
	 * The request that opened the connection is fired again in Open.
	 */
	public void connected() throws Exception {
		// Switching first means a replay routed through the current state reaches Open's
		// sendPendingRequest, not this class's connect, which would only connect again.
		getContext().setState(new Open(getContext()));
		if (getContext().conditionHasPendingEvent()) {
			getContext().actionRepeatPendingEvent();
		}
	}

	/**
	 * The pending request fails before its data is cleared.
	 */
	public void connectFailed() throws Exception {
		getContext().actionErrorConnectFailed();
		getContext().actionClearPendingEvent();
		getContext().actionClearPendingCancel();
		getContext().setState(new ErrorState(getContext()));
	}

	/**
	 * Nothing is open; the disconnect is still reported so the caller is answered.
	 */
	public void disconnect() throws Exception {
		getContext().actionDisconnect();
	}
}
