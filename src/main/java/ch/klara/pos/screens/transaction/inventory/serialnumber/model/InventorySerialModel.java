/*
 * Contract for a serial-number picking screen: a cursor over one or more articles, lookups and
 * filtered lists of available serial numbers for the current article, edits to its selection, and
 * packing the result into an Intent.
 */
package ch.klara.pos.screens.transaction.inventory.serialnumber.model;

import android.content.Intent;

import ch.klara.pos.domain.model.inventorytransaction.SerialNumberByArticleIds;

import java.util.List;

public interface InventorySerialModel {
    /**
     * Extra key under which the result written by toIntent is stored.
     */
    String ARG_RESULT = "RESULT";

    boolean hasNext();

    void next();

    boolean hasPrevious();

    void previous();

    int sizeOfItems();

    int index();

    String getArticleImage();

    String getArticleName();

    String getArticleNumber();

    boolean checkSerialExist(String valueOf);

    boolean checkContainInMainAvailable(String value);

    boolean checkContainInOtherAvailable(String value);

    void addSelectedSerialNumber(String sn);

    void removeSelectedSerialNumber(String sn);

    List<String> getMainAvailableSerialNumbers(String filter);

    List<String> getOtherAvailableSerialNumbers(String filter);

    List<String> getSelectedSerialNumbers();

    void setAvailableSerialNumbers(final List<? extends SerialNumberByArticleIds> serialNumberByArticleIds);

    Intent toIntent();

    List<Long> getIds();
}
