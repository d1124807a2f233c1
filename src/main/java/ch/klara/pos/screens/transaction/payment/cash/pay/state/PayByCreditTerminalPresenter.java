/*
 * Drives a terminal card payment and turns each outcome into a View call. setTerminalRepository
 * wires the terminal use cases, and paidCreditCardProcess then asks whether the terminal draws its
 * own UI before running the payment with the saved terminal's input string. Success is mapped to a
 * Payment, and each error type goes to a matching dialog or to manual mode. A
 * TicketReprintException either recreates the transaction at once or starts a lookup through
 * updatePaymentTicketReprint, whose results are dropped after cancelPaymentTicketReprint sets
 * isCanceled. The two flags handledUI and isCanceled are the only state shared between these
 * calls.
 */
package ch.klara.pos.screens.transaction.payment.cash.pay.state;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.common.utils.ViewModelMapper;
import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.saletransaction.TransactionNotFoundException;
import ch.klara.pos.device.terminal.TerminalRepositoryImpl;
import ch.klara.pos.device.terminal.exception.SumupException;
import ch.klara.pos.device.terminal.exception.SumupInvalidAccount;
import ch.klara.pos.device.terminal.exception.SumupPurchaseFailException;
import ch.klara.pos.device.terminal.exception.TimSixPurchaseFailException;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.exception.NetworkException;
import ch.klara.pos.domain.common.exception.terminal.TicketReprintException;
import ch.klara.pos.domain.common.exception.terminal.UserSelectPayByManual;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.terminal.CancelTerminal;
import ch.klara.pos.domain.interactor.terminal.CheckTerminalHandledUI;
import ch.klara.pos.domain.interactor.terminal.DisconectTerminal;
import ch.klara.pos.domain.interactor.terminal.ProcessPayCreditCard;
import ch.klara.pos.domain.interactor.terminal.TerminalCardPayment;
import ch.klara.pos.domain.interactor.terminal.UpdatePaymentTicketReprint;
import ch.klara.pos.domain.model.TransactionDetail;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.screens.leftmenu.settingTerminal.PaymentTerminalManager;
import ch.klara.pos.screens.transaction.carts.viewmodel.CartItemViewModel;
import ch.klara.pos.screens.transaction.model.TransactionCompleteData;

import java.util.List;

import javax.inject.Inject;

public class PayByCreditTerminalPresenter extends BasePresenter<PayByCreditTerminalContract.View> implements PayByCreditTerminalContract.Presenter {
    /**
     * The two final use cases come from injection, and the other three are built from the
     * repository in setTerminalRepository, so they are null until it has run.
     */
    private final ProcessPayCreditCard processPayCreditCard;
    private final UpdatePaymentTicketReprint updatePaymentTicketReprint;
    private CancelTerminal cancelTerminal;
    private DisconectTerminal disconectTerminal;
    private CheckTerminalHandledUI checkTerminalHandledUI;
    /**
     * Set by cancelPaymentTicketReprint, cleared when a new TicketReprintException comes in, and
     * checked first in both lookup callbacks.
     */
    private boolean isCanceled = false;
    /**
     * Set when a payment starts: a terminal that draws its own UI has already shown its failures.
     */
    private boolean handledUI = false;

    @Inject
    PayByCreditTerminalPresenter(ProcessPayCreditCard processPayCreditCard, UpdatePaymentTicketReprint updatePaymentTicketReprint) {
        this.processPayCreditCard = processPayCreditCard;
        this.updatePaymentTicketReprint = updatePaymentTicketReprint;
    }

    @Override
    public void setTerminalRepository(TerminalRepositoryImpl terminalRepository) {
        // processPayCreditCard is kept and given the new repository, while the other three use
        // cases are replaced on every call.
        this.processPayCreditCard.setTerminalRepository(terminalRepository);
        this.cancelTerminal = new CancelTerminal(terminalRepository);
        this.disconectTerminal = new DisconectTerminal(terminalRepository);
        this.checkTerminalHandledUI = new CheckTerminalHandledUI(terminalRepository);
    }

    @Override
    public void paidCreditCardProcess(BigDecimalWrapper toPay, BigDecimalWrapper receivedAmount) {
        // When the terminal does not draw its own UI, this app shows its waiting dialog instead;
        // the answer is kept in handledUI for the last branch of onError.
        checkTerminalHandledUI.execute(new OutputObserver<Boolean>() {
            @Override
            public void onNext(Boolean handledUI) {
                PayByCreditTerminalPresenter.this.handledUI = handledUI;
                if (!handledUI) {
                    getView().showWaitingDialog();
                }
            }
        }, null);

        // The saved terminal's input string travels with both amounts in the Param.
        String paramTerminal = PaymentTerminalManager.getInstance().getSavedPaymentTerminal().getInputString();

        ProcessPayCreditCard.Param param = new ProcessPayCreditCard.Param(toPay, receivedAmount, paramTerminal);
        processPayCreditCard.execute(new OutputObserver<TerminalCardPayment>() {
            @Override
            public void onNext(TerminalCardPayment terminalCardPayment) {
                getView().onPaidSuccess(toPayment(terminalCardPayment));
            }

            @Override
            public void onError(Throwable e) {
                // Order matters for the instanceof chain: each specific Sumup failure is tested
                // before the general SumupException, so a subclass reaches its own dialog. Any
                // error type not listed is shown as a failed payment, unless the terminal's own UI
                // has shown it.
                if (e instanceof UserSelectPayByManual) {
                    getView().showToManualMode();
                } else if (e instanceof SumupPurchaseFailException) {
                    getView().showProcessPaymentFailedInfo();
                } else if (e instanceof SumupInvalidAccount) {
                    getView().showSumupInvalidAccount();
                } else if (e instanceof NetworkException) {
                    getView().showNoInternetConnection();
                } else if (e instanceof SumupException) {
                    getView().showSumupError(e.getMessage());
                } else if (e instanceof TimSixPurchaseFailException) {
                    getView().onTimSixPaidFail();
                } else if (e instanceof TicketReprintException) {
                    // Clears a cancel left over from an earlier search so that this search's
                    // results are shown.
                    isCanceled = false;
                    TicketReprintException ex = (TicketReprintException) e;
                    // With a payment id of 0L no lookup is made and the view recreates the
                    // transaction at once; any other id shows the searching dialog and starts the
                    // lookup.
                    if (ex.getPaymentId() == 0L) {
                        getView().recreateTransaction(ex, toPayment(ex.getTerminalCardPayment()));
                    } else {
                        getView().showTransactionSearchingDialog();
                        updatePaymentTicketReprint(ex);
                    }
                } else if (!handledUI) {
                    getView().showProcessPaymentFailedInfo();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, param);
    }

    @Override
    public void updatePaymentTicketReprint(TicketReprintException e) {
        // A non-null detail opens the found dialog, a null detail or any other error opens the
        // error dialog, and TransactionNotFoundException leads to the reprint ticket flow; both
        // callbacks return early once isCanceled is set.
        final Payment payment = toPayment(e.getTerminalCardPayment());
        UpdatePaymentTicketReprint.Param param = new UpdatePaymentTicketReprint.Param();
        param.setPaymentId(e.getPaymentId());
        param.setPayment(payment);
        UseCaseExecutor.execute(updatePaymentTicketReprint, param, detail -> {
            if (isCanceled) return;
            if (detail != null)
                getView().showSearchTransactionFoundDialog(payment, toTransactionCompleteData(detail));
            else getView().showSearchTransactionErrorDialog(e, toPayment(e.getTerminalCardPayment()));
        }, throwable -> {
            if (isCanceled) return;
            if (throwable instanceof TransactionNotFoundException)
                createReprintTicket(e.getTerminalCardPayment());
            else getView().showSearchTransactionErrorDialog(e, toPayment(e.getTerminalCardPayment()));
        });
    }

    @Override
    public void cancelPaymentTicketReprint() {
        // The flag is set before the use case is cancelled, so a result delivered while cancelling
        // is ignored as well.
        isCanceled = true;
        updatePaymentTicketReprint.cancel();
    }

    private TransactionCompleteData toTransactionCompleteData(TransactionDetail detail) {
        // Copies the sale's totals, customer, agent and payment fields into a Cart; the articles
        // are mapped twice from detail.getArticles(), once for the Cart and once as view models.
        Cart cart = Cart.builder().articles(DataMapper.INSTANCE.toCartItemsFromSaleTransactionItems(detail.getArticles())).cartVats(detail.getTransactionVats()).changeMoney(detail.getChangeMoney()).receivedMoney(detail.getReceivedMoney()).currency(detail.getCurrency()).customerId(detail.getCustomerId()).customerName(detail.getCustomerName()).discountAmount(detail.getDiscountAmount()).discountValue(detail.getDiscountValue()).payments(detail.getPayments()).promotionText(detail.getPromotionText()).tax(detail.getTax()).totalGross(detail.getTotalGross()).uuid(detail.getUuid()).saleAgentId(detail.getSaleAgentId()).saleAgentFirstName(detail.getSaleAgentFirstName()).saleAgentLastName(detail.getSaleAgentLastName()).build();
        List<CartItemViewModel> articles = ViewModelMapper.INSTANCE.toCartItemViewModels_saleTransactionItems(detail.getArticles());
        return new TransactionCompleteData(articles, cart, detail.getCustomer(), detail.getId(), detail.getTimestamp());
    }

    private void createReprintTicket(TerminalCardPayment terminalCardPayment) {
        getView().createReprintTicketTransaction(toPayment(terminalCardPayment));
    }

    private Payment toPayment(TerminalCardPayment terminalCardPayment) {
        return DataMapper.INSTANCE.toPaymentParam(terminalCardPayment);
    }

    @Override
    public void disconnectTerminal() {
        // Needs setTerminalRepository to have run first; failures are not passed to the view.
        disconectTerminal.execute(new OutputObserver<Void>() {
            @Override
            public void onError(Throwable e) {

            }
        }, null);
    }

    @Override
    public void cancelPaidCreditCard() {
        // Runs the cancel use case built in setTerminalRepository; failures are not passed to the
        // view.
        cancelTerminal.execute(new OutputObserver<Void>() {
            @Override
            public void onError(Throwable e) {

            }
        }, null);
    }

    @Override
    public void stopCreditCardProcess() {
        // Runs the same disconnect use case as disconnectTerminal.
        disconectTerminal.execute(new OutputObserver<Void>() {
            @Override
            public void onError(Throwable e) {

            }
        }, null);
    }
}
