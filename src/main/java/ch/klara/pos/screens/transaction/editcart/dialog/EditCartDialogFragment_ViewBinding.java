/*
 * Binds the dialog fragment's views and button clicks with ButterKnife. The constructor looks up
 * the message text, the icon and both button-bar buttons in the inflated layout, and unbind
 * reverses every assignment. Clicks pass through debouncing listeners to onClickYes and
 * onClickCancel.
 */
package ch.klara.pos.screens.transaction.editcart.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class EditCartDialogFragment_ViewBinding implements Unbinder {
  private EditCartDialogFragment target;

  private View view7f0a00b2;

  private View view7f0a00b3;

  public EditCartDialogFragment_ViewBinding(final EditCartDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or of another type; the quoted text names
    // the field in that error.
    target.tvDialogMessage = Utils.findRequiredViewAsType(source, R.id.tv_edit_cart_confirm_msg, "field 'tvDialogMessage'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.img_edit_cart_dialog, "field 'ivIcon'", ImageView.class);
    view7f0a00b2 = Utils.findRequiredView(source, R.id.btn_button_bar_primary, "method 'onClickYes'");
    view7f0a00b2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickYes();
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
    EditCartDialogFragment target = this.target;
    // unbind may run only once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogMessage = null;
    target.ivIcon = null;

    // Clearing the listeners drops their references to target, so the button views no longer hold
    // the fragment.
    view7f0a00b2.setOnClickListener(null);
    view7f0a00b2 = null;
    view7f0a00b3.setOnClickListener(null);
    view7f0a00b3 = null;
  }
}
