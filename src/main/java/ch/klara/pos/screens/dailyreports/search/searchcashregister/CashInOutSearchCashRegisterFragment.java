/*
 * Screen fragment that lets the user search cash registers and pick one. Injection supplies the
 * presenter, and setupView hands it this fragment as its view. onViewCreated installs the list
 * adapter and a search listener that forwards each query to the presenter. Results come back
 * through renderCashRegisters or showEmptyResult. A tapped item is passed to the hosting activity
 * when that activity implements OnSelectCashRegisterListener.
 */
package ch.klara.pos.screens.dailyreports.search.searchcashregister;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import ch.klara.pos.R;
import ch.klara.pos.common.listener.OnItemClickListener;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.screens.dailyreports.search.CashInOutSearchFragment;
import ch.klara.pos.screens.dailyreports.search.CommonSearchAdapter;
import ch.klara.pos.screens.dailyreports.search.CommonSearchItemViewHolder;

import java.util.List;

import javax.inject.Inject;

public class CashInOutSearchCashRegisterFragment extends CashInOutSearchFragment<CashAccountViewModel, CommonSearchItemViewHolder> implements CashInOutSearchCashRegisterContract.View {
    public static final String TAG = "CashInOutSearchCashRegisterFragment";

    @Inject
    CashInOutSearchCashRegisterContract.Presenter presenter;

    private OnSelectCashRegisterListener listener;

    public static CashInOutSearchCashRegisterFragment newInstance() {
        Bundle args = new Bundle();

        CashInOutSearchCashRegisterFragment fragment = new CashInOutSearchCashRegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only an activity that implements the interface is kept as the listener; otherwise the
        // field stays null.
        if (getActivity() instanceof OnSelectCashRegisterListener) {
            listener = (OnSelectCashRegisterListener) getActivity();
        }
    }

    @Override
    protected void setupView() {
        super.setupView();
        // Gives the presenter this fragment as the view it reports search results to.
        presenter.setView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CommonSearchAdapter adapter = new CommonSearchAdapter<>(getContext());
        // Each tapped row's CashAccountViewModel is handed to the activity listener captured in
        // onAttach.
        adapter.setOnItemClickListener((OnItemClickListener<CashAccountViewModel>) (selectedItem, selectedPosition) -> listener.onSelectCashRegister(selectedItem));
        setAdapter(adapter);

        // The search text is passed to the presenter as a String each time this listener fires.
        setSearchListener(s -> presenter.onSearch(s.toString()));
    }

    @Override
    public void renderCashRegisters(List<CashAccountViewModel> cashRegisters) {
        showListSearchResult(cashRegisters);
    }

    @Override
    public void showEmptyResult() {
        showEmptySearchResult(R.string.cash_in_out_search_cash_register_not_found);
    }

    public interface OnSelectCashRegisterListener {
        void onSelectCashRegister(CashAccountViewModel cashRegister);
    }
}
