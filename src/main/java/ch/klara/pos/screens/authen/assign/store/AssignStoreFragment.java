/*
 * Screen for picking a store and saving it before moving on to cash register assignment. Once its
 * view exists, it registers with the presenter and asks for the store list. The presenter then
 * calls back render, showStoreSelected and completedSetStore. The adapter is built in getAdapter
 * and kept in a field that render, onCompletedSetup and showStoreSelected all read, so those
 * methods rely on getAdapter having been called first. A host that implements AssignCallback is
 * told when the fragment attaches and when the store has been saved.
 */
package ch.klara.pos.screens.authen.assign.store;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.Store;
import ch.klara.pos.screens.authen.assign.BaseAssignFragment;

import java.util.List;

import javax.inject.Inject;

public class AssignStoreFragment extends BaseAssignFragment<AssignStoreAdapter> implements AssignStoreContract.View
{

    public static final String TAG = AssignStoreFragment.class.getName();
    @BindView(R.id.tv_assign_selected_item_name) TextView tvSelectedItemName;
    @BindView(R.id.bt_assign_set) View btnSet;

    @Inject AssignStoreContract.Presenter presenter;

    private AssignStoreAdapter adapter;

    private AssignCallback callback = null;
    public static AssignStoreFragment newInstance() {
        AssignStoreFragment fragment = new AssignStoreFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected void acceptInjector(ApplicationComponent component) {
        component.inject(this);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.setView(this);
        presenter.getStoreList();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host implementing AssignCallback is stored. For any other host, callback keeps
        // its null value.
        if (context instanceof AssignCallback) {
            callback = (AssignCallback)context;
            callback.onAttachAssignStoreFragment();
        }
    }

    @Override public void completedSetStore() {
        callback.showAssignCashRegister();
    }

    @Override public void render(List<StoreViewModel> data) {
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    @Override public void showErrorMessageLoadFail() {
        super.showErrorMessage(R.string.dialog_loading_store_error);
    }

    public void showErrorMessageLoadEmpty() {
        super.showErrorMessage(R.string.all_cash_register_deactived);
    }

    @Override protected int getTextHint() {
        return R.string.assign_story_hint;
    }

    @Override protected AssignStoreAdapter getAdapter() {
        adapter = new AssignStoreAdapter(getContext());
        // Picking a row shows its name, enables the set button through showStoreSelected(String),
        // and collapses the spinner.
        adapter.setListener(store -> {
                showStoreSelected(store.getName());
                collapseSpinner();
            });

        return adapter;
    }

    @Override protected void onCompletedSetup() {
        // Nothing is saved when no row is selected. The chosen row is saved by its workplace id,
        // not by its own id.
        StoreViewModel viewModel = adapter.getSelectedItem();
        if (viewModel != null) presenter.setStore(viewModel.getWorkplaceId());
    }

    @Override protected void onRetry() {
        presenter.getStoreList();
    }

    public void showStoreSelected(Store store) {
        // Matches the saved store to a loaded row by id alone. The presenter calls this only after
        // render, so the adapter already holds the rows.
        StoreViewModel viewModel = adapter.getData()
                .stream()
                .filter(item -> item.getId() == store.getId())
                .findFirst()
                .orElse(null);

        if (viewModel != null) {
            showStoreSelected(viewModel.getName());
            adapter.setSelectedPos(viewModel);
        } else {
            // With no matching row the selection is cleared and a blank name is shown.
            // showStoreSelected(String) still enables the set button.
            adapter.setSelectedPos(null);
            showStoreSelected("");
        }
    }

    private void showStoreSelected(String name) {
        tvSelectedItemName.setText(name);
        btnSet.setEnabled(true);
    }

    @Override public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    public interface AssignCallback
    {
        void onAttachAssignStoreFragment();

        void showAssignCashRegister();
    }

}
