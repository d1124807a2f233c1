/*
 * Binds the money-input fragment's views. The constructor looks up four required views by id in
 * the source view and assigns them to the fragment's fields. It also sends debounced clicks on the
 * source-type image to onClickBack. unbind nulls the fields and removes that click listener, and
 * it may run only once per binding because a second call throws IllegalStateException.
 */
package ch.klara.pos.screens.dailyreports.moneyinput;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class CashInOutMoneyInputFragment_ViewBinding implements Unbinder {
  private CashInOutMoneyInputFragment target;

  private View view7f0a027d;

  public CashInOutMoneyInputFragment_ViewBinding(
      final CashInOutMoneyInputFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id. The description string names the field
    // and the method for that error message.
    view = Utils.findRequiredView(source, R.id.img_cash_in_out_input_money_source_type, "field 'imgSourceType' and method 'onClickBack'");
    target.imgSourceType = Utils.castView(view, R.id.img_cash_in_out_input_money_source_type, "field 'imgSourceType'", ImageView.class);
    view7f0a027d = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickBack();
          }
        });
    // These three views get no listener, so only the source-type image is kept for unbind.
    target.imgInOutType =
        Utils.findRequiredViewAsType(source, R.id.img_cash_in_out_input_money_in_out_type, "field 'imgInOutType'", ImageView.class);
    target.tvTypeName =
        Utils.findRequiredViewAsType(source, R.id.tv_cash_in_out_money_input_type_name, "field 'tvTypeName'", TextView.class);
    target.numpadLayout =
        Utils.findRequiredViewAsType(source, R.id.layout_journal_numpad, "field 'numpadLayout'", NumpadLightView.class);
  }

  @Override
  public void unbind() {
    CashInOutMoneyInputFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgSourceType = null;
    target.imgInOutType = null;
    target.tvTypeName = null;
    target.numpadLayout = null;

    view7f0a027d.setOnClickListener(null);
    view7f0a027d = null;
  }
}
