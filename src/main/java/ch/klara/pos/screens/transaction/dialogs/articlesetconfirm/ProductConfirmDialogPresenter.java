/*
 * Maps domain products to view models for the dialog and chooses what to show when an unsalable
 * product is tapped. setProducts stores the list and at once maps and binds it, so the view must
 * be attached first. A tapped product is checked for VAT exclusion first and then for a violation
 * code, and CartDialogUtil picks the message.
 */
package ch.klara.pos.screens.transaction.dialogs.articlesetconfirm;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.common.utils.ViewModelMapper;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.screens.transaction.carts.CartDialogUtil;
import ch.klara.pos.screens.transaction.products.ProductViewModel;
import ch.klara.pos.screens.transaction.products.SalableCode;

import java.util.List;

import javax.inject.Inject;

public class ProductConfirmDialogPresenter extends BasePresenter<ProductConfirmDialogContract.View> implements ProductConfirmDialogContract.Presenter {

    private List<Product> _products;
    /**
     * Each presenter creates its own helper here; it is not injected.
     */
    private CartDialogUtil cartDialogUtil = new CartDialogUtil();

    @Inject
    ProductConfirmDialogPresenter() {
    }

    @Override
    public void setProducts(List<Product> products) {
        this._products = products;
        prepareData();
    }

    private void prepareData() {
        List<ProductViewModel> productViewModels = ViewModelMapper.INSTANCE.toProductViewModels(_products);
        getView().bindData(productViewModels);
    }

    @Override
    public void handleViolatedSalableArticle(Product product) {
        // The VAT check takes priority: a product that both excludes VAT and carries a violation
        // code gets only the VAT message.
        if (product.isExcludeVat()) {
            cartDialogUtil.disallowAddExclVat(getView());
            return;
        }
        SalableCode errorCode = SalableCode.getErrorCode(product.getSalableViolationCode());
        // A product without VAT exclusion whose code maps to NONE shows no dialog at all.
        if (errorCode != SalableCode.NONE) {
            cartDialogUtil.showViolateDecisionTree(getView(), errorCode);
        }
    }
}
