/*
 * One article as seen by the serial-number picker: its id, display data, selected and cart-visible
 * serial lists, the available set, and a way to write a selection back.
 */
package ch.klara.pos.screens.transaction.inventory.serialnumber.model;

import ch.klara.pos.domain.model.inventorytransaction.SerialNumbers;

import java.util.List;

public interface SerialNumberItem {
    long getId();

    void setAvailableSerialNumbers(final SerialNumbers serialNumbers);

    SerialNumbers getAvailableSerialNumbers();

    void setSerialNumbers(final List<String> strings);

    List<String> getSelectedSerialNumbers();

    String getName();

    String getImageUrl();

    String getArticleNumber();

    List<String> getVisibleOnCartSerialNumbers();
}
