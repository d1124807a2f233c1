/*
 * Shows one search item as a name row and reports taps on it with the item and its position.
 */
package ch.klara.pos.screens.dailyreports.search;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseViewHolder;
import ch.klara.pos.common.listener.OnItemClickListener;

public class CommonSearchItemViewHolder<D extends CommonSearchItemViewModel> extends BaseViewHolder<D> {
    @BindView(R.id.tv_search_klara_employee_name)
    TextView tvName;

    private final OnItemClickListener<D> listener;

    public CommonSearchItemViewHolder(ViewGroup parent, OnItemClickListener<D> listener) {
        super(parent, R.layout.item_search_klara_employee_spinner);
        this.listener = listener;
    }

    @Override
    protected void setData(D data, int position) {
        tvName.setText(data.getText());
        // The click handler is replaced on every bind, so a recycled row reports the data and
        // position it was last bound with.
        itemView.setOnClickListener(view -> listener.onItemClick(data, position));
    }
}
