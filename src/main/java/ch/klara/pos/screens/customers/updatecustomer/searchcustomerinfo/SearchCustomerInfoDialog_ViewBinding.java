/*
 * Looks up the dialog's four views by id and assigns them to its fields; unbind sets those fields
 * to null again. A lookup throws if the view is missing or has the wrong type.
 */
package ch.klara.pos.screens.customers.updatecustomer.searchcustomerinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class SearchCustomerInfoDialog_ViewBinding implements Unbinder {
  private SearchCustomerInfoDialog target;

  public SearchCustomerInfoDialog_ViewBinding(SearchCustomerInfoDialog target) {
    // The one-argument form searches the whole dialog window's view tree, so the window must exist
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchCustomerInfoDialog_ViewBinding(SearchCustomerInfoDialog target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search_bar, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_customer_info, "field 'recyclerView'", RecyclerView.class);
    // The progress view is bound as a plain View, so its type is not checked.
    target.progressBar = Utils.findRequiredView(source, R.id.pb_search_customer_online, "field 'progressBar'");
    target.tvNoCustomerFound = Utils.findRequiredViewAsType(source, R.id.tv_search_customer_online_no_data, "field 'tvNoCustomerFound'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchCustomerInfoDialog target = this.target;
    // Unbinding works only once, because target is set to null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.tvNoCustomerFound = null;
  }
}
