/*
 * Binds the fragment's view fields from its inflated layout and wires the save and cancel clicks
 * to updateOrder and stopDragMode; unbind reverses this. Each lookup is a required lookup, so a
 * missing view or a view of the wrong type fails in the constructor instead of later.
 */
package ch.klara.pos.screens.transaction.products;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;
import ch.klara.pos.common.customviews.GridProductView;
import ch.klara.pos.commonview.LoadingArticlesView;

public class ProductsFragment_ViewBinding implements Unbinder {
  private ProductsFragment target;

  /**
   * These two fields hold the save and cancel views only so that unbind can detach their
   * listeners.
   */
  private View view2131361973;

  private View view2131362021;

  public ProductsFragment_ViewBinding(final ProductsFragment target, View source) {
    this.target = target;

    View view;
    target.gridProduct = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'gridProduct'", GridProductView.class);
    target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.ll_button_container, "field 'buttonContainer'", ViewGroup.class);
    target.viewNoData = Utils.findRequiredView(source, R.id.v_product_no_data, "field 'viewNoData'");
    target.viewLoadingProducts = Utils.findRequiredViewAsType(source, R.id.view_loading_products, "field 'viewLoadingProducts'", LoadingArticlesView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_all_no_data, "field 'tvNoData'", TextView.class);
    target.tvDialogMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvDialogMessage'", TextView.class);
    // One lookup serves both the btnSave field and the click wiring.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'updateOrder'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
    view2131362021 = view;
    // The debouncing listener ignores a click that arrives right after another one, so a quick
    // double tap does not send the sort order twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'stopDragMode'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    view2131361973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopDragMode();
      }
    });
  }

  @Override
  public void unbind() {
    ProductsFragment target = this.target;
    // A second unbind fails, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridProduct = null;
    target.buttonContainer = null;
    target.viewNoData = null;
    target.viewLoadingProducts = null;
    target.tvNoData = null;
    target.tvDialogMessage = null;
    target.btnSave = null;
    target.btnCancel = null;

    // Clearing the listeners stops the buttons from keeping a reference to the fragment after
    // unbind.
    view2131362021.setOnClickListener(null);
    view2131362021 = null;
    view2131361973.setOnClickListener(null);
    view2131361973 = null;
  }
}
