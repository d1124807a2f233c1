/*
 * Shows one gift card's details in a dialog. The card id and remaining amount come from the view
 * model passed to newInstance, and the injected presenter loads the card's history page by page
 * into a swipe-to-refresh list. The presenter calls back through the contract methods to render
 * the first page, append further pages, show the empty state and toggle the refresh spinner.
 * setupView fixes the order: attach the view, hand over the view model, wire up refresh and
 * scrolling, then request the first page. Closing or cancelling the dialog calls
 * presenter.onDestroy.
 */
package ch.klara.pos.screens.leftmenu.giftcard.details;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.MultiSwipeRefreshLayout;
import ch.klara.pos.common.base.ui.coreadapter.CoreSingleAdapter;
import ch.klara.pos.common.base.ui.coreadapter.DataItemManager;
import ch.klara.pos.common.dialog.BaseDialogFragment;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.param.GiftCardHistory;
import ch.klara.pos.screens.leftmenu.giftcard.GiftCardViewModel;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class GiftCardDetailsDialog extends BaseDialogFragment
        implements GiftCardsDetailsContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = "GiftCardDetailsDialog";
    private static final String GIFT_CARD = "GIFT_CARD";

    /**
     * Sizes passed to ViewUtils.toPixels to grow the list area with its content. Each row adds
     * LIST_ITEM_HEIGHT, the padding is added once, and the total is capped at
     * SWIPE_REFRESH_MAX_HEIGHT.
     */
    protected static final int SWIPE_REFRESH_PADDING_SPACE = 8;
    protected static final int LIST_ITEM_HEIGHT = 55;
    protected static final int SWIPE_REFRESH_MAX_HEIGHT = 300;

    @Inject
    GiftCardsDetailsContract.Presenter presenter;

    @BindView(R.id.tv_gift_card_details_header_id)
    TextView tvHeaderId;

    @BindView(R.id.swipe_refresh_gift_card_details_history)
    MultiSwipeRefreshLayout swipeRefreshGiftCardHistory;

    @BindView(R.id.rv_gift_cards_detail_history)
    RecyclerView rvGiftCardHistory;

    @BindView(R.id.tv_gift_card_details_total_remaining)
    TextView tvTotalRemaining;

    @BindView(R.id.view_gift_cards_details_no_data)
    View viewNoData;

    /**
     * Starts empty so the adapter has a list before any history arrives. Later render and insert
     * calls replace or extend it.
     */
    private DataItemManager<GiftCardHistoryViewModel> dataItemManager = new DataItemManager<>(Collections.emptyList());

    /**
     * Set when the scroll listener asks for more and cleared only through setLoading, so no second
     * page is requested while one is still pending.
     */
    private boolean isLoading;

    @Override
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public static GiftCardDetailsDialog newInstance(GiftCardViewModel giftCard) {
        Bundle bundle = new Bundle();
        // The view model is stored as a Serializable in the fragment arguments, so it is still
        // there when the fragment is recreated from them.
        bundle.putSerializable(GIFT_CARD, giftCard);

        GiftCardDetailsDialog dialog = new GiftCardDetailsDialog();
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_gift_card_details;
    }

    @Override
    protected void acceptInjector(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected void setupView() {
        // The view is attached first because readBundle already calls presenter.setViewModel, and
        // the load at the end reports back to the view.
        presenter.setView(this);

        readBundle(getArguments());

        initSwipeToRefresh();
        initRecyclerView();

        presenter.loadGiftCardHistories();
    }

    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            // A bundle without the gift card throws NullPointerException here. A missing bundle
            // skips the header, the footer and the view model entirely.
            GiftCardViewModel giftCardViewModel = Objects.requireNonNull((GiftCardViewModel) bundle.getSerializable(GIFT_CARD));

            initTvHeaderId(giftCardViewModel.getGiftCardId());
            initTvTotalRemaining(giftCardViewModel.getRemainingAmount());

            presenter.setViewModel(giftCardViewModel);
        }
    }

    private void initTvHeaderId(String giftCardId) {
        String headerText = getString(R.string.gift_card_details_header_id, giftCardId);
        tvHeaderId.setText(headerText);
    }

    private void initTvTotalRemaining(String totalRemaining) {
        String tvTotalRemainingText = getString(R.string.gift_card_details_footer_remaining, totalRemaining);
        tvTotalRemaining.setText(tvTotalRemainingText);
    }

    private void initSwipeToRefresh() {
        // Registers the history list as the swipeable child and this dialog as the listener, so a
        // pull calls onRefresh.
        swipeRefreshGiftCardHistory.setSwipeableChildren(R.id.rv_gift_cards_detail_history);
        swipeRefreshGiftCardHistory.setOnRefreshListener(this);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext());

        rvGiftCardHistory.setLayoutManager(linearLayoutManager);
        rvGiftCardHistory.setAdapter(createAdapter());
        rvGiftCardHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // Asks for more once the last fully visible row is within the last three. With 20
                // rows, position 17 triggers it. With an empty list no row is visible and the
                // position is RecyclerView.NO_POSITION (-1). Since -1 >= -3, any scroll event then
                // also asks for more unless isLoading is set.
                if (!isLoading && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() >= (dataItemManager.getItemCount() - 3)) {
                    presenter.loadMoreGiftCardHistories();
                    isLoading = true;
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // The presenter is cleaned up before the dialog goes away.
        presenter.onDestroy();
        super.dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Back press and touches outside close the dialog without calling dismiss().
        presenter.onDestroy();
        super.onCancel(dialog);
    }

    private RecyclerView.Adapter createAdapter() {
        return CoreSingleAdapter.builder()
                .dataItemManager(dataItemManager)
                .binders(new GiftCardHistoryViewModelBinder())
                .build();
    }

    @Override
    public void onRefresh() {
        this.presenter.reloadGiftCardHistories();
    }

    @OnClick(R.id.btn_gift_card_details_close)
    public void onClose() {
        dismiss();
    }

    @Override
    public void renderGiftCardHistories(GiftCardHistoriesViewHandler giftCardHistoriesViewHandler) {
        // The height is adjusted from the domain list first. Then the view models replace the
        // whole list and the adapter redraws every row.
        modifySwipeRefreshLayoutHeight(giftCardHistoriesViewHandler.getGiftCardHistories());
        dataItemManager.setItems(giftCardHistoriesViewHandler.getViewModels());
        rvGiftCardHistory.getAdapter().notifyDataSetChanged();
    }

    private void modifySwipeRefreshLayoutHeight(List<GiftCardHistory> giftCardHistories) {
        if (!CollectionUtils.isEmpty(giftCardHistories)) {
            int height = getSwipeRefreshLayoutHeight(giftCardHistories.size());
            ViewGroup.LayoutParams swipeRefreshLayoutParams = swipeRefreshGiftCardHistory.getLayoutParams();
            swipeRefreshLayoutParams.height = ViewUtils.toPixels(getContext(), height);
            swipeRefreshGiftCardHistory.setLayoutParams(swipeRefreshLayoutParams);
        }
    }

    /**
     * Example: 3 rows give 3 * 55 + 8 = 173, and 6 rows give 338, which is capped at 300.
     */
    private int getSwipeRefreshLayoutHeight(int itemSize) {
        return Integer.min(itemSize * LIST_ITEM_HEIGHT + SWIPE_REFRESH_PADDING_SPACE, SWIPE_REFRESH_MAX_HEIGHT);
    }

    @Override
    public void insertMoreGiftCardHistories(GiftCardHistoriesViewHandler giftCardHistoriesViewHandler) {
        List<GiftCardHistoryViewModel> giftCardViewModels = giftCardHistoriesViewHandler.getViewModels();

        // The old count is read before inserting, so the new rows are announced at the right
        // place. With 10 rows and 5 new ones, positions 10 to 14 are notified.
        int lastIndex = dataItemManager.getItemCount();
        int viewModelSize = giftCardViewModels.size();

        dataItemManager.insert(giftCardViewModels);
        rvGiftCardHistory.getAdapter().notifyItemRangeInserted(lastIndex, viewModelSize);
    }

    @Override
    public void hideViewNoData() {
        viewNoData.setVisibility(View.GONE);
    }

    @Override
    public void showViewNoData() {
        viewNoData.setVisibility(View.VISIBLE);
        // The rows are cleared as well, so old history does not stay in the list behind the
        // no-data view.
        dataItemManager.setItems(Collections.emptyList());
        rvGiftCardHistory.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        // The refresh spinner serves as the loading indicator for both presenter loads and
        // pull-to-refresh.
        swipeRefreshGiftCardHistory.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshGiftCardHistory.setRefreshing(false);
    }
}
