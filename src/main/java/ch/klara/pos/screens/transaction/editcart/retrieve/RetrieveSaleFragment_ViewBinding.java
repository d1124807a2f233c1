/*
 * Looks up the fragment's required views in the inflated layout, assigns them to its fields and
 * attaches debounced click listeners: tv_retrieve calls retrieveParkSale, while tv_cancel and
 * iv_close both call cancelRetrieveSale. unbind undoes this once by clearing the fields and
 * removing the listeners. The target set to null marks that bindings were already cleared, so a
 * second call throws.
 */
package ch.klara.pos.screens.transaction.editcart.retrieve;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class RetrieveSaleFragment_ViewBinding implements Unbinder {
  private RetrieveSaleFragment target;

  private View tvRetrieveView;

  private View tvCancelView;

  private View ivCloseView;

  public RetrieveSaleFragment_ViewBinding(final RetrieveSaleFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.rvParkSales = Utils.findRequiredViewAsType(source, R.id.rv_park_sales, "field 'rvParkSales'", RecyclerView.class);
    target.etSearchBox = Utils.findRequiredViewAsType(source, R.id.et_retrieve_sale_search, "field 'etSearchBox'", EditText.class);
    target.tvNoSaleMessage = Utils.findRequiredViewAsType(source, R.id.tv_no_park_sale, "field 'tvNoSaleMessage'", TextView.class);
    // tv_retrieve serves both as a field and as a click target, so it is fetched once, cast and
    // then kept in tvRetrieveView.
    view = Utils.findRequiredView(source, R.id.tv_retrieve, "field 'tvRetrieve' and method 'retrieveParkSale'");
    target.tvRetrieve = Utils.castView(view, R.id.tv_retrieve, "field 'tvRetrieve'", TextView.class);
    tvRetrieveView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call
    // retrieveParkSale twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retrieveParkSale();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancelRetrieveSale'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelRetrieveSale();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'cancelRetrieveSale'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelRetrieveSale();
      }
    });
  }

  @Override
  public void unbind() {
    RetrieveSaleFragment target = this.target;
    // Guards against a second unbind; the target is cleared before anything else so the check
    // holds on a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvParkSales = null;
    target.etSearchBox = null;
    target.tvNoSaleMessage = null;
    target.tvRetrieve = null;

    // Listeners are removed from the saved views, not from the fragment's fields, because those
    // fields were already nulled above.
    tvRetrieveView.setOnClickListener(null);
    tvRetrieveView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
