/*
 * Turns a scanned EAN code into a product search and reports the result to the view. searchArticle
 * builds the search parameters and adds the selected customer's price category when a customer is
 * selected. It then runs the SearchArticle use case through UseCaseExecutor, and the callbacks
 * pick one of the view's three outcomes.
 */
package ch.klara.pos.screens.transaction.scanarticle;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.scanarticle.SearchArticle;
import ch.klara.pos.domain.interactor.scanarticle.SearchBarcodeParam;

import javax.inject.Inject;

public class ScanArticlePresenter extends BasePresenter<ScanArticleContract.View>
        implements ScanArticleContract.Presenter {
    private final SearchArticle searchArticle;
    private final AccountManager accountManager;
    private static final int SINGLE_LIST_SIZE = 1;

    @Inject
    ScanArticlePresenter(final SearchArticle searchArticle,
                         final AccountManager accountManager) {
        super(searchArticle);
        this.searchArticle = searchArticle;
        this.accountManager = accountManager;
    }

    @Override
    public void handleResult(String eanCode) {
        searchArticle(eanCode);
    }

    @Override
    public void searchArticle(final String eanCode) {
        // A null or blank code returns without searching and without any view callback.
        if (eanCode != null && !eanCode.trim().isEmpty()) {
            final SearchBarcodeParam searchBarcodeParam = new SearchBarcodeParam();
            searchBarcodeParam.setEanCode(eanCode);
            if (accountManager.getSelectedCustomer() != null) {
                searchBarcodeParam.setPriceCategory(accountManager.getSelectedCustomer().getPriceCategory());
            }
            UseCaseExecutor.execute(
                    searchArticle,
                    searchBarcodeParam,
                    result -> {
                        // Exactly one match counts as a direct hit. Any other size, zero included,
                        // is shown as multiple results, and a failure of the use case is reported
                        // as article not found.
                        if (result.size() == SINGLE_LIST_SIZE) {
                            getView().onScanArticleSuccess(result.get(0));
                        } else {
                            getView().showMultipleScanResults(result);
                        }
                    },
                    e -> getView().showArticleNotFound()
            );
        }
    }
}
