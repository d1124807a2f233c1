/*
 * Shows a confirmation dialog with two buttons: the secondary button only closes it, while the
 * primary button closes it and then tells the registered OnRoundPriceListener to round the price.
 * The listener is optional and can be set after creation.
 */
package ch.klara.pos.screens.transaction.products;

import android.content.Context;

import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.dialog.BaseDialogWrapper;

public class DialogConfirmRoundingProductPrice extends BaseDialogWrapper {

  /**
   * Optional callback; while it is null, the primary button only dismisses the dialog.
   */
  private OnRoundPriceListener onRoundPriceListener;

  public void setOnRoundPriceListener(OnRoundPriceListener onRoundPriceListener) {
    this.onRoundPriceListener = onRoundPriceListener;
  }

  public DialogConfirmRoundingProductPrice(Context context) {
    super(context);
  }

  public static DialogConfirmRoundingProductPrice newInstance(Context context) {
    return new DialogConfirmRoundingProductPrice(context);
  }

  @OnClick(R.id.btn_button_bar_secondary)
  public void onBtnCancelClicked() {
    dismiss();
  }

  @OnClick(R.id.btn_button_bar_primary)
  public void onBtnRoundPriceClicked() {
    // The dialog is dismissed before the callback runs, so the listener can open other UI without
    // this dialog still showing.
    dismiss();
    if (onRoundPriceListener != null) {
      onRoundPriceListener.onRoundPrice();
    }
  }

  @Override
  protected int getLayoutView() {
    return R.layout.dialog_confirm_rounding_product_price;
  }

  public interface OnRoundPriceListener {

    void onRoundPrice();
  }
}
