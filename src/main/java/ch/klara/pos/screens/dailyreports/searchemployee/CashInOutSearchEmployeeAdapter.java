/*
 * Shows employee search results as rows with name and work email, and tracks one selected row by
 * position. A tap moves the highlight from the old row to the new one and passes the tapped model
 * to the listener, if one is set. Selection lives only in this adapter, not in the models, so it
 * refers to a position rather than to a particular employee.
 */
package ch.klara.pos.screens.dailyreports.searchemployee;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseAdapter;
import ch.klara.pos.common.base.ui.BaseViewHolder;

public class CashInOutSearchEmployeeAdapter extends BaseAdapter<KlaraEmployeeViewModel, CashInOutSearchEmployeeAdapter.SearchKlaraEmployeeViewHolder> {
    /**
     * Position of the highlighted row, -1 until the first tap; nothing in this class resets it
     * when the data changes.
     */
    private int selectedPos = -1;
    private SearchKlaraEmployeeListener listener;


    CashInOutSearchEmployeeAdapter(Context context) {
        super(context);
    }

    @Override
    protected SearchKlaraEmployeeViewHolder onCreateViewHolderFactory(ViewGroup parent, int viewType) {
        return new SearchKlaraEmployeeViewHolder(parent, R.layout.item_search_klara_employee_spinner);
    }

    public void setListener(SearchKlaraEmployeeListener listener) {
        this.listener = listener;
    }

    class SearchKlaraEmployeeViewHolder extends BaseViewHolder<KlaraEmployeeViewModel> {
        @BindView(R.id.tv_search_klara_employee_name)
        TextView tvName;

        @BindView(R.id.tv_search_klara_employee_email)
        TextView tvEmail;

        SearchKlaraEmployeeViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void setData(KlaraEmployeeViewModel model, int position) {
            // A row without a work email shows a fallback string instead of an empty or null text.
            String email = model.getWorkEmail() == null ? getContext().getResources().getString(R.string.search_employee_no_email_found)
                    : model.getWorkEmail();
            tvName.setText(model.getFullName());
            tvEmail.setText(email);

            // Set on every bind because holders are reused, so a recycled holder doesn't keep
            // another row's highlight.
            itemView.setSelected(position == selectedPos);
            itemView.setOnClickListener(v -> {
                // Refresh the previous row first so it loses its highlight, then the tapped one.
                // getLayoutPosition is read at click time, so the bind-time position is not used,
                // since it can be out of date by then.
                notifyItemChanged(selectedPos);
                selectedPos = getLayoutPosition();
                notifyItemChanged(selectedPos);

                // The listener is optional; without one, a tap still changes the highlight.
                if (listener != null) listener.onSelectEmployee(model);
            });
        }
    }

    @FunctionalInterface
    public interface SearchKlaraEmployeeListener {
        void onSelectEmployee(KlaraEmployeeViewModel employeeViewModel);
    }
}
