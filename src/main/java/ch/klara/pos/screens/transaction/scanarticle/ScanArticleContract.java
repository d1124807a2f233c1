/*
 * Pairs the scan-article presenter with its view: the presenter searches by scanned code, and the
 * view receives one product, a not-found notice or several matches.
 */
package ch.klara.pos.screens.transaction.scanarticle;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.Product;

import java.util.List;

public interface ScanArticleContract {
    interface Presenter extends Contract.IPresenter<View> {
        void searchArticle(final String articleNumber);

        void handleResult(String result);
    }

    interface View extends Contract.IView {
        void onScanArticleSuccess(final Product selectedProduct);

        void showArticleNotFound();

        void showMultipleScanResults(List<Product> productList);
    }
}
