/*
 * Looks up the selected-name text view and the set button in the fragment's layout after the base
 * bindings are made. On unbind it clears both before letting the base class clear its own.
 */
package ch.klara.pos.screens.authen.assign.store;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.screens.authen.assign.BaseAssignFragment_ViewBinding;

public class AssignStoreFragment_ViewBinding extends BaseAssignFragment_ViewBinding {
  private AssignStoreFragment target;

  public AssignStoreFragment_ViewBinding(AssignStoreFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvSelectedItemName = Utils.findRequiredViewAsType(source, R.id.tv_assign_selected_item_name, "field 'tvSelectedItemName'", TextView.class);
    target.btnSet = Utils.findRequiredView(source, R.id.bt_assign_set, "field 'btnSet'");
  }

  @Override
  public void unbind() {
    AssignStoreFragment target = this.target;
    // A second unbind throws instead of clearing anything twice, and the base unbind is not
    // reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectedItemName = null;
    target.btnSet = null;

    super.unbind();
  }
}
