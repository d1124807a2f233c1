/*
 * Runs the payment screen's money logic: it keeps the amount due and the amount received in a
 * PaymentModel, validates numpad input through a PaymentHandler that switches between cash and
 * credit rules, and pushes toolbar data, tender button state and the pay strategy to the view.
 * Card and field selection, along with whether the due amount is negative, live in
 * PaymentStateManager. onUpdateToPayMoney is the only place that sets the negative flag, so the
 * negative-credit return mode can only be chosen once a cart amount has been passed in. Every
 * change to either amount is followed by a toolbar refresh or a tender button update, so the view
 * stays in line with the model.
 */
package ch.klara.pos.screens.transaction.payment.cash;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.common.utils.ViewModelMapper;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.transaction.PrioritizedGetPaymentCardType;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.nearbyapi.NearbyApi;
import ch.klara.pos.nearbyapi.nearbyinterface.NearByTransaction;
import ch.klara.pos.screens.customview.numpad.action.NumPadNumber;
import ch.klara.pos.screens.leftmenu.settingTerminal.PaymentTerminalManager;
import ch.klara.pos.screens.transaction.CardTypeViewModel;
import ch.klara.pos.screens.transaction.payment.cash.pay.command.UpdateTenderButtonState;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.builders.ChangeDataPaymentMoneyViewModel;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.model.ToPayModel;
import ch.klara.pos.screens.transaction.payment.model.CartInfo;
import ch.klara.pos.screens.transaction.payment.sliptPaymentHistory.PaymentSplitHistoryDialog;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PaymentPresenter extends BasePresenter<PaymentContract.PaymentView> implements PaymentContract.PaymentPresenter {

    private final PaymentModel paymentModel = new PaymentModel();
    /**
     * Starts in cash mode; onSelectCard and onUnselectCard switch how typed digits are validated.
     */
    private PaymentHandler paymentHandler = new PaymentHandler();
    private PrioritizedGetPaymentCardType getPaymentCardType;
    private final PaymentStateManager paymentStateManager;
    private final NearByTransaction nearByTransaction;

    @Inject
    PaymentPresenter(PrioritizedGetPaymentCardType getPaymentCardType, NearbyApi nearByTransaction) {
        super(getPaymentCardType);
        this.getPaymentCardType = getPaymentCardType;
        paymentStateManager = new PaymentStateManager();
        this.nearByTransaction = nearByTransaction;
    }

    @Override
    public void showPaymentHistoryDialog(List<Payment> paymentList) {
        PaymentSplitHistoryDialog.PaymentSplitViewModel vm = PaymentSplitHistoryDialog.PaymentSplitViewModel
                .builder()
                .paymentList(paymentList)
                .total(paymentModel.getTotalSaleMoney())
                .toPay(paymentModel.getToPayMoney())
                .build();
        getView().showPaymentHistoryDialog(vm);
    }

    @Override
    public void loadPaymentCardTypes() {
        // A saved payment terminal skips the card-type use case and renders one entry built from
        // null and "" instead.
        boolean isActivatedNearby = PaymentTerminalManager.getInstance().getSavedPaymentTerminal() != null;
        if (isActivatedNearby) {
            getView().renderCardTypes(Collections.singletonList(new CardTypeViewModel(null, "")));
            return;
        }
        UseCaseExecutor.execute(getPaymentCardType,
                paymentCardTypes -> getView().renderCardTypes(ViewModelMapper.INSTANCE.getCardTypeViewModels(paymentCardTypes)));
    }

    @Override
    public void onPaidSuccess(Payment payment) {
        // Example: due 50 and paid 30 leaves 20 due and keeps the screen open; paid 50 leaves 0,
        // which satisfies lteq(0.0) and saves the transaction.
        paymentModel.setToPayMoney(paymentModel.getToPayMoney().minus(payment.getAmount()));
        // Received money is cleared after each partial payment, so the next tender starts from
        // zero.
        paymentModel.setReceiveMoney(BigDecimalWrapper.ZERO);
        if (paymentModel.getToPayMoney().lteq(0.0)) {
            getView().saveTransaction();
        } else {
            updateTenderButton();
            getView().setMoneyToolbarData(new ChangeDataPaymentMoneyViewModel(paymentModel));
        }
    }

    @Override
    public void resetTenderButtonState() {
        updateTenderButton();
    }

    @Override
    public void onUnselectCard() {
        paymentStateManager.setSelectCard(false);
        paymentStateManager.setCardType(null);
        getView().setPayStrategyPayByCash();
        paymentHandler.toCash();
        // A negative due amount may still show the reduced toolbar set by the return mode, so the
        // toolbar is rebuilt from the full model.
        if (paymentStateManager.isToPayNegative()) {
            getView().setMoneyToolbarData(new ChangeDataPaymentMoneyViewModel(paymentModel));
        }
        enableReceiveNumpad();
    }

    @Override
    public void onSelectCard(String cardType) {
        // The handler switches to credit validation before the mode is chosen, so later digits are
        // capped at the due amount.
        paymentHandler.toCredit();
        paymentStateManager.setCardType(cardType);
        paymentStateManager.setSelectCard(true);
        // A card with a negative due amount selects the return flow, which zeroes the received
        // amount and locks the numpad.
        if (paymentStateManager.isNegativeCreditPaymentMode()) {
            handleNegateCreditCardMode();
        } else {
            handleCreditCardMode();
        }
        updateTenderButton();

    }

    /**
     * Fills the received amount with the due amount when nothing is entered yet or the entry
     * exceeds it; for example, received 30 against due 20 becomes 20.
     */
    private void enterDefaultCreditReceive() {
        if (paymentModel.getReceiveMoney().eq(0.0) ||
                paymentModel.getReceiveMoney().gt(paymentModel.getToPayMoney())) {
            paymentModel.setReceiveMoney(paymentModel.getToPayMoney());
            getView().setMoneyToolbarData(new ChangeDataPaymentMoneyViewModel(paymentModel));
        }
    }

    @Override
    public void onUnSelectReceive() {
        paymentStateManager.setSelectReceive(false);
    }

    @Override
    public void onSelectReceive() {
        getView().addNumPadListening();
        // The flag must be set before enabling or disabling, because both helpers act only while
        // it is true.
        paymentStateManager.setSelectReceive(true);
        if (paymentStateManager.isNegativeCreditPaymentMode()) {
            disableReceiveNumpad();
        } else {
            enableReceiveNumpad();
        }
    }

    @Override
    public void sendToExternalScreen(List<Payment> paymentList) {
        nearByTransaction.sendPaymentData(paymentList);
    }


    @Override
    public void onInputNumpad(NumPadNumber numPadNumber) {
        paymentHandler.onReceiveNumber(numPadNumber);
    }


    /**
     * Credit entries may not exceed the due amount: with 20 due, typing up to 25 shows an error
     * and leaves the received amount unchanged.
     */
    private void updateCreditReceive(NumPadNumber numPadNumber) {
        BigDecimalWrapper newReceiveMoney = numPadNumber.accept(paymentModel.getReceiveMoney());
        if (newReceiveMoney.lteq(paymentModel.getToPayMoney())) {
            paymentModel.setReceiveMoney(newReceiveMoney);
            getView().setMoneyToolbarData(new ChangeDataPaymentMoneyViewModel(paymentModel));
            updateTenderButton();
        } else {
            getView().showOverCreditReceiveMoneyError();
        }
    }


    /**
     * Cash entries may exceed the due amount so change can be given, but they are capped at 1E07,
     * that is 10,000,000.
     */
    private void updateCashReceive(NumPadNumber numPadNumber) {
        BigDecimalWrapper moneyReceiveLimit = BigDecimalWrapper.from(1E07);
        BigDecimalWrapper newReceiveMoney = numPadNumber.accept(paymentModel.getReceiveMoney());
        if (newReceiveMoney.lteq(moneyReceiveLimit)) {
            paymentModel.setReceiveMoney(newReceiveMoney);
            getView().setMoneyToolbarData(new ChangeDataPaymentMoneyViewModel(paymentModel));
            updateTenderButton();
        } else {
            getView().showMessageExceedMoneyInputLimit();
        }
    }


    @Override
    public void onUpdateToPayMoney(CartInfo info) {
        paymentModel.setTotalSaleMoney(info.getTotalMoneySaleWithoutTotalDiscount());
        paymentModel.setToPayMoney(info.getToPayMoney());
        // Derives the negative flag from the new due amount; the branches below and the gift card
        // toggle read it.
        paymentStateManager.setToPay(paymentModel.getToPayMoney());

        if (paymentStateManager.isNegativeCreditPaymentMode()) {
            handleNegateCreditCardMode();
        } else if (paymentStateManager.isSelectCard()) {
            handleCreditCardMode();
        } else {
            handleCashMode();
        }

        if (paymentStateManager.isToPayNegative()) {
            getView().disableGiftCard();
        } else {
            getView().enableGiftCard();
        }
        updateTenderButton();
    }

    /**
     * Return mode: zeroes the received amount, shows the card type as a return strategy and locks
     * the numpad.
     */
    private void handleNegateCreditCardMode() {
        enterDefaultCreditReceiveReturn();
        getView().setPayStrategyReturnByCredit(paymentStateManager.getCardType());
        disableReceiveNumpad();
    }

    private void handleCreditCardMode() {
        enterDefaultCreditReceive();
        // A null card type means payment through the terminal; otherwise the named card is entered
        // by hand.
        if (paymentStateManager.getCardType() == null)
            getView().setPayStrategyPayByCreditTerminal();
        else
            getView().setPayStrategyPayByCreditManual(paymentStateManager.getCardType());
        enableReceiveNumpad();
    }

    private void handleCashMode() {
        getView().setMoneyToolbarData(new ChangeDataPaymentMoneyViewModel(paymentModel));
        enableReceiveNumpad();
    }

    private void enableReceiveNumpad() {
        if (paymentStateManager.isSelectReceive()) {
            getView().enableNumPad();
        }
    }

    private void disableReceiveNumpad() {
        if (paymentStateManager.isSelectReceive()) {
            getView().disableNumPad();
        }
    }

    private void enterDefaultCreditReceiveReturn() {
        paymentModel.setReceiveMoney(BigDecimalWrapper.ZERO);
        BigDecimalWrapper toPayMoney = paymentModel.getToPayMoney();
        ToPayModel toPayModel = new ToPayModel(toPayMoney, BigDecimalWrapper.ZERO, BigDecimalWrapper.ZERO);
        // The toolbar gets a supplier of a ToPayModel holding the due amount and two zero values,
        // not the full payment model.
        getView().setMoneyToolbarData(() -> toPayModel);
    }

    private void updateTenderButton() {
        // Tender is enabled once the received amount covers the due amount, for example 25
        // received against 20 due; the second flag only needs a positive received amount.
        boolean isEnableTender = paymentModel.getToPayMoney().lteq(paymentModel.getReceiveMoney());
        boolean enableTemp = paymentModel.getReceiveMoney().gt(0.0);
        getView().updateView(new UpdateTenderButtonState(isEnableTender, enableTemp));
    }

    @Override
    public void onTenderClick() {
        getView().handlePayment(paymentModel.getToPayMoney(), paymentModel.getReceiveMoney());
    }

    @Override
    public void handleCopyTotal() {
        BigDecimalWrapper toPay = paymentModel.getToPayMoney();
        // Copying the total is skipped for a negative due amount, which leaves the received amount
        // unchanged.
        if (toPay.gteq(BigDecimalWrapper.ZERO)) {
            paymentModel.setReceiveMoney(toPay);
            updateTenderButton();
            getView().setMoneyToolbarData(new ChangeDataPaymentMoneyViewModel(paymentModel));
        }
    }

    @Override
    public BigDecimalWrapper getToPayAmount() {
        return paymentModel.getToPayMoney();
    }

    @Override
    public void updatePaymentModel(BigDecimalWrapper amountProcessed) {
        // Only the model is updated here; no toolbar refresh or tender button update follows.
        paymentModel.setReceiveMoney(amountProcessed);
    }

    /**
     * State holder for numpad input: the two states are bound to the enclosing presenter's
     * validators, and onReceiveNumber delegates to whichever one is current.
     */
    class PaymentHandler implements PaymentState {
        final PaymentState credit;
        final PaymentState cash;
        private PaymentState state;

        PaymentHandler() {
            this.credit = PaymentPresenter.this::updateCreditReceive;
            this.cash = PaymentPresenter.this::updateCashReceive;
            this.state = this.cash;
        }

        void toCash() {
            state = cash;
        }

        void toCredit() {
            state = credit;
        }

        @Override
        public void onReceiveNumber(NumPadNumber numPadNumber) {
            state.onReceiveNumber(numPadNumber);
        }
    }

    interface PaymentState {
        void onReceiveNumber(NumPadNumber numPadNumber);
    }
}
