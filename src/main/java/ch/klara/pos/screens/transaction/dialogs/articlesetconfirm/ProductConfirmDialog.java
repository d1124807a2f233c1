/*
 * Shows a list of products for confirmation in a three-column grid, with a title chosen by
 * ProductItem. The constructor sorts the list in place, and onCreate injects the presenter.
 * initView sets the title, gives the presenter this view and the products, and sets up the grid.
 * The presenter maps the products to view models and calls bindData, which builds the adapter.
 * Tapping an unsalable item goes to the presenter, which may call showDialog. The add-without
 * button passes the sorted list to the listener and then closes the dialog.
 */
package ch.klara.pos.screens.transaction.dialogs.articlesetconfirm;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.LuzposApplication;
import ch.klara.pos.R;
import ch.klara.pos.common.dialog.BaseDialogWrapper;
import ch.klara.pos.common.utils.ResourceUtils;
import ch.klara.pos.commonview.KlaraDialogNoOption;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.screens.transaction.products.ProductViewModel;
import ch.klara.pos.screens.transaction.products.SalableCode;

import java.util.List;

import javax.inject.Inject;

public class ProductConfirmDialog extends BaseDialogWrapper implements ProductConfirmItemHolder.OnClickUnsalableListener, ProductConfirmDialogContract.View {

    /**
     * Column count of the product grid.
     */
    private static final int SPAN_COUNT = 3;

    @Inject
    ProductConfirmDialogContract.Presenter presenter;

    @BindView(R.id.recycler_product)
    RecyclerView recyclerView;

    @BindView(R.id.btn_add_without)
    TextView addWithoutButton;

    @BindView(R.id.btn_cancel)
    TextView cancelButton;

    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;

    /**
     * Holds at most one alert at a time; showDialog closes any earlier alert before opening a new
     * one.
     */
    protected Dialog mDialog;
    private ProductConfirmAdapter adapter;

    private OnAddWithoutListener onAddButtonClick;
    private Context context;

    public enum ProductItem {
        APPOINTMENT_ITEM,
        ARTICLE_SET_ITEM,
    }

    public interface OnAddWithoutListener {
        void onAddWithoutClick(List<Product> products);
    }

    protected List<Product> products;
    private ProductItem itemType;

    public ProductConfirmDialog(@NonNull Context context, List<Product> products, ProductItem itemType, OnAddWithoutListener onAddButtonClick) {
        super(context);
        this.context = context;
        // The caller's list is sorted in place and kept, so the caller sees the new order. The
        // same list object later reaches both the presenter and the add-without listener. A null
        // list throws NullPointerException.
        this.products = sortProducts(products);
        this.itemType = itemType;
        this.onAddButtonClick = onAddButtonClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acceptInjector();
    }

    @OnClick(R.id.btn_cancel)
    void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.btn_add_without)
    void onAddWithoutClick() {
        // The listener gets the sorted list; a null listener passed to the constructor makes this
        // line throw, and the dialog is not dismissed.
        onAddButtonClick.onAddWithoutClick(products);
        dismiss();
    }

    @Override
    protected void initView() {
        super.initView();
        setupDialogTitle();
        // The view must be set before setProducts, because setProducts calls straight back into
        // getView().bindData.
        presenter.setView(this);
        presenter.setProducts(products);
        initRecyclerView();
    }

    private void setupDialogTitle() {
        // A null itemType makes this switch throw NullPointerException; the default branch only
        // matters for constants added later.
        switch (itemType) {
            case APPOINTMENT_ITEM:
                tvDialogTitle.setText(context.getString(R.string.dialog_appointment_confirm_title));
                break;

            case ARTICLE_SET_ITEM:
                tvDialogTitle.setText(context.getString(R.string.dialog_article_set_confirm_title));
                break;

            default:
                break;
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
    }

    private List<Product> sortProducts(List<Product> productList) {
        // Flagged products go first; a product is flagged if it excludes VAT or its violation code
        // maps to anything other than SalableCode.NONE. Boolean.compare(flag of o2, flag of o1) is
        // positive when only o2 is flagged, which moves o2 ahead. For example, [unflagged A,
        // flagged B] becomes [B, A].
        productList.sort((o1, o2) -> Boolean.compare(o2.isExcludeVat() || SalableCode.getErrorCode(o2.getSalableViolationCode()) != SalableCode.NONE, o1.isExcludeVat()  || SalableCode.getErrorCode(o1.getSalableViolationCode()) != SalableCode.NONE));
        return productList;
    }

    private void acceptInjector() {
        // Requires the application to be LuzposApplication; otherwise the cast throws
        // ClassCastException.
        ApplicationComponent applicationComponent = ((LuzposApplication) context.getApplicationContext()).getApplicationComponent();
        applicationComponent.inject(this);
    }

    private void initRecyclerView() {
        GridLayoutManager lineManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        recyclerView.setLayoutManager(lineManager);
    }

    @Override
    public void bindData(List<ProductViewModel> products) {
        // Each call builds a new adapter that replaces any earlier one, with this dialog as its
        // unsalable-click listener.
        adapter = new ProductConfirmAdapter(getContext());
        adapter.setUnsalableListener(this);
        adapter.setData(products);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onUnsalableClick(Product product) {
        presenter.handleViolatedSalableArticle(product);
    }

    protected void hideAlertDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void showDialog(int resourceId) {
        hideAlertDialog();
        // The text is resolved from the resource id through ResourceUtils before the alert is
        // built.
        mDialog = new KlaraDialogNoOption(getContext(), ResourceUtils.getString(resourceId));
        mDialog.show();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.dialog_product_confirm;
    }
}
