/*
 * Binds the name text view of one store row: the constructor looks it up in the row as a required
 * view and stores it on the holder, and unbind clears it and throws if called a second time.
 */
package ch.klara.pos.screens.authen.assign.store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class AssignStoreAdapter$AssignStoreViewHolder_ViewBinding implements Unbinder {
  private AssignStoreAdapter.AssignStoreViewHolder target;

  public AssignStoreAdapter$AssignStoreViewHolder_ViewBinding(
      AssignStoreAdapter.AssignStoreViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    AssignStoreAdapter.AssignStoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
