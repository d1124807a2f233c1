/*
 * Holds the state machine while it waits for the response that actionProcessResponseLoyaltyData
 * handles. The AbstractContext calls one method per event, and each method runs context actions
 * and may choose the next state with setState. On entry the pending event and the pending cancel
 * are reset. A success, error or busy response, or a timeout, leads to CommandFinishedInOpen. A
 * disconnect or a keep-alive loss leads to Disconnected, and a failed connect to ErrorState. Apart
 * from cancel and disconnect, every incoming request is refused with a request-in-progress error.
 */
package com.velneria.timapi.statemachine.sixml.states;

import com.velneria.timapi.statemachine.sixml.AbstractContext;

import java.util.logging.Level;

/**
* This class defines the state WaitLoyaltyData of the state machine
* Provide interface: methods handle the events the state machine recognise.
* Framework: set the next state dependent on the event received 
*/
public class WaitLoyaltyData extends DefaultState { 
	/**
	 * Fully qualified class name, held as a package-private constant string.
	 */
	static final String CLASS_NAME = "com.velneria.timapi.statemachine.sixml.states.WaitLoyaltyData";

	/**
	 * The context handed to DefaultState is the receiver of every action and setState call in this
	 * class.
	 */
	public WaitLoyaltyData( AbstractContext context) {
		super(context);
	}

	/**
	 * Entry logic from DefaultState runs before the reset, so this state begins with both pending
	 * flags cleared. cancel() depends on that through conditionHasPendingEvent.
	 */
	public void enterState() throws Exception {
		super.enterState();
		// clear pending event!!!
		getContext().actionClearPendingEvent();
		getContext().actionClearPendingCancel();
	}

	/**
	 * While the response is outstanding, a request is answered with actionErrorRequestInProgress
	 * and the machine stays here. Each handler below that makes only this call behaves the same
	 * way.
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
     * actionCancel runs in both branches. The only difference is that a recorded pending event
     * first gets the pending-cancel flag set next to it.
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
	 * The order is: send the disconnect error response, clear both flags, close the connection,
	 * and finally switch to Disconnected.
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
	 * Requests that would start another command, including this one, cannot begin while the
	 * loyalty response is still awaited.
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
	 * Ignored in this state: the handler runs no action and makes no transition.
	 */
	public void connected() throws Exception {
	}

	/**
	 * The flags are cleared before the switch, so ErrorState is installed with neither pending
	 * flag set.
	 */
	public void connectFailed() throws Exception {
		getContext().actionClearPendingEvent();
        getContext().actionClearPendingCancel();
		getContext().setState(new ErrorState(getContext()));
	}

	/**
	 * The loyalty response is processed before the transition to CommandFinishedInOpen. The
	 * pending flags are not cleared on this path.
	 */
	public void responseRequest() throws Exception {
		getContext().actionProcessResponseLoyaltyData();
		getContext().setState(new CommandFinishedInOpen(getContext()));
	}

	/**
	 * Error and busy responses run the same steps: reset the flags, process the error, then move
	 * to CommandFinishedInOpen.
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
	 * A timeout reports actionErrorTimeout and then finishes the command exactly as a response
	 * would.
	 */
	public void timeout() throws Exception {
		getContext().actionErrorTimeout();
		getContext().setState(new CommandFinishedInOpen(getContext()));
	}

	/**
	 * Catching Throwable means a failure in any cleanup step is only logged, through the inherited
	 * logger. Disconnected is still set in the catch, so a lost keep-alive always ends the wait.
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


    /**
     * A second loyalty-data request is refused too. It does not restart or replace the outstanding
     * one.
     */
    public void loyaltyData() throws Exception  {
        getContext().actionErrorRequestInProgress();
    }


    public void startCheckout() throws Exception  {
        getContext().actionErrorRequestInProgress();
    }


    public void finishCheckout() throws Exception  {
        getContext().actionErrorRequestInProgress();
    }


    /**
     * The remaining loyalty-basket, VAS and maintenance requests at the end of the class are also
     * refused without a state change.
     */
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
