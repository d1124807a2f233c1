/*
 * Looks up the fragment's list and search field in the inflated layout and wires the save and
 * cancel buttons to onSave and onCancel. The button views are kept so that unbind can detach their
 * listeners and drop every reference this binding set.
 */
package ch.klara.pos.screens.transaction.carts.assignsaleagent;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class AssignSaleAgentFragment_ViewBinding implements Unbinder {
  private AssignSaleAgentFragment target;

  private View view7f0a0065;

  private View view7f0a0100;

  @UiThread
  public AssignSaleAgentFragment_ViewBinding(final AssignSaleAgentFragment target, View source) {
    this.target = target;

    View view;
    // findRequired* throws if the id is missing or the view has the wrong type, and names the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.assign_sale_agent_list, "field 'recyclerView'", RecyclerView.class);
    target.etSaleAgentSearch = Utils.findRequiredViewAsType(source, R.id.et_sale_agent_search, "field 'etSaleAgentSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.assign_sale_agent_save, "method 'onSave'");
    view7f0a0065 = view;
    // DebouncingOnClickListener ignores a second click that arrives in quick succession, so a
    // double tap does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancel'");
    view7f0a0100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    AssignSaleAgentFragment target = this.target;
    // Unbinding twice is an error, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.etSaleAgentSearch = null;

    view7f0a0065.setOnClickListener(null);
    view7f0a0065 = null;
    view7f0a0100.setOnClickListener(null);
    view7f0a0100 = null;
  }
}
