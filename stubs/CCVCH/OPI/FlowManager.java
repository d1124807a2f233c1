/*
 * Stand-in for the CCV OPI terminal SDK: runs the POS-to-terminal flows against a simulated CCV
 * payment terminal inside this process (nothing is sent over the network). Each terminal address
 * keeps its own state: logged in or out, the stored transactions, the last card payment. A card
 * payment shows its texts through the cashier display listeners, asks for confirmation when the
 * same amount was approved in the last five minutes, hands the receipt to the printer and journal
 * printer listeners and the e-journal XML to the e-journal listeners, and answers with a
 * CardServiceResponse. System properties: ccv.decline=true makes the terminal decline payments;
 * ccv.drop=true drops the connection during a payment once the terminal has approved it (the POS
 * gets a connection error and no receipt; the terminal keeps its answer for a repeat of the last
 * message and its ticket for a reprint); ccv.terminals, a comma-separated list of addresses,
 * limits which addresses answer (default: any non-blank address).
 */
package CCVCH.OPI;

import CCVCH.OPI.Message.CardServiceRequestType;
import CCVCH.OPI.Message.CardServiceResponse;
import CCVCH.OPI.Message.Currency;
import CCVCH.OPI.Message.DeviceRequest;
import CCVCH.OPI.Message.DeviceRequestCommand;
import CCVCH.OPI.Message.DeviceResponseInputType;
import CCVCH.OPI.Message.EJournalStatus;
import CCVCH.OPI.Message.JournalPrinterStatus;
import CCVCH.OPI.Message.LanguageCode;
import CCVCH.OPI.Message.PrinterStatus;
import CCVCH.OPI.Message.ServiceRequestType;
import CCVCH.OPI.Message.ServiceResponse;
import CCVCH.OPI.Message.Target;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FlowManager {

    public static final String PROPERTY_DECLINE = "ccv.decline";
    public static final String PROPERTY_DROP = "ccv.drop";
    public static final String PROPERTY_TERMINALS = "ccv.terminals";

    private static final String SUCCESS = "Success";
    private static final String FAILURE = "Failure";
    private static final String ABORTED = "Aborted";
    private static final String DEVICE_UNAVAILABLE = "DeviceUnavailable";
    private static final String CONNECTION_ERROR = "ConnectionError";
    private static final String VALIDATION_ERROR = "ValidationError";
    private static final String FLOW_TIMEOUT = "FlowTimedOut";
    private static final String ALREADY_ACTIVATED = "AlreadyActivated";
    private static final String LOGGED_OUT = "Loggedout";

    private static final String NAMESPACE = "http://www.nrf-arts.org/IXRetail/namespace";
    private static final long DUPLICATE_WINDOW_MS = 5 * 60 * 1000L;

    /** The card the simulated customer presents. */
    private static final String CARD_CIRCUIT = "VISA";
    private static final String CARD_AID = "A0000000031010";
    private static final String CARD_LAST_DIGITS = "1234";

    private static final Map<String, Terminal> TERMINALS = new HashMap<>();

    private final String ipAddress;
    private final int flowTimeoutSeconds;
    private final String logFilePath;
    private volatile boolean abortRequested;
    private volatile FlowManagerEventArgs pendingInput;

    private final List<CashierDisplayListener> cashierDisplayListeners = new CopyOnWriteArrayList<>();
    private final List<CustomerDisplayListener> customerDisplayListeners = new CopyOnWriteArrayList<>();
    private final List<EJournalListener> eJournalListeners = new CopyOnWriteArrayList<>();
    private final List<JournalPrinterListener> journalPrinterListeners = new CopyOnWriteArrayList<>();
    private final List<PrinterListener> printerListeners = new CopyOnWriteArrayList<>();
    private final List<DeliveryBoxListener> deliveryBoxListeners = new CopyOnWriteArrayList<>();
    private final List<AbortRequestListener> abortRequestListeners = new CopyOnWriteArrayList<>();
    private final List<FlowEndedListener> flowEndedListeners = new CopyOnWriteArrayList<>();
    private final List<UnknownListener> unknownListeners = new CopyOnWriteArrayList<>();

    public FlowManager(String ipAddress, int terminalPort, int posPort, int terminalPort2, int posPort2,
            int flowTimeoutSeconds, String logFilePath) throws IOException {
        // The four ports are only checked for being positive and are never used again. The real
        // SDK uses its ports to open connections to the terminal, which this stub never does.
        if (terminalPort <= 0 || posPort <= 0 || terminalPort2 <= 0 || posPort2 <= 0 || flowTimeoutSeconds <= 0) {
            throw new IllegalArgumentException("ports and timeout must be positive");
        }
        this.ipAddress = ipAddress == null ? null : ipAddress.trim();
        this.flowTimeoutSeconds = flowTimeoutSeconds;
        this.logFilePath = logFilePath;
    }

    // ---- listener interfaces ----

    public interface CashierDisplayListener {
        void handleCashierDisplay(FlowManagerEventArgs e);
    }

    public interface CustomerDisplayListener {
        void handleCustomerDisplay(FlowManagerEventArgs e);
    }

    public interface EJournalListener {
        void handleEJournal(FlowManagerEventArgs e);
    }

    public interface JournalPrinterListener {
        void handleJournalPrinter(FlowManagerEventArgs e);
    }

    public interface PrinterListener {
        void handlePrinter(FlowManagerEventArgs e);
    }

    public interface DeliveryBoxListener {
        void handleDeliveryBox(FlowManagerEventArgs e);
    }

    public interface AbortRequestListener {
        void handleAbortRequest(FlowManagerEventArgs e);
    }

    public interface FlowEndedListener {
        void handleFlowEnded(FlowManagerEventArgs e);
    }

    public interface UnknownListener {
        void handleUnknown(FlowManagerEventArgs e);
    }

    public void addCashierDisplayListener(CashierDisplayListener listener) {
        cashierDisplayListeners.add(listener);
    }

    public void removeCashierDisplayListener(CashierDisplayListener listener) {
        cashierDisplayListeners.remove(listener);
    }

    /** A copy of the registered cashier display listeners. */
    public List<CashierDisplayListener> getCashierDisplayListeners() {
        return new ArrayList<>(cashierDisplayListeners);
    }

    public void addCustomerDisplayListener(CustomerDisplayListener listener) {
        customerDisplayListeners.add(listener);
    }

    public void addEJournalListener(EJournalListener listener) {
        eJournalListeners.add(listener);
    }

    public void addJournalPrinterListener(JournalPrinterListener listener) {
        journalPrinterListeners.add(listener);
    }

    public void addPrinterListener(PrinterListener listener) {
        printerListeners.add(listener);
    }

    public void addDeliveryBoxListener(DeliveryBoxListener listener) {
        deliveryBoxListeners.add(listener);
    }

    public void addAbortRequestListener(AbortRequestListener listener) {
        abortRequestListeners.add(listener);
    }

    public void addFlowEndedListener(FlowEndedListener listener) {
        flowEndedListeners.add(listener);
    }

    public void addUnknownListener(UnknownListener listener) {
        unknownListeners.add(listener);
    }

    // ---- service flows ----

    public ServiceResponse StartActivationFlow(String workstationID, LanguageCode languageCode, PrinterStatus printerStatus) {
        Terminal terminal = terminal();
        if (terminal == null) {
            return serviceResponse("Login", workstationID, CONNECTION_ERROR, null);
        }
        String result;
        synchronized (terminal) {
            result = terminal.loggedIn ? ALREADY_ACTIVATED : SUCCESS;
            terminal.loggedIn = true;
        }
        display(terminal, workstationID, Texts.get(languageCode, Texts.LOGGED_IN));
        ServiceResponse response = serviceResponse("Login", workstationID, result, terminal);
        flowEnded(terminal, workstationID);
        return response;
    }

    public ServiceResponse StartDeactivationFlow(String workstationID, LanguageCode languageCode, PrinterStatus printerStatus) {
        Terminal terminal = terminal();
        if (terminal == null) {
            return serviceResponse("Logoff", workstationID, CONNECTION_ERROR, null);
        }
        synchronized (terminal) {
            terminal.loggedIn = false;
        }
        display(terminal, workstationID, Texts.get(languageCode, Texts.LOGGED_OUT));
        ServiceResponse response = serviceResponse("Logoff", workstationID, SUCCESS, terminal);
        flowEnded(terminal, workstationID);
        return response;
    }

    public ServiceResponse StartServiceFlow(String workstationID, ServiceRequestType requestType,
            LanguageCode languageCode, int shiftNumber, PrinterStatus printerStatus, Target target) {
        Terminal terminal = terminal();
        if (terminal == null) {
            return serviceResponse(requestType.name(), workstationID, CONNECTION_ERROR, null);
        }
        String result;
        int transmitted;
        synchronized (terminal) {
            if (!terminal.loggedIn) {
                result = LOGGED_OUT;
                transmitted = 0;
            } else {
                result = SUCCESS;
                transmitted = terminal.storedTransactions;
                terminal.storedTransactions = 0;
            }
        }
        if (SUCCESS.equals(result)) {
            display(terminal, workstationID, Texts.get(languageCode, Texts.TRANSMITTED) + " " + transmitted);
        }
        ServiceResponse response = serviceResponse(requestType.name(), workstationID, result, terminal);
        flowEnded(terminal, workstationID);
        return response;
    }

    // ---- card service flows ----

    public CardServiceResponse StartCardServiceFlow(String workstationID, CardServiceRequestType requestType,
            LanguageCode languageCode, int clerkID, int shiftNumber, PrinterStatus printerStatus,
            JournalPrinterStatus journalPrinterStatus, EJournalStatus eJournalStatus, Currency currency,
            BigDecimalWrapper amount) {
        BigDecimal value = amount == null ? null : new BigDecimal(amount.toString());
        return StartCardServiceFlow(workstationID, requestType, languageCode, clerkID, shiftNumber, printerStatus,
                journalPrinterStatus, eJournalStatus, currency, value);
    }

    public CardServiceResponse StartCardServiceFlow(String workstationID, CardServiceRequestType requestType,
            LanguageCode languageCode, int clerkID, int shiftNumber, PrinterStatus printerStatus,
            JournalPrinterStatus journalPrinterStatus, EJournalStatus eJournalStatus, Currency currency,
            BigDecimal amount) {
        Terminal terminal = terminal();
        if (terminal == null) {
            return failedCardResponse(requestType, workstationID, CONNECTION_ERROR, currency, null);
        }
        switch (requestType) {
            case AbortRequest:
                return abortRunningFlow(terminal, workstationID, currency);
            case RepeatLastMessage:
                return repeatLastMessage(terminal, workstationID, currency);
            case TicketReprint:
                return ticketReprint(terminal, workstationID, languageCode, currency);
            case CardPayment:
            default:
                return cardPayment(terminal, workstationID, languageCode, currency, amount);
        }
    }

    /** Asks the terminal for its answer to the last card service request. */
    public CardServiceResponse repeatLastMessage() {
        return StartCardServiceFlow("POS", CardServiceRequestType.RepeatLastMessage, LanguageCode.de, 0, 0,
                PrinterStatus.Available, JournalPrinterStatus.Available, EJournalStatus.Available, Currency.CHF,
                BigDecimal.ZERO);
    }

    /** Asks this manager's running flow to stop at its next step. */
    public void RequestAbort() {
        abortRequested = true;
        FlowManagerEventArgs input = pendingInput;
        if (input != null) {
            input.cancelWait();
        }
        FlowManagerEventArgs args = new FlowManagerEventArgs(new DeviceRequest("AbortRequest", null,
                "<AbortRequest WorkstationID=\"POS\"/>"));
        for (AbortRequestListener listener : abortRequestListeners) {
            listener.handleAbortRequest(args);
        }
    }

    private CardServiceResponse cardPayment(Terminal terminal, String workstationID, LanguageCode language,
            Currency currency, BigDecimal amount) {
        synchronized (terminal) {
            if (!terminal.loggedIn) {
                return failedCardResponse(CardServiceRequestType.CardPayment, workstationID, LOGGED_OUT, currency, amount);
            }
            if (terminal.running != null) {
                return failedCardResponse(CardServiceRequestType.CardPayment, workstationID, DEVICE_UNAVAILABLE, currency, amount);
            }
            terminal.running = this;
        }
        abortRequested = false;
        CardServiceResponse response;
        try {
            response = runCardPayment(terminal, workstationID, language, currency, amount);
        } finally {
            synchronized (terminal) {
                terminal.running = null;
            }
        }
        synchronized (terminal) {
            // A dropped connection leaves the terminal's own answer as its last message.
            if (!CONNECTION_ERROR.equals(response.getOverallResult())) {
                terminal.lastResponse = response;
            }
        }
        flowEnded(terminal, workstationID);
        return response;
    }

    private CardServiceResponse runCardPayment(Terminal terminal, String workstationID, LanguageCode language,
            Currency currency, BigDecimal amount) {
        CardServiceRequestType type = CardServiceRequestType.CardPayment;
        if (amount == null || amount.signum() <= 0) {
            return failedCardResponse(type, workstationID, VALIDATION_ERROR, currency, amount);
        }
        BigDecimal total = amount.setScale(2, RoundingMode.HALF_UP);
        display(terminal, workstationID, currency + " " + total.toPlainString() + " - " + Texts.get(language, Texts.INSERT_CARD));

        long now = System.currentTimeMillis();
        boolean duplicate;
        synchronized (terminal) {
            duplicate = terminal.lastApprovedAmount != null && terminal.lastApprovedAmount.compareTo(total) == 0
                    && now - terminal.lastApprovedAt < DUPLICATE_WINDOW_MS;
        }
        if (duplicate) {
            String result = confirmDuplicate(terminal, workstationID, language, currency, total);
            if (result != null) {
                display(terminal, workstationID, Texts.get(language, Texts.ABORTED));
                return failedCardResponse(type, workstationID, result, currency, total);
            }
        }
        if (abortRequested) {
            display(terminal, workstationID, Texts.get(language, Texts.ABORTED));
            return failedCardResponse(type, workstationID, ABORTED, currency, total);
        }
        display(terminal, workstationID, Texts.get(language, Texts.AUTHORISING));

        if (Boolean.getBoolean(PROPERTY_DECLINE)) {
            display(terminal, workstationID, Texts.get(language, Texts.DECLINED));
            return failedCardResponse(type, workstationID, FAILURE, currency, total);
        }

        Approval approval;
        synchronized (terminal) {
            terminal.stan++;
            terminal.storedTransactions++;
            terminal.lastApprovedAmount = total;
            terminal.lastApprovedAt = now;
            approval = new Approval(terminal, total, currency, new Date(now));
            terminal.lastApproval = approval;
        }
        if (Boolean.getBoolean(PROPERTY_DROP)) {
            synchronized (terminal) {
                terminal.lastResponse = approval.response(type, workstationID, SUCCESS);
            }
            return failedCardResponse(type, workstationID, CONNECTION_ERROR, currency, total);
        }
        sendReceipt(terminal, workstationID, language, approval);
        display(terminal, workstationID, Texts.get(language, Texts.APPROVED));
        return approval.response(type, workstationID, SUCCESS);
    }

    /** Returns null when the cashier confirms, else the result that ends the flow. */
    private String confirmDuplicate(Terminal terminal, String workstationID, LanguageCode language,
            Currency currency, BigDecimal total) {
        String xml = deviceRequestXml(terminal, workstationID, "Input",
                "<Input InDeviceTarget=\"CashierKeyboard\" Command=\"" + DeviceRequestCommand.GetConfirmation
                        + "\"><TextLine>" + escape(Texts.get(language, Texts.DUPLICATE) + " " + currency + " "
                        + total.toPlainString()) + "</TextLine></Input>");
        FlowManagerEventArgs args = new FlowManagerEventArgs(
                new DeviceRequest("CashierKeyboard", DeviceRequestCommand.GetConfirmation.toString(), xml));
        log("DeviceRequest", xml);
        pendingInput = args;
        try {
            for (CashierDisplayListener listener : cashierDisplayListeners) {
                listener.handleCashierDisplay(args);
            }
            if (args.getDeviceResponseInputType() != DeviceResponseInputType.Boolean) {
                // Nobody took the question: the terminal does not repeat a payment unconfirmed.
                return ABORTED;
            }
            Boolean answer = args.awaitResponseInput(flowTimeoutSeconds * 1000L);
            if (abortRequested) {
                return ABORTED;
            }
            if (answer == null) {
                return FLOW_TIMEOUT;
            }
            return answer ? null : ABORTED;
        } finally {
            pendingInput = null;
        }
    }

    private CardServiceResponse abortRunningFlow(Terminal terminal, String workstationID, Currency currency) {
        FlowManager running;
        synchronized (terminal) {
            running = terminal.running;
        }
        if (running == null) {
            return failedCardResponse(CardServiceRequestType.AbortRequest, workstationID, FAILURE, currency, null);
        }
        running.RequestAbort();
        return failedCardResponse(CardServiceRequestType.AbortRequest, workstationID, SUCCESS, currency, null);
    }

    private CardServiceResponse repeatLastMessage(Terminal terminal, String workstationID, Currency currency) {
        CardServiceResponse last;
        synchronized (terminal) {
            last = terminal.lastResponse;
        }
        if (last == null) {
            return failedCardResponse(CardServiceRequestType.RepeatLastMessage, workstationID, FAILURE, currency, null);
        }
        return last;
    }

    private CardServiceResponse ticketReprint(Terminal terminal, String workstationID, LanguageCode language,
            Currency currency) {
        Approval approval;
        synchronized (terminal) {
            approval = terminal.lastApproval;
        }
        CardServiceResponse response;
        if (approval == null) {
            display(terminal, workstationID, Texts.get(language, Texts.NO_TICKET));
            response = failedCardResponse(CardServiceRequestType.TicketReprint, workstationID, FAILURE, currency, null);
        } else {
            sendReceipt(terminal, workstationID, language, approval);
            response = approval.response(CardServiceRequestType.TicketReprint, workstationID, SUCCESS);
        }
        flowEnded(terminal, workstationID);
        return response;
    }

    // ---- device requests sent to the POS ----

    private void sendReceipt(Terminal terminal, String workstationID, LanguageCode language, Approval approval) {
        String receipt = approval.receiptText(language);
        String printerXml = deviceRequestXml(terminal, workstationID, "Output",
                "<Output OutDeviceTarget=\"Printer\">" + textLines(receipt) + "</Output>");
        FlowManagerEventArgs printer = event("Printer", printerXml);
        for (PrinterListener listener : printerListeners) {
            listener.handlePrinter(printer);
        }
        String journalXml = deviceRequestXml(terminal, workstationID, "Output",
                "<Output OutDeviceTarget=\"JournalPrinter\">" + textLines(receipt) + "</Output>");
        FlowManagerEventArgs journal = event("JournalPrinter", journalXml);
        for (JournalPrinterListener listener : journalPrinterListeners) {
            listener.handleJournalPrinter(journal);
        }
        String eJournalXml = deviceRequestXml(terminal, workstationID, "Output",
                "<Output OutDeviceTarget=\"E-Journal\">" + approval.eJournalXml() + "</Output>");
        FlowManagerEventArgs eJournal = event("E-Journal", eJournalXml);
        for (EJournalListener listener : eJournalListeners) {
            listener.handleEJournal(eJournal);
        }
    }

    private void display(Terminal terminal, String workstationID, String text) {
        String xml = deviceRequestXml(terminal, workstationID, "Output",
                "<Output OutDeviceTarget=\"CashierDisplay\"><TextLine>" + escape(text) + "</TextLine></Output>");
        FlowManagerEventArgs cashier = event("CashierDisplay", xml);
        for (CashierDisplayListener listener : cashierDisplayListeners) {
            listener.handleCashierDisplay(cashier);
        }
        String customerXml = deviceRequestXml(terminal, workstationID, "Output",
                "<Output OutDeviceTarget=\"CustomerDisplay\"><TextLine>" + escape(text) + "</TextLine></Output>");
        FlowManagerEventArgs customer = event("CustomerDisplay", customerXml);
        for (CustomerDisplayListener listener : customerDisplayListeners) {
            listener.handleCustomerDisplay(customer);
        }
    }

    private void flowEnded(Terminal terminal, String workstationID) {
        FlowManagerEventArgs args = event("FlowEnded", deviceRequestXml(terminal, workstationID, "FlowEnded", ""));
        for (FlowEndedListener listener : flowEndedListeners) {
            listener.handleFlowEnded(args);
        }
    }

    private FlowManagerEventArgs event(String deviceTarget, String xml) {
        log("DeviceRequest", xml);
        return new FlowManagerEventArgs(new DeviceRequest(deviceTarget, null, xml));
    }

    private static String deviceRequestXml(Terminal terminal, String workstationID, String requestType, String body) {
        int requestId;
        synchronized (terminal) {
            requestId = ++terminal.requestId;
        }
        return "<DeviceRequest xmlns=\"" + NAMESPACE + "\" RequestID=\"" + requestId + "\" RequestType=\""
                + requestType + "\" SequenceID=\"0\" WorkstationID=\"" + escape(workstationID) + "\">" + body
                + "</DeviceRequest>";
    }

    private static String textLines(String text) {
        StringBuilder builder = new StringBuilder();
        for (String line : text.split("\n")) {
            builder.append("<TextLine>").append(escape(line)).append("</TextLine>");
        }
        return builder.toString();
    }

    // ---- responses ----

    private ServiceResponse serviceResponse(String requestType, String workstationID, String result, Terminal terminal) {
        StringBuilder xml = new StringBuilder();
        xml.append("<ServiceResponse xmlns=\"").append(NAMESPACE).append("\" RequestType=\"").append(requestType)
                .append("\" WorkstationID=\"").append(escape(workstationID)).append("\" OverallResult=\"")
                .append(result).append("\">");
        if (terminal != null) {
            xml.append("<Terminal TerminalID=\"").append(terminal.terminalId).append("\"/>");
        }
        xml.append("</ServiceResponse>");
        log("ServiceResponse", xml.toString());
        return new ServiceResponse(result, xml.toString());
    }

    private CardServiceResponse failedCardResponse(CardServiceRequestType type, String workstationID, String result,
            Currency currency, BigDecimal amount) {
        String timeStamp = isoTimestamp(new Date());
        StringBuilder xml = new StringBuilder();
        xml.append("<CardServiceResponse xmlns=\"").append(NAMESPACE).append("\" RequestType=\"").append(type)
                .append("\" WorkstationID=\"").append(escape(workstationID)).append("\" OverallResult=\"")
                .append(result).append("\">");
        Terminal terminal = terminal();
        if (terminal != null) {
            xml.append("<Terminal TerminalID=\"").append(terminal.terminalId).append("\"/>");
        }
        if (amount != null) {
            xml.append("<Tender><TotalAmount Currency=\"").append(currency).append("\">")
                    .append(amount.setScale(2, RoundingMode.HALF_UP).toPlainString()).append("</TotalAmount></Tender>");
        }
        xml.append("</CardServiceResponse>");
        log("CardServiceResponse", xml.toString());
        return new CardServiceResponse(result, xml.toString(), timeStamp, null, null, null, null, null);
    }

    private void log(String kind, String xml) {
        if (logFilePath == null) {
            return;
        }
        File file = new File(logFilePath);
        File dir = file.getParentFile();
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(isoTimestamp(new Date()) + " " + kind + " " + xml + "\n");
        } catch (IOException ignored) {
            // The log is a convenience; a flow never fails because of it.
        }
    }

    // ---- terminal state ----

    /** The terminal at this manager's address, or null when no terminal answers there. */
    private Terminal terminal() {
        if (ipAddress == null || ipAddress.isEmpty()) {
            return null;
        }
        String allowed = System.getProperty(PROPERTY_TERMINALS);
        if (allowed != null && !allowed.trim().isEmpty()) {
            boolean listed = false;
            for (String address : allowed.split(",")) {
                if (address.trim().equalsIgnoreCase(ipAddress)) {
                    listed = true;
                    break;
                }
            }
            if (!listed) {
                return null;
            }
        }
        synchronized (TERMINALS) {
            Terminal terminal = TERMINALS.get(ipAddress);
            if (terminal == null) {
                terminal = new Terminal(ipAddress);
                TERMINALS.put(ipAddress, terminal);
            }
            return terminal;
        }
    }

    private static String isoTimestamp(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.ROOT).format(date);
    }

    private static String escape(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static final class Terminal {
        final String terminalId;
        final String merchantId;
        boolean loggedIn;
        int storedTransactions;
        int stan;
        int requestId;
        FlowManager running;
        BigDecimal lastApprovedAmount;
        long lastApprovedAt;
        Approval lastApproval;
        CardServiceResponse lastResponse;

        Terminal(String address) {
            // Terminal and merchant IDs come from the address's hash code, so one address always
            // gets the same IDs here. A real terminal reports the IDs it is configured with.
            int hash = address.hashCode() & 0x7fffffff;
            this.terminalId = String.format(Locale.ROOT, "%08d", hash % 100000000);
            this.merchantId = String.format(Locale.ROOT, "%010d", (hash / 7) % 1000000000);
        }
    }

    /** One approved payment: what the receipt, the e-journal and the response report. */
    private static final class Approval {
        final String terminalId;
        final String merchantId;
        final BigDecimal amount;
        final Currency currency;
        final Date time;
        final String approvalCode;
        final String trxReferenceNumber;
        final String transactionId;
        final String sequenceNumber;

        Approval(Terminal terminal, BigDecimal amount, Currency currency, Date time) {
            this.terminalId = terminal.terminalId;
            this.merchantId = terminal.merchantId;
            this.amount = amount;
            this.currency = currency;
            this.time = time;
            this.sequenceNumber = String.format(Locale.ROOT, "%06d", terminal.stan);
            this.approvalCode = String.format(Locale.ROOT, "%06d",
                    Math.abs((terminal.terminalId + terminal.stan + time.getTime()).hashCode()) % 1000000);
            this.trxReferenceNumber = terminal.terminalId + sequenceNumber;
            this.transactionId = String.valueOf(time.getTime());
        }

        String maskedCardNumber() {
            return "XXXXXXXXXXXX" + CARD_LAST_DIGITS;
        }

        CardServiceResponse response(CardServiceRequestType type, String workstationID, String result) {
            String timeStamp = isoTimestamp(time);
            String xml = "<CardServiceResponse xmlns=\"" + NAMESPACE + "\" RequestType=\"" + type
                    + "\" WorkstationID=\"" + escape(workstationID) + "\" OverallResult=\"" + result + "\">"
                    + "<Terminal TerminalID=\"" + terminalId + "\" STAN=\"" + sequenceNumber + "\"/>"
                    + "<Tender><TotalAmount Currency=\"" + currency + "\">" + amount.toPlainString() + "</TotalAmount>"
                    + "<Authorisation ApprovalCode=\"" + approvalCode + "\" CardCircuit=\"" + CARD_CIRCUIT
                    + "\" MaskedCardNumber=\"" + maskedCardNumber() + "\" TrxReferenceNumber=\"" + trxReferenceNumber
                    + "\" TimeStamp=\"" + timeStamp + "\" RequestSignature=\"FALSE\"/></Tender>"
                    + "</CardServiceResponse>";
            return new CardServiceResponse(result, xml, timeStamp, "FALSE", approvalCode, CARD_CIRCUIT,
                    maskedCardNumber(), trxReferenceNumber);
        }

        String eJournalXml() {
            String dateAndTime = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.ROOT).format(time);
            return "<E-Journal>"
                    + "<ShopInfo><MerchantUserIdentifier>" + merchantId + "</MerchantUserIdentifier>"
                    + "<TerminalIdentifier>" + terminalId + "</TerminalIdentifier></ShopInfo>"
                    + "<TransactionInfo><AcquirerIdentifier>" + CARD_CIRCUIT + "</AcquirerIdentifier>"
                    + "<ActivationSequenceNumber>" + sequenceNumber + "</ActivationSequenceNumber>"
                    + "<AuthorisationCode>" + approvalCode + "</AuthorisationCode>"
                    + "<DateAndTime>" + dateAndTime + "</DateAndTime>"
                    + "<DetailedAmount>" + amount.toPlainString() + "</DetailedAmount>"
                    + "<ServiceLabelName>Purchase</ServiceLabelName>"
                    + "<TotalAmount Currency=\"" + currency + "\">" + amount.toPlainString() + "</TotalAmount>"
                    + "<TransactionIdentifier>" + transactionId + "</TransactionIdentifier>"
                    + "<TransactionRefNumber>" + trxReferenceNumber + "</TransactionRefNumber>"
                    + "<TransactionResultText>Approved</TransactionResultText></TransactionInfo>"
                    + "<CardInfo><AcqPubKeyInd>01</AcqPubKeyInd>"
                    + "<AppPANEnc>" + Integer.toHexString((maskedCardNumber() + transactionId).hashCode()) + "</AppPANEnc>"
                    + "<ApplicationIdentifier>" + CARD_AID + "</ApplicationIdentifier>"
                    + "<CardLabelName>" + CARD_CIRCUIT + "</CardLabelName>"
                    + "<CardNumber>" + maskedCardNumber() + "</CardNumber></CardInfo>"
                    + "</E-Journal>";
        }

        String receiptText(LanguageCode language) {
            String dateAndTime = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.ROOT).format(time);
            return Texts.get(language, Texts.PURCHASE) + "\n"
                    + CARD_CIRCUIT + " " + maskedCardNumber() + "\n"
                    + "Trm-Id: " + terminalId + "\n"
                    + "Trx. Seq-Cnt: " + sequenceNumber + "\n"
                    + "Auth. code: " + approvalCode + "\n"
                    + "Ref: " + trxReferenceNumber + "\n"
                    + dateAndTime + "\n"
                    + currency + " " + amount.toPlainString() + "\n"
                    + Texts.get(language, Texts.APPROVED);
        }
    }

    /** The terminal's texts in the four languages of LanguageCode. */
    private static final class Texts {
        static final int INSERT_CARD = 0;
        static final int AUTHORISING = 1;
        static final int APPROVED = 2;
        static final int DECLINED = 3;
        static final int ABORTED = 4;
        static final int DUPLICATE = 5;
        static final int LOGGED_IN = 6;
        static final int LOGGED_OUT = 7;
        static final int TRANSMITTED = 8;
        static final int NO_TICKET = 9;
        static final int PURCHASE = 10;

        private static final String[][] TEXTS = {
            // de, en, fr, it
            {"Karte einfuehren", "Insert card", "Inserer la carte", "Inserire la carta"},
            {"Autorisierung laeuft", "Authorising", "Autorisation en cours", "Autorizzazione in corso"},
            {"Zahlung erfolgt", "Payment approved", "Paiement accepte", "Pagamento accettato"},
            {"Zahlung abgelehnt", "Payment declined", "Paiement refuse", "Pagamento rifiutato"},
            {"Abbruch", "Aborted", "Interrompu", "Interrotto"},
            {"Gleicher Betrag bereits bezahlt. Fortfahren?", "Same amount already paid. Continue?",
                "Montant deja paye. Continuer?", "Importo gia pagato. Continuare?"},
            {"Terminal angemeldet", "Terminal logged in", "Terminal connecte", "Terminale connesso"},
            {"Terminal abgemeldet", "Terminal logged out", "Terminal deconnecte", "Terminale disconnesso"},
            {"Transaktionen uebertragen:", "Transactions transmitted:", "Transactions transmises:",
                "Transazioni trasmesse:"},
            {"Kein Beleg vorhanden", "No receipt available", "Aucun ticket disponible", "Nessuna ricevuta"},
            {"Kauf", "Purchase", "Achat", "Acquisto"},
        };

        static String get(LanguageCode language, int text) {
            int column = language == null ? 0 : language.ordinal();
            return TEXTS[text][column];
        }
    }
}
