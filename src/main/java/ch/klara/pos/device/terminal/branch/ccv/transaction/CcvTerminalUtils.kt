/*
 * Drives a card payment terminal through the OPI FlowManager library. One helper builds a manager
 * for a given IP with fixed ports, attaches listeners that acknowledge or log terminal events, and
 * then starts activation, deactivation, transaction-transmit and card-service flows with fixed
 * workstation, clerk, shift, printer and currency settings. Other helpers turn a
 * CardServiceResponse or an e-journal XML receipt into CardPaymentResponseKt, pull plain text out
 * of XML, parse date strings into epoch milliseconds, and map OverallResultString values to
 * CCVException subclasses. A caller creates the manager first, runs a flow on it, and may wrap it
 * in Abort to cancel the flow and later detach cashier-display listeners.
 */
package ch.klara.pos.device.terminal.branch.ccv.transaction

import CCVCH.OPI.FlowManager
import CCVCH.OPI.FlowManagerEventArgs
import CCVCH.OPI.Message.CardServiceRequestType
import CCVCH.OPI.Message.CardServiceResponse
import CCVCH.OPI.Message.Currency
import CCVCH.OPI.Message.EJournalStatus
import CCVCH.OPI.Message.JournalPrinterStatus
import CCVCH.OPI.Message.LanguageCode
import CCVCH.OPI.Message.PrinterStatus
import CCVCH.OPI.Message.ServiceRequestType
import CCVCH.OPI.Message.ServiceResponse
import CCVCH.OPI.Message.Target

import android.util.Log

import ch.klara.pos.device.terminal.branch.ccv.ccvreceipt.EJournalReceipt
import ch.klara.pos.device.terminal.branch.ccv.ccvreceipt.EJournalReceiptParser
import ch.klara.pos.device.terminal.exception.CCVException
import ch.klara.pos.device.terminal.response.CardPaymentResponse
import ch.klara.pos.device.terminal.response.CardPaymentResponseKt
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper
import ch.klara.pos.domain.common.utils.ILoggerUtils
import ch.klara.pos.domain.function.FormatCardNumber

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

import kotlin.jvm.JvmStatic

/**
 * Keeps no mutable state of its own; every flow method works only on the FlowManager it is given,
 * and each call reads the device locale again.
 */
object CcvTerminalUtils {

    private const val ClassName = "CcvTerminalUtils"

    const val TERMINAL_REACTIVATION_DELAY = 2

    private const val DeviceName = "CCV"
    private const val TERMINAL_NAME = "POS"
    /**
     * createFlowManager passes each port and that port plus one, so the manager gets 4100, 4102,
     * 4101 and 4103 in that argument order.
     */
    private const val TERMINAL_PORT = 4100
    private const val POS_PORT = 4102
    private const val DEFAULT_CLERK_ID = 0
    private const val DEFAULT_SHIFT_NUMBER = 0
    private const val TERMINAL_TIMEOUT = 60

    /**
     * Patterns for toTimestamp; the XXX suffix in SimpleDateFormat parses an ISO offset such as
     * "+01:00", so inputs for those patterns must end with one.
     */
    const val format_ddMMss = "dd.MM.yyyy HH:mm:ss"
    const val format_yyyMMXXX = "yyyy-MM-dd'T'HH:mm:ssXXX"
    const val format_ddMMXXX = "dd.MM.yyyy HH:mm:ssXXX"
    const val format_yyyMMSXXX = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"


    /**
     * The reference is nullable and mutable so that after clear() both abort() and a second
     * clear() do nothing.
     */
    class Abort(var flowManager: FlowManager?) {

        /**
         * Asks the library to cancel the running flow on this manager; this is separate from
         * abortRequest below, which starts a new card-service flow instead.
         */
        fun abort() {
            flowManager?.apply {
                RequestAbort()
            }
        }

        /**
         * Only cashier-display listeners are removed; printer, journal and other listeners stay on
         * the manager. Removal goes through apply's receiver, so setting the property to null
         * afterwards does not affect it.
         */
        fun clear() {
            flowManager?.apply {
                removeCashierDisplayListeners(this)
                flowManager = null
            }
        }

    }

    /**
     * Same manager as the one-argument overload, plus the logging listeners from sentLog4j,
     * labelled "CCV Request" and the given process name. Events for printer, e-journal and journal
     * printer therefore reach both an acknowledging listener and a logging listener.
     */
    @JvmStatic
    fun createFlowManager(ipAddress: String?, ccvLoggerUtils: ILoggerUtils, process: String): FlowManager {
        val flowManager = createFlowManager(ipAddress)
        sentLog4j(
            loggerUtils = ccvLoggerUtils,
            flowManager = flowManager,
            prefix = "CCV Request",
            action = process
        )
        return flowManager

    }

    @JvmStatic
    fun createFlowManager(ipAddress: String?): FlowManager {
        // Arguments are the IP, the terminal and POS ports, the next port of each, a 180-second
        // timeout (per the inline note) and a log file path on external storage; a null ipAddress
        // is handed to the library as is.
        val flowManager = FlowManager(
            ipAddress,
            TERMINAL_PORT,
            POS_PORT,
            TERMINAL_PORT + 1,
            POS_PORT + 1,
            180, //timeout in seconds
            "/storage/emulated/0/Android/data/ch.klara.pos.debug/ccv_log.txt"
        ).apply {
            // These three listeners only write the raw XML to logcat and mark the event as
            // successful, so the manager reports each print or journal request as handled without
            // printing anything.
            addPrinterListener(
                object : FlowManager.PrinterListener {
                    override fun handlePrinter(ev: FlowManagerEventArgs) {
                        Log.d(ClassName, "addPrinterListener: ${ev.xmlData}")
                        ev.setSuccess(true)
                    }
                }
            )
            addEJournalListener(
                object : FlowManager.EJournalListener {
                    override fun handleEJournal(ev: FlowManagerEventArgs) {
                        Log.d(ClassName, "addEJournalListener: ${ev.xmlData}")
                        ev.setSuccess(true)
                    }
                }
            )
            addJournalPrinterListener(
                object : FlowManager.JournalPrinterListener {
                    override fun handleJournalPrinter(ev: FlowManagerEventArgs) {
                        Log.d(ClassName, "addJournalPrinterListener: ${ev.xmlData}")
                        ev.setSuccess(true)
                    }
                }
            )
        }
        return flowManager
    }

    /**
     * Registers nine listeners that each write a header line "<prefix>: <action> <EventName>:"
     * followed by the event XML. None of them sets success on the event, so acknowledgement
     * depends on the listeners added in createFlowManager(ipAddress). Calling this twice on one
     * manager logs every event twice.
     */
    fun sentLog4j(loggerUtils: ILoggerUtils, flowManager: FlowManager, prefix: String, action: String) {
        flowManager.apply {
            // Cashier-display listeners are the only kind that Abort.clear and
            // removeCashierDisplayListeners later detach.
            addCashierDisplayListener(
                object : FlowManager.CashierDisplayListener {
                    override fun handleCashierDisplay(event: FlowManagerEventArgs) {
                        loggerUtils.logExtended(DeviceName, ClassName, "sentLog4j", "$prefix: $action CashierDisplay:")
                        loggerUtils.logExtendedXML(DeviceName, ClassName, "sentLog4j", event.xmlData)
                    }
                }
            )
            addEJournalListener(
                object : FlowManager.EJournalListener {
                    override fun handleEJournal(e: FlowManagerEventArgs) {
                        loggerUtils.logExtended(DeviceName, ClassName, "sentLog4j", "$prefix: $action EJournal:")
                        loggerUtils.logExtendedXML(DeviceName, ClassName, "sentLog4j", e.xmlData)
                    }
                }
            )
            addAbortRequestListener(
                object : FlowManager.AbortRequestListener {
                    override fun handleAbortRequest(e: FlowManagerEventArgs) {
                        loggerUtils.logExtended(DeviceName, ClassName, "sentLog4j", "$prefix: $action AbortRequest:")
                        loggerUtils.logExtendedXML(DeviceName, ClassName, "sentLog4j", e.xmlData)
                    }
                }
            )
            addCustomerDisplayListener(
                object : FlowManager.CustomerDisplayListener {
                    override fun handleCustomerDisplay(e: FlowManagerEventArgs) {
                        loggerUtils.logExtended(DeviceName, ClassName, "sentLog4j", "$prefix: $action CustomerDisplay:")
                        loggerUtils.logExtendedXML(DeviceName, ClassName, "sentLog4j", e.xmlData)
                    }
                }
            )
            addDeliveryBoxListener(
                object : FlowManager.DeliveryBoxListener {
                    override fun handleDeliveryBox(e: FlowManagerEventArgs) {
                        loggerUtils.logExtended(DeviceName, ClassName, "sentLog4j", "$prefix: $action DeliveryBox:")
                        loggerUtils.logExtendedXML(DeviceName, ClassName, "sentLog4j", e.xmlData)
                    }
                }
            )
            addFlowEndedListener(
                object : FlowManager.FlowEndedListener {
                    override fun handleFlowEnded(e: FlowManagerEventArgs) {
                        loggerUtils.logExtended(DeviceName, ClassName, "sentLog4j", "$prefix: $action FlowEnded:")
                        loggerUtils.logExtendedXML(DeviceName, ClassName, "sentLog4j", e.xmlData)
                    }
                }
            )
            addJournalPrinterListener(
                object : FlowManager.JournalPrinterListener {
                    override fun handleJournalPrinter(e: FlowManagerEventArgs) {
                        loggerUtils.logExtended(DeviceName, ClassName, "sentLog4j", "$prefix: $action JournalPrinter:")
                        loggerUtils.logExtendedXML(DeviceName, ClassName, "sentLog4j", e.xmlData)
                    }
                }
            )
            addPrinterListener(
                object : FlowManager.PrinterListener {
                    override fun handlePrinter(e: FlowManagerEventArgs) {
                        loggerUtils.logExtended(DeviceName, ClassName, "sentLog4j", "$prefix: $action Printer:")
                        loggerUtils.logExtendedXML(DeviceName, ClassName, "sentLog4j", e.xmlData)
                    }
                }
            )
            addUnknownListener(
                object : FlowManager.UnknownListener {
                    override fun handleUnknown(e: FlowManagerEventArgs) {
                        loggerUtils.logExtended(DeviceName, ClassName, "sentLog4j", "$prefix: $action Unknown:")
                        loggerUtils.logExtendedXML(DeviceName, ClassName, "sentLog4j", e.xmlData)
                    }
                }
            )
        }
    }

    /**
     * Passes the caller's workstation ID, the locale-derived language and local printing to the
     * library, and returns its response unchanged.
     */
    @JvmStatic
    fun startActivationFlow(flowManager: FlowManager, workstationID: String?) : ServiceResponse{
        val serviceResponse: ServiceResponse = flowManager.StartActivationFlow(
            /* workstationID */
            workstationID,

            /* languageCode */
            getLanguageCode(),

            /* printerStatus */
            PrinterStatus.PrintLocal
        )
        return serviceResponse
    }

    /**
     * Mirrors startActivationFlow with the same arguments, only starting the deactivation flow.
     */
    @JvmStatic
    fun startDeactivationFlow(flowManager: FlowManager, workstationID: String?) : ServiceResponse{
        val serviceResponse: ServiceResponse = flowManager.StartDeactivationFlow(
            /* workstationID */
            workstationID,

            /* languageCode */
            getLanguageCode(),

            /* printerStatus */
            PrinterStatus.PrintLocal
        )
        return serviceResponse
    }

    /**
     * Starts a service flow of type TransmitTrx with shift 0, local printing and an external
     * target, and returns the library response as is.
     */
    @JvmStatic
    fun submitTransactions(flowManager: FlowManager, workstationID: String?) : ServiceResponse{

        val serviceResponse: ServiceResponse = flowManager.StartServiceFlow(

            /* workstationID */
            workstationID,

            /* requestType */
            ServiceRequestType.TransmitTrx,

            /* languageCode */
            getLanguageCode(),

            /* shiftNumber */
            DEFAULT_SHIFT_NUMBER,

            /* printerStatus */
            PrinterStatus.PrintLocal,

            /* target */
            Target.Extern
        )
        return serviceResponse
    }

    /**
     * The workstation ID is always TERMINAL_NAME, clerk and shift are 0, every printer and journal
     * is reported as available and the currency is fixed to CHF; only the amount comes from the
     * caller.
     */
    @JvmStatic
    fun cardPayment(flowManager: FlowManager, amount: BigDecimalWrapper) : CardServiceResponse{
        val cardServiceResponse: CardServiceResponse = flowManager.StartCardServiceFlow(
            /* workstationID */
            TERMINAL_NAME,

            /* requestType */
            CardServiceRequestType.CardPayment,

            /* languageCode */
            getLanguageCode(),

            /* clerkID */
            DEFAULT_CLERK_ID,

            /* shiftNumber */
            DEFAULT_SHIFT_NUMBER,

            /* printerStatus */
            PrinterStatus.Available,

            /* jPrinterStatus */
            JournalPrinterStatus.Available,

            /* eJournalStatus */
            EJournalStatus.Available,

            /* Currency */
            Currency.CHF,

            /* amount */
            amount
        )
        return cardServiceResponse
    }

    /**
     * Same fixed arguments as cardPayment; only the request type differs, and the caller's amount
     * is still forwarded.
     */
    @JvmStatic
    fun ticketReprint(flowManager: FlowManager, amount: BigDecimalWrapper) : CardServiceResponse{

        val cardServiceResponse: CardServiceResponse = flowManager.StartCardServiceFlow(
            /* workstationID */
            TERMINAL_NAME,

            /* requestType */
            CardServiceRequestType.TicketReprint,

            /* languageCode */
            getLanguageCode(),

            /* clerkID */
            DEFAULT_CLERK_ID,

            /* shiftNumber */
            DEFAULT_SHIFT_NUMBER,

            /* printerStatus */
            PrinterStatus.Available,

            /* jPrinterStatus */
            JournalPrinterStatus.Available,

            /* eJournalStatus */
            EJournalStatus.Available,

            /* Currency */
            Currency.CHF,

            /* amount */
            amount
        )
        return cardServiceResponse
    }

    /**
     * Asks the terminal to repeat its last message; the amount is a zero BigDecimalWrapper because
     * no payment is made.
     */
    fun repeatLastMessage(flowManager: FlowManager) : CardServiceResponse{
        val cardServiceResponse: CardServiceResponse = flowManager.StartCardServiceFlow(
            /* workstationID */
            TERMINAL_NAME,

            /* requestType */
            CardServiceRequestType.RepeatLastMessage,

            /* languageCode */
            getLanguageCode(),

            /* clerkID */
            DEFAULT_CLERK_ID,

            /* shiftNumber */
            DEFAULT_SHIFT_NUMBER,

            /* printerStatus */
            PrinterStatus.Available,

            /* jPrinterStatus */
            JournalPrinterStatus.Available,

            /* eJournalStatus */
            EJournalStatus.Available,

            /* Currency */
            Currency.CHF,

            /* amount */
            BigDecimalWrapper.ZERO
        )
        return cardServiceResponse
    }

    /**
     * Sends an AbortRequest card-service flow with a zero amount given as a plain BigDecimal,
     * unlike the BigDecimalWrapper used by the other card-service calls.
     */
    fun abortRequest(flowManager: FlowManager) : CardServiceResponse{
        val cardServiceResponse: CardServiceResponse = flowManager.StartCardServiceFlow(
            /* workstationID */
            TERMINAL_NAME,

            /* requestType */
            CardServiceRequestType.AbortRequest,

            /* languageCode */
            getLanguageCode(),

            /* clerkID */
            DEFAULT_CLERK_ID,

            /* shiftNumber */
            DEFAULT_SHIFT_NUMBER,

            /* printerStatus */
            PrinterStatus.Available,

            /* jPrinterStatus */
            JournalPrinterStatus.Available,

            /* eJournalStatus */
            EJournalStatus.Available,

            /* Currency */
            Currency.CHF,

            /* amount */
            BigDecimal.ZERO
        )
        return cardServiceResponse
    }

    /**
     * Collects element text by splitting on closing tags whose names are letters only and keeping
     * what follows the last '>' of each piece. Example: "<A><B>Card</B><C>declined</C></A>" splits
     * into "<A><B>Card", "<C>declined" and empty pieces, which gives "Card declined". A closing
     * tag with a digit, colon or hyphen in its name is not split on.
     */
    @JvmStatic
    fun getMessage(outputXML: String): String {
        val sb = StringBuilder()
        val output = outputXML.split(Regex("</[[a-z][A-Z]]+>"))
        for (line in output) {
            // When a piece holds no '>', lastIndexOf returns -1 and substring(0) keeps the whole
            // piece.
            val i = line.lastIndexOf(">")
            // The trim drops every character up to and including space, so control characters such
            // as tabs and line breaks go too.
            val str = line.substring(i + 1).trim { it <= ' ' }
            if (str.isNotEmpty()) {
                sb.append(" ").append(str)
            }
        }
        return sb.toString().trim()
    }

    /**
     * Copies approval code, reference, card circuit and the last four characters of the masked
     * card number; a masked number shorter than four characters makes substring throw.
     */
    fun toCardPaymentResponse(amount: BigDecimalWrapper?, response: CardServiceResponse): CardPaymentResponse {
        return CardPaymentResponseKt(
            amount = amount,
            authCode = response.approvalCode,
            transRef = response.trxReferenceNumber,
            cardType = response.cardCircuit,
            cardNumber = getCardNumber(response.maskedCardNumber)
        )
    }

    @JvmStatic
    fun toCardPaymentResponse(xml: String?): CardPaymentResponseKt {
        // Parses the e-journal XML receipt and maps its fields one by one; the amount comes from
        // detailedAmount, and the card number goes through FormatCardNumber.format.
        var res: EJournalReceipt =  EJournalReceiptParser.parse(xml)
        return CardPaymentResponseKt(
            amount = BigDecimalWrapper.from(res.detailedAmount),
            terminalId = res.terminalIdentifier,
            merchantUserId = res.merchantUserIdentifier,
            paymentTransactionId = res.transactionIdentifier,
            authCode = res.authorisationCode,
            acquirerId = res.acquirerIdentifier,
            activationSequenceNumber = res.activationSequenceNumber,
            transRef = res.transactionRefNumber,
            cardType = res.cardLabelName,
            applicationId = res.applicationIdentifier,
            cardNumber = FormatCardNumber.format(res.cardNumber),
            appPANEnc = res.appPANEnc,
            acqPubKeyInd = res.acqPubKeyInd
        )
    }

    /**
     * A new SimpleDateFormat is built for each call because that class is not thread-safe. A
     * pattern without an offset is read in the device's default time zone, and text that does not
     * match throws ParseException. The result is epoch milliseconds.
     */
    @JvmStatic
    fun toTimestamp(date: String?, format: String?): Long {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        val parsedDate = sdf.parse(date)
        return parsedDate.time
    }

    /**
     * The JvmName keeps this extension from clashing on the JVM with the static
     * toTimestamp(String?, String?), since both would compile to the same signature.
     */
    @JvmName("toTimestampOf")
    fun String?.toTimestamp(format: String?): Long = toTimestamp(this, format)

    /**
     * Joins date and offset with no separator, so the format must expect the offset right after
     * the time, e.g. a time text followed by "+01:00" with a pattern ending in XXX.
     */
    @JvmStatic
    fun toTimestamp(date: String, timezone: String, format: String) : Long{
        return toTimestamp(
            date + timezone,
            format
        );
    }

    /**
     * Takes everything from the first '+' in includeTimeZone, e.g. "...T09:30:00+02:00" gives
     * "+02:00", appends it to time and parses the result with format_yyyMMXXX. An input with no
     * '+' makes indexOf return -1 and substring throw, and a negative offset written with '-' is
     * not picked up.
     */
    fun attachTimeZone(time: String, includeTimeZone: String): Long {
        var timeZone = includeTimeZone.substring(includeTimeZone.indexOf("+"))
        return toTimestamp(
            time + timeZone,
            format_yyyMMXXX
        );
    }

    /**
     * Every enum value has a branch that returns, so the final line is reached only for null.
     * Null, SUCCESS and the format, parsing, validation, missing-data, already-activated and
     * unknown errors all give a generic CCVException with an empty message.
     */
    @JvmStatic
    fun getExceptionFromErrorCode(overallResult: OverallResultString?): Exception {
        overallResult?.let {
            when (overallResult) {
                OverallResultString.FAILURE -> return CCVException.CCVDeviceFailureException()
                OverallResultString.ABORTED -> return CCVException.CCVDeviceAbortedException()
                OverallResultString.CONNECTION_ERROR -> return CCVException.CCVConnectionErrorException()
                OverallResultString.DEVICE_UNAVAILABLE -> return CCVException.CCVDeviceUnavailableException()
                OverallResultString.DEACTIVATED -> return CCVException.CCVDeviceLoggedOutException()
                OverallResultString.TIMEOUT,
                OverallResultString.FLOW_TIMEOUT -> return CCVException.CCVDeviceTimeOutException()
                OverallResultString.TICKET_REPRINT -> return CCVException.CCVTicketReprintException()
                OverallResultString.SUCCESS,
                OverallResultString.FORMAT_ERROR,
                OverallResultString.PARSING_ERROR,
                OverallResultString.VALIDATION_ERROR,
                OverallResultString.MISSING_MANDATORY_DATA,
                OverallResultString.ACTIVATED,
                OverallResultString.UNKNOWN_ERROR
                -> return CCVException("")
            }
        }
        return CCVException("")
    }


    /*Private*/

    private fun getCardNumber(maskedCardNo: String): String {
        // Keeps the last four characters, e.g. a masked number ending in "1234" gives "1234".
        return maskedCardNo.substring(maskedCardNo.length - 4)
    }

    /**
     * Checks the two-letter language of the default locale against English, French and Italian in
     * that order; German, and any other language, falls back to LanguageCode.de.
     */
    private fun getLanguageCode(): LanguageCode {
        val deviceLanguage = Locale.getDefault()

        when {
            deviceLanguage.language.contains(Locale.ENGLISH.language) -> return LanguageCode.en
            deviceLanguage.language.contains(Locale.FRENCH.language) -> return LanguageCode.fr
            deviceLanguage.language.contains(Locale.ITALIAN.language) -> return LanguageCode.it
        }
        return LanguageCode.de
    }

    /**
     * Each constant carries the result text as the terminal reports it; of() matches that text
     * exactly and is case-sensitive.
     */
    enum class OverallResultString(val code: String) {
        SUCCESS("Success"),
        FAILURE("Failure"),
        DEVICE_UNAVAILABLE("DeviceUnavailable"),
        TIMEOUT("TimedOut"),
        FORMAT_ERROR("FormatError"),
        PARSING_ERROR("ParsingError"),
        VALIDATION_ERROR("ValidationError"),
        MISSING_MANDATORY_DATA("MissingMandatoryData"),
        CONNECTION_ERROR("ConnectionError"),
        UNKNOWN_ERROR("Error"),
        FLOW_TIMEOUT("FlowTimedOut"),
        ACTIVATED("AlreadyActivated"),
        DEACTIVATED("Loggedout"),
        ABORTED("Aborted"),
        TICKET_REPRINT("PrintLastTicket");

        companion object {
            @JvmStatic
            fun of(errorCode: String): OverallResultString {
                // An unknown or differently cased code throws IllegalArgumentException instead of
                // returning null.
                return map.get(errorCode) ?: throw IllegalArgumentException(
                    "Invalid error code: $errorCode"
                )
            }

            /**
             * hold map of enum, enum code Map
             */
            private val map: MutableMap<String, OverallResultString> = HashMap(
                values().size, 1f
            )

            /**
             * The map is declared before this block, so it already exists when the loop fills it.
             * With 15 distinct codes, a capacity of values().size and a load factor of 1, every
             * entry fits without a rehash and none is overwritten.
             */
            init {
                for (responseStatus in values()) {
                    map[responseStatus.code] = responseStatus
                }
            }
        }
    }

    /**
     * Removes each listener in the manager's cashier-display collection, including any added by
     * sentLog4j; listeners of other event types stay attached.
     */
    @JvmStatic
    fun removeCashierDisplayListeners(flowManager: FlowManager) {
        val listeners = flowManager.cashierDisplayListeners
        for (listener in listeners) {
            flowManager.removeCashierDisplayListener(listener)
        }
    }


}
