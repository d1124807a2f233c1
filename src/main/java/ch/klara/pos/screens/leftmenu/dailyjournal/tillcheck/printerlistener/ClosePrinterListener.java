/*
 * Single-method callback, onCashDrawerClosed, that an implementer supplies to receive that event.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.printerlistener;

public interface ClosePrinterListener {

    void onCashDrawerClosed();
}
