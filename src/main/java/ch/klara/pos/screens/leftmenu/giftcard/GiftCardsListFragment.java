/*
 * Shows gift cards as a paged, searchable, sortable list with a remaining-total header and the
 * agent's avatar. The injected presenter is attached in setupView and drives the screen only
 * through the view contract, while the fragment feeds it requests from onResume, swipe-to-refresh,
 * a debounced search box, the sort view and a scroll listener that asks for the next page near the
 * end of the list. Rows live in dataItemManager, and every change to it is followed by an adapter
 * notification. isLoading is shared state: the scroll listener sets it when it requests a page,
 * and only setLoading clears it.
 */
package ch.klara.pos.screens.leftmenu.giftcard;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.base.AccountManager;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.base.ui.MultiSwipeRefreshLayout;
import ch.klara.pos.common.base.ui.coreadapter.CoreSingleAdapter;
import ch.klara.pos.common.base.ui.coreadapter.DataItemManager;
import ch.klara.pos.common.customviews.EmptyView;
import ch.klara.pos.common.utils.ImageLoader;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.interactor.giftcard.GiftCardSortStrategy;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.screens.leftmenu.SettingFragmentCallback;
import ch.klara.pos.screens.leftmenu.giftcard.details.GiftCardDetailsDialog;
import ch.klara.pos.screens.saleagent.EditSaleAgentActivity;
import ch.klara.pos.screens.transaction.header.dialog.HeaderEditUserDialog;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class GiftCardsListFragment extends BaseFragment implements
        GiftCardsListContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        GiftCardViewModelBinder.OnClickGiftCardItemListener,
        GiftCardSortView.OnApplySortStrategyListener {

    public static final String TAG = "GiftCardsListFragment";

    /**
     * Distance from the end of the list, in rows, at which the next page is requested.
     */
    private static final int MAX_ITEM_TO_LOAD_MORE = 3;
    /**
     * Milliseconds the search text must stay unchanged before a search is sent.
     */
    private static final long TIME_WAIT_TO_SEARCH = 500;

    @Inject
    GiftCardsListContract.Presenter presenter;

    @BindView(R.id.img_gift_cards_list_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_gift_cards_total_remaining)
    TextView tvTotalRemaining;
    @BindView(R.id.et_gift_cards_search)
    EditText etSearchGiftCards;
    @BindView(R.id.swipe_refresh_gift_cards_list)
    MultiSwipeRefreshLayout swipeRefreshGiftCards;
    @BindView(R.id.rv_gift_cards_list)
    RecyclerView rvGiftCards;
    @BindView(R.id.view_gift_cards_list_no_data)
    EmptyView viewNoData;

    /**
     * Starts empty so the adapter has a backing list before the first render; rows are replaced by
     * renderGiftCards and showNoDataErrorMessage and appended by insertMoreGiftCards.
     */
    private DataItemManager<GiftCardViewModel> dataItemManager = new DataItemManager<>(Collections.emptyList());
    /**
     * Keeps the scroll listener from requesting the same page again; the listener sets it to true,
     * and it changes otherwise only through setLoading.
     */
    private boolean isLoading;

    private AccountManager accountManager = AccountManager.Companion.getInstance();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private SettingFragmentCallback listener;
    private GiftCardSortView sortView;

    @Override
    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public static GiftCardsListFragment newInstance() {
        Bundle args = new Bundle();

        GiftCardsListFragment fragment = new GiftCardsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_gift_cards_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // listener stays null when the host activity does not implement SettingFragmentCallback,
        // and onClickMenu calls it without a check.
        if (getActivity() instanceof SettingFragmentCallback) {
            listener = (SettingFragmentCallback) getActivity();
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
    public void onDestroyView() {
        // Added in onViewCreated, so cleared with the view; clear keeps the container usable.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared rather than disposed, so the search and avatar streams run again after reattach.
        compositeDisposable.clear();
    }

    private void updateSaleAgent(SalesAgent saleAgent) {
        // With no agent, the avatar keeps whatever the layout shows.
        if (saleAgent != null) {
            ImageLoader.loadServerAvatar(saleAgent.getAvatarUrl(), ivAvatar, R.drawable.ic_default_avatar);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The sort view is built on the fragment's root view and reports a chosen strategy back
        // through onApplySort.
        sortView = new GiftCardSortView(view, this);

        updateSaleAgent(accountManager.getSalesAgent());
        subscribeUpdateAvatar();
        initSearchBox();
        initSwipeToRefresh();
        initRecyclerView();
    }

    private void subscribeUpdateAvatar() {
        compositeDisposable.add(accountManager.getSaleAgentManager()
                .subscribe(this::updateSaleAgent));
    }

    private void initSearchBox() {
        // RxBinding emits the current text on subscribe, so an empty search is also sent once the
        // view is created. debounce delivers on RxJava's computation scheduler, which is why
        // observeOn moves delivery to the main thread before the presenter is called. Example:
        // typing "12" and then "123" within 500 ms sends only "123".
        Disposable searchGiftCardsSub = RxTextView.textChanges(etSearchGiftCards)
                .debounce(TIME_WAIT_TO_SEARCH, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    // Trimming makes whitespace-only input search as an empty keyword.
                    String keyword = text.toString().trim();
                    presenter.searchGiftCards(keyword);
                });

        compositeDisposable.add(searchGiftCardsSub);
    }

    private void initSwipeToRefresh() {
        swipeRefreshGiftCards.setSwipeableChildren(R.id.rv_gift_cards_list);
        swipeRefreshGiftCards.setOnRefreshListener(this);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvGiftCards.setLayoutManager(layoutManager);
        rvGiftCards.setAdapter(createAdapter());
        rvGiftCards.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Example: with 20 rows the threshold is 20 - 3 = 17, so once row index 17 or
                // later is fully visible, the next page and the total are requested. With no rows
                // the threshold is -3, which even RecyclerView.NO_POSITION (-1) passes. Setting
                // isLoading afterwards stops later scroll events from repeating the request until
                // setLoading(false) is called.
                if (!isLoading
                        && layoutManager != null
                        && layoutManager.findLastCompletelyVisibleItemPosition() >= dataItemManager.getItemCount() - MAX_ITEM_TO_LOAD_MORE) {
                    presenter.loadMoreGiftCards();
                    presenter.loadTotalRemaining();
                    isLoading = true;
                }
            }
        });
    }

    private RecyclerView.Adapter createAdapter() {
        return CoreSingleAdapter.builder()
                .dataItemManager(dataItemManager)
                .binders(new GiftCardViewModelBinder(this))
                .build();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list and total are fetched again when the fragment comes
        // back to the foreground, for example after the agent editor activity.
        presenter.reloadGiftCards();
        presenter.loadTotalRemaining();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @OnClick(R.id.img_gift_cards_list_menu)
    public void onClickMenu() {
        listener.onClickHamburgerMenu();
    }

    @OnClick(R.id.img_gift_cards_list_avatar)
    public void onClickAvatarSaleAgent() {
        // The dialog gets editProfile as its callback, and editProfile starts the agent editor for
        // a result.
        showDialog(new HeaderEditUserDialog(getActivity(), this::editProfile));
    }

    private void editProfile() {
        EditSaleAgentActivity.startForResult(getActivity());
    }

    @Override
    public void renderGiftCards(GiftCardsListViewHandler viewHandler) {
        // Every row is replaced, so a full notifyDataSetChanged is used instead of a range update.
        dataItemManager.setItems(viewHandler.getViewModels());
        rvGiftCards.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void insertMoreGiftCards(GiftCardsListViewHandler viewHandler) {
        List<GiftCardViewModel> moreGiftCards = viewHandler.getViewModels();
        // Read before the insert, so this is the old size: with 20 rows and 10 new ones, positions
        // 20 through 29 are announced as inserted.
        int positionStart = dataItemManager.getItemCount();
        int itemCount = moreGiftCards.size();

        dataItemManager.insert(moreGiftCards);
        rvGiftCards.getAdapter().notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void hideErrorMessage() {
        viewNoData.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        swipeRefreshGiftCards.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshGiftCards.setRefreshing(false);
    }

    @Override
    public void onLoadTotalRemainingSuccess(String totalRemaining) {
        String message = getString(R.string.gift_cards_list_total_remaining, totalRemaining);
        tvTotalRemaining.setText(message);
    }

    @Override
    public void onLoadTotalRemainingFailed() {
        tvTotalRemaining.setText(R.string.gift_cards_msg_load_total_remaining_failed);
    }

    @Override
    public void showNoInternetConnection() {
        showNoDataErrorMessage(R.string.no_data_gift_card_offline);
    }

    @Override
    public void showNoGiftCard() {
        showNoDataErrorMessage(R.string.no_data_gift_card_empty);
    }

    @Override
    public void showSearchGiftCardNoResult() {
        showNoDataErrorMessage(R.string.no_data_gift_card_search_no_result);
    }

    /**
     * Shared by the three empty states: the message is shown and the rows are cleared, so no
     * earlier results stay behind it.
     */
    private void showNoDataErrorMessage(int messageId) {
        viewNoData.setVisibility(View.VISIBLE);
        viewNoData.setMessage(messageId);
        dataItemManager.setItems(Collections.emptyList());
        rvGiftCards.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        presenter.reloadGiftCards();
        presenter.loadTotalRemaining();
    }

    @Override
    public void onClickGiftCardItem(GiftCardViewModel viewModel) {
        // Opens the details of the tapped card; the string is the dialog's tag in the fragment
        // manager.
        GiftCardDetailsDialog.newInstance(viewModel).show(getFragmentManager(), "GiftCardDetailsDialog");
    }

    @Override
    public void onApplySort(GiftCardSortStrategy sortStrategy) {
        presenter.onApplySort(sortStrategy);
    }
}
