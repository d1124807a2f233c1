/*
 * Two-method callback that either receives a TillCheckData value or is told that loading it
 * failed.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.printerlistener;

import ch.klara.pos.domain.model.tillcheck.TillCheckData;

public interface DataChangeListener {

    void onChangeData(TillCheckData data);

    void onLoadDataFailed();
}
