/*
 * Starts a card purchase and turns the terminal's transaction callbacks into events on an RxJava
 * ObservableEmitter. The action registers itself as the TerminalTransactionCallback, and each
 * result is forwarded to the emitter, which is held weakly together with the activity. Once either
 * is cleared or collected, results are dropped. setCallback can reattach a new emitter
 * mid-transaction.
 */
package ch.klara.pos.device.terminalaction

import android.app.Activity

import ch.klara.pos.device.terminal.ITerminal
import ch.klara.pos.device.terminal.branch.ccv.CcvTerminal
import ch.klara.pos.device.terminal.callback.TerminalTransactionCallback
import ch.klara.pos.device.terminal.exception.TimSixConnectionFailException
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper
import ch.klara.pos.domain.interactor.terminal.TerminalCardPayment
import ch.klara.pos.domain.interactor.terminal.TerminalConnectException

import io.reactivex.ObservableEmitter

import java.lang.ref.WeakReference

class PurchaseAction(
    activity: Activity,
    private val maxAmountToPay: BigDecimalWrapper,
    val amount: BigDecimalWrapper,
    val source: String,
    callback: ObservableEmitter<TerminalCardPayment>
) : TerminalNoResultAction(), TerminalTransactionCallback {
    /**
     * Weak, so a disposed subscriber is not kept alive by a long-running terminal transaction.
     */
    private var callbackReference: WeakReference<ObservableEmitter<TerminalCardPayment>> =
        WeakReference(callback)

    private val activityReference: WeakReference<Activity> = WeakReference(activity)

    override fun executeOn(terminal: CcvTerminal) {
        // Only the CCV path passes maxAmountToPay; other terminals receive the activity, which may
        // be null, and the amount.
        terminal.purchase(source, maxAmountToPay, amount, this)
    }

    override fun executeOnOtherTerminal(terminal: ITerminal) {
        terminal.purchase(activityReference.get(), source, amount, this)
    }

    fun setCallback(callback: ObservableEmitter<TerminalCardPayment>) {
        callbackReference = WeakReference(callback)
    }

    fun clear() {
        callbackReference.clear()
    }

    override fun onTransactionComplete(response: TerminalCardPayment) {
        // get() is evaluated separately for each call, so if the emitter is collected in between,
        // onNext can arrive without a matching onComplete.
        callbackReference.get()?.onNext(response)
        callbackReference.get()?.onComplete()
    }

    override fun onTransactionComplete() {
        callbackReference.get()?.onComplete()
    }

    override fun onTransactionFailed(e: Exception) {
        // The terminal-specific connection failure is translated into the domain
        // TerminalConnectException; tryOnError drops the error instead of throwing when the
        // emitter is already disposed.
        if (e is TimSixConnectionFailException) {
            callbackReference.get()?.tryOnError(TerminalConnectException())
        } else {
            callbackReference.get()?.tryOnError(e)
        }
    }
}
