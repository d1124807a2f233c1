/*
 * Runs the payment step of a sale by wiring an injected presenter to toolbars, a numpad, a money
 * view and a card list. User input goes to the presenter, and the presenter calls back through the
 * PaymentView methods to enable, disable or fill those widgets. A PayContext holds the current pay
 * strategy and the list of split payments recorded so far. The presenter picks the strategy
 * through the setPayStrategy methods, handlePayment runs it, and success comes back through
 * onPaidSuccess. Gift card, discount and customer components share the fragment's injection, view
 * creation and destruction, while saves, back presses and discount changes go up to the host
 * through FragmentCallback.
 */
package ch.klara.pos.screens.transaction.payment.cash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.commonview.KlaraDialogNoOption;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.device.terminal.TerminalConstants;
import ch.klara.pos.device.terminal.branch.sumup.SumupUtils;
import ch.klara.pos.device.terminal.event.TerminalEvent;
import ch.klara.pos.device.terminal.event.TerminalEventDispatcher;
import ch.klara.pos.device.terminal.event.TerminalPayload;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.model.param.GiftCard;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.screens.customers.CustomerActivity;
import ch.klara.pos.screens.customview.numpad.action.NumPadNumber;
import ch.klara.pos.screens.transaction.CardTypeViewModel;
import ch.klara.pos.screens.transaction.carts.CartInfoBuilder;
import ch.klara.pos.screens.transaction.payment.cash.pay.PayContext;
import ch.klara.pos.screens.transaction.payment.cash.pay.PayState;
import ch.klara.pos.screens.transaction.payment.cash.pay.command.Visitor;
import ch.klara.pos.screens.transaction.payment.cash.pay.state.PayByCash;
import ch.klara.pos.screens.transaction.payment.cash.pay.state.PayByCreditManual;
import ch.klara.pos.screens.transaction.payment.cash.pay.state.PayByCreditTerminal;
import ch.klara.pos.screens.transaction.payment.cash.pay.state.ReturnByCredit;
import ch.klara.pos.screens.transaction.payment.cash.payment.FragmentDelegateComposite;
import ch.klara.pos.screens.transaction.payment.cash.payment.GiftCardView;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.PaymentMoneyState;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.PaymentMoneyToolBar;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.builders.IPaymentMoneyViewModel;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.builders.PaymentMoneyStateBuilder;
import ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.PaymentToolBar;
import ch.klara.pos.screens.transaction.payment.cash.viewmodel.CashMoney;
import ch.klara.pos.screens.transaction.payment.cash.viewwraper.NumpadListener;
import ch.klara.pos.screens.transaction.payment.cash.viewwraper.PaymentCardListView;
import ch.klara.pos.screens.transaction.payment.cash.viewwraper.PaymentMoneyView;
import ch.klara.pos.screens.transaction.payment.cash.viewwraper.PaymentNumpadView;
import ch.klara.pos.screens.transaction.payment.component.customer.PaymentCustomerComponent;
import ch.klara.pos.screens.transaction.payment.component.totaldiscount.PaymentDiscountComponent;
import ch.klara.pos.screens.transaction.payment.model.CartInfo;
import ch.klara.pos.screens.transaction.payment.sliptPaymentHistory.PaymentSplitHistoryDialog;

import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view and also listens to the toolbars, the card list and the pay
 * strategies, so most methods only forward an event one way or the other.
 */
public class PaymentFragment extends BaseFragment implements PaymentContract.PaymentView, PaymentToolBar.OnPaymentToolBarBackListener, PaymentCardListView.Listener, PayState.CashPaymentCallback, PaymentMoneyToolBar.OnChangePaymentMoneyState {
    public static final String TAG = PaymentFragment.class.getName();

    /**
     * Set through acceptInjector before onViewCreated, which is the first place it is used.
     */
    @Inject
    PaymentContract.PaymentPresenter presenter;
    @BindView(R.id.payment_tool_bar)
    public PaymentToolBar paymentToolBar;
    @BindView(R.id.payment_money_tool_bar)
    public PaymentMoneyToolBar paymentMoneyToolBar;
    /**
     * These view wrappers are built in initView from the inflated root, so they are null before
     * then; enable() checks for that and the other methods do not.
     */
    PaymentNumpadView paymentNumpadView;
    PaymentMoneyView paymentMoneyView;
    PaymentCardListView paymentCardView;

    private PaymentDiscountComponent discountComponent;
    private GiftCardView giftCardView;
    private FragmentCallback listener;
    /**
     * Forwards injection, onViewCreated, onDestroyView and onDestroy to every delegate added in
     * initDelegate, in the order they were added.
     */
    private final FragmentDelegateComposite fragmentDelegate = new FragmentDelegateComposite();

    /**
     * Shared with GiftCardView and with each strategy built below, so all of them see the same
     * current strategy and the same payment list.
     */
    PayContext payContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement FragmentCallback, listener stays null and onClickBack
        // does nothing.
        if (context instanceof FragmentCallback) {
            listener = (FragmentCallback) context;
        }
    }

    @Override
    public void initDelegate() {
        // The context and its callback must exist before GiftCardView is built from it; initView
        // also relies on discountComponent being created here.
        payContext = new PayContext(getContext());
        payContext.setCallback(this);
        giftCardView = new GiftCardView(payContext);
        fragmentDelegate.add(giftCardView);
        discountComponent = new PaymentDiscountComponent(this);
        fragmentDelegate.add(discountComponent);
        PaymentCustomerComponent customerComponent = new PaymentCustomerComponent(this);
        fragmentDelegate.add(customerComponent);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_transaction_payment;
    }

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
        // The fragment's own fields are injected first, then every delegate, so all are ready
        // before onViewCreated.
        fragmentDelegate.acceptInjector(applicationComponent);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets its view before initView, because initView already calls
        // loadPaymentCardTypes on it.
        presenter.setView(this);
        initView(view);
        // Runs after initView, so the discount component already holds the numpad and money views
        // when it handles view creation.
        fragmentDelegate.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TerminalConstants.REQ_CHECKOUT){
            TerminalPayload payload = SumupUtils.parseTransaction(data);
            TerminalEventDispatcher.dispatchEvent(payload);
        } else if (requestCode == TerminalConstants.REQ_INIT_SUM_UP){
            TerminalEventDispatcher.dispatchEvent(TerminalPayload.builder().event(TerminalEvent.INIT_SUCCESS).build());
        }
    }

    /**
     * The toolbars are set up first, then the wrappers are built and the numpad and money views
     * are handed to the discount component, and only after that are the card list and numpad
     * enabled.
     */
    private void initView(View view) {
        initCustomerToolbar();
        initMoneyToolbar();
        paymentNumpadView = new PaymentNumpadView(view);
        paymentMoneyView = new PaymentMoneyView(view);
        paymentCardView = new PaymentCardListView(view);
        discountComponent.setPaymentNumpadView(paymentNumpadView);
        discountComponent.setPaymentMoneyView(paymentMoneyView);
        // Discount changes from the component go straight up to the host.
        discountComponent.setCallback(money -> listener.onChangeDiscount(money));
        initPaymentCardList();
        initNumpadView();
    }

    private void initCustomerToolbar() {
        paymentToolBar.setOnPaymentToolBarBackListener(this);
    }

    @Override
    public void onClickBack() {
        if (listener != null) {
            listener.onBackFromPaymentScreen();
        }
    }

    @Override
    public void openCustomerActivity() {
        startActivity(new Intent(getActivity(), CustomerActivity.class));
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void changePaymentMoneyState(PaymentMoneyStateBuilder builder) {
        paymentMoneyToolBar.changeDiscountState(builder);
    }

    private void initMoneyToolbar() {
        paymentMoneyToolBar.setOnChangePaymentMoneyState(this);
        // The dialog reads the payment list at click time, so it shows every split recorded up to
        // then.
        paymentMoneyToolBar.setOnPaymentSplitHistoryClick(view -> presenter.showPaymentHistoryDialog(payContext.getPaymentList()));
        paymentMoneyToolBar.setOnCopyTotalClick(view -> presenter.handleCopyTotal());
    }

    public void enableSplitPaymentHistoryButton() {
        paymentMoneyToolBar.enableSplitPaymentHistoryButton();
    }

    public void disableSplitPaymentHistoryButton() {
        paymentMoneyToolBar.disableSplitPaymentHistoryButton();
    }

    @Override
    public void onChangePaymentMoneyState(PaymentMoneyState state) {
        switch (state) {
            case FOCUSED_DISCOUNT_ABSOLUTE:
            case FOCUSED_DISCOUNT_PERCENTAGE:
                presenter.onUnSelectReceive();
                break;
            default:
                presenter.onSelectReceive();
                break;
        }
    }

    @Override
    public void addNumPadListening() {
        paymentNumpadView.setListener(new NumpadListener() {
            @Override
            public void onChange(NumPadNumber numberPadNumber) {
                presenter.onInputNumpad(numberPadNumber);
            }
        });
    }

    @Override
    public void disableNumPad() {
        paymentNumpadView.disable();
        paymentMoneyView.setEnableCashRightSide(false);
        paymentMoneyToolBar.disableCopyButton();
    }

    @Override
    public void enableNumPad() {
        paymentNumpadView.enable();
        paymentMoneyView.setEnableCashRightSide(true);
        paymentMoneyToolBar.enableCopyButton();
    }

    @Override
    public void disableGiftCard() {
        giftCardView.disableGiftCard();
    }

    @Override
    public void enableGiftCard() {
        giftCardView.enableGiftCard();
    }

    @Override
    public void setEnableCashRightSide(boolean enable) {
        paymentMoneyView.setEnableCashRightSide(enable);
    }

    @Override
    public void setMoneyToolbarData(IPaymentMoneyViewModel model) {
        paymentMoneyToolBar.setData(model);
    }

    @Override
    public void showPaymentHistoryDialog(PaymentSplitHistoryDialog.PaymentSplitViewModel model) {
        // The analytics event is logged before the dialog is shown.
        logger.logEvent("sa_press_payment_split_history");
        PaymentSplitHistoryDialog.newInstance(model).show(getFragmentManager(), "PaymentSplitHistoryDialog");
    }

    /**
     * Card types load here and again in onResume, so the list is filled on first display and on
     * each return to the screen.
     */
    private void initPaymentCardList() {
        paymentCardView.setListener(this);
        paymentCardView.enable();
        presenter.loadPaymentCardTypes();
    }

    public void onSelectGifCardId(String giftCardId) {
        giftCardView.onSelectGifCardId(giftCardId);
    }

    public void cancelRedeem() {
        giftCardView.cancelRedeem();
    }

    @Override
    public void onSelectCard(String id) {
        presenter.onSelectCard(id);
    }

    @Override
    public void onUnselectCard() {
        presenter.onUnselectCard();
    }

    public void onTenderClick() {
        presenter.onTenderClick();
    }

    @Override
    public void handlePayment(BigDecimalWrapper payAmount, BigDecimalWrapper receivedAmount) {
        payContext.getPayStrategy().proceedPayment(payAmount, receivedAmount);
    }

    @Override
    public void onPaidSuccess(Payment payment) {
        enable();
        paymentMoneyToolBar.disable();
        enableSplitPaymentHistoryButton();
        presenter.onPaidSuccess(payment);
        paymentToolBar.disableAllExceptBackButton();
        presenter.sendToExternalScreen(payContext.getPaymentList());
    }

    public GiftCard preVerifyGiftCard(GiftCard giftCard) {
        return giftCardView.preVerifyGiftCard(giftCard);
    }

    @Override
    public void saveTransaction() {
        // Passes the whole split list from the shared PayContext to the host to be saved.
        listener.saveTransaction(payContext.getPaymentList());
    }

    @Override
    public void updateView(Visitor command) {
        listener.updateView(command);
    }

    @Override
    public void renderCardTypes(List<CardTypeViewModel> cardTypes) {
        paymentCardView.renderListCardType(cardTypes);
    }

    public void resetTenderButtonState() {
        presenter.resetTenderButtonState();
    }

    /**
     * Unlike enable(), this expects every widget to exist and also turns off the cash right side.
     */
    public void disable() {
        paymentToolBar.disableAll();
        paymentMoneyToolBar.disable();
        paymentNumpadView.disable();
        paymentCardView.disable();
        paymentMoneyView.setEnableCashRightSide(false);
    }

    /**
     * Null checks let this run before initView has built the wrappers; it leaves the cash right
     * side unchanged.
     */
    public void enable() {
        if (paymentToolBar != null) paymentToolBar.enable();
        if (paymentMoneyToolBar != null) paymentMoneyToolBar.enable();
        if (paymentNumpadView != null) paymentNumpadView.enable();
        if (paymentCardView != null) paymentCardView.enable();
    }

    private void initNumpadView() {
        paymentNumpadView.enable();
        paymentNumpadView.setListener(new NumpadListener() {
            @Override
            public void onChange(NumPadNumber numberPadNumber) {
                presenter.onInputNumpad(numberPadNumber);
            }
        });
    }

    @Override
    public void showOverCreditReceiveMoneyError() {
        String message = getString(R.string.payment_fragment_error_amount_credit_received_greater_to_pay);
        showDialog(new KlaraDialogNoOption(getContext(), message));
    }

    @Override
    public void showMessageExceedMoneyInputLimit() {
        String message = getContext().getString(R.string.exceed_money_input_limit_warning_message);
        showDialog(new KlaraDialogNoOption(getContext(), message));
    }

    @Override
    public void setPayStrategyReturnByCredit(String saleTransactionNumber) {
        payContext.setPayStrategy(new ReturnByCredit(saleTransactionNumber, payContext));
    }

    @Override
    public void setPayStrategyPayByCreditTerminal() {
        payContext.setPayStrategy(new PayByCreditTerminal(payContext));
    }

    @Override
    public void setPayStrategyPayByCreditManual(String saleTransactionNumber) {
        payContext.setPayStrategy(new PayByCreditManual(saleTransactionNumber, payContext));
    }

    @Override
    public void setPayStrategyPayByCash() {
        payContext.setPayStrategy(new PayByCash(payContext));
    }


    /**
     * Updates the discount before the amount still to pay, while initPaymentMoneyToolBarData makes
     * the same two calls in the opposite order.
     */
    public void onSendTotalPriceToPayment(CartInfoBuilder cartInfoBuilder) {
        CartInfo cartInfo = cartInfoBuilder.getCartInfo();

        discountComponent.onUpdateDiscountAmount(cartInfo);
        presenter.onUpdateToPayMoney(cartInfo);
    }

    public void initPaymentMoneyToolBarData(CartInfoBuilder cartInfoBuilder) {
        CartInfo cartInfo = cartInfoBuilder.getCartInfo();
        presenter.onUpdateToPayMoney(cartInfo);
        discountComponent.onUpdateDiscountAmount(cartInfo);
    }

    public void rollbackDiscount(BigDecimalWrapper discountAbsolute) {
        discountComponent.rollbackDiscount(discountAbsolute);
    }

    @Override
    public void disableSelectCardView() {
        paymentCardView.disable();
        paymentCardView.setEnableGiftCard(false);
    }

    @Override
    public void enableSelectCardView() {
        paymentCardView.enable();
        paymentCardView.setEnableGiftCard(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadPaymentCardTypes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fragmentDelegate.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        fragmentDelegate.onDestroyView();
    }

    /**
     * Adds up the amount of every recorded split. For example, splits of 20.00 and 15.50 give
     * 35.50, and an empty list gives ZERO.
     */
    public BigDecimalWrapper getTotalPaidWithPaymentSplit() {
        BigDecimalWrapper totalPaid = BigDecimalWrapper.ZERO;
        for (Payment payment : payContext.getPaymentList()) {
            totalPaid = totalPaid.plus(payment.getAmount());
        }
        return totalPaid;
    }

    /**
     * Takes the currency of the first recorded split and falls back to an empty string when there
     * are none.
     */
    public String getCurrency() {
        if (!payContext.getPaymentList().isEmpty()) {
            return payContext.getPaymentList().get(0).getCurrency();
        }
        return "";
    }

    /**
     * The external screen is sent null, then the shared list is emptied in place so the PayContext
     * and its strategies see no splits, and the history button is turned off.
     */
    public void clearPaymentSplit() {
        presenter.sendToExternalScreen(null);
        payContext.getPaymentList().clear();
        disableSplitPaymentHistoryButton();
    }

    @Deprecated
    public void restoreParkSaleDiscount(Cart cart) {
        discountComponent.restoreParkSaleDiscount(cart);
    }

    public BigDecimalWrapper getToPayLeftAmount() {
        // The remaining amount is kept by the presenter, not by this fragment.
        return presenter.getToPayAmount();
    }

    public void updatePaymentModel(BigDecimalWrapper discountAbsoluteHolding) {
        presenter.updatePaymentModel(discountAbsoluteHolding);
    }

    /**
     * The host must implement this to get saves, view updates, back presses and discount changes.
     */
    public interface FragmentCallback {
        void saveTransaction(List<Payment> paymentList);

        void updateView(Visitor command);

        void onBackFromPaymentScreen();

        void onChangeDiscount(CashMoney cashMoney);
    }
}
