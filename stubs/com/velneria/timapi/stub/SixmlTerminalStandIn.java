package com.velneria.timapi.stub;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for a SIXml payment terminal (the device at the other end of the TIM library): a
 * small TCP server on 127.0.0.1 that speaks the library's wire format (4-byte big-endian length,
 * then the message's XML in UTF-8) and answers its requests: Registration Login / Activate /
 * Deactivate / Logout, FinTransaction Purchase / Credit / Commit and System Cancel.
 * <p>
 * It keeps a terminal's state per connection: login and shift (activation), the transaction
 * waiting for its commit, and the shift's committed transactions. A purchase or credit is
 * approved with the card set by {@link #setCard} when the amount is positive and, for a purchase,
 * within the card's limit; otherwise it is declined. The card is "presented" after
 * {@link #setCardDelayMs} milliseconds, during which a Cancel ends the transaction as cancelled.
 * Deactivate prints the shift's totals and starts a new shift.
 * <p>
 * Result codes follow the library's constants.ResultCode numbers.
 */
public class SixmlTerminalStandIn implements Closeable {

    private static final String NS = "http://www.six-payment-services.com/";
    private static final long OK = 0;
    private static final long DECLINED = 1;
    private static final long CANCELLED = 3;
    private static final long NOT_LOGGED_IN = 20;
    private static final long NOT_ACTIVATED = 21;
    private static final long TERMINAL_ERROR = 99;

    private final String terminalId;
    private final String merchantName;
    private ServerSocket serverSocket;
    private Thread acceptThread;

    private volatile String cardBrand = "VISA";
    private volatile String cardNumber = "4000000000001234";
    private volatile String cardExpiry = "12/30";
    private volatile long cardLimit = Long.MAX_VALUE;
    private volatile long cardDelayMs;

    // Shift totals, shared by all connections as a terminal's are.
    private long transactionCounter;
    private int shiftCount;
    private long shiftTotal;
    private int committedCount;

    public SixmlTerminalStandIn(String terminalId, String merchantName) {
        this.terminalId = terminalId;
        this.merchantName = merchantName;
    }

    /**
     * Listens on 127.0.0.1; port 0 picks a free port.
     *
     * @return The port listened on.
     */
    public synchronized int start(int port) throws IOException {
        serverSocket = new ServerSocket(port, 5, InetAddress.getByName("127.0.0.1"));
        acceptThread = new Thread(this::acceptLoop, "SixmlTerminalStandIn");
        acceptThread.setDaemon(true);
        acceptThread.start();
        return serverSocket.getLocalPort();
    }

    @Override
    public synchronized void close() throws IOException {
        if (serverSocket != null) serverSocket.close();
    }

    public void setCard(String brand, String number, String expiry) {
        this.cardBrand = brand;
        this.cardNumber = number;
        this.cardExpiry = expiry;
    }

    /**
     * Purchases above this amount (minor units) are declined.
     */
    public void setCardLimit(long limit) {
        this.cardLimit = limit;
    }

    public void setCardDelayMs(long delayMs) {
        this.cardDelayMs = delayMs;
    }

    /**
     * @return Number of committed transactions since the stand-in started.
     */
    public synchronized int getCommittedCount() {
        return committedCount;
    }

    /**
     * @return Net total (purchases minus credits, minor units) of the current shift.
     */
    public synchronized long getShiftTotal() {
        return shiftTotal;
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread thread = new Thread(() -> new Session(socket).run(), "SixmlTerminalStandIn-session");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** A transaction approved and waiting for its commit. */
    private static final class Transaction {
        final boolean credit;
        final long value;
        final String currency;
        final long exponent;

        Transaction(boolean credit, long value, String currency, long exponent) {
            this.credit = credit;
            this.value = value;
            this.currency = currency;
            this.exponent = exponent;
        }
    }

    /** One connection: the terminal's login state and the request in progress. */
    private final class Session {
        private final Socket socket;
        private final ScheduledExecutorService cardReader = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "SixmlTerminalStandIn-card");
            t.setDaemon(true);
            return t;
        });
        private DataOutputStream output;
        private boolean loggedIn;
        private boolean activated;
        private Transaction uncommitted;
        private ScheduledFuture<?> cardPending;
        private Runnable cancelAnswer;

        Session(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try (Socket s = socket) {
                DataInputStream input = new DataInputStream(s.getInputStream());
                output = new DataOutputStream(s.getOutputStream());
                while (true) {
                    int length = input.readInt();
                    byte[] data = new byte[length];
                    input.readFully(data);
                    handle(parse(new String(data, StandardCharsets.UTF_8)));
                }
            } catch (Exception e) {
                // Connection closed by the POS or unreadable message: the session ends.
            } finally {
                cardReader.shutdownNow();
            }
        }

        private synchronized void handle(Element request) throws IOException {
            String group = request.getAttribute("FunctionGroup");
            String function = request.getAttribute("Function");
            String sequence = request.getAttribute("SequenceNumber");
            switch (group + "/" + function) {
                case "Registration/Login":
                    loggedIn = true;
                    StringBuilder body = new StringBuilder();
                    body.append(element("TrmId", terminalId));
                    body.append("<sixml:ConfigData>").append(element("ReceiptHeader", merchantName)).append("</sixml:ConfigData>");
                    send(response(request, sequence, OK, body.toString()));
                    break;
                case "Registration/Activate":
                    if (!loggedIn) {
                        send(response(request, sequence, NOT_LOGGED_IN, element("ErrorText", "Not logged in")));
                        break;
                    }
                    activated = true;
                    send(response(request, sequence, OK, printData("Merchant", merchantName + "\nShift opened\nTerminal " + terminalId)));
                    break;
                case "Registration/Deactivate":
                    if (!loggedIn) {
                        send(response(request, sequence, NOT_LOGGED_IN, element("ErrorText", "Not logged in")));
                        break;
                    }
                    String summary;
                    synchronized (SixmlTerminalStandIn.this) {
                        summary = merchantName + "\nShift closed\nTerminal " + terminalId
                                + "\nTransactions: " + shiftCount + "\nTotal: " + shiftTotal;
                        shiftCount = 0;
                        shiftTotal = 0;
                    }
                    activated = false;
                    send(response(request, sequence, OK, printData("Merchant", summary)));
                    break;
                case "Registration/Logout":
                    loggedIn = false;
                    activated = false;
                    send(response(request, sequence, OK, ""));
                    break;
                case "FinTransaction/Purchase":
                case "FinTransaction/Credit":
                    startTransaction(request, sequence, "Credit".equals(function));
                    break;
                case "FinTransaction/Commit":
                    commit(request, sequence);
                    break;
                case "System/Cancel":
                    // No response of its own: the transaction waiting for the card is answered
                    // as cancelled.
                    if (cardPending != null && cardPending.cancel(false)) {
                        cardPending = null;
                        cancelAnswer.run();
                    }
                    break;
                default:
                    send(response(request, sequence, TERMINAL_ERROR, element("ErrorText", "Unknown function " + group + "/" + function)));
            }
        }

        private void startTransaction(Element request, String sequence, boolean credit) throws IOException {
            if (!activated) {
                send(response(request, sequence, loggedIn ? NOT_ACTIVATED : NOT_LOGGED_IN, element("ErrorText", "Terminal not ready")));
                return;
            }
            Element amount = child(request, "sixml:Amount");
            long value = amount != null && !amount.getAttribute("Value").isEmpty() ? Long.parseLong(amount.getAttribute("Value")) : 0;
            String currency = amount != null ? amount.getAttribute("Currency") : "";
            long exponent = amount != null && !amount.getAttribute("Exponent").isEmpty() ? Long.parseLong(amount.getAttribute("Exponent")) : 2;
            cancelAnswer = () -> sendQuietly(response(request, sequence, CANCELLED, element("ErrorText", "Cancelled")));
            Runnable cardPresented = () -> {
                synchronized (this) {
                    cardPending = null;
                    if (value <= 0 || currency.isEmpty() || (!credit && value > cardLimit)) {
                        sendQuietly(response(request, sequence, DECLINED, element("ErrorText", "Declined")));
                        return;
                    }
                    long number;
                    synchronized (SixmlTerminalStandIn.this) {
                        number = ++transactionCounter;
                    }
                    uncommitted = new Transaction(credit, value, currency, exponent);
                    sendQuietly(response(request, sequence, OK, approval(number, uncommitted)));
                }
            };
            if (cardDelayMs > 0) {
                cardPending = cardReader.schedule(cardPresented, cardDelayMs, TimeUnit.MILLISECONDS);
            } else {
                cardPresented.run();
            }
        }

        private String approval(long number, Transaction transaction) {
            String masked = mask(cardNumber);
            String time = new SimpleDateFormat("yyyyMMdd'T'HHmmssZ", Locale.US).format(new Date());
            // The code is computed from the terminal id, the reference number and the amount, so
            // equal inputs always give the same code; a real terminal gets its authorisation code
            // from the card's online approval.
            String authCode = String.format(Locale.US, "%06d", Math.abs((terminalId + number + transaction.value).hashCode()) % 1_000_000);
            String amountText = formatAmount(transaction.value, transaction.exponent) + " " + transaction.currency;
            String kind = transaction.credit ? "Credit" : "Purchase";
            StringBuilder sb = new StringBuilder();
            // Every approval reports a contactless read with no cardholder verification, whatever
            // the amount, unlike a real terminal, which reports how the card was actually read and
            // verified.
            sb.append("<sixml:TransactionInformation TimeStamp=\"").append(time).append("\" PosEntryMode=\"CONTACTLESS\" Cvm=\"NO_CVM\">")
                    .append(element("TransRef", Long.toString(number)))
                    .append(element("TrmTransRef", terminalId + "-" + number))
                    .append(element("AuthCode", authCode))
                    .append(element("TransSeq", Long.toString(number)))
                    .append("</sixml:TransactionInformation>");
            sb.append("<sixml:Amount Value=\"").append(transaction.value).append("\" Currency=\"").append(escape(transaction.currency))
                    .append("\" Exponent=\"").append(transaction.exponent).append("\"/>");
            sb.append("<sixml:CardData PosEntryMode=\"CONTACTLESS\">")
                    .append(element("CardNumberPrintable", masked))
                    .append(element("CardNumberPrintableCardholder", masked))
                    .append(element("CardExpiryDate", cardExpiry))
                    .append(element("BrandName", cardBrand))
                    .append(element("TenderName", cardBrand))
                    .append("</sixml:CardData>");
            String receipt = merchantName + "\n" + kind + "\n" + cardBrand + " " + masked + "\n" + amountText
                    + "\nAuth " + authCode + "\nRef " + number + "\nTerminal " + terminalId;
            sb.append("<sixml:PrintData>")
                    .append("<sixml:Receipt Recipient=\"Merchant\">").append(escape(receipt)).append("</sixml:Receipt>")
                    .append("<sixml:Receipt Recipient=\"Cardholder\">").append(escape(receipt)).append("</sixml:Receipt>")
                    .append("</sixml:PrintData>");
            return sb.toString();
        }

        private void commit(Element request, String sequence) throws IOException {
            if (uncommitted == null) {
                send(response(request, sequence, TERMINAL_ERROR, element("ErrorText", "Nothing to commit")));
                return;
            }
            synchronized (SixmlTerminalStandIn.this) {
                shiftCount++;
                shiftTotal += uncommitted.credit ? -uncommitted.value : uncommitted.value;
                committedCount++;
            }
            uncommitted = null;
            send(response(request, sequence, OK, ""));
        }

        private void sendQuietly(String message) {
            try {
                send(message);
            } catch (IOException ignore) {
            }
        }

        private synchronized void send(String message) throws IOException {
            byte[] data = message.getBytes(StandardCharsets.UTF_8);
            output.writeInt(data.length);
            output.write(data);
            output.flush();
        }
    }

    private static String response(Element request, String sequence, long resultCode, String body) {
        return "<sixml:Response xmlns:sixml=\"" + NS + "\" FunctionGroup=\"" + escape(request.getAttribute("FunctionGroup"))
                + "\" Function=\"" + escape(request.getAttribute("Function")) + "\" SequenceNumber=\"" + escape(sequence)
                + "\" ResultCode=\"" + resultCode + "\">" + body + "</sixml:Response>";
    }

    private static String printData(String recipient, String text) {
        return "<sixml:PrintData><sixml:Receipt Recipient=\"" + recipient + "\">" + escape(text) + "</sixml:Receipt></sixml:PrintData>";
    }

    private static String element(String name, String text) {
        return "<sixml:" + name + ">" + escape(text) + "</sixml:" + name + ">";
    }

    private static String mask(String number) {
        if (number == null || number.length() <= 4) return number;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < number.length() - 4; i++) sb.append('*');
        return sb.append(number.substring(number.length() - 4)).toString();
    }

    private static String formatAmount(long value, long exponent) {
        return java.math.BigDecimal.valueOf(value, (int) exponent).toPlainString();
    }

    private static String escape(String text) {
        if (text == null) return "";
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Element parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(false);
        Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        return document.getDocumentElement();
    }

    private static Element child(Element parent, String name) {
        NodeList list = parent.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE && name.equals(node.getNodeName())) return (Element) node;
        }
        return null;
    }
}
