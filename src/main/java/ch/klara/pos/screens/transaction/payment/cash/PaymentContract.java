/*
 * Declares the view and presenter interfaces of the cash payment screen. PaymentView lists the
 * actions a screen must support: enabling numpad, gift card and card-selection views, choosing a
 * pay strategy, showing errors and the split-payment history dialog, and taking toolbar data.
 * PaymentPresenter extends Contract.IPresenter typed to PaymentView, so an implementation works
 * against this view. It receives keypad input, card and receive selections, cart updates and
 * completed payments.
 */
package ch.klara.pos.screens.transaction.payment.cash;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.screens.customview.numpad.action.NumPadNumber;
import ch.klara.pos.screens.transaction.CardTypeViewModel;
import ch.klara.pos.screens.transaction.payment.cash.pay.command.Visitor;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.builders.IPaymentMoneyViewModel;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.builders.PaymentMoneyStateBuilder;
import ch.klara.pos.screens.transaction.payment.model.CartInfo;
import ch.klara.pos.screens.transaction.payment.sliptPaymentHistory.PaymentSplitHistoryDialog;

import java.util.List;

public interface PaymentContract {

    interface PaymentView extends Contract.IView {

        void enableNumPad();

        void disableNumPad();

        void saveTransaction();

        void disableGiftCard();

        void enableGiftCard();

        void addNumPadListening();

        void enableSelectCardView();

        void disableSelectCardView();

        void showMessageExceedMoneyInputLimit();

        void setPayStrategyPayByCash();

        void setPayStrategyPayByCreditTerminal();

        /**
         * Manual card payment takes the chosen card's name, unlike the cash and terminal
         * strategies, which take none.
         */
        void setPayStrategyPayByCreditManual(String cardName);

        void setPayStrategyReturnByCredit(String cardName);

        /**
         * Receives the total to pay and the cash amount entered, both as BigDecimalWrapper.
         */
        void handlePayment(BigDecimalWrapper totalAmount, BigDecimalWrapper amountInputCashMoney);

        void openCustomerActivity();

        void setEnableCashRightSide(boolean enable);

        void updateView(Visitor visitor);

        void renderCardTypes(List<CardTypeViewModel> listCardType);

        void showOverCreditReceiveMoneyError();

        /**
         * Takes a builder rather than a finished state object.
         */
        void changePaymentMoneyState(PaymentMoneyStateBuilder stateBuilder);

        void setMoneyToolbarData(IPaymentMoneyViewModel data);

        void showPaymentHistoryDialog(PaymentSplitHistoryDialog.PaymentSplitViewModel model);
    }

    interface PaymentPresenter extends Contract.IPresenter<PaymentView> {

        void handleCopyTotal();

        void onTenderClick();

        void onSelectCard(String cardType);

        void resetTenderButtonState();

        void onUnselectCard();

        void onUnSelectReceive();

        void onUpdateToPayMoney(CartInfo info);

        void loadPaymentCardTypes();

        void onInputNumpad(NumPadNumber numPadNumber);

        /**
         * Takes the received amount as a BigDecimalWrapper rather than a double.
         */
        void updatePaymentModel(BigDecimalWrapper receivedMoney);

        void onSelectReceive();

        /**
         * The only presenter method that returns a value; all others are void.
         */
        BigDecimalWrapper getToPayAmount();

        void sendToExternalScreen(List<Payment> paymentItemList);

        void showPaymentHistoryDialog(List<Payment> paidPayments);

        /**
         * Receives the single payment that succeeded, while sendToExternalScreen and
         * showPaymentHistoryDialog take whole payment lists.
         */
        void onPaidSuccess(Payment paid);
    }
}
