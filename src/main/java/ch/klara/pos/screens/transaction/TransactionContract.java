/*
 * Declares the two sides of the selling screen. The presenter takes job-service events, network
 * and certificate changes and the first article sync check. It answers through View calls that
 * reload lists, start sync jobs, show the certificate indicator or an error, and hand over a
 * scanned product.
 */
package ch.klara.pos.screens.transaction;

import ch.klara.pos.base.Contract;
import ch.klara.pos.common.utils.eventjobservice.EventJobService;
import ch.klara.pos.data.common.cloud.CertificateValidationListener;
import ch.klara.pos.domain.model.Product;

/**
 * Selling screen contract: reloads after background syncs, network and certificate state.
 */
public interface TransactionContract {

    interface View extends Contract.IView {

        void reloadCategories();

        void reloadLeftCategories();

        void reloadProducts();

        void reloadAppointment();

        void reloadFilters();

        void enableFilters();

        void showAccountingChangedMessage();

        void hideLoadingDialog();

        void syncTransactionImmediately();

        void startSyncArticleJob();

        void startSyncArticleImageJob();

        void startSyncIconFilterAndCategoryJob();

        /**
         * Receives the certificate state itself, so the view decides whether the indicator shows
         * and with which message.
         */
        void showOrHideCertIndicator(CertificateValidationListener.CertificateState certificateState);

        void showError();

        void onScanArticleSuccess(Product product);
    }

    interface Presenter extends Contract.IPresenter<View> {

        void handleEventFromJobService(EventJobService eventJobService);

        void deleteSelectedCustomer();

        void listenNetWorkChange();

        void listenCertStateChange();

        void checkFirstSyncArticles();
    }
}
