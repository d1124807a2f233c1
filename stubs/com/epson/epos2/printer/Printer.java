/*
 * Stand-in for the Epson ePOS2 SDK: a receipt printer with a cash drawer. The add* calls build a
 * command buffer; sendData "prints" it as plain text (48 columns in font A, 64 in font B, divided by
 * the text width) and appends that text to epos2-receipts.txt in the folder named by the system
 * property epos2.output (default: the app's files folder, else java.io.tmpdir). The last printed
 * receipt stays readable through getLastPrintedReceipt(). connect accepts the targets of the
 * printers in epos2.printers and TCP targets on the loopback address, and refuses others. A pulse
 * is written as a "[drawer pulse]" line and opens the drawer, which closes again after epos2.drawerCloseMs milliseconds (default 3000; a
 * negative value keeps it open). Listeners are called on a background thread, as the SDK does.
 */
package com.epson.epos2.printer;

import android.content.Context;
import android.graphics.Bitmap;

import com.epson.epos2.Epos2Devices;
import com.epson.epos2.Epos2Exception;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class Printer {

    // Printer series (the first constructor argument).
    public static final int TM_M10 = 0;
    public static final int TM_M30 = 1;
    public static final int TM_P20 = 2;
    public static final int TM_P60 = 3;
    public static final int TM_P60II = 4;
    public static final int TM_P80 = 5;
    public static final int TM_T20 = 6;
    public static final int TM_T60 = 7;
    public static final int TM_T70 = 8;
    public static final int TM_T81 = 9;
    public static final int TM_T82 = 10;
    public static final int TM_T83 = 11;
    public static final int TM_T88 = 12;
    public static final int TM_T90 = 13;
    public static final int TM_T90KP = 14;
    public static final int TM_U220 = 15;
    public static final int TM_U330 = 16;
    public static final int TM_L90 = 17;
    public static final int TM_H6000 = 18;

    // Language model (the second constructor argument).
    public static final int MODEL_ANK = 0;

    public static final int FALSE = 0;
    public static final int TRUE = 1;
    public static final int UNKNOWN = 2;

    public static final int PARAM_UNSPECIFIED = -1;
    public static final int PARAM_DEFAULT = -2;

    public static final int ALIGN_LEFT = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_RIGHT = 2;

    public static final int FONT_A = 0;
    public static final int FONT_B = 1;

    public static final int CUT_NO_FEED = 0;
    public static final int CUT_FEED = 1;

    public static final int CODE_SUCCESS = 0;

    public static final String PROPERTY_OUTPUT = "epos2.output";
    public static final String PROPERTY_DRAWER_CLOSE_MS = "epos2.drawerCloseMs";
    public static final String RECEIPT_FILE_NAME = "epos2-receipts.txt";

    private static final int EVENT_ONLINE = 0;
    private static final int EVENT_OFFLINE = 1;
    private static final int EVENT_DISCONNECT = 4;
    private static final int EVENT_RECONNECT = 5;
    private static final int EVENT_DRAWER_OPEN = 7;
    private static final int EVENT_DRAWER_CLOSED = 8;

    private static final int DRAWER_CLOSED = 0;
    private static final int DRAWER_OPEN = 1;

    private static final int COLUMNS_FONT_A = 48;
    private static final int COLUMNS_FONT_B = 64;
    private static final int MIN_INTERVAL_MS = 1000;
    private static final int MAX_INTERVAL_MS = 60000;
    private static final long DEFAULT_DRAWER_CLOSE_MS = 3000L;

    private static final ScheduledExecutorService EVENTS = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "epos2-events");
        thread.setDaemon(true);
        return thread;
    });
    private static final AtomicInteger JOB_IDS = new AtomicInteger();
    /** Cash drawer state per connect target, shared by every Printer object using that target. */
    private static final Map<String, Drawer> DRAWERS = new HashMap<>();
    private static volatile String lastPrintedReceipt;

    private final int series;
    private final File defaultOutputDir;
    private final List<Command> commands = new ArrayList<>();

    private String target;
    private boolean connected;
    private boolean inTransaction;
    private int interval = MIN_INTERVAL_MS;
    private ScheduledFuture<?> monitor;
    private PrinterStatusInfo lastMonitoredStatus;
    private volatile ReceiveListener receiveListener;
    private volatile StatusChangeListener statusChangeListener;

    public Printer(int printerSeries, int lang, Context context) throws Epos2Exception {
        if (printerSeries < TM_M10 || printerSeries > TM_H6000 || lang != MODEL_ANK) {
            throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        }
        this.series = printerSeries;
        File dir = null;
        if (context != null) {
            try {
                dir = context.getFilesDir();
            } catch (RuntimeException ignored) {
                dir = null;
            }
        }
        this.defaultOutputDir = dir;
    }

    /** The text of the last receipt any Printer has printed in this process, or null. */
    public static String getLastPrintedReceipt() {
        return lastPrintedReceipt;
    }

    public void setReceiveEventListener(ReceiveListener listener) {
        this.receiveListener = listener;
    }

    public void setStatusChangeEventListener(StatusChangeListener listener) {
        this.statusChangeListener = listener;
    }

    public synchronized void connect(String target, int timeout) throws Epos2Exception {
        if (target == null || (timeout != PARAM_DEFAULT && timeout < 1000)) {
            throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        }
        if (connected) {
            throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL, "already connected");
        }
        // Only the configured list and loopback TCP targets are checked, and nothing is opened;
        // the SDK opens a real TCP, Bluetooth or USB connection and fails when no printer answers.
        if (!Epos2Devices.isReachable(target)) {
            throw new Epos2Exception(Epos2Exception.ERR_CONNECT, "no printer at " + target);
        }
        this.target = target.trim();
        this.connected = true;
        this.inTransaction = false;
    }

    public synchronized void disconnect() throws Epos2Exception {
        if (!connected) {
            throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL, "not connected");
        }
        cancelMonitor();
        connected = false;
        inTransaction = false;
    }

    public synchronized void beginTransaction() throws Epos2Exception {
        requireConnected();
        // Only a flag is set here; in the SDK a transaction keeps other clients from using the
        // printer until endTransaction.
        inTransaction = true;
    }

    public synchronized void endTransaction() throws Epos2Exception {
        requireConnected();
        if (!inTransaction) {
            throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL, "no transaction");
        }
        inTransaction = false;
    }

    public synchronized void clearCommandBuffer() {
        commands.clear();
    }

    public synchronized PrinterStatusInfo getStatus() {
        if (!connected) {
            return new PrinterStatusInfo(FALSE, UNKNOWN, UNKNOWN);
        }
        // Online is always TRUE here, and only connection, online and drawer are reported; the
        // SDK's status also covers paper, cover, errors and more.
        return new PrinterStatusInfo(TRUE, TRUE, drawer().isOpen() ? DRAWER_OPEN : DRAWER_CLOSED);
    }

    public synchronized void setInterval(int interval) throws Epos2Exception {
        if (interval == PARAM_DEFAULT) {
            interval = MIN_INTERVAL_MS;
        }
        if (interval < MIN_INTERVAL_MS || interval > MAX_INTERVAL_MS) {
            throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        }
        this.interval = interval;
    }

    public synchronized void startMonitor() throws Epos2Exception {
        requireConnected();
        if (monitor != null) {
            throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL, "monitor already running");
        }
        lastMonitoredStatus = getStatus();
        monitor = EVENTS.scheduleWithFixedDelay(this::pollStatus, interval, interval, TimeUnit.MILLISECONDS);
    }

    public synchronized void stopMonitor() throws Epos2Exception {
        if (monitor == null) {
            throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL, "monitor not running");
        }
        cancelMonitor();
    }

    // ---- receipt building ----

    public synchronized void addText(String data) throws Epos2Exception {
        if (data == null) {
            throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        }
        commands.add(r -> r.text(data));
    }

    public synchronized void addTextAlign(int align) throws Epos2Exception {
        if (align != ALIGN_LEFT && align != ALIGN_CENTER && align != ALIGN_RIGHT && align != PARAM_DEFAULT) {
            throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        }
        final int value = align == PARAM_DEFAULT ? ALIGN_LEFT : align;
        commands.add(r -> r.align = value);
    }

    public synchronized void addTextSize(int width, int height) throws Epos2Exception {
        int w = width == PARAM_DEFAULT ? 1 : width;
        int h = height == PARAM_DEFAULT ? 1 : height;
        if (w < 1 || w > 8 || h < 1 || h > 8) {
            throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        }
        // The height is checked but never used, so only the width narrows the columns; the SDK
        // also prints taller characters.
        commands.add(r -> r.width = w);
    }

    public synchronized void addTextFont(int font) throws Epos2Exception {
        if (font != FONT_A && font != FONT_B && font != PARAM_DEFAULT) {
            throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        }
        final int value = font == PARAM_DEFAULT ? FONT_A : font;
        commands.add(r -> r.font = value);
    }

    public synchronized void addFeedLine(int line) throws Epos2Exception {
        if (line < 0 || line > 255) {
            throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        }
        commands.add(r -> r.feed(line));
    }

    public synchronized void addCut(int type) throws Epos2Exception {
        if (type != CUT_FEED && type != CUT_NO_FEED && type != PARAM_DEFAULT) {
            throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        }
        // The cut type is ignored, so both types draw the same marker; with the SDK, CUT_FEED
        // feeds the paper to the cutter before cutting and CUT_NO_FEED cuts at once.
        commands.add(Renderer::cut);
    }

    public synchronized void addPulse(int drawer, int time) throws Epos2Exception {
        // Drawer connector 0 or 1, pulse length 0 (100 ms) to 4 (500 ms), or PARAM_DEFAULT.
        boolean drawerOk = drawer == 0 || drawer == 1 || drawer == PARAM_DEFAULT;
        boolean timeOk = (time >= 0 && time <= 4) || time == PARAM_DEFAULT;
        if (!drawerOk || !timeOk) {
            throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        }
        // The connector and pulse length are checked but ignored: every pulse opens the single
        // drawer kept for this target.
        commands.add(r -> {
            r.pulses++;
            r.block("[drawer pulse]");
        });
    }

    public synchronized void addImage(Bitmap data, int x, int y, int width, int height, int color, int mode,
            int halftone, double brightness, int compress) throws Epos2Exception {
        if (data == null || x < 0 || y < 0 || width <= 0 || height <= 0
                || x + width > data.getWidth() || y + height > data.getHeight()) {
            throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        }
        // Only a placeholder line is written, and color, mode, halftone, brightness and compress
        // are ignored; the SDK prints the chosen bitmap region.
        commands.add(r -> r.block("[image " + width + "x" + height + "]"));
    }

    public synchronized void addSymbol(String data, int type, int level, int width, int height, int size)
            throws Epos2Exception {
        if (data == null || data.isEmpty()) {
            throw new Epos2Exception(Epos2Exception.ERR_PARAM);
        }
        // The type, level, width, height and size are ignored, and the data is written as plain
        // text; the SDK prints it as a symbol.
        commands.add(r -> r.block("[symbol " + data + "]"));
    }

    // ---- printing ----

    public void sendData(int timeout) throws Epos2Exception {
        final String jobId;
        final String text;
        final int pulses;
        synchronized (this) {
            requireConnected();
            if (timeout != PARAM_DEFAULT && timeout < 5000) {
                throw new Epos2Exception(Epos2Exception.ERR_PARAM);
            }
            if (commands.isEmpty()) {
                throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL, "empty command buffer");
            }
            Renderer renderer = new Renderer();
            for (Command command : commands) {
                command.apply(renderer);
            }
            text = renderer.finish();
            pulses = renderer.pulses;
            jobId = String.valueOf(JOB_IDS.incrementAndGet());
            if (!text.isEmpty()) {
                writeReceipt(jobId, text);
                lastPrintedReceipt = text;
            }
            if (pulses > 0) {
                openDrawer();
            }
        }
        final ReceiveListener listener = receiveListener;
        if (listener != null) {
            final PrinterStatusInfo status = getStatus();
            // The result code is always CODE_SUCCESS here; the SDK reports failures such as a
            // timeout or an open cover through this code.
            EVENTS.execute(() -> listener.onPtrReceive(this, CODE_SUCCESS, status, jobId));
        }
    }

    private void writeReceipt(String jobId, String text) throws Epos2Exception {
        File dir = outputDir();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new Epos2Exception(Epos2Exception.ERR_FAILURE, "cannot create " + dir);
        }
        String stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        try (Writer writer = new OutputStreamWriter(
                new FileOutputStream(new File(dir, RECEIPT_FILE_NAME), true), StandardCharsets.UTF_8)) {
            writer.write("=== job " + jobId + " on " + target + " (series " + series + ") at " + stamp + " ===\n");
            writer.write(text);
            writer.write("\n");
        } catch (IOException e) {
            throw new Epos2Exception(Epos2Exception.ERR_FAILURE, e.getMessage());
        }
    }

    private File outputDir() {
        String configured = System.getProperty(PROPERTY_OUTPUT);
        if (configured != null && !configured.trim().isEmpty()) {
            return new File(configured.trim());
        }
        if (defaultOutputDir != null) {
            return defaultOutputDir;
        }
        return new File(System.getProperty("java.io.tmpdir"));
    }

    // ---- cash drawer and monitoring ----

    private Drawer drawer() {
        synchronized (DRAWERS) {
            Drawer drawer = DRAWERS.get(target.toUpperCase(Locale.ROOT));
            if (drawer == null) {
                drawer = new Drawer();
                DRAWERS.put(target.toUpperCase(Locale.ROOT), drawer);
            }
            return drawer;
        }
    }

    private void openDrawer() {
        final Drawer drawer = drawer();
        long closeAfter = drawerCloseMs();
        synchronized (drawer) {
            drawer.open = true;
            if (drawer.closing != null) {
                drawer.closing.cancel(false);
                drawer.closing = null;
            }
            if (closeAfter >= 0) {
                drawer.closing = EVENTS.schedule(() -> {
                    synchronized (drawer) {
                        drawer.open = false;
                        drawer.closing = null;
                    }
                }, closeAfter, TimeUnit.MILLISECONDS);
            }
        }
    }

    private static long drawerCloseMs() {
        String value = System.getProperty(PROPERTY_DRAWER_CLOSE_MS);
        if (value == null || value.trim().isEmpty()) {
            return DEFAULT_DRAWER_CLOSE_MS;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return DEFAULT_DRAWER_CLOSE_MS;
        }
    }

    private void pollStatus() {
        PrinterStatusInfo previous;
        PrinterStatusInfo current;
        synchronized (this) {
            if (monitor == null) {
                return;
            }
            previous = lastMonitoredStatus;
            current = getStatus();
            lastMonitoredStatus = current;
        }
        StatusChangeListener listener = statusChangeListener;
        if (listener == null || current.sameAs(previous)) {
            return;
        }
        if (previous.getConnection() != current.getConnection()) {
            listener.onPtrStatusChange(this, current.getConnection() == TRUE ? EVENT_RECONNECT : EVENT_DISCONNECT);
        }
        if (previous.getOnline() != current.getOnline()) {
            listener.onPtrStatusChange(this, current.getOnline() == TRUE ? EVENT_ONLINE : EVENT_OFFLINE);
        }
        if (previous.getDrawer() != current.getDrawer()) {
            listener.onPtrStatusChange(this, current.getDrawer() == DRAWER_OPEN ? EVENT_DRAWER_OPEN : EVENT_DRAWER_CLOSED);
        }
    }

    private void cancelMonitor() {
        if (monitor != null) {
            monitor.cancel(false);
            monitor = null;
        }
    }

    private void requireConnected() throws Epos2Exception {
        if (!connected) {
            throw new Epos2Exception(Epos2Exception.ERR_DISCONNECT, "not connected");
        }
    }

    private interface Command {
        void apply(Renderer renderer);
    }

    private static final class Drawer {
        boolean open;
        ScheduledFuture<?> closing;

        synchronized boolean isOpen() {
            return open;
        }
    }

    /** Turns the command buffer into the lines a receipt printer would print. */
    private static final class Renderer {
        private final StringBuilder out = new StringBuilder();
        private final StringBuilder line = new StringBuilder();
        int align = ALIGN_LEFT;
        int font = FONT_A;
        int width = 1;
        int pulses;

        private int columns() {
            return Math.max(1, (font == FONT_B ? COLUMNS_FONT_B : COLUMNS_FONT_A) / width);
        }

        void text(String data) {
            for (int i = 0; i < data.length(); i++) {
                char c = data.charAt(i);
                if (c == '\n') {
                    emit();
                } else if (c != '\r') {
                    line.append(c);
                    if (line.length() == columns()) {
                        emit();
                    }
                }
            }
        }

        void feed(int lines) {
            int blank = lines;
            if (line.length() > 0) {
                emit();
                blank--;
            }
            for (int i = 0; i < blank; i++) {
                out.append('\n');
            }
        }

        void block(String content) {
            if (line.length() > 0) {
                emit();
            }
            line.append(content);
            emit();
        }

        void cut() {
            if (line.length() > 0) {
                emit();
            }
            out.append(repeat('-', COLUMNS_FONT_A / 2 - 3)).append(" cut ").append(repeat('-', COLUMNS_FONT_A / 2 - 2)).append('\n');
        }

        private void emit() {
            String text = line.toString();
            line.setLength(0);
            int free = columns() - text.length();
            if (free > 0 && align == ALIGN_CENTER) {
                text = repeat(' ', free / 2) + text;
            } else if (free > 0 && align == ALIGN_RIGHT) {
                text = repeat(' ', free) + text;
            }
            out.append(stripTrailingSpaces(text)).append('\n');
        }

        String finish() {
            if (line.length() > 0) {
                emit();
            }
            return out.toString();
        }

        private static String stripTrailingSpaces(String text) {
            int end = text.length();
            while (end > 0 && text.charAt(end - 1) == ' ') {
                end--;
            }
            return text.substring(0, end);
        }

        private static String repeat(char c, int count) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < count; i++) {
                builder.append(c);
            }
            return builder.toString();
        }
    }
}
