/*
 * Binds the avatar, name and email views of one sales agent row to the holder's fields, and unbind
 * clears them. A lookup throws an exception naming the field if the row layout lacks the id or the
 * view has another type. A second unbind throws because target is already null.
 */
package ch.klara.pos.screens.transaction.carts.assignsaleagent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class SalesAgentBinder$SalesAgentViewHolder_ViewBinding implements Unbinder {
  private SalesAgentBinder.SalesAgentViewHolder target;

  @UiThread
  public SalesAgentBinder$SalesAgentViewHolder_ViewBinding(
      SalesAgentBinder.SalesAgentViewHolder target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesAgentBinder.SalesAgentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.email = null;
  }
}
