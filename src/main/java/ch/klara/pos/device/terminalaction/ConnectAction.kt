/*
 * Connects a terminal and relays the outcome to a caller-supplied callback. The action implements
 * TerminalConnectionCallback itself, hands itself to the terminal, and forwards each event to the
 * listener. Both the listener and the activity are held weakly, so events that arrive after they
 * are collected or cleared are dropped.
 */
package ch.klara.pos.device.terminalaction

import android.app.Activity

import ch.klara.pos.device.terminal.ITerminal
import ch.klara.pos.device.terminal.branch.ccv.CcvTerminal
import ch.klara.pos.device.terminal.callback.TerminalConnectionCallback

import java.lang.ref.WeakReference

class ConnectAction(
    activity: Activity? = null,
    val source: String,
    callback: TerminalConnectionCallback
) : TerminalNoResultAction(), TerminalConnectionCallback {
    /**
     * Mutable so that setCallback can attach a new listener to an action that is already running.
     */
    private var callbackReference = WeakReference(callback)
    private val activityReference = WeakReference(activity)

    override fun executeOn(terminal: CcvTerminal) {
        try {
            // Any exception thrown synchronously by either connect path is reported as a plain
            // onConnectFail() instead of propagating to the caller.
            terminal.activateTerminal(this)
        } catch (e: Exception) {
            onConnectFail()
        }
    }

    override fun executeOnOtherTerminal(terminal: ITerminal) {
        try {
            // The activity may already be collected, in which case null is passed on to connect.
            terminal.connect(activityReference.get(), source, this)
        } catch (e: Exception) {
            onConnectFail()
        }
    }

    fun setCallback(callback: TerminalConnectionCallback) {
        callbackReference = WeakReference(callback)
    }

    /**
     * Detaches the listener; any later connection events are silently ignored.
     */
    fun clear() {
        callbackReference.clear()
    }

    override fun onConnectSuccess() {
        callbackReference.get()?.onConnectSuccess()
    }

    override fun onConnectFail() {
        callbackReference.get()?.onConnectFail()
    }

    override fun onConnectFail(errorCode: String?) {
        callbackReference.get()?.onConnectFail(errorCode)
    }
}
