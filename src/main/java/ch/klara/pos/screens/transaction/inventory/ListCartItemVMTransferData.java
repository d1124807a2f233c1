/*
 * Holds a single cart list in a static field so two screens can pass it between them in the same
 * process.
 */
package ch.klara.pos.screens.transaction.inventory;

import ch.klara.pos.screens.transaction.carts.viewmodel.ListCartItemVM;

/**
 * Hands the cart's item list from the cart screen to the serial-number screen it starts; the list
 * is not Serializable, so it does not travel in the intent.
 */
public final class ListCartItemVMTransferData {

    /**
     * Only one list fits here: a second setData replaces the first, getData returns null before
     * any set, and nothing here ever clears the value.
     */
    private static ListCartItemVM data;

    private ListCartItemVMTransferData() {
    }

    public static void setData(ListCartItemVM listCartItemVM) {
        data = listCartItemVM;
    }

    public static ListCartItemVM getData() {
        return data;
    }
}
