/*
 * Wires the park-sale layout to the fragment with ButterKnife. It assigns the scroll view, the
 * note input and the keyboard spacer, and routes the two button-bar buttons to onClickParkSale and
 * onClickCancel through debouncing listeners. unbind clears the fields and listeners and may be
 * called only once.
 */
package ch.klara.pos.screens.transaction.editcart.parksale;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class ParkSaleFragment_ViewBinding implements Unbinder {
  private ParkSaleFragment target;

  private View view7f0a00b2;

  private View view7f0a00b3;

  public ParkSaleFragment_ViewBinding(final ParkSaleFragment target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_park_sale_fragment, "field 'scrollView'", ScrollView.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_park_sale_note_input, "field 'etNote'", EditText.class);
    // The spacer is bound as a plain View because only its size and visibility are changed.
    target.keyboardSpace = Utils.findRequiredView(source, R.id.view_keyboard_push_up, "field 'keyboardSpace'");
    view7f0a00b2 = Utils.findRequiredView(source, R.id.btn_button_bar_primary, "method 'onClickParkSale'");
    // The debouncing listener ignores further clicks until a reset posted to the main thread runs,
    // which keeps a double tap from calling onClickParkSale twice.
    view7f0a00b2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickParkSale();
      }
    });
    view7f0a00b3 = Utils.findRequiredView(source, R.id.btn_button_bar_secondary, "method 'onClickCancel'");
    view7f0a00b3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    ParkSaleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.etNote = null;
    target.keyboardSpace = null;

    view7f0a00b2.setOnClickListener(null);
    view7f0a00b2 = null;
    view7f0a00b3.setOnClickListener(null);
    view7f0a00b3 = null;
  }
}
