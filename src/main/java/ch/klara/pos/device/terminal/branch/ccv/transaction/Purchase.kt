/*
 * Runs one card payment on a CCV terminal through a FlowManager in "CardPayment" mode. The
 * instance must come from create, because execute reads the lateinit flowManager, ccvLogger and
 * amount. execute registers a cashier-display listener and an e-journal listener, then calls
 * CcvTerminalUtils.cardPayment. The e-journal listener stores a CardPaymentResponse parsed from
 * event XML. On a SUCCESS result that stored model gets the timestamp, the signature flag and the
 * amount, and is returned. Confirmation requests go to duplicationListener. Other display events
 * signal progressingListener. The abort helper runs after every execute, whether it succeeds or
 * throws.
 */
package ch.klara.pos.device.terminal.branch.ccv.transaction

import CCVCH.OPI.FlowManager
import CCVCH.OPI.FlowManagerEventArgs
import CCVCH.OPI.Message.CardServiceResponse
import CCVCH.OPI.Message.DeviceRequestCommand
import CCVCH.OPI.Message.DeviceResponseInputType
import android.util.Log
import ch.klara.pos.device.terminal.response.CardPaymentResponse
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper
import java.io.IOException
import java.text.ParseException
import java.util.function.Consumer
import kotlin.jvm.JvmStatic

class Purchase {
    lateinit var flowManager: FlowManager
    lateinit var ccvLogger: CcvLogger
    /**
     * This is set only in create. If it was never set, abort() does nothing.
     */
    private var abort: CcvTerminalUtils.Abort? = null
    lateinit var amount: BigDecimalWrapper

    // Listener.
    var cashierDisplayListener: Consumer<String>? = null
        set(onMessageListener) {
            // This is a plain setter. The current value is read on each display event, so it can
            // be swapped during a payment.
            field = onMessageListener
        }
    private var duplicationListener: Consumer<FlowManagerEventArgs>? = null
    private var progressingListener: Consumer<Boolean>? = null

    // Result.
    private var responseModel: CardPaymentResponse? = null

    // Getter, Setter.
    fun getDuplicationListener(): Consumer<FlowManagerEventArgs>? {
        return duplicationListener
    }

    fun setDuplicationListener(duplicationListener: Consumer<FlowManagerEventArgs>?) {
        this.duplicationListener = duplicationListener
    }

    fun getProgressingListener(): Consumer<Boolean>? {
        return progressingListener
    }

    fun setProgressingListener(progressListener: Consumer<Boolean>?) {
        progressingListener = progressListener
    }

    fun abort() {
        if (abort != null) {
            abort!!.clear()
        }
    }

    /**
     * The callback ignores the event arguments and runs on every journal printer event.
     */
    fun addRemoveCardSignListener(callback: Runnable) {
        flowManager.addJournalPrinterListener(FlowManager.JournalPrinterListener { e -> callback.run() })
    }

    @Throws(Exception::class)
    fun execute(): CardPaymentResponse? {
        // The outer catch rethrows unchanged. Registration errors, cardPayment failures, the
        // ParseException from the timestamp and the error from getError all reach the caller.
        return try {
            flowManager.addCashierDisplayListener(FlowManager.CashierDisplayListener { e ->
                handleDisplayMessage(e)
                handleConfirmDuplicationTransaction(e)
            })
            flowManager.addEJournalListener(FlowManager.EJournalListener { e -> updateResponseModel(e) })
            try {
                ccvLogger.logPurchaseRequest(amount)
                // After this call, responseModel holds whatever the e-journal listener stored
                // last. If nothing was stored, the update below does nothing and execute returns
                // null.
                val response = CcvTerminalUtils.cardPayment(flowManager, amount)
                ccvLogger.logPurchaseResponse(response)
                if (isSuccess(response)) {
                    updateResponseModel(response, amount)
                    responseModel
                } else {
                    // The finally block still runs abort before this exception leaves the method.
                    throw getError(response)
                }
            } finally {
                abort()
            }
        } catch (e: Exception) {
            throw e
        }
    }

    private fun handleDisplayMessage(e: FlowManagerEventArgs) {
        val outputXml = e.deviceRequest.outputXML
        val message = CcvTerminalUtils.getMessage(outputXml)
        if (cashierDisplayListener != null) {
            cashierDisplayListener!!.accept(message)
        }
        // Logging happens after the listener has been notified, so a listener that throws skips
        // the log.
        ccvLogger.logCashierDisplay(e)
    }

    // A confirmation request means the terminal asks whether to proceed with a duplicate payment.
    private fun handleConfirmDuplicationTransaction(e: FlowManagerEventArgs) {
        if (e.deviceRequest.command == DeviceRequestCommand.GetConfirmation.toString()) {
            ccvLogger.logConfirmDuplicationCommand(e)
            Log.e("proceedPayment..", e.deviceRequest.command)
            // The listener receives the event with a Boolean input type. e.success is set to true
            // after the listener returns, whatever the listener did.
            e.deviceResponseInputType = DeviceResponseInputType.Boolean
            if (duplicationListener != null) {
                duplicationListener!!.accept(e)
            }
            e.success = true
        } else {
            // Every display event that is not a confirmation request sends true to the listener.
            // handleDisplayMessage has already handled that same event.
            if (progressingListener != null) {
                progressingListener!!.accept(true)
            }
        }
    }

    private fun isSuccess(response: CardServiceResponse): Boolean {
        return CcvTerminalUtils.OverallResultString.of(response.overallResult) == CcvTerminalUtils.OverallResultString.SUCCESS
    }

    private fun updateResponseModel(e: FlowManagerEventArgs) {
        val xmlData = e.xmlData
        try {
            // Each e-journal event replaces the previous model. A parse failure is only printed
            // and keeps the earlier model.
            responseModel = CcvTerminalUtils.toCardPaymentResponse(xmlData)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @Throws(ParseException::class)
    private fun updateResponseModel(response: CardServiceResponse, amount: BigDecimalWrapper) {
        // The pattern expects milliseconds and a zone offset such as +01:00. A mismatch throws
        // ParseException out of execute.
        responseModel?.setPaymentTime(CcvTerminalUtils.toTimestamp(response.timeStamp, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"))
        // The comparison ignores case, so "true" gives true, while null or any other value gives
        // false.
        responseModel?.setSignature(REQUEST_SIGNATURE.equals(response.requestSignature, ignoreCase = true))
        responseModel?.setAmount(amount)
    }

    private fun getError(response: CardServiceResponse): Exception {
        return CcvTerminalUtils.getExceptionFromErrorCode(CcvTerminalUtils.OverallResultString.of(response.overallResult))
    }

    companion object {
        private const val REQUEST_SIGNATURE = "TRUE"

        @JvmStatic
        @Throws(IOException::class)
        fun create(ipAddress: String?, ccvLogger: CcvLogger, amount: BigDecimalWrapper): Purchase {
            val purchase = Purchase()
            purchase.ccvLogger = ccvLogger
            purchase.flowManager = CcvTerminalUtils.createFlowManager(ipAddress, ccvLogger.loggerUtils, "CardPayment")
            // Abort wraps the same FlowManager, so it must be built after flowManager is assigned.
            purchase.abort = CcvTerminalUtils.Abort(purchase.flowManager)
            purchase.amount = amount
            return purchase
        }
    }
}
