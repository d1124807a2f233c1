/*
 * Each public request builds a Request and queues it on a single-thread worker. The worker passes
 * it to the inner Context and then stays in awaitResponses, reading length-prefixed XML messages
 * until the state machine leaves WaitResponse. Context holds the session: the socket and streams,
 * the loggedIn and activated flags, the sequence counter and the pending request. nextStep picks
 * the message a request still needs, actionSendRequest sends it, and actionProcessResponse records
 * the answer and completes the request once no step is left. The static helpers at the end turn
 * response XML into the public result types.
 */
package com.velneria.timapi;

import com.velneria.timapi.constants.ConnectionMode;
import com.velneria.timapi.constants.Currency;
import com.velneria.timapi.constants.Cvm;
import com.velneria.timapi.constants.MerchantAction;
import com.velneria.timapi.constants.PosEntryMode;
import com.velneria.timapi.constants.Recipient;
import com.velneria.timapi.constants.ResultCode;
import com.velneria.timapi.constants.TransactionType;
import com.velneria.timapi.protocol.SixmlContainer;
import com.velneria.timapi.protocol.XmlNode;
import com.velneria.timapi.protocol.sixml.Request_Credit;
import com.velneria.timapi.protocol.sixml.Request_Purchase;
import com.velneria.timapi.protocol.sixml.TransactionData;
import com.velneria.timapi.receipts.NormalReceiptFormatter;
import com.velneria.timapi.receipts.ReceiptFormatter;
import com.velneria.timapi.statemachine.saferpay.ConvertSaferpay2TimApi;
import com.velneria.timapi.statemachine.sixml.AbstractContext;
import com.velneria.timapi.statemachine.sixml.states.DefaultState;
import com.velneria.timapi.statemachine.sixml.states.Disconnected;
import com.velneria.timapi.statemachine.sixml.states.WaitResponse;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A payment terminal reached over SIXml on TCP. Requests run one at a time on the terminal's own
 * worker thread; their results reach the listeners through the TerminalListener callbacks, on
 * that thread.
 * <p>
 * A request opens the connection, logs in and activates the terminal when needed, and reports
 * each of these steps to the listeners (connectCompleted, loginCompleted, activateCompleted)
 * before its own result. With auto-commit an approved transaction is committed before
 * transactionCompleted is called.
 * <p>
 * On the wire each message is its XML text in UTF-8, preceded by its length in bytes as a 4-byte
 * big-endian number.
 */
public class Terminal {

    /**
     * Numbers each instance so that its logger and worker thread names are distinct; for example,
     * the second Terminal logs to Terminal's class name plus ".2" and runs on TimApi-Terminal-2.
     */
    private static final AtomicInteger INSTANCES = new AtomicInteger();
    private static final String XML_NAMESPACE = "http://www.six-payment-services.com/";
    /**
     * Applies only to opening the socket; reads use RESPONSE_TIMEOUT_MS, which is set after
     * connecting.
     */
    private static final int CONNECT_TIMEOUT_MS = 10_000;
    /**
     * A transaction waits for the cardholder (card, PIN), so responses may take this long.
     */
    private static final int RESPONSE_TIMEOUT_MS = 120_000;
    /**
     * 1 << 20 is 1,048,576 bytes; readMessage refuses a larger announced length before allocating,
     * so a bad length prefix fails the read instead of allocating up to 2 GB.
     */
    private static final int MAX_MESSAGE_LENGTH = 1 << 20;

    private final TerminalSettings settings;
    private final String loggerName;
    private final Logger logger;
    /**
     * Copy-on-write, so listeners may be added or removed while notifyListeners iterates; each
     * notification goes to the listeners present when it started.
     */
    private final List<TerminalListener> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService worker;
    private final Context context;

    /**
     * posId and userId are read on the worker when messages are built, not when a request is
     * queued, so a change applies to every message built after it.
     */
    private String posId;
    private int userId;
    /**
     * Copied into each transaction Request when it is queued, so changing it later does not affect
     * transactions already queued.
     */
    private TransactionData transactionData;
    private ConfigData configData;
    /**
     * Defaults are merchant and cardholder, 40 characters wide, with no flags; Arrays.asList is
     * fixed-size, so callers of getPrintOptions can replace entries but cannot add or remove them.
     */
    private List<PrintOption> printOptions = Arrays.asList(
            new PrintOption(Recipient.MERCHANT, 40, EnumSet.noneOf(com.velneria.timapi.constants.PrintFlag.class)),
            new PrintOption(Recipient.CARDHOLDER, 40, EnumSet.noneOf(com.velneria.timapi.constants.PrintFlag.class)));
    private ReceiptFormatter receiptFormatter = new NormalReceiptFormatter();
    /**
     * Volatile because the worker writes it at login while getTerminalId may run on any thread.
     */
    private volatile String reportedTerminalId;
    /**
     * Volatile because dispose sets it on the caller's thread while the worker's read loop checks
     * it.
     */
    private volatile boolean disposed;

    public Terminal(TerminalSettings settings) {
        this.settings = settings;
        int instance = INSTANCES.incrementAndGet();
        this.loggerName = Terminal.class.getName() + "." + instance;
        this.logger = Logger.getLogger(loggerName);
        // One daemon thread: requests run strictly one after another, and the worker does not keep
        // the JVM from exiting.
        this.worker = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "TimApi-Terminal-" + instance);
            thread.setDaemon(true);
            return thread;
        });
        this.context = new Context(logger);
        // setState declares a checked exception; it is wrapped so the constructor throws only
        // unchecked exceptions.
        try {
            context.setState(new Disconnected(context));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public TerminalSettings getSettings() {
        return settings;
    }

    /**
     * @return Name of the java.util.logging logger this terminal logs its SIXml traffic to.
     */
    public String getLoggerName() {
        return loggerName;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * @return The id the terminal reported at login, or the configured one before that.
     */
    public String getTerminalId() {
        return reportedTerminalId != null ? reportedTerminalId : settings.getTerminalId();
    }

    /**
     * Data sent with the next transactions; null sends none.
     */
    public void setTransactionData(TransactionData transactionData) {
        this.transactionData = transactionData;
    }

    /**
     * @return Configuration the terminal sent at login (receipt header), null before.
     */
    public ConfigData getConfigData() {
        return configData;
    }

    public List<PrintOption> getPrintOptions() {
        return printOptions;
    }

    public ReceiptFormatter getReceiptFormatter() {
        return receiptFormatter;
    }

    public void addListener(TerminalListener listener) {
        // Null and already registered listeners are ignored, so each listener is notified once per
        // event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(TerminalListener listener) {
        listeners.remove(listener);
    }

    /**
     * Starts a financial transaction of the amount; the result arrives in transactionCompleted.
     */
    public void transactionAsync(TransactionType type, Amount amount) {
        // buildTransaction builds only purchase and credit messages, so other types are rejected
        // on the caller's thread before anything is queued.
        if (type != TransactionType.PURCHASE && type != TransactionType.CREDIT) {
            throw new IllegalArgumentException("Unsupported transaction type " + type);
        }
        if (amount == null) {
            throw new IllegalArgumentException("amount is null");
        }
        // The state machine receives DefaultState::transaction as this request's event when
        // Context.request fires it.
        Request request = new Request(RequestKind.TRANSACTION, DefaultState::transaction);
        request.transactionType = type;
        request.amount = amount;
        request.transactionData = transactionData;
        submit(request);
    }

    /**
     * Deactivates the terminal (ends the shift); the result arrives in deactivateCompleted.
     */
    public void deactivateAsync() {
        submit(new Request(RequestKind.DEACTIVATE, DefaultState::deactivate));
    }

    /**
     * Logs out of the terminal; the result arrives in logoutCompleted.
     */
    public void logoutAsync() {
        submit(new Request(RequestKind.LOGOUT, DefaultState::logout));
    }

    /**
     * Closes the connection after the requests queued before; listeners get disconnected.
     */
    public void disconnectAsync() {
        checkNotDisposed();
        // The event is fired from the worker thread, where Context otherwise runs, rather than
        // from the caller's thread.
        worker.execute(() -> context.fireEvent(DefaultState::disconnect));
    }

    /**
     * Closes the connection now. A request still running fails; listeners get disconnected.
     */
    public void disconnect() {
        checkNotDisposed();
        // Fired on the caller's thread, possibly while the worker is blocked reading a response.
        context.fireEvent(DefaultState::disconnect);
    }

    /**
     * Asks the terminal to cancel the running request; that request then completes with an
     * error.
     */
    public void cancel() {
        checkNotDisposed();
        // Fired on the caller's thread; actionCancel writes a Cancel message with its own sequence
        // number while the worker keeps waiting for the cancelled request's response.
        context.fireEvent(DefaultState::cancel);
    }

    /**
     * Closes the connection without notifying listeners and stops the worker. The terminal can
     * not be used afterwards.
     */
    public void dispose() {
        if (disposed) return;
        // The flag is set first so that the read loop stops and later calls fail; listeners are
        // cleared before the socket closes, so whatever the worker reports after the close reaches
        // no one.
        disposed = true;
        listeners.clear();
        context.closeSocket();
        // shutdownNow interrupts the worker and drops any tasks still queued.
        worker.shutdownNow();
    }

    private void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("Terminal is disposed");
        }
    }

    private void submit(Request request) {
        checkNotDisposed();
        // Each task sends the request and then blocks in awaitResponses, so with one worker thread
        // the next queued task starts only after this request's responses are handled.
        worker.execute(() -> {
            context.request(request);
            context.awaitResponses();
        });
    }

    // ---------------------------------------------------------------------------------------
    // Requests

    private enum RequestKind { TRANSACTION, DEACTIVATE, LOGOUT }

    /**
     * Order of the messages a request may need; nextStep returns the first one still missing.
     */
    private enum Step { LOGIN, ACTIVATE, MAIN, COMMIT }

    /**
     * Per-request progress, changed only by Context. mainSent and committed are set when their
     * step is sent, so nextStep never picks that step again, and completed lets the result reach
     * the listeners only once.
     */
    private static final class Request {
        final RequestKind kind;
        final AbstractContext.StateEvent event;
        TransactionType transactionType;
        Amount amount;
        TransactionData transactionData;
        boolean mainSent;
        boolean committed;
        boolean cancelRequested;
        Step sentStep;
        /**
         * Sequence number of the last message sent for this request; awaitResponses accepts only a
         * response that carries it.
         */
        long sequenceNumber;
        /**
         * Held from the MAIN response until completion, so that a commit's receipts can be added
         * to it.
         */
        TransactionResponse transactionResponse;
        boolean completed;

        Request(RequestKind kind, AbstractContext.StateEvent event) {
            this.kind = kind;
            this.event = event;
        }
    }

    /**
     * A listener's RuntimeException is logged and skipped, so the other listeners still receive
     * the event and the worker thread keeps running.
     */
    private void notifyListeners(ListenerCall call) {
        for (TerminalListener listener : listeners) {
            try {
                call.call(listener);
            } catch (RuntimeException e) {
                logger.log(Level.SEVERE, "Listener failed", e);
            }
        }
    }

    private interface ListenerCall {
        void call(TerminalListener listener);
    }

    // ---------------------------------------------------------------------------------------
    // State machine context: performs the actions the states decide on.

    private final class Context extends AbstractContext {
        /**
         * Guards socket, input and output, so a close from dispose or disconnect cannot interleave
         * with a write on another thread.
         */
        private final Object socketLock = new Object();
        private Socket socket;
        private DataInputStream input;
        private DataOutputStream output;
        /**
         * Pre-incremented for each sent message, cancels included, so the first message gets 1; it
         * is not reset when the connection is reopened.
         */
        private long sequenceCounter;
        /**
         * Session flags, set by the login and activate responses and cleared by disconnect,
         * deactivate and logout; nextStep reads them to decide whether login or activate must go
         * first.
         */
        private boolean loggedIn;
        private boolean activated;
        /** Request that fired the current request event. */
        private Request incoming;
        /** Request being processed. */
        private Request pending;
        /** Last response received for the pending request. */
        private XmlNode response;
        /** Why the connection closed, null when the POS closed it. */
        private TimException disconnectReason;

        Context(Logger logger) {
            super(logger);
        }

        /**
         * incoming always becomes the newest request, which is the one rejectIncoming fails;
         * pending is taken only when nothing is in progress, so a later request never replaces a
         * running one.
         */
        synchronized void request(Request request) {
            incoming = request;
            if (pending == null) {
                pending = request;
            }
            fireEvent(request.event);
        }

        /**
         * Reads responses while the state machine waits for one, firing the matching event.
         * Runs on the worker thread without holding the context lock, so cancel and disconnect
         * can run meanwhile.
         */
        void awaitResponses() {
            // The condition is checked on every pass, so the loop ends once a fired event moves
            // the state out of WaitResponse or the terminal is disposed.
            while (getState() instanceof WaitResponse && !disposed) {
                DataInputStream in;
                long expected;
                synchronized (this) {
                    in = input;
                    // expected is -1 while nothing is pending.
                    expected = pending != null ? pending.sequenceNumber : -1;
                }
                // No input stream means the socket was closed; this is reported like a lost
                // connection instead of reading from null.
                if (in == null) {
                    fireEvent(DefaultState::keepAliveTimeout);
                    continue;
                }
                XmlNode message;
                try {
                    message = readMessage(in);
                } catch (SocketTimeoutException e) {
                    fireEvent(DefaultState::timeout);
                    continue;
                } catch (Exception e) {
                    logger.log(Level.FINE, "Connection lost", e);
                    synchronized (this) {
                        disconnectReason = new TimException(ResultCode.API_CONNECTION_LOST_TERMINAL, String.valueOf(e.getMessage()));
                    }
                    fireEvent(DefaultState::keepAliveTimeout);
                    continue;
                }
                // Messages other than responses are skipped, and the loop keeps waiting.
                if (!"sixml:Response".equals(message.getName())) {
                    logger.fine("Ignored " + message.getName());
                    continue;
                }
                long sequence = parseLong(message.getAttribute("SequenceNumber"), -1);
                // For example, a transaction is sent with 4 and then a cancel with 5: the cancel's
                // response carries 5 and is dropped here, while the transaction's response with 4
                // is processed.
                if (sequence != expected) {
                    logger.fine("Ignored response with sequence number " + sequence + ", expected " + expected);
                    continue;
                }
                // A missing or non-numeric ResultCode is read as 0.
                long resultCode = parseLong(message.getAttribute("ResultCode"), 0);
                synchronized (this) {
                    // Stored before the event fires, because the response handlers read it from
                    // this field.
                    response = message;
                }
                if (resultCode == ResultCode.OK.code) {
                    fireEvent(DefaultState::responseRequest);
                } else if (ResultCode.withCode(resultCode) == ResultCode.BUSY_OTHER) {
                    fireEvent(DefaultState::responseBusy);
                } else {
                    fireEvent(DefaultState::responseError);
                }
            }
        }

        // --- connection

        @Override
        public void actionConnect() {
            // Without a configured address no connection is attempted, and connectFailed fires at
            // once.
            String host = settings.getConnectionIPString();
            if (host == null || host.isEmpty()) {
                // Finding a terminal by its id (broadcast mode) needs its address as well here.
                logger.warning("No terminal address (connection mode " + settings.getConnectionMode() + ")");
                fireEvent(DefaultState::connectFailed);
                return;
            }
            if (settings.getConnectionMode() != ConnectionMode.ON_FIX_IP) {
                logger.fine("Connecting to the configured address in mode " + settings.getConnectionMode());
            }
            try {
                Socket newSocket = new Socket();
                newSocket.connect(new InetSocketAddress(host, settings.getConnectionIPPort()), CONNECT_TIMEOUT_MS);
                // This read timeout applies to every later read and is what raises
                // SocketTimeoutException in awaitResponses.
                newSocket.setSoTimeout(RESPONSE_TIMEOUT_MS);
                // The streams are published under socketLock, the same lock that writeMessage and
                // closeSocket take.
                synchronized (socketLock) {
                    socket = newSocket;
                    input = new DataInputStream(newSocket.getInputStream());
                    output = new DataOutputStream(newSocket.getOutputStream());
                }
                // Cleared so that a reason left from an earlier connection is not reported on the
                // next disconnect.
                disconnectReason = null;
                logger.info("Connected to " + host + ":" + settings.getConnectionIPPort());
            } catch (IOException e) {
                logger.log(Level.INFO, "Connect to " + host + " failed", e);
                fireEvent(DefaultState::connectFailed);
                return;
            }
            // The failure paths return before this point, so only a successful connect reports
            // connectCompleted without an exception.
            TimEvent event = new TimEvent(Terminal.this, null);
            notifyListeners(listener -> listener.connectCompleted(event));
            fireEvent(DefaultState::connected);
        }

        /**
         * The reason is read and cleared so that each loss is reported once; resetting both flags
         * makes nextStep send login and activate again on the next connection.
         */
        @Override
        public void actionDisconnect() {
            closeSocket();
            loggedIn = false;
            activated = false;
            TimException reason = disconnectReason;
            disconnectReason = null;
            notifyListeners(listener -> listener.disconnected(Terminal.this, reason));
        }

        /**
         * Errors from close are ignored and the fields are nulled anyway, so writeMessage then
         * fails with Not connected and awaitResponses sees no input.
         */
        void closeSocket() {
            synchronized (socketLock) {
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException ignore) {
                    }
                }
                socket = null;
                input = null;
                output = null;
            }
        }

        // --- sending

        private Step nextStep(Request request) {
            // For example, a transaction on a new connection with auto-commit yields LOGIN,
            // ACTIVATE, MAIN and COMMIT, then null. A deactivate needs only LOGIN, if missing, and
            // MAIN. A logout while not logged in gets null, so nothing is sent.
            if (request == null || request.completed) return null;
            boolean needsSession = request.kind != RequestKind.LOGOUT;
            if (needsSession && !loggedIn) return Step.LOGIN;
            if (request.kind == RequestKind.TRANSACTION && !activated) return Step.ACTIVATE;
            if (!request.mainSent && (request.kind != RequestKind.LOGOUT || loggedIn)) return Step.MAIN;
            if (request.kind == RequestKind.TRANSACTION && settings.isAutoCommit() && !request.committed) return Step.COMMIT;
            return null;
        }

        @Override
        public boolean conditionHasNextStep() {
            // False when no request is pending, because nextStep returns null for null.
            return nextStep(pending) != null;
        }

        @Override
        public void actionSendRequest() {
            Request request = pending;
            Step step = nextStep(request);
            if (step == null) return;
            // A fresh number for every message, so awaitResponses can tell this response from
            // older ones.
            long sequence = ++sequenceCounter;
            XmlNode message = buildMessage(request, step, sequence);
            // Recorded before the write: the matching response is then attributed to this step,
            // and a step whose write fails is not picked again.
            request.sentStep = step;
            request.sequenceNumber = sequence;
            if (step == Step.MAIN) request.mainSent = true;
            if (step == Step.COMMIT) request.committed = true;
            try {
                writeMessage(message);
            } catch (IOException e) {
                // A failed write is treated like a lost connection, with the I/O message as the
                // reason.
                disconnectReason = new TimException(ResultCode.API_CONNECTION_LOST_TERMINAL, String.valueOf(e.getMessage()));
                fireEvent(DefaultState::keepAliveTimeout);
            }
        }

        /**
         * Login adds PosId and the configured terminal id only when they are set; activate and
         * deactivate carry the user id; commit and logout carry only the common attributes.
         */
        private XmlNode buildMessage(Request request, Step step, long sequence) {
            switch (step) {
                case LOGIN: {
                    XmlNode node = newRequest("Registration", "Login", sequence);
                    if (posId != null) SixmlContainer.xmlAddChild(node, "sixml:PosId", posId);
                    if (settings.getTerminalId() != null) SixmlContainer.xmlAddChild(node, "sixml:TrmId", settings.getTerminalId());
                    return node;
                }
                case ACTIVATE: {
                    XmlNode node = newRequest("Registration", "Activate", sequence);
                    SixmlContainer.xmlAddChild(node, "sixml:UsrId", Long.toString(userId));
                    return node;
                }
                case COMMIT:
                    return newRequest("FinTransaction", "Commit", sequence);
                case MAIN:
                default:
                    switch (request.kind) {
                        case TRANSACTION:
                            return buildTransaction(request, sequence);
                        case DEACTIVATE: {
                            XmlNode node = newRequest("Registration", "Deactivate", sequence);
                            SixmlContainer.xmlAddChild(node, "sixml:UsrId", Long.toString(userId));
                            return node;
                        }
                        case LOGOUT:
                        default:
                            return newRequest("Registration", "Logout", sequence);
                    }
            }
        }

        private XmlNode buildTransaction(Request request, long sequence) {
            // The amount goes out in minor units with the currency's code and exponent; for
            // example, Amount(1250) with exponent 2 sends value 1250 and exponent 2.
            com.velneria.timapi.protocol.sixml.Amount amount = new com.velneria.timapi.protocol.sixml.Amount();
            amount.setValue(request.amount.getValue());
            amount.setCurrency(request.amount.getCurrency().code);
            amount.setExponent((long) request.amount.getCurrency().exponent);
            // Credit and purchase differ only in the request class; transactionData may be null,
            // as captured when the request was queued.
            if (request.transactionType == TransactionType.CREDIT) {
                Request_Credit credit = new Request_Credit();
                credit.setSequenceNumber(sequence);
                credit.setUsrId((long) userId);
                credit.setAmount(amount);
                credit.setTransactionData(request.transactionData);
                return credit.toXmlNode();
            }
            Request_Purchase purchase = new Request_Purchase();
            purchase.setSequenceNumber(sequence);
            purchase.setUsrId((long) userId);
            purchase.setAmount(amount);
            purchase.setTransactionData(request.transactionData);
            return purchase.toXmlNode();
        }

        private XmlNode newRequest(String functionGroup, String function, long sequence) {
            XmlNode node = new XmlNode("sixml:Request");
            // Every request carries the namespace, the function group, the function and the
            // sequence number that awaitResponses matches on.
            SixmlContainer.xmlSetAttribute(node, "xmlns:sixml", XML_NAMESPACE);
            SixmlContainer.xmlSetAttribute(node, "FunctionGroup", functionGroup);
            SixmlContainer.xmlSetAttribute(node, "Function", function);
            SixmlContainer.xmlSetAttribute(node, "SequenceNumber", Long.toString(sequence));
            return node;
        }

        @Override
        public void actionCancel() {
            // The cancel takes its own sequence number and leaves pending.sequenceNumber alone, so
            // the cancelled request's response still matches; a failed write is only logged.
            XmlNode node = newRequest("System", "Cancel", ++sequenceCounter);
            try {
                writeMessage(node);
            } catch (IOException e) {
                logger.log(Level.FINE, "Cancel not sent", e);
            }
        }

        // --- responses

        @Override
        public void actionProcessResponse() {
            Request request = pending;
            if (request == null) return;
            // response and sentStep are taken and cleared, so each message is processed only once.
            XmlNode message = response;
            response = null;
            Step step = request.sentStep;
            request.sentStep = null;
            // For login, the terminal id and receipt header are taken only when present, so
            // missing elements keep the earlier values.
            if (step == Step.LOGIN) {
                loggedIn = true;
                if (SixmlContainer.xmlHasChild(message, "sixml:TrmId")) {
                    reportedTerminalId = SixmlContainer.xmlGetChild(message, "sixml:TrmId").getTextContent();
                }
                if (SixmlContainer.xmlHasChild(message, "sixml:ConfigData")) {
                    List<String> header = new ArrayList<>();
                    for (XmlNode line : SixmlContainer.xmlGetChild(message, "sixml:ConfigData").getChildren("sixml:ReceiptHeader")) {
                        header.add(line.getTextContent());
                    }
                    configData = new ConfigData(header);
                }
                TimEvent event = new TimEvent(Terminal.this, null);
                notifyListeners(listener -> listener.loginCompleted(event));
            } else if (step == Step.ACTIVATE) {
                activated = true;
                ActivateResponse activateResponse = new ActivateResponse(toPrintData(message));
                TimEvent event = new TimEvent(Terminal.this, null);
                notifyListeners(listener -> listener.activateCompleted(event, activateResponse));
            } else if (step == Step.MAIN) {
                // For MAIN, a transaction's result waits for the commit or for completion;
                // deactivate clears activated so the next transaction activates again; logout
                // clears both flags.
                switch (request.kind) {
                    case TRANSACTION:
                        request.transactionResponse = toTransactionResponse(request, message);
                        break;
                    case DEACTIVATE:
                        activated = false;
                        break;
                    case LOGOUT:
                        loggedIn = false;
                        activated = false;
                        break;
                }
            } else if (step == Step.COMMIT && request.transactionResponse != null) {
                // Receipts the terminal sends with the commit are added to the transaction's.
                PrintData commitPrintData = toPrintData(message);
                TransactionResponse response = request.transactionResponse;
                // For example, 2 transaction receipts and 1 commit receipt give 3, with the
                // transaction's first; without commit print data the response stays as it was.
                if (commitPrintData != null) {
                    List<Receipt> receipts = new ArrayList<>();
                    List<ReceiptItems> items = new ArrayList<>();
                    if (response.getPrintData() != null) {
                        receipts.addAll(response.getPrintData().getReceipts());
                        items.addAll(response.getPrintData().getReceiptItems());
                    }
                    receipts.addAll(commitPrintData.getReceipts());
                    items.addAll(commitPrintData.getReceiptItems());
                    request.transactionResponse = withPrintData(response, new PrintData(receipts, items));
                }
            }
            // Otherwise the request stays pending, and conditionHasNextStep reports that a next
            // step is to be sent.
            if (nextStep(request) == null) {
                complete(request, null, message);
            }
        }

        @Override
        public void actionProcessResponseError() {
            Request request = pending;
            XmlNode message = response;
            response = null;
            if (request == null) return;
            // The code comes from the response's ResultCode; with no message or a bad attribute it
            // is TERMINAL_ERROR, and the text falls back to the code's name when ErrorText is
            // missing.
            long code = message != null ? parseLong(message.getAttribute("ResultCode"), ResultCode.TERMINAL_ERROR.code) : ResultCode.TERMINAL_ERROR.code;
            TimException exception = new TimException(ResultCode.withCode(code),
                    message != null && SixmlContainer.xmlHasChild(message, "sixml:ErrorText")
                            ? SixmlContainer.xmlGetChild(message, "sixml:ErrorText").getTextContent()
                            : ResultCode.withCode(code).name());
            // Receipts sent with the error reach the listener through the exception.
            exception.setPrintData(toPrintData(message));
            complete(request, exception, message);
        }

        @Override
        public void actionProcessResponseInitTransactionWithDialog() {
            // These response kinds are handled exactly like a normal response.
            actionProcessResponse();
        }

        @Override
        public void actionProcessResponseLoyaltyData() {
            actionProcessResponse();
        }

        @Override
        public void actionProcessResponseOpenDialogMode() {
            actionProcessResponse();
        }

        /**
         * Reports the request's result to the listeners once.
         */
        private void complete(Request request, TimException exception, XmlNode message) {
            // completed turns a second report, such as a timeout after the result, into a no-op;
            // the transaction result is null on error, and a deactivate's receipts come from the
            // final message.
            if (request == null || request.completed) return;
            request.completed = true;
            TimEvent event = new TimEvent(Terminal.this, exception);
            switch (request.kind) {
                case TRANSACTION: {
                    TransactionResponse result = exception == null ? request.transactionResponse : null;
                    notifyListeners(listener -> listener.transactionCompleted(event, result));
                    break;
                }
                case DEACTIVATE: {
                    DeactivateResponse result = exception == null ? new DeactivateResponse(toPrintData(message)) : null;
                    notifyListeners(listener -> listener.deactivateCompleted(event, result));
                    break;
                }
                case LOGOUT:
                default:
                    notifyListeners(listener -> listener.logoutCompleted(event));
                    break;
            }
        }

        private void fail(Request request, ResultCode resultCode) {
            // There is no message, so the exception carries no print data.
            complete(request, new TimException(resultCode), null);
        }

        // --- pending data and errors

        @Override
        public void actionRepeatPendingEvent() {
            // The pending request becomes incoming again, and its own event fires once more.
            if (pending != null) {
                incoming = pending;
                fireEvent(pending.event);
            }
        }

        @Override
        public void actionClearPendingEvent() {
            // With pending cleared, the next request() call takes its request as the pending one.
            pending = null;
        }

        @Override
        public void actionSetPendingCancel() {
            if (pending != null) pending.cancelRequested = true;
        }

        @Override
        public void actionClearPendingCancel() {
            if (pending != null) pending.cancelRequested = false;
        }

        @Override
        public void actionChangeLanguage() {
            // Language changes are rejected as a disabled feature.
            actionErrorDisabledFeature();
        }

        @Override
        public void actionErrorRequestInProgress() {
            rejectIncoming(ResultCode.API_REQUEST_IN_PROGRESS);
        }

        @Override
        public void actionErrorInvalidState() {
            rejectIncoming(ResultCode.API_INVALID_STATE);
        }

        @Override
        public void actionErrorDisabledFeature() {
            rejectIncoming(ResultCode.API_INVALID_CONFIGURATION);
        }

        private void rejectIncoming(ResultCode resultCode) {
            // incoming is cleared so that a second rejection does nothing; if the rejected request
            // was also pending, pending is cleared so it does not hold up later requests.
            Request request = incoming;
            incoming = null;
            if (request == null) return;
            if (request == pending) pending = null;
            fail(request, resultCode);
        }

        @Override
        public void actionErrorConnectFailed() {
            // A failed connect is reported twice: first connectCompleted with the exception, then
            // the pending request's own completion with the same code.
            TimEvent event = new TimEvent(Terminal.this, new TimException(ResultCode.API_CONNECT_FAIL_TERMINAL));
            notifyListeners(listener -> listener.connectCompleted(event));
            fail(pending, ResultCode.API_CONNECT_FAIL_TERMINAL);
        }

        @Override
        public void actionErrorTimeout() {
            // Each failure completes the pending request with its own code; complete ignores a
            // request that was already reported.
            fail(pending, ResultCode.API_TIMEOUT);
        }

        @Override
        public void actionErrorConnectionLost() {
            fail(pending, ResultCode.API_CONNECTION_LOST_TERMINAL);
        }

        @Override
        public void actionSendErrorResponseDisconnect() {
            fail(pending, ResultCode.API_CANCEL_ECR);
        }

        @Override
        public boolean conditionHasPendingEvent() {
            return pending != null;
        }

        @Override
        public boolean conditionHasGuideUnattended() {
            return false;
        }

        // --- wire

        private void writeMessage(XmlNode message) throws IOException {
            // The length prefix counts UTF-8 bytes, not characters, so "ä" adds 2; prefix and body
            // are written under socketLock, so messages from the worker and from cancel never
            // interleave.
            byte[] data = message.toString().getBytes(StandardCharsets.UTF_8);
            logger.fine("Send: " + message);
            synchronized (socketLock) {
                if (output == null) throw new IOException("Not connected");
                output.writeInt(data.length);
                output.write(data);
                output.flush();
            }
        }

        private XmlNode readMessage(DataInputStream in) throws Exception {
            // readInt reads the 4-byte big-endian length; a negative or oversized value fails
            // before any allocation.
            int length = in.readInt();
            if (length < 0 || length > MAX_MESSAGE_LENGTH) {
                throw new IOException("Invalid message length " + length);
            }
            byte[] data = new byte[length];
            // readFully blocks until every byte has arrived, or throws EOFException if the stream
            // ends first.
            in.readFully(data);
            String text = new String(data, StandardCharsets.UTF_8);
            logger.fine("Receive: " + text);
            try {
                return XmlNode.parse(text);
            } catch (EOFException e) {
                throw e;
            } catch (Exception e) {
                throw new IOException("Invalid SIXml message", e);
            }
        }
    }

    // ---------------------------------------------------------------------------------------
    // Conversion of SIXml response content

    private static long parseLong(String text, long defaultValue) {
        // Trims before parsing; null, empty and non-numeric text give the default, so " 42 " gives
        // 42 and "x" gives the default.
        if (text == null || text.isEmpty()) return defaultValue;
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private static PrintData toPrintData(XmlNode message) {
        // Null without a message or a PrintData element; only ready receipts are taken and the
        // receipt items list is always empty, so Convenience.processPrintReceipts returns such
        // data unchanged.
        if (message == null || !SixmlContainer.xmlHasChild(message, "sixml:PrintData")) return null;
        com.velneria.timapi.protocol.sixml.PrintData source =
                new com.velneria.timapi.protocol.sixml.PrintData(SixmlContainer.xmlGetChild(message, "sixml:PrintData"));
        List<Receipt> receipts = new ArrayList<>();
        for (com.velneria.timapi.protocol.sixml.PrintData.Receipt receipt : source.getReceipts()) {
            receipts.add(new Receipt(toRecipient(receipt.getRecipient()), receipt.getText()));
        }
        return new PrintData(receipts, new ArrayList<>());
    }

    private static Recipient toRecipient(String recipient) {
        // Case-insensitive; any other name, null included, maps to BOTH.
        if ("Merchant".equalsIgnoreCase(recipient)) return Recipient.MERCHANT;
        if ("Cardholder".equalsIgnoreCase(recipient)) return Recipient.CARDHOLDER;
        return Recipient.BOTH;
    }

    private static Amount toAmount(com.velneria.timapi.protocol.sixml.Amount amount, Amount fallback) {
        // A missing amount or value gives the fallback; the currency comes from the response, else
        // from the fallback, else CHF. A transaction passes the requested amount as fallback, so a
        // response without Amount reports the requested one.
        if (amount == null || amount.getValue() == null) return fallback;
        Currency currency = amount.getCurrency() != null ? Currency.withCode(amount.getCurrency())
                : fallback != null ? fallback.getCurrency() : Currency.CHF;
        return new Amount(amount.getValue(), currency);
    }

    private static <E extends Enum<E>> E toEnum(Class<E> type, String name, E fallback) {
        if (name == null) return fallback;
        try {
            // Trims and upper-cases with Locale.ROOT, so " magstripe " looks up the constant
            // MAGSTRIPE whatever the device locale; unknown names give the fallback.
            return Enum.valueOf(type, name.trim().toUpperCase(java.util.Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    private static TransactionResponse toTransactionResponse(Request request, XmlNode message) {
        // Builds the result only from Amount, AmountSaldo, TransactionInformation, CardData and
        // PrintData; every other TransactionResponse argument is null, and the positional
        // constructors must keep their argument order.
        com.velneria.timapi.protocol.sixml.Amount amount = SixmlContainer.xmlHasChild(message, "sixml:Amount")
                ? new com.velneria.timapi.protocol.sixml.Amount(SixmlContainer.xmlGetChild(message, "sixml:Amount")) : null;
        com.velneria.timapi.protocol.sixml.Amount saldo = SixmlContainer.xmlHasChild(message, "sixml:AmountSaldo")
                ? new com.velneria.timapi.protocol.sixml.Amount(SixmlContainer.xmlGetChild(message, "sixml:AmountSaldo")) : null;

        TransactionInformation information = null;
        if (SixmlContainer.xmlHasChild(message, "sixml:TransactionInformation")) {
            com.velneria.timapi.protocol.sixml.TransactionInformation source =
                    new com.velneria.timapi.protocol.sixml.TransactionInformation(SixmlContainer.xmlGetChild(message, "sixml:TransactionInformation"));
            // MerchantAction is NONE for every response, and unknown entry mode or CVM names
            // become null.
            information = new TransactionInformation(
                    toEnum(PosEntryMode.class, source.getPosEntryMode(), null),
                    toEnum(Cvm.class, source.getCvm(), null),
                    MerchantAction.NONE,
                    source.getAuthCode(),
                    ConvertSaferpay2TimApi.convertTimeDateOrNull(source.getTimeStamp()),
                    source.getTransSeq(),
                    null, 0, null, null,
                    source.getTransRef(),
                    source.getTrmTransRef(),
                    null, null, null, null, null, null);
        }

        CardData cardData = null;
        if (SixmlContainer.xmlHasChild(message, "sixml:CardData")) {
            com.velneria.timapi.protocol.sixml.CardData source =
                    new com.velneria.timapi.protocol.sixml.CardData(SixmlContainer.xmlGetChild(message, "sixml:CardData"));
            // Only the entry mode, the card number forms, the expiry date, the brand and the
            // tender come from the response; languages and extended data are empty, not null.
            cardData = new CardData(
                    toEnum(PosEntryMode.class, source.getPosEntryMode(), null),
                    source.getCardNumber(), null, null,
                    source.getCardNumberPrintable(), source.getCardNumberPrintableCardholder(),
                    null, 0, toExpiryDate(source.getCardExpiryDate()),
                    source.getBrandName(), source.getTenderName(),
                    new ArrayList<>(), new java.util.HashMap<>(),
                    null, null, null, null, null, null, null, null, null, null);
        }

        return new TransactionResponse(request.transactionType, toAmount(amount, request.amount),
                null, null, null, toAmount(saldo, null), information, null, cardData,
                toPrintData(message), null, null, null, null);
    }

    /**
     * "MM/YY" to a TimeDate (month zero-based, as TimeDate counts it); anything else gives null.
     */
    private static TimeDate toExpiryDate(String text) {
        if (text == null || !text.matches("\\d{2}/\\d{2}")) return null;
        // For example, "07/25" gives month 7 and year 2025, passed as TimeDate(2025, 6, 0, 0, 0,
        // 0); "7/25" and "0725" fail the pattern and give null.
        int month = Integer.parseInt(text.substring(0, 2));
        int year = 2000 + Integer.parseInt(text.substring(3, 5));
        return new TimeDate(year, month - 1, 0, 0, 0, 0);
    }

    private static TransactionResponse withPrintData(TransactionResponse response, PrintData printData) {
        // Copies every field of the response and replaces only the print data.
        return new TransactionResponse(response.getTransactionType(), response.getAmount(),
                response.getAmountOther(), response.getAmountDue(), response.getAmountDcc(),
                response.getAmountSaldo(), response.getTransactionInformation(),
                response.getDccDisclaimer(), response.getCardData(), printData,
                response.getAmountTip(), response.getAdditionalInfo(), response.getBasket(),
                response.getLoyaltyCashbackAmount());
    }
}
