/*
 * Looks up the activity's invalid-postcode message and recycler view in a view tree, assigns them
 * to its fields, and clears them again on unbind.
 */
package ch.klara.pos.screens.customers.updatecustomer.postcode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class PostcodeActivity_ViewBinding implements Unbinder {
  private PostcodeActivity target;

  @UiThread
  public PostcodeActivity_ViewBinding(PostcodeActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostcodeActivity_ViewBinding(PostcodeActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has another type.
    target.tvInvalidPostcode = Utils.findRequiredViewAsType(source, R.id.tv_message_invalid_postcode, "field 'tvInvalidPostcode'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PostcodeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvalidPostcode = null;
    target.recyclerView = null;
  }
}
