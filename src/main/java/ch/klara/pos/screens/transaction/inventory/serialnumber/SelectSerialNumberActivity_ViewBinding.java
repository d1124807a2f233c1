/*
 * Links the serial-number activity to its layout. Each annotated field is looked up by id under
 * the given root view, and a view missing or of the wrong type fails at bind time. A click
 * listener is set on the camera icon, routing clicks to onClickOpenCamera. unbind reverses all of
 * this and must be called at most once.
 */
package ch.klara.pos.screens.transaction.inventory.serialnumber;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.screens.customview.serialnumber.SerialNumberChipContainerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class SelectSerialNumberActivity_ViewBinding implements Unbinder {
  private SelectSerialNumberActivity target;

  /**
   * Kept so unbind can detach the camera click listener.
   */
  private View view7f0a0291;

  public SelectSerialNumberActivity_ViewBinding(SelectSerialNumberActivity target) {
    // Uses the window's decor view as root, so views are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelectSerialNumberActivity_ViewBinding(final SelectSerialNumberActivity target,
      View source) {
    this.target = target;

    View view;
    target.chipContainer = Utils.findRequiredViewAsType(source, R.id.cv_list_serial_chip, "field 'chipContainer'", SerialNumberChipContainerView.class);
    target.serialInputLayout = Utils.findRequiredViewAsType(source, R.id.serial_input_layout, "field 'serialInputLayout'", TextInputLayout.class);
    target.serialNumberEditText = Utils.findRequiredViewAsType(source, R.id.edt_serial_number, "field 'serialNumberEditText'", TextInputEditText.class);
    target.productAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'productAvatar'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'productName'", TextView.class);
    target.productNumber = Utils.findRequiredViewAsType(source, R.id.tv_article_no, "field 'productNumber'", TextView.class);
    target.productCount = Utils.findRequiredViewAsType(source, R.id.tv_number_article, "field 'productCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_open_camera, "method 'onClickOpenCamera'");
    view7f0a0291 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap starts at most one scan
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOpenCamera();
      }
    });
  }

  @Override
  public void unbind() {
    SelectSerialNumberActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chipContainer = null;
    target.serialInputLayout = null;
    target.serialNumberEditText = null;
    target.productAvatar = null;
    target.productName = null;
    target.productNumber = null;
    target.productCount = null;

    // The listener is detached so the view no longer holds the activity after unbind.
    view7f0a0291.setOnClickListener(null);
    view7f0a0291 = null;
  }
}
