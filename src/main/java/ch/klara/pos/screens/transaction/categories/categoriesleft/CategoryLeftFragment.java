/*
 * Shows a compact, scrollable strip of category icons and turns a tap on one into a product
 * filter. Categories arrive through onLoadCategories, pass through the injected presenter and come
 * back to render, which fills the adapter. A tap maps the view model to a category and posts a
 * filter bundle to ProductsFragment via notifyData. Bundles from CategoryMainFragment select and
 * scroll to a category and show the strip, while an appointment bundle hides it. setupView must
 * run before any render or onReceivedData, since both use the adapter it creates.
 */
package ch.klara.pos.screens.transaction.categories.categoriesleft;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.screens.transaction.appointment.AppointmentViewModel;
import ch.klara.pos.screens.transaction.categories.BaseCategoryFragment;
import ch.klara.pos.screens.transaction.categories.CategoryMapper;
import ch.klara.pos.screens.transaction.categories.CategoryViewModel;
import ch.klara.pos.screens.transaction.categories.categorymain.CategoryMainFragment;
import ch.klara.pos.screens.transaction.products.ProductsFragment;

import java.util.List;

import javax.inject.Inject;

public class CategoryLeftFragment extends BaseCategoryFragment implements CategoryLeftContract.View, LeftCategoryAdapter.OnSelectCategorySecondListener {
    public static final String TAG = CategoryLeftFragment.class.getSimpleName();

    @Inject
    protected CategoryLeftContract.Presenter categoryLeftPresenter;
    @BindView(R.id.recyclerView_category_small_categories)
    RecyclerView recyclerView;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    private LeftCategoryAdapter adapter;
    private CategoryLeftCallback callback;

    /**
     * Builds the bundle that onReceivedData reads to preselect a category; parentId must be
     * non-null because putLong unboxes it.
     */
    public static Bundle getSelectBundle(Long parentId) {
        Bundle bundle = new Bundle();
        bundle.putLong("argument_category_second_id", parentId);
        return bundle;
    }

    /**
     * Marker bundle: onReceivedData only checks that the key is present and never reads the stored
     * value.
     */
    public static Bundle getAppointmentBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("argument_appointment_key", true);
        return bundle;
    }

    @Override
    protected void acceptInjector(ApplicationComponent appComponent) {
        super.acceptInjector(appComponent);
        appComponent.inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // callback is set only when the host implements CategoryLeftCallback, and onBack relies on
        // it.
        if (context instanceof CategoryLeftCallback) {
            this.callback = (CategoryLeftCallback) context;
        }
    }

    @Override
    protected void setupView() {
        super.setupView();
        // render and onReceivedData both depend on the adapter created just after this, so neither
        // may run before setupView returns.
        categoryLeftPresenter.setView(this);
        adapter = new LeftCategoryAdapter(getContext(), this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSelectCategory(CategoryViewModel category) {
        // Maps the view model back to a domain category and posts a filter bundle, tagged with
        // this fragment's TAG, to the products screen.
        notifyData(ProductsFragment.createFilterCategoryBundle(CategoryMapper.INSTANCE.toCategory(category)), TAG, ProductsFragment.TAG);
    }

    @Override
    public void onLoadCategories(List<CategoryViewModel> categories) {
        // Goes through the presenter so that a null list reaches render as an empty one.
        categoryLeftPresenter.showCategories(categories);
    }

    @Override
    public void onLoadAppointment(List<AppointmentViewModel> appointments) {
    }

    @Override
    public void render(List<CategoryViewModel> categories) {
        adapter.setData(categories);
        // Refreshes every row so each row's selection highlight is recomputed against the new
        // list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onReceivedData(Bundle data, String tag) {
        // Only selection requests sent with CategoryMainFragment.TAG are handled; the same key
        // from any other sender is ignored.
        if (data.containsKey("argument_category_second_id") && CategoryMainFragment.TAG.equals(tag)) {
            Long selectId = data.getLong("argument_category_second_id");
            // Example: if id 7 sits at index 3 of the loaded list, the strip selects it and
            // scrolls to position 3.
            adapter.selectItemById(selectId);
            recyclerView.scrollToPosition(adapter.getSelectIndex());
            showHideActionButton(true);
        }

        // Checked separately from the first branch, so a bundle holding both keys first shows the
        // strip, then hides it.
        if (data.containsKey("argument_appointment_key")) {
            showHideActionButton(false);
        }
    }

    private void showHideActionButton(boolean show) {
        // The list and both arrow images change together; GONE also removes the space they take in
        // the layout.
        recyclerView.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
        ivTop.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
        ivBottom.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void onDestroy() {
        // Presenter cleanup runs before the base class tears down the fragment.
        categoryLeftPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_transaction_category_bar;
    }

    @OnClick(R.id.iv_category_small_back)
    public void onBack() {
        callback.onBackFromCategoryLeft();
    }

    /**
     * Implemented by the host activity to handle the back icon; onAttach picks it up.
     */
    public interface CategoryLeftCallback {
        void onBackFromCategoryLeft();
    }

}
