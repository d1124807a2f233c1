/*
 * Runs the cash register assignment screen. Once its view exists, it hands itself to the presenter
 * and starts loading. A row click shows that item, collapses the spinner and enables the Set
 * button. When the base class asks to finish setup, the selected row is turned back into a
 * CashRegister and passed to the presenter for saving. After a successful save, a device state
 * value is written to preferences and the host activity is told, but only if that activity
 * implements Callback.
 */
package ch.klara.pos.screens.authen.assign.cashregister;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.CashRegister;
import ch.klara.pos.screens.authen.assign.BaseAssignFragment;

import java.util.List;

import javax.inject.Inject;

public class AssignCashRegisterFragment extends BaseAssignFragment<AssignCashRegisterAdapter>
        implements AssignCashRegisterContract.View {

    public static final String TAG = AssignCashRegisterFragment.class.getName();
    private AssignCashRegisterAdapter adapter;

    @Inject
    AssignCashRegisterContract.Presenter presenter;

    @BindView(R.id.tv_assign_selected_item_name)
    TextView tvSelectedItemName;
    @BindView(R.id.bt_assign_set)
    View btnSet;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    /**
     * This stays null when the host does not implement Callback, and then setup finishes without
     * anyone being told.
     */
    private Callback callback = null;

    public interface Callback {
        void onCompletedSetupCashRegister();
    }

    public static AssignCashRegisterFragment newInstance() {
        AssignCashRegisterFragment fragment = new AssignCashRegisterFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    public void hideProgressDialog() {
        super.hideProgressDialog();
        // The back button is shown again every time the progress dialog closes, whether the load
        // worked or failed.
        btnBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before loading starts, because loadCashRegisters calls getView() at
        // once to show progress.
        presenter.setView(this);
        presenter.loadCashRegisters();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Callback) {
            callback = (Callback) context;
        }
    }

    @Override
    public void completeSetCashRegister() {
        // This writes 2 under the GET_DEVICE_STATE key before the host is told, so the stored
        // value is already there when the callback runs.
        PreferencesUtil.getInstance().setIntValue("GET_DEVICE_STATE", 2);
        if (callback != null) {
            callback.onCompletedSetupCashRegister();
        }
    }

    @Override
    public void showErrorMessageLoadFail() {
        super.showErrorMessage(R.string.dialog_loading_cashregister_error);
    }

    @Override
    public void render(List<CashRegisterViewModel> list) {
        // The list is replaced as a whole and every row is redrawn.
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected AssignCashRegisterAdapter getAdapter() {
        // The new adapter is kept in a field as well as returned, because onCompletedSetup and
        // render use this same instance later. True turns on the highlight for the selected row.
        adapter = new AssignCashRegisterAdapter(getContext(), true);
        adapter.setListener(item -> {
            tvSelectedItemName.setText(item.getInfoToShow());
            collapseSpinner();

            // Set can only be pressed after at least one row has been picked.
            btnSet.setEnabled(true);
        });

        return adapter;
    }

    @Override
    protected void onCompletedSetup() {
        CashRegisterViewModel viewModel = adapter.getSelectedItem();
        CashRegister cashRegisterSelected = CashRegisterViewMapper.INSTANCE.toCashRegister(viewModel);
        // A null selected item maps to null, so nothing is saved and no progress dialog is shown.
        if (cashRegisterSelected != null) {
            presenter.setCashRegister(cashRegisterSelected);
        }
    }

    @Override
    protected void onRetry() {
        presenter.loadCashRegisters();
    }

    @OnClick(R.id.btn_back)
    public void pressBack() {
        getActivity().onBackPressed();
    }

    @Override
    protected int getTextHint() {
        return R.string.assign_cash_register_hint;
    }
}
