/*
 * Holds the state machine while it waits for the response to an init-transaction-with-dialog
 * request. The owning AbstractContext calls the method that matches each incoming event, and that
 * method runs context actions and may install the next state through setState. On entry both
 * pending flags are cleared. A success, error or busy response, or a timeout, ends the command in
 * CommandFinishedInOpen. A disconnect request or a lost keep-alive leads to Disconnected, and a
 * failed connect leads to ErrorState. Most new requests are refused with a request-in-progress
 * error and the state stays as it is; cancel, disconnect and changeLanguage are handled
 * differently.
 */
package com.velneria.timapi.statemachine.sixml.states;

import com.velneria.timapi.statemachine.sixml.AbstractContext;

import java.util.logging.Level;

/**
* This class defines the state WaitInitTransactionWithDialog of the state machine
* Provide interface: methods handle the events the state machine recognise.
* Framework: set the next state dependent on the event received 
*/
public class WaitInitTransactionWithDialog extends DefaultState { 
	/**
	 * Fully qualified class name, held as a package-private constant string.
	 */
	static final String CLASS_NAME = "com.velneria.timapi.statemachine.sixml.states.WaitInitTransactionWithDialog";

	/**
	 * The context goes to DefaultState, and every action and transition below reaches it through
	 * getContext().
	 */
	public WaitInitTransactionWithDialog( AbstractContext context) {
		super(context);
	}

	/**
	 * The base entry logic runs first. The two clears that follow start the state with no pending
	 * event and no pending cancel, and cancel() later tests exactly that through
	 * conditionHasPendingEvent.
	 */
	public void enterState() throws Exception {
		super.enterState();
		// clear pending event!!!
		getContext().actionClearPendingEvent();
		getContext().actionClearPendingCancel();
	}

	/**
	 * A request that arrives while the response is still awaited is answered with
	 * actionErrorRequestInProgress, and no transition happens. Every handler below that only makes
	 * this call follows the same rule.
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
     * Cancel is always passed on through actionCancel. When the context reports a pending event,
     * the pending-cancel flag is set first, before actionCancel runs; without a pending event no
     * flag is touched.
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
	 * The error response is issued first, then the pending flags are cleared, and only then is the
	 * connection torn down and Disconnected installed. Moving actionDisconnect earlier would
	 * change which of these steps run against an open connection.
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

	/**
	 * A repeat of the request being awaited is refused like any other request. It does not replace
	 * the one in flight.
	 */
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
	 * The connection-established event is ignored here: it runs no action and changes no state.
	 */
	public void connected() throws Exception {
	}

	/**
	 * Both flags are cleared before ErrorState is installed, so neither one is still set when the
	 * error state takes over.
	 */
	public void connectFailed() throws Exception {
		getContext().actionClearPendingEvent();
        getContext().actionClearPendingCancel();
		getContext().setState(new ErrorState(getContext()));
	}

	/**
	 * The success payload is processed while this state is still current, and only then does the
	 * machine move to CommandFinishedInOpen. This path leaves the pending flags as they are.
	 */
	public void responseRequest() throws Exception {
		getContext().actionProcessResponseInitTransactionWithDialog();
		getContext().setState(new CommandFinishedInOpen(getContext()));
	}

	/**
	 * The error and busy responses share one sequence: clear both flags, process the response as
	 * an error, then finish in CommandFinishedInOpen.
	 */
	public void responseError() throws Exception {
		getContext().actionClearPendingEvent();
        getContext().actionClearPendingCancel();
        getContext().actionProcessResponseError();
		getContext().setState(new CommandFinishedInOpen(getContext()));
	}

	public void responseBusy() throws Exception {
		getContext().actionClearPendingEvent();
        getContext().actionClearPendingCancel();
        getContext().actionProcessResponseError();
        getContext().setState(new CommandFinishedInOpen(getContext()));
	}

	/**
	 * A response timeout is reported through actionErrorTimeout and ends in the same state as a
	 * normal response.
	 */
	public void timeout() throws Exception {
		getContext().actionErrorTimeout();
		getContext().setState(new CommandFinishedInOpen(getContext()));
	}

	/**
	 * The catch covers every step, including setState. If clearing, reporting or disconnecting
	 * throws, the Throwable is logged with the inherited logger and Disconnected is still
	 * installed, so the machine does not stay waiting on a dead link.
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
     * Reader, card-eject, maintenance-window and service-menu requests are rejected in the same
     * way as the transaction requests above.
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

	/**
	 * A language change is the one ordinary request allowed while waiting, and only when
	 * conditionHasGuideUnattended holds. Otherwise it is reported through
	 * actionErrorDisabledFeature. In both cases the state stays as it is.
	 */
	public void changeLanguage() throws Exception {
		if( ! getContext().conditionHasGuideUnattended()) {
			getContext().actionErrorDisabledFeature();
		}else { 
			getContext().actionChangeLanguage();
		}
	}

    public void balanceInquiry() throws Exception {
        getContext().actionErrorRequestInProgress();
    }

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
     * The checkout, loyalty, VAS and device-maintenance requests that close the class are refused
     * as well, and none of them changes the state.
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
