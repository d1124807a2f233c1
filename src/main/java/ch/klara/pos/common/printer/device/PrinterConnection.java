/*
 * Owns the single Epson SDK Printer object and runs its lifecycle. It creates the object for the
 * series derived from the saved printer name, connects to the saved address, starts status
 * monitoring, runs print transactions, and finally disconnects and releases the object. A null
 * mPrinter means not connected; initConnection proceeds only from that state, and
 * disconnectPrinter returns to it. Before each print the live connection status is checked, and a
 * full reconnect is attempted if it looks lost, with progress reported through the reconnection
 * listener. SDK receive and status-change events go to one replaceable disconnection listener,
 * which also gets onError when an SDK call fails.
 */
package ch.klara.pos.common.printer.device;

import android.content.Context;
import android.util.Log;

import ch.klara.pos.common.manager.PrinterInformationManager;
import ch.klara.pos.common.printer.PrinterStatus;
import ch.klara.pos.common.printer.PrinterUtils;
import ch.klara.pos.common.printer.exception.PrinterConnectionException;
import ch.klara.pos.common.printer.exception.PrinterExecuteException;
import ch.klara.pos.common.printer.receipt.IReceipt;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.Printer;
import com.epson.epos2.printer.PrinterStatusInfo;
import com.google.gson.Gson;

/**
 * Clas that controlls communication with printer device
 */
public class PrinterConnection {

  public static String TAG = PrinterConnection.class.getCanonicalName();

  private static PrinterConnection instance;
  /**
   * When this is null there is no connection, and print relies on reconnectIfNecessary to create
   * the object before using it.
   */
  private Printer mPrinter = null;
  private OnDisConnectionListener onDisConnectionListener;
  private OnReconnectionListenter onReconnectionListenter;

  private PrinterConnection() {

  }

  public static PrinterConnection getInstance() {
    if (instance == null) {
      instance = new PrinterConnection();
    }
    return instance;
  }

  /**
   * Creates the SDK object for the given series with the ANK model and routes its receive events
   * to onPtrReceive.
   */
  private boolean initializeObject(int printerSeries, Context context) {
    try {
      mPrinter = new Printer(printerSeries, Printer.MODEL_ANK, context);
    } catch (Exception e) {
      logException(e, "Printer");
      return false;
    }

    mPrinter.setReceiveEventListener((printerObj, code, printerStatusInfo, printJobId) -> {
      PrinterConnection.this.onPtrReceive(printerObj, code, printerStatusInfo, printJobId);
    });
    return true;
  }

  /**
   * Clears buffered commands and detaches both SDK listeners before dropping the reference, so a
   * discarded object no longer calls back into this class.
   */
  private void finalizeObject() {
    if (mPrinter == null) {
      return;
    }
    mPrinter.clearCommandBuffer();
    mPrinter.setReceiveEventListener(null);
    mPrinter.setStatusChangeEventListener(null);

    mPrinter = null;
  }

  /**
   * Returns false immediately if a Printer object already exists, so disconnectPrinter has to run
   * before a new connection can be made.
   */
  public boolean initConnection(PrinterInformation epsonPrinter, Context context) {
    if (mPrinter != null) {
      return false;
    }

    int printerSeries = PrinterUtils.convertPrinterNameToPrinterSeries(epsonPrinter.getName());
    if (!initializeObject(printerSeries, context)) {
      return false;
    }

    if (!connectPrinter(epsonPrinter.getAddress())) {
      return false;
    }
    PrinterStatusInfo status = getPrinterStatus();
    // Records the connection flag, or Printer.FALSE when no status can be read.
    PrinterInformationManager.getInstance()
        .saveStatus(status != null ? status.getConnection() : Printer.FALSE);

    return startMonitoring();
  }

  private synchronized boolean connectPrinter(String value) {
    if (mPrinter == null) {
      return false;
    }

    try {
      mPrinter.connect(value, Printer.PARAM_DEFAULT);
    } catch (Exception e) {
      logException(e, "connectWithTerminalId");
      return false;
    }

    return true;
  }

  public synchronized void disconnectPrinter() {
    if (mPrinter == null) {
      return;
    }

    // Each step has its own try block, so a failing stopMonitor still lets disconnect and
    // finalizeObject run, and mPrinter ends up null in every case.
    try {
      mPrinter.stopMonitor();
    } catch (Epos2Exception e) {
      logException(e, "stopMonitor");
    }

    try {
      mPrinter.disconnect();
    } catch (Exception e) {
      logException(e, "dispose");
    }

    finalizeObject();
  }

  public synchronized void cancelConnection() {
    disconnectPrinter();
  }

  public boolean print(Context context, IReceipt epsonReceipt)
      throws PrinterConnectionException, PrinterExecuteException {
    // onFinishReconnecting fires on both paths, so a reconnecting state signalled by
    // isSuccessfulLastTime is always ended, and a reconnection listener must be set before this is
    // called.
    if (!this.reconnectIfNecessary(context)) {
      this.onReconnectionListenter.onFinishReconnecting();
      throw new PrinterConnectionException("Failed to reconnect printer");
    }
    this.onReconnectionListenter.onFinishReconnecting();

    PrinterStatusInfo status = getPrinterStatus();
    PrinterInformationManager.getInstance()
        .saveStatus(status != null ? status.getConnection() : Printer.FALSE);

    try {
      // The transaction steps run in a fixed order: begin, build, send, then end. A failure to
      // begin or end drops the whole connection, while a failure in between only clears the
      // buffer.
      mPrinter.beginTransaction();
    } catch (Epos2Exception ie) {
      Log.e(TAG, "finalizeObject");
      disconnectPrinter();
      throw new PrinterExecuteException("Failed while printing receipt");
    }

    // When the receipt cannot write its commands, the buffer is cleared and the transaction is
    // ended so the device is not left with a half-built job.
    if (!createData(epsonReceipt)) {
      mPrinter.clearCommandBuffer();
      try {
        mPrinter.endTransaction();
      } catch (Epos2Exception ie) {
        logException(ie, "endTransaction");
      }
      throw new PrinterExecuteException("Failed while create receipt data");
    }

    if (!printData()) {
      mPrinter.clearCommandBuffer();
      throw new PrinterExecuteException("Failed while create receipt data");
    }

    mPrinter.clearCommandBuffer();
    try {
      mPrinter.endTransaction();
    } catch (Epos2Exception ie) {
      Log.e(TAG, "finalizeObject");
      disconnectPrinter();
      throw new PrinterExecuteException("Failed while printing receipt");
    }
    return true;
  }

  private boolean reconnectIfNecessary(Context context) {
    // Rebuilds the connection from the saved printer in three steps: a new SDK object, connect,
    // then start monitoring. If any step fails, this returns false.
    if (!isSuccessfulLastTime()) {
      PrinterInformation epsonPrinter = PrinterInformationManager.getInstance().getSavedPrinter();
      if (epsonPrinter == null) {
        return false;
      }

      int printerSeries = PrinterUtils.convertPrinterNameToPrinterSeries(epsonPrinter.getName());
      if (!initializeObject(printerSeries, context)) {
        return false;
      }

      if (!connectPrinter(epsonPrinter.getAddress())) {
        return false;
      }
      return startMonitoring();
    }
    return true;
  }

  /**
   * Combines the saved last connection flag with the live one using a bitwise AND. When both are
   * Printer.TRUE the pair is Printer.TRUE and the method returns true. When the pair is
   * Printer.FALSE it signals reconnecting, drops the connection and returns false, which makes
   * reconnectIfNecessary rebuild the connection. A null object or a missing saved status also
   * signals reconnecting and returns false.
   */
  private boolean isSuccessfulLastTime() {
    PrinterStatus statusLast = PrinterInformationManager.getInstance().getLastStatus();
    if (mPrinter == null || statusLast == null) {
      onReconnectionListenter.onReconnecting();
      return false;
    }

    PrinterStatusInfo status = getPrinterStatus();
    int statusPair = statusLast.getConnection() & status.getConnection();
    if (statusPair == Printer.FALSE) {
      onReconnectionListenter.onReconnecting();
      try {
        this.mPrinter.disconnect();
      } catch (Epos2Exception e) {
        return false;
      }
    }
    return statusPair == Printer.TRUE;
  }

  private boolean createData(IReceipt epsonReceipt) {
    try {
      epsonReceipt.printContentWith(mPrinter);
    } catch (Epos2Exception e1) {
      return false;
    }

    return true;
  }

  /**
   * The status counts as printable only when both the connection and online flags differ from
   * Printer.FALSE. If that check fails, or the send throws, the device is disconnected but
   * mPrinter is kept.
   */
  private boolean printData() {
    if (mPrinter == null) {
      return false;
    }

    PrinterStatusInfo status = mPrinter.getStatus();

    if (!isPrintable(status)) {
      logStatusError("printData", status);
      try {
        mPrinter.disconnect();
      } catch (Exception ex) {
        // Do nothing
      }
      return false;
    }

    try {
      mPrinter.sendData(Printer.PARAM_DEFAULT);
    } catch (Exception e) {
      logException(e, "sendCartData");
      try {
        mPrinter.disconnect();
      } catch (Exception ex) {
        // Do nothing
      }
      return false;
    }

    return true;
  }

  private boolean isPrintable(PrinterStatusInfo status) {
    if (status == null) {
      return false;
    }

    return status.getConnection() != Printer.FALSE && status.getOnline() != Printer.FALSE;
  }


  public boolean isCashDrawerOpened() {
    if (this.mPrinter == null) {
      return false;
    }
    final PrinterStatusInfo status = this.mPrinter.getStatus();
    return status.getDrawer() == 1;
  }

  public PrinterStatusInfo getPrinterStatus() {
    if (mPrinter != null) {
      return mPrinter.getStatus();
    } else {
      return null;
    }
  }

  /**
   * Fires on every SDK receive event whatever its code or job id, and EpsonPrinter uses the first
   * one after it opens the drawer.
   */
  private void onPtrReceive(final Printer printerObj, final int code,
      final PrinterStatusInfo status, final String printJobId) {
    if (this.onDisConnectionListener != null) {
      this.onDisConnectionListener.onPtrReceive();
    }
  }

  /**
   * Attaches the status listener before setting the interval and starting the monitor, so if
   * either SDK call fails, false is returned with the listener already in place.
   */
  private boolean startMonitoring() {
    if (mPrinter == null) {
      return false;
    }

    // set a listener
    mPrinter.setStatusChangeEventListener((printerObj, eventType) -> {
      PrinterConnection.this.onPtrStatusChange(printerObj, eventType);
    });

    try {
      mPrinter.setInterval(1000);
    } catch (Epos2Exception e) {
      logException(e, "startMonitoring");
      return false;
    }

    try {
      mPrinter.startMonitor();
    } catch (Epos2Exception e) {
      logException(e, "startMonitoring");
      return false;
    }

    return true;
  }

  /**
   * All other event types are dropped, so the close-drawer handler in EpsonPrinter sees only this
   * one type.
   */
  private void onPtrStatusChange(final Printer printerObj, final int eventType) {
    if (eventType != 8) {
      return;
    }
    if (this.onDisConnectionListener != null) {
      this.onDisConnectionListener.onPtrStatusChange();
    }
  }

  /**
   * Both log helpers log only when a disconnection listener is set, and they call its onError
   * before logging; with no listener set, failures pass silently.
   */
  private void logException(final Exception e, final String msg) {
    if (onDisConnectionListener == null) {
      return;
    }
    onDisConnectionListener.onError();
    Log.e(TAG, String.format("%s, exception: %s", msg, e.getMessage()));
  }

  private void logStatusError(final String msg, final PrinterStatusInfo status) {
    if (onDisConnectionListener == null) {
      return;
    }
    onDisConnectionListener.onError();
    Log.d(TAG, String.format("function: %s, printer status: %s", msg, new Gson().toJson(status)));
  }

  public void setOnDisConnectionListener(OnDisConnectionListener onDisConnectionListener) {
    this.onDisConnectionListener = onDisConnectionListener;
  }

  public void setOnReconnectionListenter(OnReconnectionListenter onReconnectionListenter) {
    this.onReconnectionListenter = onReconnectionListenter;
  }

  public interface OnDisConnectionListener {

    void onPtrStatusChange();

    void onError();

    void onPtrReceive();
  }

  public interface OnReconnectionListenter {

    void onReconnecting();

    void onFinishReconnecting();
  }
}
