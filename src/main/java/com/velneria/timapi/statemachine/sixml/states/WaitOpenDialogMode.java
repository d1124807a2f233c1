/*
 * Holds the state machine while it waits for the response to an open-dialog-mode request. The
 * AbstractContext routes each event to the matching method, which runs context actions and may
 * install a new state through setState. Entry runs only the base logic, so the pending flags are
 * not reset here. A success response is processed and leads to DialogMode. Error, busy and timeout
 * clear both flags and return to Open. Disconnect and keep-alive loss lead to Disconnected, and a
 * failed connect to ErrorState. All other requests except cancel are refused as in progress.
 */
package com.velneria.timapi.statemachine.sixml.states;

import com.velneria.timapi.statemachine.sixml.AbstractContext;

import java.util.logging.Level;

/**
* This class defines the state WaitOpenDialogMode of the state machine
* Provide interface: methods handle the events the state machine recognise.
* Framework: set the next state dependent on the event received 
*/
public class WaitOpenDialogMode extends DefaultState { 
	/**
	 * Fully qualified class name, held as a package-private constant string.
	 */
	static final String CLASS_NAME = "com.velneria.timapi.statemachine.sixml.states.WaitOpenDialogMode";

	/**
	 * Every action and transition in this class goes through the context handed to DefaultState
	 * here.
	 */
	public WaitOpenDialogMode( AbstractContext context) {
		super(context);
	}

	/**
	 * Only the base entry logic runs. Whatever pending event or pending cancel was set before
	 * entry is still set afterwards.
	 */
	public void enterState() throws Exception {
		super.enterState();
	}

	/**
	 * While the dialog-mode response is outstanding, requests get actionErrorRequestInProgress and
	 * the state is kept. The same holds for every handler below that contains only this call.
	 */
	public void activate() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void applicationInformation() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void balance() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

    /**
     * A cancel always reaches actionCancel. If a pending event exists, which here may be one
     * carried over from before entry, the pending-cancel flag is set first.
     */
    public void cancel() throws Exception {
        if( getContext().conditionHasPendingEvent()) {
            getContext().actionSetPendingCancel();
            getContext().actionCancel();
        }else {
            getContext().actionCancel();
        }
    }

	public void changeSettings() throws Exception {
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

	public void deactivate() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	/**
	 * The disconnect error response goes out before the flags are cleared, the connection is
	 * closed and Disconnected takes over.
	 */
	public void disconnect() throws Exception {
	    getContext().actionSendErrorResponseDisconnect();
	    getContext().actionClearPendingEvent();
        getContext().actionClearPendingCancel();
		getContext().actionDisconnect();
		getContext().setState(new Disconnected(getContext()));
	}

	public void dccRates() throws Exception {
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

	public void clientIdentification() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void login() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void logout() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void reboot() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void reconciliation() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void receiptRequest() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void reconfig() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void rollback() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void softwareUpdate() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void systemInformation() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void transaction() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	/**
	 * The connected event has no effect in this state.
	 */
	public void connected() throws Exception {
	}

	/**
	 * The flags are cleared before the switch, so neither is set when ErrorState is installed.
	 */
	public void connectFailed() throws Exception {
		getContext().actionClearPendingEvent();
        getContext().actionClearPendingCancel();
		getContext().setState(new ErrorState(getContext()));
	}

	/**
	 * Only a successful response reaches DialogMode, and the response is processed before the
	 * switch. The pending flags stay untouched on this path.
	 */
	public void responseRequest() throws Exception {
		getContext().actionProcessResponseOpenDialogMode();
		getContext().setState(new DialogMode(getContext()));
	}

	/**
	 * On an error response the dialog mode was not opened, so the machine returns to Open, not
	 * DialogMode, after clearing the flags and processing the error.
	 */
	public void responseError() throws Exception {
		getContext().actionClearPendingEvent();
        getContext().actionClearPendingCancel();
        getContext().actionProcessResponseError();
		getContext().setState(new Open(getContext()));
	}

	/**
	 * A busy response is treated exactly like an error response, including the return to Open.
	 */
	public void responseBusy() throws Exception {
		getContext().actionClearPendingEvent();
        getContext().actionClearPendingCancel();
        getContext().actionProcessResponseError();
		getContext().setState(new Open(getContext()));
	}

	/**
	 * In this state a timeout clears both flags before it reports the error and falls back to
	 * Open. The timeout leaves no pending cancel behind.
	 */
	public void timeout() throws Exception {
		getContext().actionClearPendingEvent();
        getContext().actionClearPendingCancel();
		getContext().actionErrorTimeout();
		getContext().setState(new Open(getContext()));
	}

	/**
	 * Any Throwable from the cleanup steps is logged through the inherited logger, and
	 * Disconnected is still installed in the catch.
	 */
	public void keepAliveTimeout() throws Exception {
		try{
			getContext().actionClearPendingEvent();
			getContext().actionClearPendingCancel();
			getContext().actionErrorConnectionLost();
			getContext().actionDisconnect();
			getContext().setState(new Disconnected(getContext()));
		}catch (Throwable t) {
	        logger.log(Level.SEVERE, "Exception", t);
	        getContext().setState(new Disconnected(getContext()));
		}
	}

    /**
     * Reader, eject, maintenance and service-menu requests are refused like the requests above.
     */
    public void closeReader() throws Exception {
        getContext().actionErrorRequestInProgress();
    }
    
    public void openReader() throws Exception {
        getContext().actionErrorRequestInProgress();
    }

	public void ejectCard() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void openMaintenanceWindow() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void closeMaintenanceWindow() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

	public void activateServiceMenu() throws Exception {
		getContext().actionErrorRequestInProgress();
	}

    public void balanceInquiry() throws Exception {
        getContext().actionErrorRequestInProgress();
    }

    /**
     * Asking to open dialog mode again while the first request is pending is refused, and so is
     * closeDialogMode below, because dialog mode is not yet open.
     */
    public void openDialogMode() throws Exception {
        getContext().actionErrorRequestInProgress();
    }

    public void closeDialogMode() throws Exception {
        getContext().actionErrorRequestInProgress();
    }

    public void showSignatureCapture() throws Exception {
        getContext().actionErrorRequestInProgress();
    }

    public void showDialog() throws Exception {
        getContext().actionErrorRequestInProgress();
    }


    public void sendCardCommand() throws Exception  {
        getContext().actionErrorRequestInProgress();
    }


    public void printOnTerminal() throws Exception  {
        getContext().actionErrorRequestInProgress();
    }


    public void loyaltyData() throws Exception  {
        getContext().actionErrorRequestInProgress();
    }


    /**
     * The checkout, loyalty, VAS and device-maintenance requests at the end are refused as well,
     * and the state is kept.
     */
    public void startCheckout() throws Exception  {
        getContext().actionErrorRequestInProgress();
    }


    public void finishCheckout() throws Exception  {
        getContext().actionErrorRequestInProgress();
    }


    public void provideLoyaltyBasket() throws Exception  {
        getContext().actionErrorRequestInProgress();
    }


    public void provideVasResult() throws Exception  {
        getContext().actionErrorRequestInProgress();
    }


    public void deviceMaintenance() throws Exception  {
        getContext().actionErrorRequestInProgress();
    }
}
