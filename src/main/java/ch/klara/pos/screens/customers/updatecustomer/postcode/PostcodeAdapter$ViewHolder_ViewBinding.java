/*
 * Binds the postcode row's text view into a holder's field and sets that field to null on unbind.
 */
package ch.klara.pos.screens.customers.updatecustomer.postcode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class PostcodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PostcodeAdapter.ViewHolder target;

  @UiThread
  public PostcodeAdapter$ViewHolder_ViewBinding(PostcodeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an exception when the inflated row lacks this id or the view is not a TextView.
    target.tvPostCodeContent = Utils.findRequiredViewAsType(source, R.id.tv_postcode_content, "field 'tvPostCodeContent'", TextView.class);
  }

  @Override
  public void unbind() {
    PostcodeAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPostCodeContent = null;
  }
}
