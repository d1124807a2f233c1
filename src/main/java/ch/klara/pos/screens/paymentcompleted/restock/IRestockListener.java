/*
 * Row callbacks that RestockAdapter raises with the tapped model and its position.
 */
package ch.klara.pos.screens.paymentcompleted.restock;

public interface IRestockListener {
    void onNumClick(RestockViewModel model, int position);
    void onButtonRestockInventorySerialNumberClick(RestockViewModel model, int position);
}
