/*
 * Writes the request and response trail of the CCV terminal flows to ILoggerUtils, tagging every
 * entry with a fixed device name, a fixed class label and a per-flow method label. Requests are
 * logged as one text line. Responses and cashier display events are logged as a header line
 * followed by the message XML through logExtendedXML, so the label comes before the XML. Purchase
 * and Reconnect call these methods before and after their terminal calls.
 */
package ch.klara.pos.device.terminal.branch.ccv.transaction

import CCVCH.OPI.FlowManagerEventArgs
import CCVCH.OPI.Message.CardServiceResponse
import CCVCH.OPI.Message.ServiceResponse
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper
import ch.klara.pos.domain.common.utils.ILoggerUtils

/**
 * loggerUtils is public because Purchase.create and Reconnect.create pass it on when they build
 * their FlowManager.
 */
class CcvLogger(val loggerUtils: ILoggerUtils) {

    fun logReprintLastTickedRequest() {
        loggerUtils.logExtended(DEVICE_NAME, CLASS_NAME, REPRINT, "POS Request: TicketReprint")
    }

    fun logReprintLastTickedResponse(rePrintResponse: CardServiceResponse) {
        loggerUtils.logExtended(DEVICE_NAME, CLASS_NAME, REPRINT, "CCV Response: TicketReprint: ")
        loggerUtils.logExtendedXML(DEVICE_NAME, CLASS_NAME, REPRINT, rePrintResponse.xmlData)
    }

    fun logConnectTerminalRequest() {
        loggerUtils.logExtended(DEVICE_NAME, CLASS_NAME, RECONNECT_TERMINAL, "POS Request: Activation")
    }

    fun logConnectTerminalResponse(response: ServiceResponse) {
        loggerUtils.logExtended(DEVICE_NAME, CLASS_NAME, RECONNECT_TERMINAL, "CCV Response: Activation: ")
        loggerUtils.logExtendedXML(DEVICE_NAME, CLASS_NAME, RECONNECT_TERMINAL, response.xmlData)
    }

    fun logCashierDisplay(event: FlowManagerEventArgs) {
        // Cashier display events are filed under the CONFIRM_DUPLICATION label, the same label the
        // confirmation command uses.
        loggerUtils.logExtended(DEVICE_NAME, CLASS_NAME, CONFIRM_DUPLICATION, "CCV Request: ")
        loggerUtils.logExtendedXML(DEVICE_NAME, CLASS_NAME, CONFIRM_DUPLICATION, event.deviceRequest.outputXML)
    }

    fun logConfirmDuplicationCommand(e: FlowManagerEventArgs) {
        loggerUtils.logExtended(DEVICE_NAME, CLASS_NAME, CONFIRM_DUPLICATION, "CCV Request: " + e.deviceRequest.command)
    }

    fun logPurchaseRequest(amount: BigDecimalWrapper) {
        // The amount is added to the text through its own toString.
        loggerUtils.logExtended(DEVICE_NAME, CLASS_NAME, PURCHASE, "POS Request CardPayment amount: " + amount)
    }

    fun logPurchaseResponse(response: CardServiceResponse) {
        loggerUtils.logExtended(DEVICE_NAME, CLASS_NAME, PURCHASE, "CCV Response CardPayment:")
        loggerUtils.logExtendedXML(DEVICE_NAME, CLASS_NAME, PURCHASE, response.xmlData)
    }

    companion object {
        private const val DEVICE_NAME = "CCV"
        /**
         * This label is fixed, so every entry names the presenter rather than this logger.
         */
        private const val CLASS_NAME = "CcvTerminalPresenter"

        private const val REPRINT = "createReprintObservable"
        private const val CONFIRM_DUPLICATION = "handleConfirmDuplicationDialog"
        private const val PURCHASE = "createPurchaseObservable"
        private const val RECONNECT_TERMINAL = "reconnectTerminalWhenPurchasing"
    }
}
