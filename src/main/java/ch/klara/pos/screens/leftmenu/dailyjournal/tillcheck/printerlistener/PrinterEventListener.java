/*
 * Two-method callback that reports whether a print job completed or failed.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.printerlistener;

public interface PrinterEventListener {

	void onPrintComplete();

	void onPrintError();
}
