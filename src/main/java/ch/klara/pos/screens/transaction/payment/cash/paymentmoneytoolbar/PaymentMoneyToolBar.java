/*
 * A custom toolbar view for cash payment that shows the total, discount, to-pay, received and
 * change amounts, with copy-total and split-history buttons. ButterKnife binds the layout's
 * widgets to the fields and sends taps on the total, discount and received labels to handlers.
 * These handlers switch the mode held in a PaymentMoneyStateContext and re-run that mode's update.
 * Callers push amounts through setData and setDiscountData, which draw through the current mode.
 * disable locks the bar for a while and enable restores it. Mode changes reach listeners
 * registered through setOnChangePaymentMoneyState via a StateObserver.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseRelativeLayout;
import ch.klara.pos.common.customviews.CompoundIconTextView;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.builders.IPaymentMoneyViewModel;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.builders.PaymentMoneyStateBuilder;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.model.DiscountModel;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.model.PaymentMoneyViewModel;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * Implements PaymentMoneyToolBarView so the PaymentMoneyState constants can reach its widgets and
 * its state listener.
 */
public class PaymentMoneyToolBar extends BaseRelativeLayout implements PaymentMoneyToolBarView {
    @BindView(R.id.guideline_payment_money_tool_bar_total)
    Guideline guidelinePaymentMoneyToolBarTotal;
    @BindView(R.id.tv_payment_money_tool_bar_total_title)
    TextView tvTotalTitle;
    @BindView(R.id.tv_payment_money_tool_bar_total_value)
    AutofitTextView tvTotalValue;
    @BindView(R.id.iv_btn_copy_total)
    ImageView btnCopyTotal;
    @BindView(R.id.tv_payment_money_tool_bar_discount_title)
    TextView tvDiscountTitle;
    @BindView(R.id.tv_payment_money_tool_bar_discount_value)
    AutofitTextView tvDiscountValue;
    @BindView(R.id.tv_payment_money_tool_bar_discount_amount)
    TextView tvDiscountAmount;
    @BindView(R.id.group_payment_money_tool_bar_discount_enable)
    Group groupDiscount;
    @BindView(R.id.group_payment_money_tool_bar_total)
    Group groupTotal;
    @BindView(R.id.group_payment_money_tool_bar_to_pay)
    Group groupToPay;
    @BindView(R.id.tv_payment_money_tool_bar_to_pay_value)
    AutofitTextView tvToPayValue;
    @BindView(R.id.tv_payment_money_tool_bar_to_pay_title)
    TextView tvToPayTitle;
    @BindView(R.id.tv_payment_money_tool_bar_received_title)
    TextView tvReceivedTitle;
    @BindView(R.id.tv_payment_money_tool_bar_received_value)
    AutofitTextView tvReceivedValue;
    @BindView(R.id.tv_payment_money_tool_bar_change_value)
    AutofitTextView tvChangeValue;
    @BindView(R.id.btn_payment_money_tool_bar_split_history)
    CompoundIconTextView btSplitPaymentHistory;

    /**
     * Null until initView runs. getOnChangePaymentMoneyState masks the null with a no-op, but
     * setOnChangePaymentMoneyState needs it set.
     */
    private StateObserver onChangePaymentMoneyState;
    /**
     * Built in initView; every mode-related method below dereferences it, so none of them may run
     * before initView.
     */
    private PaymentMoneyStateContext paymentMoneyStateContext;
    private PaymentMoneyViewModel paymentMoneyViewModel = new PaymentMoneyViewModel();

    @Override
    public TextView getTvTotalTitle() {
        return tvTotalTitle;
    }

    @Override
    public AutofitTextView getTvTotalValue() {
        return tvTotalValue;
    }

    @Override
    public Guideline getGuidelinePaymentMoneyToolBarTotal() {
        return guidelinePaymentMoneyToolBarTotal;
    }

    @Override
    public TextView getTvDiscountTitle() {
        return tvDiscountTitle;
    }

    @Override
    public AutofitTextView getTvDiscountValue() {
        return tvDiscountValue;
    }

    @Override
    public TextView getTvDiscountAmount() {
        return tvDiscountAmount;
    }

    @Override
    public Group getGroupDiscount() {
        return groupDiscount;
    }

    @Override
    public Group getGroupTotal() {
        return groupTotal;
    }

    @Override
    public Group getGroupToPay() {
        return groupToPay;
    }

    @Override
    public AutofitTextView getTvToPayValue() {
        return tvToPayValue;
    }

    @Override
    public TextView getTvToPayTitle() {
        return tvToPayTitle;
    }

    @Override
    public TextView getTvReceivedTitle() {
        return tvReceivedTitle;
    }

    @Override
    public AutofitTextView getTvReceivedValue() {
        return tvReceivedValue;
    }

    @Override
    public AutofitTextView getTvChangeValue() {
        return tvChangeValue;
    }

    public CompoundIconTextView getBtSplitPaymentHistory(){
        return btSplitPaymentHistory;
    }

    public ImageView getBtnCopyTotal(){
        return btnCopyTotal;
    }

    public PaymentMoneyToolBar(Context context) {
        super(context);
    }

    public PaymentMoneyToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaymentMoneyToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PaymentMoneyToolBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public PaymentMoneyViewModel getPaymentMoneyViewModel() {
        return paymentMoneyViewModel;
    }

    @Override
    protected void obtainAttributeValues(Context context, AttributeSet attrs) {
    }

    @Override
    protected int getContentView() {
        // The layout whose ids the @BindView fields and @OnClick handlers refer to.
        return R.layout.view_payment_money_tool_bar_payment_fragment;
    }

    @Override
    protected void initView(View rootView) {
        // Builds the observer and context, sets NON_DISCOUNT with percentage remembered, and
        // applies that mode at once. The bar therefore starts with only the total row shown and no
        // clickable labels. The observer's list is still empty here, so listeners registered later
        // miss this first notice.
        onChangePaymentMoneyState = new StateObserver();
        paymentMoneyStateContext = new PaymentMoneyStateContext();
        paymentMoneyStateContext.initState();
        paymentMoneyStateContext.update(PaymentMoneyToolBar.this);
    }

    /**
     * Switches mode and redraws first, then remembers the mode only if it is a discount mode.
     * Example: a builder holding FOCUSED_DISCOUNT_ABSOLUTE makes later total taps return to
     * absolute. One holding NON_DISCOUNT changes the current mode but keeps the earlier discount
     * mode remembered.
     */
    public void changeDiscountState(PaymentMoneyStateBuilder stateBuilder) {
        changeState(stateBuilder);
        paymentMoneyStateContext.setPaymentMoneyDiscountState(stateBuilder.getPaymentMoneyState());
    }

    /**
     * Sets and applies the builder's mode without touching the remembered discount mode.
     */
    private void changeState(PaymentMoneyStateBuilder stateBuilder) {
        paymentMoneyStateContext.setPaymentMoneyState(stateBuilder.getPaymentMoneyState());
        paymentMoneyStateContext.update(PaymentMoneyToolBar.this);
    }

    /**
     * A tap on any total or discount label enters the remembered discount mode, which is
     * percentage unless changeDiscountState chose absolute. NON_DISCOUNT and DISABLE_DISCOUNT mark
     * these labels as not clickable.
     */
    @OnClick({
            R.id.tv_payment_money_tool_bar_discount_amount,
            R.id.tv_payment_money_tool_bar_discount_value,
            R.id.tv_payment_money_tool_bar_discount_title,
            R.id.tv_payment_money_tool_bar_total_title,
            R.id.tv_payment_money_tool_bar_total_value
    })
    public void onTotalDiscountClicked() {
        paymentMoneyStateContext.setPaymentMoneyState(paymentMoneyStateContext.getPaymentMoneyDiscountState());
        paymentMoneyStateContext.update(PaymentMoneyToolBar.this);
    }

    /**
     * A tap on either received label focuses the received amount; the remembered discount mode is
     * kept, so a later total tap returns to it.
     */
    @OnClick({
            R.id.tv_payment_money_tool_bar_received_title,
            R.id.tv_payment_money_tool_bar_received_value
    })
    public void onReceivedClicked() {
        paymentMoneyStateContext.onReceivedClicked();
        paymentMoneyStateContext.update(PaymentMoneyToolBar.this);
    }

    /**
     * Only the to-pay part of the view model is read, and it is drawn by the current mode, so in
     * NON_DISCOUNT the to-pay amount also lands in the total field.
     */
    public void setData(IPaymentMoneyViewModel viewModel) {
        paymentMoneyStateContext.renderToPay(PaymentMoneyToolBar.this, viewModel.getToPayModel());
    }

    /**
     * Goes through the context, so the remembered discount mode's fields are refreshed as well
     * while another mode is active.
     */
    public void setDiscountData(DiscountModel discountModel) {
        paymentMoneyStateContext.renderDiscount(PaymentMoneyToolBar.this, discountModel);
    }

    public PaymentMoneyState getState() {
        return paymentMoneyStateContext.getPaymentMoneyState();
    }

    /**
     * Applies DISABLE_DISCOUNT to the widgets without storing it in the context. getState
     * therefore still returns the mode from before, and enable can reapply it. Listeners still
     * receive DISABLE_DISCOUNT.
     */
    public void disable() {
        PaymentMoneyState.DISABLE_DISCOUNT.update(PaymentMoneyToolBar.this);
    }

    /**
     * Re-runs the stored mode's update, undoing disable's clickability and selection changes;
     * listeners are told that mode again.
     */
    public void enable() {
        paymentMoneyStateContext.update(PaymentMoneyToolBar.this);
    }

    /**
     * Adds a listener rather than replacing one, so registering the same listener twice makes it
     * fire twice per change. This needs initView to have run.
     */
    public void setOnChangePaymentMoneyState(OnChangePaymentMoneyState onChangePaymentMoneyState) {
        this.onChangePaymentMoneyState.register(onChangePaymentMoneyState);
    }

    @Override
    public OnChangePaymentMoneyState getOnChangePaymentMoneyState() {
        // Before initView sets the observer, a no-op listener is returned, so state updates never
        // call through null.
        return onChangePaymentMoneyState == null ? (state) -> {
        } : onChangePaymentMoneyState;
    }

    public void setOnPaymentSplitHistoryClick(android.view.View.OnClickListener listener){
        btSplitPaymentHistory.setOnClickListener(listener);
    }

    public void setOnCopyTotalClick(android.view.View.OnClickListener listener){
        btnCopyTotal.setOnClickListener(listener);
    }

    public void enableSplitPaymentHistoryButton(){
        btSplitPaymentHistory.setVisibility(View.VISIBLE);
    }

    public void disableSplitPaymentHistoryButton(){
        btSplitPaymentHistory.setVisibility(View.GONE);
    }

    public void disableCopyButton(){
        btnCopyTotal.setVisibility(View.GONE);
        btnCopyTotal.setClickable(false);
    }

    public void enableCopyButton(){
        btnCopyTotal.setVisibility(View.VISIBLE);
        btnCopyTotal.setClickable(true);
    }

    public interface OnChangePaymentMoneyState {
        void onChangePaymentMoneyState(PaymentMoneyState state);
    }

    /**
     * Passes one state change to every registered listener in registration order; as an inner
     * class it keeps a reference to its toolbar.
     */
    public class StateObserver implements OnChangePaymentMoneyState {
        List<OnChangePaymentMoneyState> listeners = new ArrayList<>();

        @Override
        public void onChangePaymentMoneyState(PaymentMoneyState state) {
            listeners.forEach(o -> o.onChangePaymentMoneyState(state));
        }

        public void register(OnChangePaymentMoneyState stateListener) {
            listeners.add(stateListener);
        }

        public void unregister(OnChangePaymentMoneyState stateListener) {
            // List.remove(Object) drops only the first match, so a listener registered twice stays
            // registered once.
            listeners.remove(stateListener);
        }
    }
}
