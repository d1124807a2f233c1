/*
 * Runs the transaction screen's header: customer and sales-agent avatars, a Wi-Fi icon, an
 * external-screen status icon, a search box and a row of filters. setupView wires everything once.
 * It builds the FilterGroupViewHolder, attaches itself to the injected presenter, requests filters
 * and resources, and subscribes to customer, sales-agent and network streams inside one
 * CompositeDisposable. Filter picks, search text and price-category changes are not acted on here;
 * they are forwarded as Bundles through notifyData to the products, category and cart fragments,
 * addressed by their TAG. Lifecycle callbacks are passed on to the presenter and the view holder.
 */
package ch.klara.pos.screens.transaction.header;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.base.AccountManager;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.utils.ClickGuard;
import ch.klara.pos.common.utils.ImageLoader;
import ch.klara.pos.common.utils.network.NetworkManager;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.screens.customers.CustomerActivity;
import ch.klara.pos.screens.leftmenu.LeftMenuActivity;
import ch.klara.pos.screens.saleagent.EditSaleAgentActivity;
import ch.klara.pos.screens.transaction.carts.CartsFragment;
import ch.klara.pos.screens.transaction.categories.categoriesleft.CategoryLeftFragment;
import ch.klara.pos.screens.transaction.categories.categorymain.CategoryMainFragment;
import ch.klara.pos.screens.transaction.header.dialog.HeaderEditUserDialog;
import ch.klara.pos.screens.transaction.header.viewholder.FilterGroupViewHolder;
import ch.klara.pos.screens.transaction.products.ProductsFragment;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.common.base.Strings;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class HeaderFragment extends BaseFragment implements HeaderContract.HeaderView{
    public static final String TAG = HeaderFragment.class.getSimpleName();
    /**
     * Alpha for enabled controls. Disabled controls are drawn at HALF_OPACITY_NUMBER instead.
     */
    private final static float FULL_OPACITY_NUMBER = 1f;
    private final static float HALF_OPACITY_NUMBER = 0.5f;
    /**
     * Holds the last price category received in notifyCustomerUpdate, and is null until then. It
     * is passed back to the presenter on every customer change.
     */
    private String  priceCategory;
    @BindView(R.id.iv_header_customer_avatar)
    ImageView ivCustomerProfile;
    @BindView(R.id.tv_header_customer_name)
    TextView tvCustomerName;

    @Inject
    HeaderContract.HeaderPresenter presenter;
    @Inject
    NetworkManager networkManager;
    private AccountManager accountManager;
    @BindView(R.id.iv_header_hamburger_menu)
    ImageView ivHamburgerMenu;
    @BindView(R.id.ivSaleAgentProfile)
    ImageView ivSaleAgentProfile;
    @BindView(R.id.iv_header_ext_screen_icon)
    ImageView ivExtScreen;
    @BindView(R.id.pb_header_ext_screen_connecting)
    SpinKitView pbExtScreenConnecting;
    @BindView(R.id.constraintLayout_filter) ConstraintLayout filterGroup;
    @BindView(R.id.iv_header_wifi_icon)
    ImageView imageViewWifi;
    private FilterGroupViewHolder filterGroupViewHolder;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    @BindView(R.id.search_box)
    LinearLayout searchBox;

    {
        // An instance initializer runs before any constructor body, so accountManager is already
        // set when setupView reads it.
        accountManager = AccountManager.Companion.getInstance();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_transaction_header;
    }

    @Override
    protected void acceptInjector(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected void setupView() {
        super.setupView();
        // Must come before setCategoryTopListening and before any renderCategoryTops call, because
        // both use filterGroupViewHolder.
        filterGroupViewHolder = new FilterGroupViewHolder(
                filterGroup, this::onSelectCategoryTop
        );

        setCategoryTopListening();
        // The view is set before the load calls below, which report their results back through
        // this view.
        presenter.setView(this);
        presenter.loadArticleFilters();
        presenter.loadAppointmentResource();
        handleWifi();
        updateSaleAgent(accountManager.getSalesAgent());
        ClickGuard.guard(ivHamburgerMenu, ivCustomerProfile, ivExtScreen, ivSaleAgentProfile);

        // Both subscriptions go into compositeDisposable so that they end together. updateCustomer
        // and updateSaleAgent run for every new value the account manager emits.
        compositeDisposable.add(accountManager.getCustomerManager().subscribe(this::updateCustomer));
        compositeDisposable.add(accountManager.getSaleAgentManager().subscribe(this::updateSaleAgent));
        presenter.restoreTemporaryTransaction();
        // The filters start disabled, and enableFilters switches them back on.
        filterGroupViewHolder.disable();

    }

    public void updateCustomer(Customer customer) {
        // A null customer, or one flagged as temporary for creation, shows the plain handshake
        // icon and an empty name. In both branches the presenter still checks the price category,
        // and a null customer is passed to it as is.
        if (customer == null || customer.isTempForCreating()) {
            ImageLoader.loadImage(ivCustomerProfile, "", R.drawable.ic_business_deal_handshake);
            tvCustomerName.setText("");
        } else {
            ImageLoader.loadImage(ivCustomerProfile, customer.getAvatar(), R.drawable.ic_business_deal_handshake_selected);
            tvCustomerName.setText(customer.getName());
        }

        presenter.checkPriceCategoryOfCustomer(customer, priceCategory);
    }

    @Override
    public void showToastCustomerHasPriceCategory(boolean result) {
        // The toast appears only while the fragment's root view is VISIBLE. A result of true picks
        // the assign message, and false picks the unassign one.
        if(getView().getVisibility() == View.VISIBLE) {
            final String message = result ? getString(R.string.assign_customer_has_price_category) :
                    getString(R.string.unassign_customer_has_price_category);
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void updateSaleAgent(SalesAgent saleAgent) {
        // A null agent leaves the current avatar unchanged.
        if(saleAgent != null) {
            ImageLoader.loadServerAvatar(saleAgent.getAvatarUrl(),ivSaleAgentProfile, R.drawable.ic_default_avatar);
        }
    }

    private void handleWifi() {
        // Swaps the Wi-Fi icon on every status change, where true shows the connected icon. It
        // also asks the presenter to sync local customers each time the network becomes available.
        compositeDisposable.add(networkManager.subscribeNetworkStatusChange(it -> imageViewWifi.setImageResource(
                it ? R.drawable.ic_wifi_new : R.drawable.ic_wifi_off)));
        compositeDisposable.add(networkManager.subscribeNetworkAvailable(() -> presenter.syncLocalCustomers()));
    }

    private void setCategoryTopListening() {
        // The search text is trimmed before onSearch, so "  milk " and "milk" send the same key.
        filterGroupViewHolder.setSearchKeyChangeListening(charSequence ->
                onSearch(charSequence.toString().trim()));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        filterGroupViewHolder.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroy() {
        // The presenter is told first. Then the subscriptions and the view holder are released,
        // and only after that does the superclass teardown run.
        presenter.onDestroy();
        compositeDisposable.dispose();
        filterGroupViewHolder.dispose();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Disposing again after onDestroy has no further effect, because a disposed
        // CompositeDisposable stays disposed.
        compositeDisposable.dispose();
    }


    @Override
    public void renderCategoryTops(List<FilterViewModel> categoryTopViewModels) {
        filterGroupViewHolder.render(categoryTopViewModels);
    }

    @Override
    public void updateExtScreenIconToConnected() {
        ivExtScreen.setImageResource(R.drawable.selector_host_connected);
        ivExtScreen.setVisibility(View.VISIBLE);
        pbExtScreenConnecting.setVisibility(View.GONE);

    }

    @Override
    public void updateExtScreenIconToReconnecting() {
        ivExtScreen.setImageResource(R.drawable.selector_host_connecting);
        ivExtScreen.setVisibility(View.VISIBLE);
        pbExtScreenConnecting.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideExtScreenIcon() {
        ivExtScreen.setVisibility(View.GONE);
        pbExtScreenConnecting.setVisibility(View.GONE);
    }

    @Override
    public void restoreCustomer(Customer customer) {
        updateCustomer(customer);
    }

    /**
     * Sends the selected filters to the products, main-category and left-category fragments under
     * argument_category_top_ids, with a separate Bundle for each receiver. When refresh passes
     * null, each Bundle carries a null array.
     */
    private void onSelectCategoryTop(FilterViewModel[] categoryTopViewModels) {
        Bundle bundle = createFilterCategoryTopBundle(categoryTopViewModels);
        notifyData(bundle, TAG, ProductsFragment.TAG);
        bundle = createFilterCategoryTopBundle(categoryTopViewModels);
        notifyData(bundle, TAG, CategoryMainFragment.TAG);
        bundle = createFilterCategoryTopBundle(categoryTopViewModels);
        notifyData(bundle, TAG, CategoryLeftFragment.TAG);
    }

    private Bundle createFilterCategoryTopBundle(FilterViewModel[] categoryTopViewModels) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArray("argument_category_top_ids", categoryTopViewModels);
        return bundle;
    }

    private void onSearch(String key) {
        // Only a non-empty key is logged as a search event, but an empty key is still sent on, so
        // the receivers also learn that the search was cleared.
        if (!Strings.isNullOrEmpty(key)) {
            logger.logEvent("sa_execute_article_search");
        }
        Bundle bundle = createSearchBundle(key);
        notifyData(bundle, TAG, ProductsFragment.TAG);
        bundle = createSearchBundle(key);
        notifyData(bundle, TAG, CategoryMainFragment.TAG);
        bundle = createSearchBundle(key);
        notifyData(bundle, TAG, CategoryLeftFragment.TAG);
    }

    private Bundle createSearchBundle(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("argument_search_key", key);
        return bundle;
    }

    public void setFilterGroupVisibility(int visibility) {
        filterGroup.setVisibility(visibility);
    }

    /**
     * Resets the header: it sends a null filter selection, clears the selection and the search
     * box, shows the filter row again and re-enables every control that disableAllAction turned
     * off.
     */
    public void refresh() {
        onSelectCategoryTop(null);
        filterGroupViewHolder.unSelectAll();
        filterGroupViewHolder.refreshSearchBox();
        filterGroup.setVisibility(View.VISIBLE);
        enableAllAction();
    }

    public void enableAllAction() {
        enable(ivSaleAgentProfile);
        enable(ivCustomerProfile);
        enable(ivHamburgerMenu);
        enableChildElements(searchBox);
        enableChildElements(filterGroup);
    }

    /**
     * Disables the three header icons and dims them to half opacity, then does the same to each
     * direct child of the search box and the filter row. The external-screen icon is not touched,
     * and views nested deeper than one level keep their state.
     */
    public void disableAllAction() {
        disableWithOpacity(ivSaleAgentProfile,HALF_OPACITY_NUMBER);
        disableWithOpacity(ivCustomerProfile,HALF_OPACITY_NUMBER);
        disableWithOpacity(ivHamburgerMenu,HALF_OPACITY_NUMBER);
        disableChildElements(searchBox);
        disableChildElements(filterGroup);
    }

    private void enableChildElements(ViewGroup root) {
        for(int i=0; i <  root.getChildCount(); i++) {
            enable(root.getChildAt(i));
        }
    }

    private void disableChildElements(ViewGroup root) {
        for(int i=0; i <  root.getChildCount(); i++) {
            disableWithOpacity(root.getChildAt(i), HALF_OPACITY_NUMBER);
        }
    }

    private void enable(View view) {
        view.setEnabled(true);
        view.setAlpha(FULL_OPACITY_NUMBER);
    }

    private void disableWithOpacity(View view, float opacity) {
        view.setEnabled(false);
        view.setAlpha(opacity);
    }

    @OnClick(R.id.iv_header_customer_avatar)
    public void onCustomerProfileButtonClicked() {
        startActivity(new Intent(getActivity(), CustomerActivity.class));
        // overridePendingTransition is called right after startActivity so that the slide
        // animation applies to that transition.
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.ivSaleAgentProfile)
    public void onSaleAgentButtonClicked() {
        // The dialog's callback opens the sales-agent editor through editSaleAgentProfile.
        showDialog(new HeaderEditUserDialog(getActivity(), this::editSaleAgentProfile));
    }

    @OnClick(R.id.iv_header_hamburger_menu)
    public void onMenuClicked() {
        startActivity(new Intent(this.getActivity(), LeftMenuActivity.class));
    }

    @OnClick(R.id.iv_header_ext_screen_icon)
    public void onExtScreenClicked() {
        Intent intent = new Intent(this.getActivity(), LeftMenuActivity.class);
        // Differs from onMenuClicked only by this extra, which is set to true.
        intent.putExtra("BUNDLE_OPEN_EXTERNAL_SCREEN_SETTING", true);
        startActivity(intent);
    }

    public void reloadFilter() {
        // presenter stays null until injection has run, so a call made before that does nothing.
        if (null != presenter) {
            presenter.loadArticleFilters();
            presenter.loadAppointmentResource();
        }
    }

    public void enableFilters() {
        filterGroupViewHolder.enable();
    }

    public void clearSearchEditText() {
        filterGroupViewHolder.clearSearchEditText();
    }

    private void editSaleAgentProfile() {
        EditSaleAgentActivity.startForResult(getActivity());
    }

    @Override
    public void notifyCustomerUpdate(String mPriceCategory) {
        // Stores the category for the next updateCustomer check and sends it to the products and
        // cart fragments. Unlike the filter and search paths, both receivers get the same Bundle
        // instance.
        priceCategory = mPriceCategory;
        Bundle bundle = new Bundle();
        bundle.putString("argument_price_category", mPriceCategory);
        notifyData(bundle, TAG, ProductsFragment.TAG);
        notifyData(bundle, TAG, CartsFragment.TAG);
    }
}
