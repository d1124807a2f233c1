/*
 * Runs the employee search screen on top of a generic search fragment, sending typed keywords to
 * the presenter and results into the adapter. Setup happens in order: injection supplies the
 * presenter and network manager, setupView makes this fragment the presenter's view, and
 * onViewCreated creates the adapter and wires the search and network listeners. A search is sent
 * only while the last reported network status was connected; otherwise an error dialog and the
 * empty state appear. A tapped employee is passed on to the hosting activity.
 */
package ch.klara.pos.screens.dailyreports.searchemployee;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import ch.klara.pos.R;
import ch.klara.pos.common.dialog.KlaraDialogNoOptionWrapper;
import ch.klara.pos.common.utils.network.NetworkManager;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.screens.dailyreports.search.CashInOutSearchFragment;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CashInOutSearchEmployeeFragment extends CashInOutSearchFragment<KlaraEmployeeViewModel, CashInOutSearchEmployeeAdapter.SearchKlaraEmployeeViewHolder>
        implements CashInOutSearchEmployeeContract.View {

    public static final String TAG = "CashInOutSearchEmployeeFragment";

    public interface SearchKlaraEmployeeFragmentListener {
        void onSelectEmployee(KlaraEmployeeViewModel employeeViewModel);
    }

    @Inject
    CashInOutSearchEmployeeContract.Presenter presenter;
    private SearchKlaraEmployeeFragmentListener listener;

    private CashInOutSearchEmployeeAdapter adapter;
    /**
     * Made with the looper of the thread that constructs the fragment, so posted work runs on that
     * thread.
     */
    private Handler handlerRunOnUiThread = new Handler();

    @Inject
    NetworkManager networkManager;
    private Disposable disposable;
    /**
     * Starts false, so until the first network status callback arrives every search takes the
     * no-connection path.
     */
    private boolean isInternetConnected;

    public static CashInOutSearchEmployeeFragment newInstance() {
        Bundle args = new Bundle();

        CashInOutSearchEmployeeFragment fragment = new CashInOutSearchEmployeeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an activity implementing the interface is kept as the receiver of selected
        // employees.
        if (getActivity() instanceof SearchKlaraEmployeeFragmentListener) {
            listener = (SearchKlaraEmployeeFragmentListener) getActivity();
        }
    }

    @Override
    protected void acceptInjector(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected void setupView() {
        super.setupView();
        presenter.setView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initVariables();
        listenNetworkChange();
    }

    @Override
    public void onDestroy() {
        // Stops network status updates before the presenter is torn down.
        disposable.dispose();
        presenter.onDestroy();
        super.onDestroy();
    }

    private void listenNetworkChange() {
        disposable = networkManager.subscribeNetworkStatusChange(isConnected -> {
            isInternetConnected = isConnected;
        });
    }

    private void initVariables() {
        adapter = new CashInOutSearchEmployeeAdapter(getContext());
        adapter.setListener(this::handleSelectEmployee);
        setAdapter(adapter);
        setSearchListener(this::searchEmployees);
    }

    private void searchEmployees(CharSequence keyword) {
        if (isInternetConnected) {
            // Surrounding spaces are trimmed, so a keyword of "  ann " is sent as "ann".
            presenter.searchKlaraEmployees(keyword.toString().trim());
        } else {
            showNoConnectionError();
            // Both are shown, so the list area shows the empty state along with the dialog.
            showNoEmployeeFound();
        }
    }

    @Override
    public void showNoConnectionError() {
        showDialog(new KlaraDialogNoOptionWrapper(getContext(),
                R.string.message_no_internet_connection, true));
    }

    private void handleSelectEmployee(KlaraEmployeeViewModel employeeViewModel) {
        // Forwards the adapter's tap to the activity captured in onAttach.
        listener.onSelectEmployee(employeeViewModel);
    }

    @Override
    public void renderEmployees(List<KlaraEmployeeViewModel> employeeViewModels) {
        showListSearchResult(employeeViewModels);
    }

    @Override
    public void clearEmployees() {
        // Posted rather than run inline, so the list reset happens later on the handler's thread,
        // not during the presenter's call.
        handlerRunOnUiThread.post(() -> {
            adapter.setData(new ArrayList<KlaraEmployeeViewModel>());
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void showLoading() {
        showSearchProgress();
    }

    @Override
    public void hideLoading() {
        hideSearchProgress();
    }

    @Override
    public void showNoEmployeeFound() {
        showEmptySearchResult();
    }
}
