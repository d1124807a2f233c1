/*
 * Single-method callback that receives the PrinterInformation of a selected printer.
 */
package ch.klara.pos.common.printer;

import ch.klara.pos.common.printer.device.PrinterInformation;

@FunctionalInterface
public interface IPrinterDiscoveryListener {

  void onPrinterSelected(PrinterInformation printerInformation);

}
