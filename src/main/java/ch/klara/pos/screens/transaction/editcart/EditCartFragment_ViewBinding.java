/*
 * Binds EditCartFragment's layout to its field and click handlers with ButterKnife. The
 * constructor looks up five required views in source and stores the park-sale button in
 * btnParkSale. It then attaches a DebouncingOnClickListener to each of the five views that calls
 * the matching fragment method. Each view is also kept in its own field so that unbind can detach
 * its listener later.
 */
package ch.klara.pos.screens.transaction.editcart;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.common.customviews.CompoundIconTextView;

public class EditCartFragment_ViewBinding implements Unbinder {
  private EditCartFragment target;

  private View view2131361999;

  private View view2131361997;

  private View view2131361998;

  private View view2131362000;

  private View view2131361996;

  public EditCartFragment_ViewBinding(final EditCartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found in source; the text names the field and
    // method to include in that error.
    view = Utils.findRequiredView(source, R.id.btn_edit_cart_fragment_park_sale, "field 'btnParkSale' and method 'onClickParkSale'");
    // castView checks that the found view is a CompoundIconTextView and reuses the description if
    // it is not.
    target.btnParkSale = Utils.castView(view, R.id.btn_edit_cart_fragment_park_sale, "field 'btnParkSale'", CompoundIconTextView.class);
    view2131361999 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a rapid
    // double tap reaches onClickParkSale only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickParkSale();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_cart_fragment_clear_sale, "method 'onClickClearSale'");
    view2131361997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearSale();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_cart_fragment_empty_cart, "method 'onClickEmptyCart'");
    view2131361998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmptyCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_cart_fragment_retrieve_sale, "method 'onClickRetrieveSale'");
    view2131362000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetrieveSale();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_cart_cancel, "method 'onClickCancel'");
    view2131361996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    EditCartFragment target = this.target;
    // target is set to null right after this check, so a second unbind call fails here instead of
    // clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnParkSale = null;

    view2131361999.setOnClickListener(null);
    view2131361999 = null;
    view2131361997.setOnClickListener(null);
    view2131361997 = null;
    view2131361998.setOnClickListener(null);
    view2131361998 = null;
    view2131362000.setOnClickListener(null);
    view2131362000 = null;
    view2131361996.setOnClickListener(null);
    view2131361996 = null;
  }
}
