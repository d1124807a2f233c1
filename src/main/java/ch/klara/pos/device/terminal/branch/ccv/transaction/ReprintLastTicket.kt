/*
 * Asks a CCV terminal to reprint its last ticket and fills a TicketReprintException model from the
 * journal receipt it sends during the call. An instance comes from create, or is shared through
 * init, getInstance and release. Init must run first, because getInstance only gives an existing
 * instance a new flow manager and logger and otherwise returns null.
 */
package ch.klara.pos.device.terminal.branch.ccv.transaction

import CCVCH.OPI.FlowManager
import CCVCH.OPI.FlowManagerEventArgs
import CCVCH.OPI.Message.CardServiceResponse

import android.util.Log

import ch.klara.pos.device.terminal.branch.TerminalConnectType
import ch.klara.pos.device.terminal.branch.ccv.ccvreceipt.EJournalReceiptParser
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper
import ch.klara.pos.domain.common.exception.terminal.TicketReprintException

import java.util.function.Consumer

class ReprintLastTicket(val lastMessage: TicketReprintException) {
    private val returnModel: TicketReprintException = TicketReprintException()
    lateinit var flowManager: FlowManager
    lateinit var ccvLogger: CcvLogger
    companion object {
        /**
         * The shared instance is null until init runs and again after release.
         */
        var instant: ReprintLastTicket? = null
        @JvmStatic
        fun create(lastMessage: TicketReprintException, ipAddress: String?, ccvLogger: CcvLogger): ReprintLastTicket {
            val cardPayment = ReprintLastTicket(lastMessage)
            cardPayment.flowManager = CcvTerminalUtils.createFlowManager(
                ipAddress = ipAddress,
                ccvLoggerUtils = ccvLogger.loggerUtils,
                process = "TicketReprint")
            cardPayment.ccvLogger = ccvLogger

            return cardPayment
        }

        @JvmStatic
        fun init(lastMessage: TicketReprintException) {
            instant = ReprintLastTicket(lastMessage)
        }
        @JvmStatic
        fun getInstance(ipAddress: String?, ccvLogger: CcvLogger): ReprintLastTicket? {
            // Each call replaces the flow manager, so listeners added to the previous one no
            // longer fire.
            instant?.flowManager = CcvTerminalUtils.createFlowManager(
                ipAddress = ipAddress,
                ccvLoggerUtils = ccvLogger.loggerUtils,
                process = "TicketReprint")

            instant?.ccvLogger = ccvLogger
            return instant
        }

        @JvmStatic
        fun release() {
            instant = null
        }
    }
    fun addCashierDisplayListener (onReceiveMessage: Consumer<String>) {
        flowManager.addCashierDisplayListener {
            onReceiveMessage.accept(CcvTerminalUtils.getMessage(it.deviceRequest.outputXML))
        }
    }
    fun execute(): TicketReprintException {
        // The listener must be registered before ticketReprint because the receipt arrives while
        // that call runs. If no receipt arrives, the returned model stays empty.
        flowManager.addEJournalListener {
            updateModel(it)
        }

        ccvLogger.logReprintLastTickedRequest()
        val lastTickedResponse = CcvTerminalUtils.ticketReprint(
            flowManager = flowManager,
            amount = BigDecimalWrapper.from(3000.0),
        )
        ccvLogger.logReprintLastTickedResponse(lastTickedResponse)

        if (!lastTickedResponse.isSuccess()) {
            // Failure is thrown as the model, which may already hold receipt data.
            throw getException()
        }
        return returnModel
    }
    private fun updateModel(args: FlowManagerEventArgs) {
       val xml = args.xmlData

        try {
            val response = CcvTerminalUtils.toCardPaymentResponse(xml)
            response.terminalType = TerminalConnectType.CCV.name
            returnModel.terminalCardPayment = response
            // The timestamp is copied from the earlier result passed in, not taken from the
            // receipt.
            returnModel.timestamp = lastMessage.timestamp

            var receiptData = EJournalReceiptParser.parse(xml)
            Log.i("reprint_timestem", "reprint:${receiptData.dateAndTime}")

        } catch (e: Exception) {
            // Errors are only printed, so the model keeps whatever was set before the failing
            // step.
            e.printStackTrace()
        }


    }


    private fun getException(): Exception = returnModel
    private fun CardServiceResponse.isSuccess() : Boolean =
        this.overallResult == CcvTerminalUtils.OverallResultString.SUCCESS.code
}
