/*
 * Shows a four-column grid of either articles or appointments on the transaction screen and lets
 * the user reorder articles. Filter bundles arrive through onReceivedData, which stores the
 * search, filter, category and price state, picks the current type and asks the presenter for both
 * appointments and products. The presenter answers through renderProducts or renderAppointment,
 * and only the one that matches currentType fills the adapter. Selected items reach the cart
 * through notifyData to CartsFragment. Sort mode starts from a long press routed through the
 * presenter and every outcome ends in stopEditMode, with a three-second status message posted on a
 * Handler that blocks re-entry while it is pending.
 */
package ch.klara.pos.screens.transaction.products;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.customviews.GridProductView;
import ch.klara.pos.common.listener.OnItemClickListener;
import ch.klara.pos.common.utils.eventjobservice.PushEventJobService;
import ch.klara.pos.common.utils.network.NetworkManager;
import ch.klara.pos.commonview.KlaraDialogNoOption;
import ch.klara.pos.commonview.LoadingArticlesView;
import ch.klara.pos.commonview.ViewUtils;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.common.utils.DateTimeUtils;
import ch.klara.pos.domain.common.utils.RoundUtils;
import ch.klara.pos.domain.model.Category;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.screens.transaction.appointment.AppointmentViewModel;
import ch.klara.pos.screens.transaction.carts.CartsFragment;
import ch.klara.pos.screens.transaction.carts.EventLoadArticleImageFailed;
import ch.klara.pos.screens.transaction.header.FilterViewModel;

import com.squareup.otto.Subscribe;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

import javax.inject.Inject;

/**
 * Acts both as the presenter's view and as the adapter's click listener; the adapter can hold
 * ProductViewModel or AppointmentViewModel items, so the click handling checks the type before
 * casting.
 */
public class ProductsFragment extends BaseFragment implements ProductsContract.ProductsView, OnItemClickListener<Object> {
    @BindView(R.id.rv_products)
    GridProductView gridProduct;
    @BindView(R.id.ll_button_container)
    ViewGroup buttonContainer;
    @BindView(R.id.v_product_no_data)
    View viewNoData;
    @BindView(R.id.view_loading_products)
    LoadingArticlesView viewLoadingProducts;
    @BindView(R.id.tv_all_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_message)
    TextView tvDialogMessage;
    @BindView(R.id.btn_save)
    TextView btnSave;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    /**
     * Used as the sender and target name in notifyData calls between this fragment and
     * CartsFragment.
     */
    public static final String TAG = ProductsFragment.class.getSimpleName();
    /**
     * The search, top-category and price-category keys are read in onReceivedData, but the factory
     * methods in this class write only the second-category and appointment keys.
     */
    private static final String ARGUMENT_SEARCH_KEY = "argument_search_key";
    private static final String ARGUMENT_CATEGORY_TOP_IDS = "argument_category_top_ids";
    private static final String ARGUMENT_CATEGORY_SECOND_KEY = "argument_category_second_id";
    private static final String ARGUMENT_CATEGORY_SECOND_NAME_KEY = "argument_category_second_name";
    private static final String ARGUMENT_PRICE_CATEGORY_KEY = "argument_price_category";

    private static final String ARGUMENT_APPOINTMENT_KEY = "argument_appointment_key";
    /**
     * Marks the delayed status-message message, so startEditMode can test for it with hasMessages.
     */
    private static final int MESSAGE_ID = 999;
    private static final int COLUMN_COUNT = 4;

    /**
     * A null category still writes both keys with null values, so containsKey is true in
     * onReceivedData: the type switches to ARTICLE and categoryId becomes null, which clears the
     * category filter.
     */
    public static Bundle createFilterCategoryBundle(Category categorySecond) {
        Bundle bundle = new Bundle();
        if (categorySecond != null) {
            bundle.putString(ARGUMENT_CATEGORY_SECOND_KEY, String.valueOf(categorySecond.getId()));
            bundle.putString(ARGUMENT_CATEGORY_SECOND_NAME_KEY, categorySecond.getName());
        } else {
            bundle.putString(ARGUMENT_CATEGORY_SECOND_KEY, null);
            bundle.putString(ARGUMENT_CATEGORY_SECOND_NAME_KEY, null);
        }
        return bundle;
    }

    /**
     * Only the presence of the key is checked in onReceivedData; the stored true value is never
     * read.
     */
    public static Bundle createAppointmentBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARGUMENT_APPOINTMENT_KEY, true);
        return bundle;
    }

    private ProductAdapter adapter;
    private String priceCategory;
    private String categoryId;
    /**
     * These defaults give the presenter an empty search and empty id arrays before any filter
     * bundle has arrived.
     */
    private String searchKey = "";
    private String[] filterIds = new String[0];
    private Long[] resourceIds = new Long[0];
    private FilterViewModel[] filterViewModels;
    private Disposable disposable;
    /**
     * Kept current by the network subscription and handed to the presenter when a long press asks
     * for edit mode.
     */
    private boolean isConnected;
    /**
     * Set only when the host activity implements the interface; while it is null, lockUI and
     * unlockUI are skipped.
     */
    private ProductFragmentCallback callback;

    /**
     * Created in onViewCreated on the UI thread, so the delayed message callbacks run on that
     * thread and may touch views.
     */
    private Handler sortArticlesMessageHandler;
    private ProductType currentType = ProductType.ARTICLE;// normally every time when
    // startingApp, open
    // ProductsFragment this state is defaulted.

    @Inject
    ProductsContract.ProductsPresenter productPresenter;
    @Inject
    NetworkManager networkManager;

    @Override
    protected int getContentView() {
        return R.layout.fragment_transaction_product;
    }

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached to the presenter before any callback can ask it for data.
        productPresenter.setView(this);
        // The subscription is kept in disposable so onDestroy can end it.
        disposable = networkManager.subscribeNetworkStatusChange(status -> {
            isConnected = status;
        });

        adapter = new ProductAdapter(getContext());
        gridProduct.setLayoutManager(new GridLayoutManager(getContext(), COLUMN_COUNT));
        gridProduct.setAdapter(adapter);
        // The presenter decides whether editing may start, using the connection state, whether a
        // status message is showing and whether sorting is already active.
        adapter.setLongClickListener((model, position1) -> productPresenter.onEnterEditMode(isConnected,
                tvDialogMessage.getVisibility() == View.VISIBLE,
                gridProduct.isInSortMode()));
        adapter.setOnItemClickListener(this);
        tvNoData.setText(R.string.product_fragment_text_no_data);

        sortArticlesMessageHandler = new Handler();
    }

    @Override
    public void onItemClick(Object item, int position) {
        // Product clicks are cast straight to Product, while appointment clicks keep their view
        // model type for the presenter.
        if (item instanceof ProductViewModel) {
            if (gridProduct != null && gridProduct.isInSortMode()) return; //disable add product when enter sort mode
            productPresenter.onSelectProduct((Product) item);
        } else {
            if (item instanceof AppointmentViewModel) {
                AppointmentViewModel viewModel = (AppointmentViewModel) item;
                productPresenter.onSelectAppointment(viewModel);
            }
        }
    }

    @Override
    public void addAppointmentToCart(Product product) {
        notifyData(CartsFragment.createProductBundle(product), TAG, CartsFragment.TAG);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the callback leaves the field null rather than failing.
        if (context instanceof ProductFragmentCallback) {
            this.callback = (ProductFragmentCallback) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so image-failure events posted while the fragment is
        // paused are not received here.
        PushEventJobService.getInstance().register(this);
    }

    @Subscribe
    public void onEventJobService(EventLoadArticleImageFailed event) {
        final String eventImageUrl = event.getUrl();
        // Only article items are considered, so appointment items in the adapter are skipped; each
        // matching item is flagged once, because already-failed ones are filtered out.
        adapter.getData().stream().filter(o -> o instanceof ProductViewModel).map(o -> (ProductViewModel) o)
                .filter(product -> !product.isImageLoadFailed())
                .filter(product -> product.getImageUrl().equals(eventImageUrl))
                .forEach(product -> {
                    // The product is marked expanded as well as failed.
                    product.setInfoExpanded(true);
                    product.setImageLoadFailed(true);
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        PushEventJobService.getInstance().unregister(this);
    }

    @Override
    public void onDestroy() {
        // The presenter is released first, then the network subscription is disposed if it is
        // still active, and only then the base class runs.
        productPresenter.onDestroy();
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onReceivedData(Bundle data, String fromScreen) {
        // leave sort mode and drop any unsaved reordering
        revertAndStopSortArticles();

        // A bundle without a search key keeps the previous search.
        searchKey = data.getString(ARGUMENT_SEARCH_KEY, searchKey);
        if (data.containsKey(ARGUMENT_CATEGORY_TOP_IDS)) {
            // If the array is null, the ids from the previous filter bundle stay in place.
            filterViewModels = (FilterViewModel[]) data.getParcelableArray(ARGUMENT_CATEGORY_TOP_IDS);
            if (filterViewModels != null) {
                // Resource filters become Long ids for the appointment query and the rest become
                // string ids for the product query; for example, resource 5 and non-resource 7
                // give resourceIds [5] and filterIds ["7"].
                resourceIds = Arrays.stream(filterViewModels)
                        .filter(FilterViewModel::isResource)
                        .map(FilterViewModel::getId).toArray(Long[]::new);
                filterIds = Arrays.stream(filterViewModels)
                        .filter(f -> !f.isResource())
                        .map(m -> String.valueOf(m.getId())).toArray(String[]::new);
            }
        }
        if (data.containsKey(ARGUMENT_PRICE_CATEGORY_KEY)) {
            priceCategory = data.getString(ARGUMENT_PRICE_CATEGORY_KEY);
        }
        // The presence of the key alone switches to articles, even when its value is null.
        if (data.containsKey(ARGUMENT_CATEGORY_SECOND_KEY)) {
            currentType = ProductType.ARTICLE;
            categoryId = data.getString(ARGUMENT_CATEGORY_SECOND_KEY);
        }
        // Checked after the category key, so a bundle carrying both keys shows appointments.
        if (data.containsKey(ARGUMENT_APPOINTMENT_KEY)) {
            currentType = ProductType.APPOINTMENT;
        }
        // Both lists are requested whatever the type; the render method that does not match
        // currentType drops its result.
        productPresenter.setCurrentType(currentType);
        productPresenter.getAppointment(searchKey, resourceIds);
        productPresenter.getProducts(searchKey, filterIds, categoryId, priceCategory);
    }

    @Override
    public void renderProducts(List<ProductViewModel> viewModels) {
        // Results that arrive while appointments are showing are ignored.
        if (currentType.isArticle()) {
            // The adapter gets its own copy, so clearing it in showNoData leaves the presenter's
            // list untouched.
            adapter.setData(new ArrayList<>(viewModels));
            adapter.notifyDataSetChanged();
            ViewUtils.showViews(gridProduct);
        }
    }

    @Override
    public void renderAppointment(ArrayList<AppointmentViewModel> viewModels) {
        if (currentType.isAppointment()) {
            // Sorting mutates the list passed in before it is copied into the adapter.
            viewModels.sort(comparator());
            adapter.setData(new ArrayList<>(viewModels));
            adapter.notifyDataSetChanged();
            ViewUtils.showViews(gridProduct);
        }
    }

    private Comparator<? super AppointmentViewModel> comparator() {
        // The same calculator function is handed to both view models on every comparison, so the
        // sort key is computed again each time.
        Function relativeFromCurrentCompareFunction = DateTimeUtils.appointmentTimeStampAbsCalculator();
        // Sorts by distance from now, nearest first.
        return (a1, a2) -> Long.compare(a1.absToCurrentTime(relativeFromCurrentCompareFunction),
                a2.absToCurrentTime(relativeFromCurrentCompareFunction));
    }

    @Override
    public void sendItemToCart(Product product) {
        notifyData(CartsFragment.createProductBundle(product), TAG,
                CartsFragment.TAG);
    }

    @Override
    public void showLoading() {
        viewLoadingProducts.show();
    }

    @Override
    public void hideLoading() {
        viewLoadingProducts.hide();
    }

    @Override
    public void showNoData() {
        // The adapter's own list is cleared in place before the empty message is shown.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        // The empty text depends on the type, so an appointment search and an article search show
        // different messages.
        final String message = getString(currentType == ProductType.APPOINTMENT ?
                R.string.product_fragment_search_appointment_result_empty :
                R.string.product_fragment_text_no_data);
        tvNoData.setText(message);
        ViewUtils.showViews(viewNoData);
    }

    @Override
    public void hideNoData() {
        ViewUtils.hideViews(viewNoData);
    }

    @Override
    public void startEditMode() {
        // While a status message is still queued, a new edit mode is refused, so the three-second
        // message cannot overlap sorting.
        if (sortArticlesMessageHandler.hasMessages(MESSAGE_ID)) return;
        gridProduct.startEditMode();

        // Shows the save and cancel buttons and locks the host UI until stopEditMode unlocks it.
        ViewUtils.showViews(buttonContainer);
        if (callback != null) {
            callback.lockUI();
        }
    }

    @OnClick(R.id.btn_cancel)
    public void stopDragMode() {
        revertAndStopSortArticles();
        productPresenter.stopEditMode();
    }

    @OnClick(R.id.btn_save)
    public void updateOrder() {
        // Dragging stops at once, but the buttons and the UI lock stay until the presenter reports
        // the result.
        gridProduct.stopEditMode();
        // Sends the adapter's current list together with the lowest and highest order values it
        // holds.
        productPresenter.updateSortOrder(adapter.getMinOrder(), adapter.getMaxOrder(),
                Long.valueOf(categoryId), adapter.getData());
    }

    @Override
    public void disallowAddExclVat() {
        String msg = getString(R.string.violate_salable_exclude_vat);
        showDialog(new KlaraDialogNoOption(getContext(), msg));
    }

    @Override
    public void updateOrderSuccess() {
        logger.logEvent("sa_sort_article_save");
        // The saved order becomes the new baseline, so a later revert does not undo it.
        sortArticleSuccessAndClearHistory();
        showPopupMessageInTime(R.string.message_update_order_successfully);
    }

    @Override
    public void updateOrderConflict() {
        // The revert runs before the message because stopEditMode hides the message view, so the
        // reverse order would hide the new message.
        revertAndStopSortArticles();
        showPopupMessageInTime(R.string.message_update_order_conflict);
    }

    @Override
    public void updateOrderFailed() {
        revertAndStopSortArticles();
        showPopupMessageInTime(R.string.message_update_order_failed);
    }

    @Override
    public void updateOrderEmpty() {
        // Nothing to save, so the grid is put back without a message.
        revertAndStopSortArticles();
    }

    @Override
    public void showLockedEditModeMessage() {
        revertAndStopSortArticles();
        showPopupMessageInTime(R.string.message_cant_enter_edit_mode);
    }

    @Override
    public String getPriceCategory() {
        return priceCategory;
    }

    @Override
    public void showDialogConfirmRoundingPrice(final Product product) {
        final DialogConfirmRoundingProductPrice dialog = DialogConfirmRoundingProductPrice.newInstance(getActivity());
        dialog.setOnRoundPriceListener(() -> {
                    // The product's price is rounded in place before it is sent to the cart.
                    product.setPrice(RoundUtils.roundPrice(product.getPrice()));
                    sendItemToCart(product);
                }
        );
        showDialog(dialog);
    }

    /**
     * Only stores the value; the products are not reloaded until reloadProducts or the next filter
     * bundle.
     */
    public void setPriceCategory(String priceCategory) {
        this.priceCategory = priceCategory;
    }

    public void reloadProducts() {
        // Reloads are skipped before the views are bound and during sort mode, so a refresh cannot
        // overwrite an unsaved order.
        if (gridProduct != null && !gridProduct.isInSortMode())
            productPresenter.getProducts(searchKey, filterIds, categoryId, priceCategory);
    }

    public void reloadAppointment() {
        if (gridProduct != null && !gridProduct.isInSortMode())
            productPresenter.getAppointment(searchKey, resourceIds);
    }

    /**
     * Keeps the reordered list as the new state, whereas revertAndStopSortArticles restores the
     * previous one.
     */
    private void sortArticleSuccessAndClearHistory() {
        stopEditMode();
        adapter.clearModifications();
    }

    private void revertAndStopSortArticles() {
        stopEditMode();
        adapter.undoAllModifications();
    }

    /**
     * Unlocks the host, stops the grid only if it is sorting, and hides the buttons and the
     * message; it must run before showPopupMessageInTime, because it hides the message view.
     */
    private void stopEditMode() {
        if (callback != null) {
            callback.unlockUI();
        }

        if (gridProduct.isInSortMode()) {
            gridProduct.stopEditMode();
        }
        ViewUtils.hideViews(buttonContainer, tvDialogMessage);
    }

    /**
     * The container is reused for the message with save and cancel hidden, and after 3000 ms the
     * delayed callback puts the buttons back and clears the text.
     */
    private void showPopupMessageInTime(int messageId) {
        ViewUtils.hideViews(btnSave, btnCancel);
        ViewUtils.showViews(buttonContainer, tvDialogMessage);
        tvDialogMessage.setText(messageId);
        // The runnable becomes the message's callback, and what is set so that hasMessages in
        // startEditMode can find it.
        Message message = Message.obtain(sortArticlesMessageHandler, () -> {
            ViewUtils.hideViews(buttonContainer, tvDialogMessage);
            ViewUtils.showViews(btnSave, btnCancel);
            tvDialogMessage.setText(null);
            // This also drops any other queued message with the same id, so when two messages are
            // shown in quick succession, the first timeout removes the second.
            sortArticlesMessageHandler.removeMessages(MESSAGE_ID);
        });
        message.what = MESSAGE_ID;
        sortArticlesMessageHandler.sendMessageDelayed(message, 3_000);
    }

    /**
     * The host locks its UI when sort mode starts and unlocks it on every path through
     * stopEditMode.
     */
    public interface ProductFragmentCallback {
        void lockUI();

        void unlockUI();
    }

    /**
     * Selects which of the two presenter results the adapter shows; ARTICLE is the default until a
     * bundle changes it.
     */
    enum ProductType {
        ARTICLE,
        APPOINTMENT;

        boolean isAppointment() {
            return this.equals(APPOINTMENT);
        }

        boolean isArticle() {
            return this.equals(ARTICLE);
        }
    }
}
