/*
 * Drives the send-receipt dialog. It fills in the customer's name and first email, resolves the
 * reply-to address, then validates and sends the receipt email. It then offers to save or update
 * the customer's email when the address used differs from the stored one. All work runs through
 * UseCaseExecutor with callbacks that report back through getView(), so a view must be attached
 * while calls and callbacks are in flight. A successful save or update starts a customer sync and
 * closes the dialog.
 */
package ch.klara.pos.screens.paymentcompleted.receipt;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.data.common.cloud.NoNetworkConnectionException;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.GetActivatedCompanyEmail;
import ch.klara.pos.domain.interactor.customer.SyncEditCustomer;
import ch.klara.pos.domain.interactor.transaction.SendReceiptEmail;
import ch.klara.pos.domain.interactor.transaction.UpdateCustomerEmail;
import ch.klara.pos.domain.lib.Validation;
import ch.klara.pos.domain.model.Email;
import ch.klara.pos.domain.model.EmailVariation;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.param.SendReceiptEmailParam;

import java.util.Collections;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class SendReceiptPresenter extends BasePresenter<SendReceiptContract.View>
                            implements SendReceiptContract.Presenter {
  private final SendReceiptEmail sendReceiptEmail;
  private final UpdateCustomerEmail updateCustomerEmail;
  private final SyncEditCustomer syncEditCustomer;
  private final Validation validation;

  private final GetActivatedCompanyEmail getActivatedCompanyEmail;

  @Inject
  public SendReceiptPresenter(SendReceiptEmail sendReceiptEmail,
                              UpdateCustomerEmail updateCustomerEmail,
                              SyncEditCustomer syncEditCustomer,
                              Validation validation,
                              GetActivatedCompanyEmail getActivatedCompanyEmail) {
    // The three request use cases are also passed to BasePresenter; GetActivatedCompanyEmail is
    // not.
    super(sendReceiptEmail, updateCustomerEmail, syncEditCustomer);
    this.sendReceiptEmail = sendReceiptEmail;
    this.updateCustomerEmail = updateCustomerEmail;
    this.syncEditCustomer = syncEditCustomer;
    this.validation = validation;
    this.getActivatedCompanyEmail = getActivatedCompanyEmail;
  }

  @Override
  public void loadData(Customer customer) {
    // A null customer skips the name and email prefill, but the reply-to address is still resolved
    // below.
    if (customer != null) {
      getView().showCustomerName(customer.getName());
      getView().fillEmail(getEmailAddress(customer));
    }
    getCompanyEmailToShow();
  }

  private void getCompanyEmailToShow() {
    UseCaseExecutor.execute(getActivatedCompanyEmail, companyEmail -> {
      // Fall back to a no-reply address when the company has none configured
      String replyToEmail = StringUtils.isEmpty(companyEmail)
          ? "noreply@mailer.example"
          : companyEmail;
      getView().setReplyToMessage(replyToEmail);
    });
  }

  @Override
  public void onSendEmail(Customer customer, SendReceiptEmailParam param) {
    // An invalid address returns before the progress state is shown or anything is sent.
    if (!validation.validEmail(param.getReceiverEmail())) {
      getView().showErrorInvalidEmail();
      return;
    }
    getView().showSendingProgress();
    // On success, the address taken from param is compared with the customer's stored one to
    // choose the follow-up action.
    UseCaseExecutor.execute(sendReceiptEmail, param, result -> processSuccess(customer, param.getReceiverEmail()),
        error -> sendEmailFailed(error));
  }

  @Override
  public void onRejectSending() {
    // The pending send is cancelled before the view is told, so a late success or failure callback
    // is not expected after rejection.
    sendReceiptEmail.cancel();
    getView().rejectSending();
  }

  private void sendEmailFailed(Throwable error) {
    // Offline failures get their own message; every other error shows the generic failure.
    if (error instanceof NoNetworkConnectionException) {
      getView().showSendEmailOfflineMode();
    } else {
      getView().showSendEmailFail();
    }
  }

  private void processSuccess(Customer customer, String emailAddress) {
    if (customer == null || existEmailAddress(customer, emailAddress)) {
      getView().showSuccessSendEmail();
    } else if (!customer.hasEmail()) {
      getView().showActionSaveEmailCustomer();
    } else {
      getView().showActionUpdateEmailCustomer();
    }
  }

  private boolean existEmailAddress(Customer customer, String emailAddress) {
    return emailAddress.equals(getEmailAddress(customer));
  }

  private String getEmailAddress(Customer customer) {
    // Only the first entry of getEmails is read; when hasEmail is false the result is the empty
    // string.
    return customer.hasEmail() ? customer.getEmails().get(0).getEmailAddress() : "";
  }

  @Override
  public void updateEmailAddress(Customer customer, String emailAddress) {
    // Needs at least one existing email. It edits the first entry in place and then replaces the
    // list with that single entry, so any further emails are dropped.
    Email email = customer.getEmails().get(0);
    email.setEmailAddress(emailAddress);
    customer.setEmails(Collections.singletonList(email));
    UpdateCustomerEmail.Param param = new UpdateCustomerEmail.Param(customer);
    // The sync runs only after the update succeeds. An update error is ignored, so the dialog
    // stays open with no message.
    UseCaseExecutor.execute(updateCustomerEmail, param, result -> {
      syncEditCustomer();
      getView().cancel();
    }, error -> {});
  }

  private void syncEditCustomer() {
    // The sync result is ignored.
    UseCaseExecutor.execute(syncEditCustomer, result -> {});
  }

  @Override
  public void saveEmailAddress(Customer customer, String emailAddress) {
    // A new entry marked PRIVATE becomes the customer's only email. Failure is handled the same
    // way as in updateEmailAddress.
    Email email = new Email();
    email.setEmailAddress(emailAddress);
    email.setVariation(EmailVariation.PRIVATE);
    customer.setEmails(Collections.singletonList(email));
    UpdateCustomerEmail.Param param = new UpdateCustomerEmail.Param(customer);
    UseCaseExecutor.execute(updateCustomerEmail, param, result -> {
      syncEditCustomer();
      getView().cancel();
    }, error -> {});
  }
}
