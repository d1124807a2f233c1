/*
 * Routes receipt printing and cash drawer commands from the app to one active IPrinter: the Epson
 * device when PrinterInformationManager has a saved printer, and the virtual one otherwise. Each
 * doPrint method wraps its model in a receipt built with the application context and passes it to
 * print, which subscribes to the printer's Completable and relays progress to the single
 * IPrinterCallback. The printer field stays null until initConnection, resetPrinter, switchPrinter
 * or disconnectPrinter sets it, so one of those must run before any print, drawer or cancel call.
 * The callback is read at each event, so unsubscribing during a job silences the events that
 * follow.
 */
package ch.klara.pos.common.printer;

import android.content.Context;

import ch.klara.pos.LuzposApplication;
import ch.klara.pos.common.manager.PrinterInformationManager;
import ch.klara.pos.common.printer.device.EpsonPrinter;
import ch.klara.pos.common.printer.device.IPrinter;
import ch.klara.pos.common.printer.device.VirtualPrinter;
import ch.klara.pos.common.printer.receipt.BillReceipt;
import ch.klara.pos.common.printer.receipt.CashInOutReceipt;
import ch.klara.pos.common.printer.receipt.GiftCardReceipt;
import ch.klara.pos.common.printer.receipt.IReceipt;
import ch.klara.pos.common.printer.receipt.MerchantCopyReceipt;
import ch.klara.pos.common.printer.receipt.NoteReceipt;
import ch.klara.pos.common.printer.receipt.TillCheckReceipt;
import ch.klara.pos.common.printer.receipt.model.BillPrint;
import ch.klara.pos.common.printer.receipt.model.CashInOutPrint;
import ch.klara.pos.common.printer.receipt.model.CustomerNotePrint;
import ch.klara.pos.common.printer.receipt.model.GiftCardPrint;
import ch.klara.pos.common.printer.receipt.model.MerchantCopyPrint;
import ch.klara.pos.common.printer.receipt.model.TillCheckPrint;
import ch.klara.pos.domain.model.BaseReceiptInfo;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PrinterProxy {

  private static PrinterProxy instance;
  private IPrinter printer;
  /**
   * Holds only one subscriber at a time; subscribe replaces any previous one.
   */
  private IPrinterCallback callback;

  private PrinterProxy() {
  }

  public static PrinterProxy getInstance() {
    if (instance == null) {
      instance = new PrinterProxy();
    }
    return instance;
  }

  public Context context() {
    return LuzposApplication.getInstance();
  }

  private void createPrinterController() {
    if(hasSavedPrinter()){
      printer = EpsonPrinter.getInstance();
    } else {
      printer = VirtualPrinter.getInstance();
    }
  }

  public void initConnection(){
    createPrinterController();
    // onErrorComplete turns a failed connection into completion, so the failure reaches no
    // callback and later jobs still go to the chosen printer.
    printer.initPrinterConnection(context()).onErrorComplete().subscribe();
  }

  /**
   * Chooses the printer the same way as createPrinterController but opens no connection.
   */
  public void resetPrinter(){
    if(hasSavedPrinter()){
      printer = EpsonPrinter.getInstance();
    }else {
      printer = VirtualPrinter.getInstance();
    }
  }

  /**
   * Toggles between the two printers without checking for a saved one; a null printer counts as
   * non-Epson and becomes Epson.
   */
  public void switchPrinter(){
    if(printer instanceof EpsonPrinter){
      printer = VirtualPrinter.getInstance();
    } else {
      printer = EpsonPrinter.getInstance();
    }
  }

  public boolean hasSavedPrinter(){
    return PrinterInformationManager.getInstance().getSavedPrinter() != null;
  }

  public boolean isConnectPrinter(){
    // True only when a printer is saved and the Epson printer is active, so after a switch or
    // disconnect to virtual it reports false even though a printer is saved.
    return PrinterInformationManager.getInstance().getSavedPrinter() != null && printer instanceof EpsonPrinter;
  }

  public void disconnectPrinter(){
    if(printer != null) {
      printer.disconnectPrinter();
    }
    // Leaves the virtual printer active, so later calls still have a non-null printer and
    // isConnectPrinter turns false.
    printer = VirtualPrinter.getInstance();
  }

  public void subscribe(IPrinterCallback callback) {
    this.callback = callback;
  }

  public void unsubscribe() {
    this.callback = null;
  }

  /**
   * Lets outside code report a closed drawer to the subscriber, separately from the event that the
   * drawer command itself relays.
   */
  public void onCashDrawerClosed() {
    if (this.callback != null)
      this.callback.onCashDrawerClosed();
  }

  public boolean isCashDrawerOpened() {
    return printer.isCashDrawerOpened();
  }

  public void openCashDrawing() {
    // onPrinting is raised before the drawer command starts, as print does for receipts.
    if (this.callback != null)
      this.callback.onPrinting();

    // Unlike printerEventCallback, this event callback also relays the drawer opened and closed
    // events.
    printer.openCashDrawing(context(), new IPrinter.IPrinterEventCallback() {
      @Override
      public void onReconnecting() {
        if (PrinterProxy.this.callback != null) {
          PrinterProxy.this.callback.onReconnecting();
        }
      }

      @Override
      public void onFinishReconnecting() {
        if (PrinterProxy.this.callback != null) {
          PrinterProxy.this.callback.onFinishReconnecting();
        }
      }

      @Override
      public void onCashDrawerOpened() {
        if (PrinterProxy.this.callback != null) {
          PrinterProxy.this.callback.onCashDrawerOpened();
        }
      }

      @Override
      public void onCashDrawerClosed() {
        if (PrinterProxy.this.callback != null) {
          PrinterProxy.this.callback.onCashDrawerClosed();
        }
      }
    }).subscribe(new CompletableObserver() {
      Disposable disposable;

      @Override
      public void onSubscribe(Disposable d) {
        this.disposable = d;
      }

      @Override
      public void onComplete() {
        if (PrinterProxy.this.callback != null) {
          PrinterProxy.this.callback.onPrintComplete();
        }
        // Disposes its own subscription once the terminal event arrives.
        disposable.dispose();
      }

      @Override
      public void onError(Throwable e) {
        if (PrinterProxy.this.callback != null) {
          PrinterProxy.this.callback.onPrinterError();
        }
        disposable.dispose();
      }
    });
  }

  public void doPrintCashInOutReceipt(CashInOutPrint model) {
    CashInOutReceipt receipt = new CashInOutReceipt(context(), model);
    this.print(context(), receipt);
  }

  public void doPrintTillCheckReceipt(TillCheckPrint model) {
    TillCheckReceipt receipt = new TillCheckReceipt(context(), model);
    this.print(context(), receipt);
  }

  public void doPrintBill(BillPrint model, long orderId, boolean ignorePay) {
    BillReceipt receipt = new BillReceipt(context(), model, ignorePay);
    this.print(context(), receipt);
  }

  public void doPrintNote(CustomerNotePrint model) {
    NoteReceipt receipt = new NoteReceipt(context(), model);
    this.print(context(), receipt);
  }

  public void doPrintGiftCard(List<GiftCardPrint> model, BaseReceiptInfo baseReceiptInfo) {
    GiftCardReceipt receipt = new GiftCardReceipt(context(), baseReceiptInfo, model);
    this.print(context(), receipt);
  }

  public void doPrintMerchantCopy(List<MerchantCopyPrint> model, BaseReceiptInfo baseReceiptInfo) {
    MerchantCopyReceipt receipt = new MerchantCopyReceipt(context(), baseReceiptInfo, model);
    this.print(context(), receipt);
  }


  private void print(final Context context, final IReceipt receipt) {

    if (this.callback != null)
      this.callback.onPrinting();

    // The job's terminal event becomes either onPrintComplete or onPrinterError; while the job
    // runs, only reconnect events reach the subscriber, through printerEventCallback.
    printer.print(context, receipt, this.printerEventCallback()).subscribe(new CompletableObserver() {
      Disposable disposable;

      @Override
      public void onSubscribe(Disposable d) {
        this.disposable = d;
      }

      @Override
      public void onComplete() {
        if (PrinterProxy.this.callback != null) {
          PrinterProxy.this.callback.onPrintComplete();
        }

        disposable.dispose();
      }

      @Override
      public void onError(Throwable e) {
        if (PrinterProxy.this.callback != null) {
          PrinterProxy.this.callback.onPrinterError();
        }

        disposable.dispose();
      }
    });

  }

  /**
   * Builds a fresh adapter for each print that forwards only the two reconnect events and looks up
   * the current callback when each event fires.
   */
  private IPrinter.IPrinterEventCallback printerEventCallback() {
    return new IPrinter.IPrinterEventCallback() {

      @Override
      public void onReconnecting() {
        if (PrinterProxy.this.callback != null) {
          PrinterProxy.this.callback.onReconnecting();
        }
      }

      @Override
      public void onFinishReconnecting() {
        if (PrinterProxy.this.callback != null) {
          PrinterProxy.this.callback.onFinishReconnecting();
        }
      }
    };
  }

  public void cancelPrinterConnection(){
    // Requires a chosen printer, because printer is dereferenced here without a null check.
    printer.cancelPrinterConnection();
  }
}
