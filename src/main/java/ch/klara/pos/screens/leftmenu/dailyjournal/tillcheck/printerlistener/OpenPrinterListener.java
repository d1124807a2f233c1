/*
 * Single-method callback, onCashDrawerOpened, that an implementer supplies to receive that event.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.printerlistener;

public interface OpenPrinterListener {

    void onCashDrawerOpened();
}
