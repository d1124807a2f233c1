/*
 * Looks up the four search-screen views by id and assigns them to the fragment's fields; unbind
 * clears those fields and can run only once.
 */
package ch.klara.pos.screens.dailyreports.search;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class CashInOutSearchFragment_ViewBinding implements Unbinder {
    private CashInOutSearchFragment target;

    public CashInOutSearchFragment_ViewBinding(CashInOutSearchFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent, naming the field in the message.
        target.searchInput = Utils.findRequiredViewAsType(source, R.id.et_klara_employee_search_bar, "field 'searchInput'", EditText.class);
        target.listSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_klara_employees, "field 'listSearchResult'", RecyclerView.class);
        // The progress bar is looked up as a plain View, matching the field type, so no cast check
        // is made.
        target.searchProgressBar = Utils.findRequiredView(source, R.id.pb_search_klara_employee, "field 'searchProgressBar'");
        target.emptySearchResult = Utils.findRequiredViewAsType(source, R.id.tv_search_klara_employee_no_data, "field 'emptySearchResult'", TextView.class);
    }

    @Override
    public void unbind() {
        CashInOutSearchFragment target = this.target;
        // A second unbind throws because the target reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchInput = null;
        target.listSearchResult = null;
        target.searchProgressBar = null;
        target.emptySearchResult = null;
    }
}
