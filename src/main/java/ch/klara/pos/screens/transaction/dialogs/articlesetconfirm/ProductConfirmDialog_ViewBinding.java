/*
 * Binds the views of a ProductConfirmDialog layout to the dialog's fields and sends clicks on its
 * two buttons to the dialog's handler methods; unbind undoes all of it. The one-argument
 * constructor searches the dialog window's decor view, so the dialog's content must already be set
 * when it runs. If an id is missing or its view has the wrong type, the lookup throws an exception
 * that names the field. unbind may run only once per binding.
 */
package ch.klara.pos.screens.transaction.dialogs.articlesetconfirm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class ProductConfirmDialog_ViewBinding implements Unbinder {
  private ProductConfirmDialog target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was attached to.
   */
  private View addWithoutClickView;

  private View cancelClickView;

  @UiThread
  public ProductConfirmDialog_ViewBinding(ProductConfirmDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductConfirmDialog_ViewBinding(final ProductConfirmDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_without, "field 'addWithoutButton' and method 'onAddWithoutClick'");
    target.addWithoutButton = Utils.castView(view, R.id.btn_add_without, "field 'addWithoutButton'", TextView.class);
    addWithoutClickView = view;
    // The debouncing listener ignores a click that comes too soon after another debounced click,
    // so a fast double tap runs onAddWithoutClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddWithoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'cancelButton' and method 'onCancelClick'");
    target.cancelButton = Utils.castView(view, R.id.btn_cancel, "field 'cancelButton'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_product, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductConfirmDialog target = this.target;
    // A second call to unbind ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.addWithoutButton = null;
    target.cancelButton = null;
    target.recyclerView = null;

    // Clearing the listeners releases the anonymous classes, which hold the dialog as a captured
    // final variable.
    addWithoutClickView.setOnClickListener(null);
    addWithoutClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
