/*
 * Shows the daily journal as a paged list that can be refreshed by swiping, with a filter button,
 * cash in/out and till check buttons, and the sales agent's avatar. The presenter does the
 * loading. This fragment hands it the view in setupView, asks for data on each resume, and
 * forwards swipe refresh, filter changes, payment-icon taps and scroll positions to it. The
 * presenter answers through render (replace the list), insert (append a page), the spinner and the
 * empty view. The isLoading flag is raised by loadMore and set by the presenter through
 * setLoading, and while it is raised, scroll events are not passed on.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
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
import ch.klara.pos.common.customviews.CompoundIconTextView;
import ch.klara.pos.common.customviews.EmptyView;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.common.utils.ImageLoader;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.domain.model.JournalFilter;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.screens.dailyreports.CashInOutActivity;
import ch.klara.pos.screens.leftmenu.SettingFragmentCallback;
import ch.klara.pos.screens.leftmenu.dailyjournal.filter.JournalFilterDialog;
import ch.klara.pos.screens.leftmenu.dailyjournal.payment.PaymentHistoryBridge;
import ch.klara.pos.screens.leftmenu.dailyjournal.payment.PaymentHistoryDialogFragment;
import ch.klara.pos.screens.leftmenu.dailyjournal.tillcheck.TillCheckActivity;
import ch.klara.pos.screens.saleagent.EditSaleAgentActivity;
import ch.klara.pos.screens.transaction.header.dialog.HeaderEditUserDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class DailyJournalFragment extends BaseFragment implements DailyJournalContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        DailyJournalViewModelBinder.OnClickPaidIconListener<DailyJournalViewModel>,
        JournalFilterDialog.OnChangeJournalFilterListener {

    public static final String TAG = "DailyJournalFragment";

    @BindView(R.id.btn_daily_journal_open_cash_drawer)
    CompoundIconTextView btnCashInOut;

    @BindView(R.id.btn_daily_journal_till_check)
    TextView btnTillCheck;

    @BindView(R.id.btn_daily_journal_filter)
    CompoundIconTextView btnFilter;

    @BindView(R.id.swipe_refresh_daily_journal)
    MultiSwipeRefreshLayout swipeRefreshDailyJournal;

    @BindView(R.id.rv_daily_journal)
    RecyclerView rvDailyJournal;

    @BindView(R.id.view_daily_journal_no_data)
    EmptyView viewNoData;

    @BindView(R.id.img_daily_journal_avatar)
    ImageView ivAvatar;

    @Inject
    DailyJournalContract.Presenter presenter;

    private SettingFragmentCallback listener;
    /**
     * Backing list for the adapter. It starts empty, is replaced by render, appended to by insert
     * and emptied by showViewNoData, and each of these is followed by the matching adapter
     * notification.
     */
    private final DataItemManager<DailyJournalViewModel> dataItemManager = new DataItemManager<>(Collections.emptyList());
    private final AccountManager accountManager = AccountManager.Companion.getInstance();
    /**
     * Holds the sales agent subscription made in onResume; onPause clears it and onDetach disposes
     * the container.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * True while a further page is pending, and the scroll listener forwards nothing to the
     * presenter while it is set.
     */
    private boolean isLoading;

    @Override
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public static DailyJournalFragment newInstance() {
        Bundle args = new Bundle();
        DailyJournalFragment fragment = new DailyJournalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The host activity becomes the callback for the menu button and item taps only if it
     * implements SettingFragmentCallback; otherwise listener stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof SettingFragmentCallback) {
            listener = (SettingFragmentCallback) getActivity();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_daily_journal;
    }

    @Override
    protected void acceptInjector(ApplicationComponent component) {
        component.inject(this);
    }

    /**
     * Runs with the views already bound. The buttons are styled for the current test mode, the
     * presenter receives this view and the flag, and the avatar is filled from the stored sales
     * agent so it shows before any update arrives.
     */
    @Override
    protected void setupView() {
        super.setupView();
        initView();
        presenter.setView(this);
        presenter.setIsTestMode(isTestMode());
        updateSaleAgent(accountManager.getSalesAgent());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        compositeDisposable.dispose();
    }

    /**
     * In test mode, cash in/out and till check are disabled and grayed; otherwise both are enabled
     * in their normal colors.
     */
    private void initView() {
        if (isTestMode()) {
            disableTillCheckAndCash();
        } else {
            enableTillCheckAndCash();
        }
    }

    /**
     * Read from preferences on each call and false when the key is unset, so a change made
     * elsewhere is seen at the next setupView or onResume.
     */
    private boolean isTestMode() {
        return PreferencesUtil.getInstance().getBooleanValue("TEST_MODE", false);
    }

    /**
     * A null agent leaves the current avatar untouched; otherwise the server avatar is loaded,
     * with the default avatar drawable passed along.
     */
    private void updateSaleAgent(SalesAgent salesAgent) {
        if (salesAgent != null) {
            ImageLoader.loadServerAvatar(salesAgent.getAvatarUrl(), ivAvatar, R.drawable.ic_default_avatar);
        }
    }

    public void disableTillCheckAndCash() {
        int colorBtn = getResources().getColor(R.color.color_klara_gray, null);

        btnCashInOut.setEnabled(false);
        btnTillCheck.setEnabled(false);
        btnCashInOut.setTextColor(colorBtn);
        btnTillCheck.setTextColor(colorBtn);

        int color = getResources().getColor(R.color.color_klara_gray, null);
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        btnCashInOut.setCompoundDrawableTintList(colorStateList);
    }

    /**
     * The two buttons get different text colors: the primary color for cash in/out, which also
     * tints its icon, and white for till check.
     */
    public void enableTillCheckAndCash() {
        btnCashInOut.setEnabled(true);
        btnTillCheck.setEnabled(true);
        btnCashInOut.setTextColor(getResources().getColor(R.color.color_klara_primary, null));
        btnTillCheck.setTextColor(getResources().getColor(R.color.white_text_color, null));

        int color = getResources().getColor(R.color.color_klara_primary, null);
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        btnCashInOut.setCompoundDrawableTintList(colorStateList);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipeRefreshDailyJournal.setSwipeableChildren(R.id.rv_daily_journal);
        swipeRefreshDailyJournal.setOnRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvDailyJournal.setLayoutManager(layoutManager);
        rvDailyJournal.setAdapter(createAdapter());

        rvDailyJournal.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Events are dropped while a page is pending, so a fast scroll near the end asks
                // for one page and not one per frame.
                if (!isLoading && layoutManager != null) {
                    // Only rows that are fully shown count, and both calls return
                    // RecyclerView.NO_POSITION (-1) when no row is fully shown. The presenter gets
                    // these with the item count, for example rows 10 to 19 of 20 items, and
                    // decides whether to load more.
                    int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();

                    presenter.onScrolled(firstVisibleItemPosition, lastVisibleItemPosition, dataItemManager.getItemCount());
                }
            }
        });
    }

    /**
     * Asks the presenter for the next page, then raises the flag so scroll events stop reaching
     * the presenter until setLoading lowers it.
     */
    @Override
    public void loadMore() {
        presenter.loadMore();
        isLoading = true;
    }

    private RecyclerView.Adapter createAdapter() {
        return CoreSingleAdapter.builder()
                .dataItemManager(dataItemManager)
                .binders(new DailyJournalViewModelBinder(this))
                .build();
    }

    /**
     * Taps on a row's payment icon go to the presenter. Taps elsewhere on a row go straight to the
     * host activity through showDailyJournalDetail.
     */
    @Override
    public void onClickPaymentIcon(DailyJournalViewModel vModel) {
        presenter.onClickPaymentIcon(vModel);
    }

    @Override
    public void onClickItem(DailyJournalViewModel journalViewModel) {
        showDailyJournalDetail(journalViewModel);
    }

    /**
     * Each resume refreshes the test-mode flag and reloads the journal, so changes made on other
     * screens show up. The sales agent stream then keeps the avatar current until onPause clears
     * the subscription.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.setIsTestMode(isTestMode());
        presenter.loadDailyJournal();

        compositeDisposable.add(
                accountManager.getSaleAgentManager().subscribe(
                        salesAgent -> updateSaleAgent(salesAgent)
                )
        );
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear() keeps the container usable for the subscription added again in onResume
        compositeDisposable.clear();
    }

    /**
     * The presenter is released before the base class tears the fragment down.
     */
    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Requires the host activity to implement SettingFragmentCallback, since listener is assigned
     * only in that case in onAttach.
     */
    @OnClick(R.id.img_daily_journal_menu)
    public void onClickMenu() {
        listener.onClickHamburgerMenu();
    }

    /**
     * The dialog reports a saved choice back through onSaveFilterOption, which passes it to the
     * presenter.
     */
    @OnClick(R.id.btn_daily_journal_filter)
    public void onClickJournalFilter() {
        JournalFilterDialog dialog = new JournalFilterDialog(getActivity());
        dialog.setOnChangeJournalFilterListener(this);
        dialog.setAnimations(R.style.CustomDialogAnim);
        dialog.show();
    }

    @OnClick(R.id.btn_daily_journal_open_cash_drawer)
    public void onClickCashInOut() {
        logger.logEvent("sa_start_cash_in_out");
        startActivity(new Intent(getActivity(), CashInOutActivity.class),
                ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
    }

    @OnClick(R.id.btn_daily_journal_till_check)
    public void onClickTillCheck() {
        logger.logEvent("sa_start_till_check");
        startActivity(new Intent(getActivity(), TillCheckActivity.class));
    }

    /**
     * The edit-user dialog gets editProfile as its action, which opens the sales agent editor with
     * its result going to the activity.
     */
    @OnClick(R.id.img_daily_journal_avatar)
    public void onClickAvatarSaleAgent() {
        showDialog(new HeaderEditUserDialog(getActivity(), this::editProfile));
    }

    @Override
    public void hideViewNoData() {
        viewNoData.setVisibility(View.GONE);
    }

    /**
     * Besides showing the message, empties the list and redraws it, so old rows don't remain under
     * the empty view.
     */
    @Override
    public void showViewNoData(int idString) {
        viewNoData.setVisibility(View.VISIBLE);
        viewNoData.setMessage(idString);
        dataItemManager.setItems(Collections.emptyList());
        rvDailyJournal.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        swipeRefreshDailyJournal.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshDailyJournal.setRefreshing(false);
    }

    /**
     * Sets the filter button text: preset ranges use fixed strings, while CUSTOM shows the chosen
     * from and to dates formatted as a range. A type not listed leaves the text unchanged.
     */
    @Override
    public void render(JournalFilter filter) {
        switch (filter.getType()) {
            case TODAY:
                btnFilter.setText(R.string.journal_filter_today);
                break;

            case LAST_24_HOURS:
                btnFilter.setText(R.string.journal_filter_last_24_hours);
                break;

            case LAST_7_DAYS:
                btnFilter.setText(R.string.journal_filter_name_last_7_days);
                break;

            case THIS_MONTH:
                btnFilter.setText(R.string.journal_filter_name_this_month);
                break;

            case CUSTOM:
                btnFilter.setText(formatDateRange(filter));
                break;
        }
    }

    private String formatDateRange(JournalFilter filter) {
        return DateTimestampUtils.formatDateRange(
                (filter.getCustomFromDate()),
                (filter.getCustomToDate())
        );
    }

    /**
     * Replaces the rows with the handler's list and redraws the whole adapter, unlike insert,
     * which announces only the added range.
     */
    @Override
    public void render(DailyJournalViewHandler viewHandler) {
        dataItemManager.setItems(viewHandler.getDailyJournalViewModel());
        Objects.requireNonNull(rvDailyJournal.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Appends a page and notifies only the new range, so the start position must be read before
     * inserting. For example, with 20 rows and a 10-item page the start is 20 and rows 20 to 29
     * are announced; reading it afterwards would give 30.
     */
    @Override
    public void insert(DailyJournalViewHandler viewHandler) {
        List<DailyJournalViewModel> dailyJournalViewModel = viewHandler.getDailyJournalViewModel();
        int startPosition = dataItemManager.getItemCount();
        int itemCount = dailyJournalViewModel.size();
        dataItemManager.insert(dailyJournalViewModel);
        rvDailyJournal.getAdapter().notifyItemRangeInserted(startPosition, itemCount);
    }

    @Override
    public void showPaymentHistoryDialog(PaymentHistoryBridge paymentModel) {
        PaymentHistoryDialogFragment
                .newInstance(paymentModel)
                .show(getFragmentManager(), "PaymentHistoryDialogFragment");
    }

    @Override
    public void showDailyJournalDetail(DailyJournalViewModel dailyJournalViewModel) {
        listener.onItemClick(dailyJournalViewModel);
    }

    /**
     * A pull-to-refresh asks the presenter for a full reload rather than a next page.
     */
    @Override
    public void onRefresh() {
        presenter.reloadJournalData();
    }

    private void editProfile() {
        EditSaleAgentActivity.startForResult(getActivity());
    }

    @Override
    public void onSaveFilterOption(JournalFilter journalFilter) {
        presenter.updateJournalFilter(journalFilter);
    }
}
