/*
 * Looks up the required RecyclerView in a TransactionItemsDetail's view tree, stores it in the
 * view's recyclerView field, and clears that field again on unbind.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class TransactionItemsDetail_ViewBinding implements Unbinder {
  private TransactionItemsDetail target;

  @UiThread
  public TransactionItemsDetail_ViewBinding(TransactionItemsDetail target) {
    // With no separate source, the target view is itself the root searched for the id.
    this(target, target);
  }

  @UiThread
  public TransactionItemsDetail_ViewBinding(TransactionItemsDetail target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_transaction_item, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionItemsDetail target = this.target;
    // Unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
