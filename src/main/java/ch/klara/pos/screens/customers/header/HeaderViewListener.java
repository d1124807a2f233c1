/*
 * Callbacks the header sends to its host: a changed filter and a request to finish.
 */
package ch.klara.pos.screens.customers.header;

public interface HeaderViewListener {

    void onFilterChanged(FilterCondition filterCondition);

    void finish();
}
