/*
 * Pairs the presenter and view of the screen that sends a receipt by email. The view forwards user
 * actions to the Presenter: send, reject, and update or save the customer's email. The Presenter
 * answers through View methods that show progress, a send result, or an offer to store the typed
 * address on the customer.
 */
package ch.klara.pos.screens.paymentcompleted.receipt;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.param.SendReceiptEmailParam;

public interface SendReceiptContract {

    /**
     * Receives the view through setView from Contract.IPresenter, before any of these calls.
     */
    interface Presenter extends Contract.IPresenter<View> {
        void onSendEmail(Customer customer, SendReceiptEmailParam param);

        void loadData(Customer customer);

        void onRejectSending();

        void updateEmailAddress(Customer customer, String emailAddress);

        void saveEmailAddress(Customer customer, String emailAddress);
    }

    /**
     * cancel closes the screen, and rejectSending returns it to the editable form.
     */
    interface View extends Contract.IView {
        void showErrorInvalidEmail();

        void showSendingProgress();

        void rejectSending();

        void showCustomerName(String customerName);

        void fillEmail(String email);

        void setReplyToMessage(String replyToEmail);

        void showSuccessSendEmail();

        void showSendEmailFail();

        void showSendEmailOfflineMode();

        void showActionUpdateEmailCustomer();

        void showActionSaveEmailCustomer();

        void cancel();
    }
}
