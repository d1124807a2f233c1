/*
 * Butter Knife binder for EnterRedeemFragment. The constructor looks up the four annotated views
 * in the inflated layout, assigns them to the fragment's fields, and attaches debounced click
 * listeners to the close and back icons that call onCancelRedeem and onBackPressed. A missing
 * view, or one of the wrong type, fails at lookup in Utils. unbind() undoes all of this once by
 * clearing the fragment's fields, detaching both listeners and dropping its own references; a
 * second call throws IllegalStateException.
 */
package ch.klara.pos.screens.transaction.payment.redeem;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.screens.customview.moneybar.RedeemMoneyBarCustomView;
import ch.klara.pos.screens.customview.numpad.NumPadCustomView;

public class EnterRedeemFragment_ViewBinding implements Unbinder {
  private EnterRedeemFragment target;

  /**
   * Kept so that unbind can later remove the close icon's listener.
   */
  private View view7f0a02ac;

  /**
   * Kept so that unbind can later remove the back icon's listener.
   */
  private View view7f0a02a6;

  public EnterRedeemFragment_ViewBinding(final EnterRedeemFragment target, View source) {
    this.target = target;

    View view;
    target.numPadCustomView = Utils.findRequiredViewAsType(source, R.id.view_redeem_numpad, "field 'numPadCustomView'", NumPadCustomView.class);
    target.tvCardId = Utils.findRequiredViewAsType(source, R.id.tv_redeem_gift_card_id, "field 'tvCardId'", TextView.class);
    target.tvCardAmount = Utils.findRequiredViewAsType(source, R.id.tv_redeem_available_amount, "field 'tvCardAmount'", TextView.class);
    target.redeemMoneyBarCustomView = Utils.findRequiredViewAsType(source, R.id.redeem_money, "field 'redeemMoneyBarCustomView'", RedeemMoneyBarCustomView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCancelRedeem'");
    view7f0a02ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelRedeem();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackPressed'");
    view7f0a02a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    EnterRedeemFragment target = this.target;
    // this.target is set to null just below, so a null value here means the binder has already
    // been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numPadCustomView = null;
    target.tvCardId = null;
    target.tvCardAmount = null;
    target.redeemMoneyBarCustomView = null;

    view7f0a02ac.setOnClickListener(null);
    view7f0a02ac = null;
    view7f0a02a6.setOnClickListener(null);
    view7f0a02a6 = null;
  }
}
