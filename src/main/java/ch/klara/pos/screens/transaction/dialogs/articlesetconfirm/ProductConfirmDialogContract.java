/*
 * Links the product-confirm view and its presenter. The presenter takes domain products and sends
 * ProductViewModel lists back through bindData. It asks the view to show a message by string
 * resource id through showDialog.
 */
package ch.klara.pos.screens.transaction.dialogs.articlesetconfirm;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.screens.transaction.products.ProductViewModel;

import java.util.List;

public interface ProductConfirmDialogContract {

    interface View extends Contract.IView {
        void bindData(List<ProductViewModel> products);

        void showDialog(int resourceId);
    }

    interface Presenter extends Contract.IPresenter<View> {
        void setProducts(List<Product> products);

        void handleViolatedSalableArticle(Product product);
    }
}
