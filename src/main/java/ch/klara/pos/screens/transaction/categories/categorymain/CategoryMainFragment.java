/*
 * Shows categories and appointments in a four-column grid and routes taps to other transaction
 * screens. Loaded lists arrive through onLoadCategories and onLoadAppointment and go straight to
 * the presenter. Once both have arrived, the presenter calls back into the no-data, loading and
 * render methods. Taps on categories, headers and "more" entries switch the activity to products
 * and send bundles to the products and left category fragments. Appointment taps go to the
 * presenter, which ends in addAppointmentToCart sending a product to the cart fragment.
 */
package ch.klara.pos.screens.transaction.categories.categorymain;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.listener.OnItemClickListener;
import ch.klara.pos.commonview.LoadingArticlesView;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.screens.transaction.TransactionActivity;
import ch.klara.pos.screens.transaction.appointment.AppointmentMoreViewModel;
import ch.klara.pos.screens.transaction.appointment.AppointmentViewModel;
import ch.klara.pos.screens.transaction.appointment.HeaderTitleViewModel;
import ch.klara.pos.screens.transaction.carts.CartsFragment;
import ch.klara.pos.screens.transaction.categories.BaseCategoryFragment;
import ch.klara.pos.screens.transaction.categories.CategoryMapper;
import ch.klara.pos.screens.transaction.categories.CategoryViewModel;
import ch.klara.pos.screens.transaction.categories.categoriesleft.CategoryLeftFragment;
import ch.klara.pos.screens.transaction.products.ProductsFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CategoryMainFragment extends BaseCategoryFragment implements CategoryMainContract.View,
        OnItemClickListener<Object> {
    public static final String TAG = "CategoryMainFragment";

    @Inject
    CategoryMainContract.Presenter categoryMainPresenter;

    @BindView(R.id.recyclerView_category_full_categories)
    RecyclerView recyclerView;

    @BindView(R.id.v_category_full_no_data)
    View viewNoData;

    @BindView(R.id.tv_all_no_data)
    TextView tvNoData;

    @BindView(R.id.view_loading_products)
    LoadingArticlesView viewLoadingProducts;

    private CategoryMainAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_transaction_category_grid;
    }

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        super.acceptInjector(applicationComponent);
        applicationComponent.inject(this);
    }

    @Override
    protected void setupView() {
        super.setupView();
        // The presenter gets its view before any list can reach it, since it calls back into this
        // fragment.
        categoryMainPresenter.setView(this);

        recyclerView.setHasFixedSize(true);
        // The layout manager is set before the adapter is built, because the adapter constructor
        // reads it to make headers span all 4 columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CategoryMainAdapter(getContext(), recyclerView);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // The loader stays visible until the presenter has both categories and appointments and
        // calls hideLoading.
        showLoading();
        // Initial no-data text; showViewNoData replaces it with the category message.
        tvNoData.setText(R.string.product_fragment_text_no_data);
    }

    @Override
    public void onLoadCategories(List<CategoryViewModel> categoryList) {
        categoryMainPresenter.showCategories(categoryList);
    }

    @Override
    public void onLoadAppointment(List<AppointmentViewModel> categoryList) {
        categoryMainPresenter.showAppointment(categoryList);
    }

    @Override
    public void showViewNoData() {
        // The grid is emptied too, so old entries do not stay behind the no-data panel.
        adapter.setData(Collections.emptyList());
        adapter.notifyDataSetChanged();
        tvNoData.setText(getText(R.string.category_main_fragment_text_no_data));
        viewNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideViewNoData() {
        viewNoData.setVisibility(View.GONE);
    }

    @Override
    public void render(List<CategoryViewModel> categoryList) {
        // Copied into a new list so the category list can serve as the adapter's Object data.
        adapter.setData(new ArrayList<>(categoryList));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void renderAppointment(List<Object> objectList) {
        adapter.setData(objectList);
        adapter.notifyDataSetChanged();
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
    public void onDestroy() {
        // The presenter is released before the fragment's own teardown.
        categoryMainPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onItemClick(Object entity, int position) {
        if (entity instanceof CategoryViewModel) {
            CategoryViewModel model = (CategoryViewModel) entity;
            ((TransactionActivity) getActivity()).switchCategoryToProduct();
            Bundle bundle = ProductsFragment.createFilterCategoryBundle(CategoryMapper.INSTANCE.toCategory(model));
            // The same category goes as a filter to the products fragment and as a selected id to
            // the left category list, so both screens show it.
            notifyData(bundle, TAG, ProductsFragment.TAG);
            notifyData(CategoryLeftFragment.getSelectBundle(model.getId()), TAG, CategoryLeftFragment.TAG);
        } else if (entity instanceof AppointmentViewModel) {
            AppointmentViewModel model = (AppointmentViewModel) entity;
            // Customer selection and the cart addition happen in the presenter, which ends in
            // addAppointmentToCart below.
            categoryMainPresenter.autoSelectCustomer(model);
        }else if (entity instanceof AppointmentMoreViewModel || entity instanceof HeaderTitleViewModel) {
            ((TransactionActivity) getActivity()).switchCategoryToProduct();
            // Header "show all" and the "more" entry both open the full appointment list in
            // products and select appointments in the left list.
            Bundle bundle = ProductsFragment.createAppointmentBundle();
            notifyData(bundle, TAG, ProductsFragment.TAG);
            notifyData(CategoryLeftFragment.getAppointmentBundle(), TAG, CategoryLeftFragment.TAG);
        }
    }

    @Override
    public void addAppointmentToCart(Product product) {
        // Forwards the appointment product from the presenter to the cart fragment as a bundle.
        notifyData(CartsFragment.createProductBundle(product), TAG, CartsFragment.TAG);
    }
}
