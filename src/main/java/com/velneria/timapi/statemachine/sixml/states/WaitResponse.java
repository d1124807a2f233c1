/*
 * Holds the machine while a request's message awaits the terminal's answer. Every new request gets
 * a request-in-progress error and the state is left as it is, so only one request runs at a time.
 * Responses drive the state. responseRequest either sends the next message of the same request and
 * stays, or ends the request. Error replies, busy replies and timeouts also end it. Each normal
 * ending enters CommandFinishedInOpen, whose entry clears the pending event and cancel. Connection
 * loss and disconnect clear them directly and go to Disconnected.
 */
package com.velneria.timapi.statemachine.sixml.states;

import com.velneria.timapi.statemachine.sixml.AbstractContext;

/**
 * A message of the pending request was sent; waiting for the terminal's response.
 */
public class WaitResponse extends DefaultState {

	public WaitResponse(AbstractContext context) {
		super(context);
	}
	/**
	 * Every request from here through transaction is rejected the same way. Unlike DefaultState's
	 * invalid-state error, this tells the caller that a request is already running. No new state
	 * is set.
	 */
	public void activate() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void activateServiceMenu() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void applicationInformation() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void balance() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void balanceInquiry() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void changeLanguage() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void changeSettings() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void clientIdentification() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void closeDialogMode() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void closeMaintenanceWindow() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void closeReader() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void commit() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void connect() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void counterRequest() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void dccRates() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void deactivate() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void deviceMaintenance() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void ejectCard() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void finishCheckout() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void hardwareInformation() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void initTransaction() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void initTransactionWithDialog() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void login() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void logout() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void loyaltyData() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void openDialogMode() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void openMaintenanceWindow() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void openReader() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void printOnTerminal() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void provideLoyaltyBasket() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void provideVasResult() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void reboot() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void receiptRequest() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void reconciliation() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void reconfig() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void rollback() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void sendCardCommand() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void showDialog() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void showSignatureCapture() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void softwareUpdate() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void startCheckout() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void systemInformation() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void transaction() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	/**
	 * The terminal is asked to cancel; its answer to the pending request follows as a response.
	 */
	public void cancel() throws Exception {
		// The cancel flag is set only when a request is pending; a cancel is passed to the
		// terminal either way. Every exit from this state clears the flag.
		if (getContext().conditionHasPendingEvent()) {
			getContext().actionSetPendingCancel();
		}
		getContext().actionCancel();
	}

	/**
	 * A request of several messages (login, activate, transaction, commit) sends the next one here.
	 */
	public void responseRequest() throws Exception {
		// The response is processed before checking for a next step, so each message's result is
		// handled, including the last one's.
		getContext().actionProcessResponse();
		// True means more messages belong to this request: the next one is sent and the state
		// stays WaitResponse. For example, a three-message request takes this branch after the
		// first and second answers, then finishes after the third.
		if (getContext().conditionHasNextStep()) {
			getContext().actionSendRequest();
		} else {
			// No step left: the request is complete, and the new state's entry drops its pending
			// data.
			getContext().setState(new CommandFinishedInOpen(getContext()));
		}
	}

	/**
	 * An error reply ends the whole request, even if more messages were planned; the remaining
	 * steps are never sent.
	 */
	public void responseError() throws Exception {
		getContext().actionProcessResponseError();
		getContext().setState(new CommandFinishedInOpen(getContext()));
	}

	/**
	 * Handled exactly like responseError: a busy reply ends the request, with no wait and no retry
	 * here.
	 */
	public void responseBusy() throws Exception {
		getContext().actionProcessResponseError();
		getContext().setState(new CommandFinishedInOpen(getContext()));
	}

	/**
	 * A missing answer ends the request with a timeout error but keeps the connection, returning
	 * to the connected state rather than to Disconnected.
	 */
	public void timeout() throws Exception {
		getContext().actionErrorTimeout();
		getContext().setState(new CommandFinishedInOpen(getContext()));
	}

	/**
	 * The connection was lost: the pending request fails, then the disconnect is reported.
	 */
	public void keepAliveTimeout() throws Exception {
		// The error comes first so the pending request is answered before its data is cleared;
		// only after that is the connection closed.
		getContext().actionErrorConnectionLost();
		getContext().actionClearPendingEvent();
		getContext().actionClearPendingCancel();
		getContext().actionDisconnect();
		getContext().setState(new Disconnected(getContext()));
	}

	public void disconnect() throws Exception {
		// Unlike a keep-alive timeout, a requested disconnect answers the pending request with a
		// disconnect error response; the remaining steps match keepAliveTimeout.
		getContext().actionSendErrorResponseDisconnect();
		getContext().actionClearPendingEvent();
		getContext().actionClearPendingCancel();
		getContext().actionDisconnect();
		getContext().setState(new Disconnected(getContext()));
	}

	/**
	 * Unlike Disconnected.connectFailed, no connect-failed error is raised here. The pending data
	 * is only dropped, and from ErrorState the next request tries to connect again.
	 */
	public void connectFailed() throws Exception {
		getContext().actionClearPendingEvent();
		getContext().actionClearPendingCancel();
		getContext().setState(new ErrorState(getContext()));
	}
}
