/*
 * Shows a selectable list of sales agents for one cart item and returns the chosen agent id and
 * the item's position to the target fragment on save. When the view is created, the fragment hands
 * itself to the presenter, requests the full list, and sends debounced search text back to the
 * presenter. saleAgentId holds the current choice across full and filtered renders, so a selection
 * survives filtering. dataManager holds the shown items and the selected position for the adapter.
 */
package ch.klara.pos.screens.transaction.carts.assignsaleagent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.base.ui.coreadapter.CoreSingleAdapter;
import ch.klara.pos.common.base.ui.coreadapter.DataItemManager;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.domain.model.param.CartItem;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AssignSaleAgentFragment extends BaseFragment implements AssignSaleAgentContact.View, SalesAgentBinder.OnItemClickListener {
    /**
     * The same keys are used for the fragment arguments and for the extras of the result Intent.
     */
    private static final String ARG_SALE_AGENT_ID = "SALE_AGENT_ID";
    private static final String ARG_POSITION = "POSITION";

    public static final String TAG = "AssignSaleAgentFragment";

    @BindView(R.id.assign_sale_agent_list)
    RecyclerView recyclerView;

    @BindView(R.id.et_sale_agent_search)
    EditText etSaleAgentSearch;

    @Inject
    AssignSaleAgentContact.Presenter presenter;

    private long saleAgentId;
    private int position;

    CoreSingleAdapter adapter;
    private DataItemManager<SalesAgent> dataManager = new DataItemManager<>(Collections.emptyList());
    Disposable disposable;

    /**
     * If the cart item has no assigned agent, the id key is left out, so onCreate reads -1.
     */
    public static AssignSaleAgentFragment newInstance(CartItem cartItem, int position) {
        AssignSaleAgentFragment fragment = new AssignSaleAgentFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        if (cartItem.getSaleAgentId() != null) {
            args.putLong(ARG_SALE_AGENT_ID, cartItem.getSaleAgentId());
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_assign_sales_agents;
    }

    @Override
    protected void acceptInjector(ApplicationComponent injector) {
        injector.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // This is -1 when the cart item had no agent. If the arguments are missing entirely,
            // the field keeps its default of 0.
            saleAgentId = getArguments().getLong(ARG_SALE_AGENT_ID, -1);
            position = getArguments().getInt(ARG_POSITION);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.setView(this);
        presenter.loadSalesAgent();

        // skip(1) drops the current text that textChanges emits on subscribe, so no filter runs
        // when the screen opens. throttleWithTimeout waits for 500 ms without new text, so typing
        // "an" quickly and then pausing gives one filter call with "an".
        disposable = RxTextView.textChanges(etSaleAgentSearch)
                .skip(1)
                .throttleWithTimeout(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> presenter.filterSalesAgent(text.toString()));

    }

    @Override
    public void renderSalesAgents(List<SalesAgent> salesAgents) {
        dataManager = new DataItemManager<>(salesAgents);

        // Preselects the agent from the arguments, if it is in the list, by its index in that
        // list.
        salesAgents.stream()
                .filter(salesAgent -> salesAgent.getId() == saleAgentId)
                .findFirst()
                .ifPresent(salesAgent -> dataManager.setSelectedPos(salesAgents.indexOf(salesAgent)));

        adapter = CoreSingleAdapter.builder()
                .dataItemManager(dataManager)
                .binders(new SalesAgentBinder(this))
                .build();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void renderFilteredSalesAgents(List<SalesAgent> salesAgents) {

        // Reads the selection from the old list before setItems replaces it, and keeps its id in
        // saleAgentId.
        SalesAgent selectedAgent = dataManager.getSelectedPos() >= 0 ? dataManager.getItem(dataManager.getSelectedPos()) : null;

        if (selectedAgent != null) {
            saleAgentId = selectedAgent.getId();
        }

        dataManager.setItems(salesAgents);

        // Selects the same agent again in the new list. If id 7 was at position 3 and the filter
        // returns [id 2, id 7], the selection moves to position 1.
        salesAgents.stream()
                .filter(salesAgent -> salesAgent.getId() == saleAgentId)
                .findFirst()
                .ifPresent(salesAgent -> dataManager.setSelectedPos(salesAgents.indexOf(salesAgent)));

        // Skips the refresh until the full list has been rendered, because adapter is only built
        // in renderSalesAgents.
        if (recyclerView.getAdapter() != null) {
            recyclerView.post(() -> adapter.notifyDataSetChanged());
        }
    }

    /**
     * The result reaches the target fragment before the back stack is popped. Without any choice
     * it carries -1, or 0 if the arguments were missing.
     */
    @OnClick(R.id.assign_sale_agent_save)
    public void onSave() {
        Intent intent = new Intent();
        intent.putExtra(ARG_SALE_AGENT_ID, saleAgentId);
        intent.putExtra(ARG_POSITION, position);
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStackImmediate();
        }
    }

    @OnClick(R.id.cancel)
    public void onCancel() {
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStackImmediate();
        }
    }

    @Override
    public void onDestroy() {
        // Tells the presenter first, then disposes the search subscription so no further filter
        // calls are made.
        presenter.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(int position) {
        adapter.notifySelectChange(position);
        if (position >= 0) {
            saleAgentId = dataManager.getItem(position).getId();
        }
    }
}
