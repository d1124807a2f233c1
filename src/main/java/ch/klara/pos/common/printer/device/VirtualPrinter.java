/*
 * Each IPrinter method here returns immediately with an already-completed Completable or a fixed
 * value, holds no connection, and reports the drawer as not opened.
 */
package ch.klara.pos.common.printer.device;

import android.content.Context;

import ch.klara.pos.common.printer.receipt.IReceipt;

import io.reactivex.Completable;

/**
 * A "fake" printer that completes every command without a printer device.
 */
public class VirtualPrinter implements IPrinter {

  private static VirtualPrinter instance;

  private VirtualPrinter() {

  }

  public static VirtualPrinter getInstance() {
    if (instance == null) {
      instance = new VirtualPrinter();
    }
    return instance;
  }

  @Override
  public Completable print(Context context, IReceipt receipt,
      IPrinterEventCallback callback) {
    return Completable.complete();
  }

  /**
   * Fires opened and then closed synchronously on the caller's thread before returning, without
   * the Handler posting that EpsonPrinter uses.
   */
  @Override
  public Completable openCashDrawing(Context context, IPrinterEventCallback callback) {
    callback.onCashDrawerOpened();
    callback.onCashDrawerClosed();
    return Completable.complete();
  }

  @Override
  public Completable initPrinterConnection(Context context) {
    return Completable.complete();
  }

  @Override
  public void disconnectPrinter() {
    // blank implementation
  }

  @Override
  public boolean isCashDrawerOpened() {
    return false;
  }

  @Override
  public void listenCloseDrawing(Context context, IPrinterEventCallback eventCallback) {
    // blank implementation
  }

  @Override
  public void cancelPrinterConnection() {
    // blank implementation
  }

}
