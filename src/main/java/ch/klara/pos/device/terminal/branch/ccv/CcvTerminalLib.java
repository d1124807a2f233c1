/*
 * Single hook the presenter calls to wrap each purchase stream with reconnect handling.
 */
package ch.klara.pos.device.terminal.branch.ccv;

import ch.klara.pos.device.terminal.response.CardPaymentResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

interface CcvTerminalLib {
    ObservableSource<CardPaymentResponse> handleReconnect(Observable<CardPaymentResponse> observable);
}
