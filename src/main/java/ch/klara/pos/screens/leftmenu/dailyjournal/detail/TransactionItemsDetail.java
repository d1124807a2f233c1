/*
 * A compound view that lists a transaction's line items in a RecyclerView under a header row whose
 * labels are drawn in bold. initView bolds the header, creates a DataItemManager that starts empty
 * and hands it to a CoreSingleAdapter built with the transaction item binder. setData later puts
 * new items into that same manager and redraws the list. setData must come after initView, because
 * dataItemManager is only assigned there.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.detail;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseLinearLayout;
import ch.klara.pos.common.base.ui.coreadapter.CoreSingleAdapter;
import ch.klara.pos.common.base.ui.coreadapter.DataItemManager;
import ch.klara.pos.screens.leftmenu.dailyjournal.detail.adapter.TransactionDetailItemViewModel;
import ch.klara.pos.screens.leftmenu.dailyjournal.detail.adapter.TransactionDetailItemViewModelBinder;

import java.util.Collections;
import java.util.List;

public class TransactionItemsDetail extends BaseLinearLayout {

    /**
     * Filled by the generated TransactionItemsDetail_ViewBinding from the rv_list_transaction_item
     * id in the inflated layout.
     */
    @BindView(R.id.rv_list_transaction_item)
    RecyclerView recyclerView;

    private DataItemManager<TransactionDetailItemViewModel> dataItemManager;

    public TransactionItemsDetail(Context context) {
        super(context);
    }

    public TransactionItemsDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransactionItemsDetail(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TransactionItemsDetail(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getContentView() {
        return R.layout.view_transaction_sale_detail_list;
    }

    @Override
    protected void obtainAttributeValues(Context context, AttributeSet attrs) {

    }

    @Override
    protected void initView(View contentView) {
        final ViewGroup header = contentView.findViewById(R.id.header);
        final int count = header.getChildCount();
        // Every child of the header is cast to TextView, so a child of any other type would throw
        // ClassCastException. Passing the current typeface keeps its family and only adds bold.
        for (int i = 0; i < count; i++) {
            final TextView textView = (TextView) header.getChildAt(i);
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        }
        // Starts with an empty list so the adapter has data to read before setData is first
        // called.
        dataItemManager = new DataItemManager<>(Collections.emptyList());
        recyclerView.setAdapter(
                CoreSingleAdapter.builder()
                        .binders(TransactionDetailItemViewModelBinder.createViewModelBinding())
                        .dataItemManager(dataItemManager)
                        .build());
    }

    public void setData(List<TransactionDetailItemViewModel> viewModels) {
        dataItemManager.setItems(viewModels);
        // The adapter is the one set in initView; notifyDataSetChanged redraws every row, with no
        // per-item diff.
        recyclerView.getAdapter().notifyDataSetChanged();
    }
}
