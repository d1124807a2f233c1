/*
 * All access to the state and the event queue goes through methods synchronized on this object. A
 * second thread calling fireEvent or getState therefore waits until the current queue has been
 * drained. Nesting is detected with the processing flag rather than a thread check: only the
 * thread holding the lock can see the flag set, so a nested fireEvent always comes from a state
 * that is handling an event. setState runs the entry action inline, so events the entry action
 * fires are queued behind the one being handled.
 */
package com.velneria.timapi.statemachine.sixml;

import com.velneria.timapi.statemachine.sixml.states.DefaultState;

import java.util.ArrayDeque;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Context of the SIXml state machine. It holds the current state and runs events to completion:
 * an event fired while another is being handled is queued and handled afterwards, in order.
 * States decide what happens on each event and call the actions and conditions declared here;
 * the implementing class performs them on the terminal connection.
 */
public abstract class AbstractContext {

    /**
     * An event as a call on the current state, e.g. {@code DefaultState::transaction}.
     */
    public interface StateEvent {
        /**
         * An exception thrown here is caught and logged by fireEvent, which then moves on to the
         * next queued event.
         */
        void fire(DefaultState state) throws Exception;
    }

    protected final Logger logger;
    private final ArrayDeque<StateEvent> events = new ArrayDeque<>();
    private DefaultState state;
    /**
     * True only while fireEvent drains the queue; a fireEvent call made during that time adds its
     * event and returns at once. For example, while event A is handled, A's state fires B: B is
     * queued, the call returns, and B runs after A on the state that A left current.
     */
    private boolean processing;

    protected AbstractContext(Logger logger) {
        this.logger = logger;
    }

    public synchronized DefaultState getState() {
        return state;
    }

    /**
     * Switches to the new state and runs its entry action.
     */
    public synchronized void setState(DefaultState newState) throws Exception {
        // Logged before the switch so the old state's name is still available; "none" covers the
        // very first call.
        logger.fine("State " + (state != null ? state.getClass().getSimpleName() : "none") + " -> " + newState.getClass().getSimpleName());
        state = newState;
        // Runs after the field is updated, so anything the entry action fires or asks for already
        // sees the new state; an exception from enterState goes to the caller of setState.
        newState.enterState();
    }

    /**
     * Queues the event and, unless an event is already being handled on this call stack, handles
     * queued events until none is left. An exception of a state is logged and does not stop the
     * following events.
     */
    public synchronized void fireEvent(StateEvent event) {
        events.add(event);
        if (processing) return;
        processing = true;
        try {
            StateEvent next;
            // Uses poll rather than an iterator because events handled in the loop may add further
            // events to the same queue.
            while ((next = events.poll()) != null) {
                try {
                    next.fire(state);
                } catch (Exception e) {
                    logger.log(Level.SEVERE, "Exception in state " + state.getClass().getSimpleName(), e);
                }
            }
        } finally {
            // Reset in finally so that an Error escaping the loop does not leave the flag set; any
            // events still queued then wait for the next fireEvent call.
            processing = false;
        }
    }

    // Actions

    /** Opens the connection to the terminal; fires connected or connectFailed. */
    public abstract void actionConnect() throws Exception;

    /** Closes the connection and reports the disconnect to the listeners. */
    public abstract void actionDisconnect() throws Exception;

    /** Sends the next message of the pending request to the terminal. */
    public abstract void actionSendRequest() throws Exception;

    /** Handles a successful response to the message sent last. */
    public abstract void actionProcessResponse() throws Exception;

    /** Handles an error response: the pending request fails with the terminal's result code. */
    public abstract void actionProcessResponseError() throws Exception;

    public abstract void actionProcessResponseInitTransactionWithDialog() throws Exception;

    public abstract void actionProcessResponseLoyaltyData() throws Exception;

    public abstract void actionProcessResponseOpenDialogMode() throws Exception;

    /** Fires the pending request's event again, e.g. once the connection is open. */
    public abstract void actionRepeatPendingEvent() throws Exception;

    public abstract void actionClearPendingEvent() throws Exception;

    public abstract void actionSetPendingCancel() throws Exception;

    public abstract void actionClearPendingCancel() throws Exception;

    /** Asks the terminal to cancel the request it is processing. */
    public abstract void actionCancel() throws Exception;

    public abstract void actionChangeLanguage() throws Exception;

    /** The request that fired the event fails: another request is in progress. */
    public abstract void actionErrorRequestInProgress() throws Exception;

    /** The request that fired the event fails: it is not possible in the current state. */
    public abstract void actionErrorInvalidState() throws Exception;

    /** The request that fired the event fails: the terminal does not offer it. */
    public abstract void actionErrorDisabledFeature() throws Exception;

    /** The pending request fails: the terminal could not be reached. */
    public abstract void actionErrorConnectFailed() throws Exception;

    /** The pending request fails: no response in time. */
    public abstract void actionErrorTimeout() throws Exception;

    /** The pending request fails: the connection was lost. */
    public abstract void actionErrorConnectionLost() throws Exception;

    /** The pending request fails because the POS disconnects while it runs. */
    public abstract void actionSendErrorResponseDisconnect() throws Exception;

    // Conditions

    public abstract boolean conditionHasPendingEvent();

    /** True while the pending request has further messages to send. */
    public abstract boolean conditionHasNextStep();

    public abstract boolean conditionHasGuideUnattended();
}
