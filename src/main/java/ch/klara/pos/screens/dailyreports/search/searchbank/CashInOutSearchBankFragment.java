/*
 * Bank-account search screen where typed text goes to the presenter, which answers through
 * renderBankAccounts or showEmptyResult. Tapping a result forwards it to the hosting activity. The
 * presenter is injected in acceptInjector and bound to this view in setupView. The adapter and
 * search listener are set up in onViewCreated.
 */
package ch.klara.pos.screens.dailyreports.search.searchbank;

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

public class CashInOutSearchBankFragment extends CashInOutSearchFragment<BankAccountViewModel, CommonSearchItemViewHolder> implements CashInOutSearchBankContract.View {

    public static final String TAG = "CashInOutSearchBankFragment";

    public static CashInOutSearchBankFragment newInstance() {
        Bundle args = new Bundle();

        CashInOutSearchBankFragment fragment = new CashInOutSearchBankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    CashInOutSearchBankContract.Presenter presenter;

    /**
     * Set only when the hosting activity implements OnSelectBankListener; otherwise it stays null.
     */
    private OnSelectBankListener onSelectBankListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (getActivity() instanceof OnSelectBankListener) {
            onSelectBankListener = (OnSelectBankListener) getActivity();
        }
    }

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected void setupView() {
        super.setupView();
        // Binds this fragment as the presenter's view, so the presenter must already be injected
        // by this point.
        presenter.setView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommonSearchAdapter adapter = new CommonSearchAdapter<>(getContext());
        // The listener is used without a check, so item taps require the host activity to
        // implement OnSelectBankListener.
        adapter.setOnItemClickListener((OnItemClickListener<BankAccountViewModel>) (item, position) -> onSelectBankListener.onSelectBank(item));
        setAdapter(adapter);

        // Each change of the search text starts a new presenter search with that text converted to
        // a string.
        setSearchListener(text -> presenter.onSearch(text.toString()));
    }

    @Override
    public void renderBankAccounts(List<BankAccountViewModel> bankAccountViewModels) {
        showListSearchResult(bankAccountViewModels);
    }

    @Override
    public void showEmptyResult() {
        // The empty state shows the bank-account-not-found string resource.
        showEmptySearchResult(R.string.cash_in_out_search_bank_account_not_found);
    }

    public interface OnSelectBankListener {
        void onSelectBank(BankAccountViewModel bankAccount);
    }
}
