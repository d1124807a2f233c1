/*
 * Gives every request and connection event a fallback reaction, so a subclass state overrides only
 * the events it handles. Every state holds one context, reached through getContext. A state acts
 * only by calling the context's condition and action methods, and by handing the context a new
 * state object through setState. Requests end in requestNotHandled and connection events in
 * eventIgnored. Changing either helper therefore changes every state that does not override that
 * event.
 */
package com.velneria.timapi.statemachine.sixml.states;

import com.velneria.timapi.statemachine.sixml.AbstractContext;

import java.util.logging.Logger;

/**
 * Base of all states of the SIXml state machine. Each event is a method; a state overrides the
 * events it handles. By default a request is rejected as not possible in this state, and a
 * connection event the state does not expect is logged and ignored.
 */
public class DefaultState {

	/**
	 * Shared by all states and named after the package, so every state's entry and ignored-event
	 * lines go to one logger: entries at FINEST, ignored events at FINE.
	 */
	protected static final Logger logger = Logger.getLogger("com.velneria.timapi.statemachine.sixml");

	/**
	 * Final, so a state object is bound to one context; a transition builds a new state object
	 * rather than rebinding this one.
	 */
	private final AbstractContext context;

	public DefaultState(AbstractContext context) {
		this.context = context;
	}

	public AbstractContext getContext() {
		return context;
	}

	/**
	 * Entry action; runs when the context switches to this state.
	 */
	public void enterState() throws Exception {
		// Subclasses that override this call super first, as CommandFinishedInOpen does, so the
		// entry is still logged; the simple class name names the state, e.g. "enter WaitResponse".
		logger.finest("enter " + getClass().getSimpleName());
	}

	/**
	 * A request the state does not handle fails with an invalid-state error.
	 */
	protected void requestNotHandled() throws Exception {
		// The context call is the whole rejection: no new state is set, so the machine stays where
		// it was after an unhandled request.
		getContext().actionErrorInvalidState();
	}

	/**
	 * A connection event the state does not expect changes nothing.
	 */
	protected void eventIgnored(String event) {
		// Only logs: no state change and no error reaches the caller. For example, a
		// responseRequest arriving in Open logs "event responseRequest ignored in Open".
		logger.fine("event " + event + " ignored in " + getClass().getSimpleName());
	}

	/**
	 * From here through transaction, each request delegates to requestNotHandled; Disconnected,
	 * Open and WaitResponse override different subsets of them.
	 */
	public void activate() throws Exception {
		requestNotHandled();
	}

	public void activateServiceMenu() throws Exception {
		requestNotHandled();
	}

	public void applicationInformation() throws Exception {
		requestNotHandled();
	}

	public void balance() throws Exception {
		requestNotHandled();
	}

	public void balanceInquiry() throws Exception {
		requestNotHandled();
	}

	public void changeLanguage() throws Exception {
		requestNotHandled();
	}

	public void changeSettings() throws Exception {
		requestNotHandled();
	}

	public void clientIdentification() throws Exception {
		requestNotHandled();
	}

	public void closeDialogMode() throws Exception {
		requestNotHandled();
	}

	public void closeMaintenanceWindow() throws Exception {
		requestNotHandled();
	}

	public void closeReader() throws Exception {
		requestNotHandled();
	}

	public void commit() throws Exception {
		requestNotHandled();
	}

	public void connect() throws Exception {
		requestNotHandled();
	}

	public void counterRequest() throws Exception {
		requestNotHandled();
	}

	public void dccRates() throws Exception {
		requestNotHandled();
	}

	public void deactivate() throws Exception {
		requestNotHandled();
	}

	public void deviceMaintenance() throws Exception {
		requestNotHandled();
	}

	public void ejectCard() throws Exception {
		requestNotHandled();
	}

	public void finishCheckout() throws Exception {
		requestNotHandled();
	}

	public void hardwareInformation() throws Exception {
		requestNotHandled();
	}

	public void initTransaction() throws Exception {
		requestNotHandled();
	}

	public void initTransactionWithDialog() throws Exception {
		requestNotHandled();
	}

	public void login() throws Exception {
		requestNotHandled();
	}

	public void logout() throws Exception {
		requestNotHandled();
	}

	public void loyaltyData() throws Exception {
		requestNotHandled();
	}

	public void openDialogMode() throws Exception {
		requestNotHandled();
	}

	public void openMaintenanceWindow() throws Exception {
		requestNotHandled();
	}

	public void openReader() throws Exception {
		requestNotHandled();
	}

	public void printOnTerminal() throws Exception {
		requestNotHandled();
	}

	public void provideLoyaltyBasket() throws Exception {
		requestNotHandled();
	}

	public void provideVasResult() throws Exception {
		requestNotHandled();
	}

	public void reboot() throws Exception {
		requestNotHandled();
	}

	public void receiptRequest() throws Exception {
		requestNotHandled();
	}

	public void reconciliation() throws Exception {
		requestNotHandled();
	}

	public void reconfig() throws Exception {
		requestNotHandled();
	}

	public void rollback() throws Exception {
		requestNotHandled();
	}

	public void sendCardCommand() throws Exception {
		requestNotHandled();
	}

	public void showDialog() throws Exception {
		requestNotHandled();
	}

	public void showSignatureCapture() throws Exception {
		requestNotHandled();
	}

	public void softwareUpdate() throws Exception {
		requestNotHandled();
	}

	public void startCheckout() throws Exception {
		requestNotHandled();
	}

	public void systemInformation() throws Exception {
		requestNotHandled();
	}

	public void transaction() throws Exception {
		requestNotHandled();
	}

	/**
	 * From here on the methods are connection and response events, not requests; each passes its
	 * own name to eventIgnored for the log line.
	 */
	public void cancel() throws Exception {
		eventIgnored("cancel");
	}

	public void disconnect() throws Exception {
		eventIgnored("disconnect");
	}

	public void connected() throws Exception {
		eventIgnored("connected");
	}

	public void connectFailed() throws Exception {
		eventIgnored("connectFailed");
	}

	public void responseRequest() throws Exception {
		eventIgnored("responseRequest");
	}

	public void responseError() throws Exception {
		eventIgnored("responseError");
	}

	public void responseBusy() throws Exception {
		eventIgnored("responseBusy");
	}

	public void timeout() throws Exception {
		eventIgnored("timeout");
	}

	public void keepAliveTimeout() throws Exception {
		eventIgnored("keepAliveTimeout");
	}

}
