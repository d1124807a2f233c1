/*
 * Receives print, reconnect, completion, error and cash drawer events forwarded by PrinterProxy to
 * its subscriber.
 */
package ch.klara.pos.common.printer;

public interface IPrinterCallback {

  public void onPrinting();
  public void onReconnecting();
  public void onFinishReconnecting();

  public void onPrintComplete();
  public void onPrinterError();

  public void onCashDrawerOpened();
  public void onCashDrawerClosed();

}
