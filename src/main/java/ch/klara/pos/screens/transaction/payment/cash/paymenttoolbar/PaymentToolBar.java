/*
 * Payment toolbar view that binds its child widgets with ButterKnife and routes clicks into three
 * state contexts: one for the whole toolbar, one for the customer area and one for the discount
 * area. A customer or discount change first updates its context. The context is then handed a
 * freshly built wrapper around the bound widgets so it can redraw them, and only after that is the
 * registered listener told. Hosts register back, customer and discount listeners and push state in
 * through setCustomer, setDiscountState and the enable and disable methods.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseRelativeLayout;
import ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.customerstate.CustomerState;
import ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.customerstate.CustomerStateContext;
import ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.customerstate.CustomerView;
import ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.customerstate.CustomerViewBuilderImpl;
import ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.customerstate.ICustomerStateBuilder;
import ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.customerstate.ICustomerViewBuilder;
import ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.discountstate.DiscountStateContext;
import ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.discountstate.DiscountView;
import ch.klara.pos.screens.transaction.payment.cash.paymenttoolbar.discountstate.ToolbarDiscountState;

/**
 * Implements IPaymentToolBarView so that toolbar-wide state code can reach the root layout, back
 * button and name text through the interface.
 */
public class PaymentToolBar extends BaseRelativeLayout implements IPaymentToolBarView {

    /**
     * initView already passes these bound fields into the customer and discount wrappers, so
     * ButterKnife binding has to be done before initView runs.
     */
    @BindView(R.id.layout_toolbar) ConstraintLayout rootView;
    @BindView(R.id.iv_payment_tool_bar_btn_back) ImageView btnBack;
    @BindView(R.id.tv_payment_tool_bar_customer_name) TextView tvCustomerName;
    @BindView(R.id.iv_payment_tool_bar_btn_add_customer) ImageView ivAddCustomer;
    @BindView(R.id.iv_payment_tool_bar_btn_search_customer) ImageView ivSearchCustomer;
    @BindView(R.id.iv_payment_tool_bar_btn_remove_customer) ImageView btnRemoveCustomer;
    @BindView(R.id.iv_payment_tool_bar_btn_edit_customer) ImageView btnEditCustomer;
    @BindView(R.id.group_payment_tool_bar_group_remove_edit_customer) Group groupRemoveEditCustomer;
    @BindView(R.id.group_payment_tool_bar_group_add_search_customer) Group groupAddSearchCustomer;
    @BindView(R.id.iv_payment_tool_bar_btn_discount_absolute) AppCompatImageView btnDiscountAbsolute;
    @BindView(R.id.toggle_payment_tool_bar_discount) ToggleButton toggleDiscount;
    @BindView(R.id.iv_payment_tool_bar_btn_discount_percentage) AppCompatImageView btnDiscountPercentage;
    @BindView(R.id.iv_payment_tool_bar_btn_remove_discount) ImageView btnRemoveDiscount;
    @BindView(R.id.group_payment_tool_bar_group_discount_enable) Group groupDiscountEnable;
    @BindView(R.id.group_payment_tool_bar_group_add_discount) Group groupAddDiscount;
    @BindView(R.id.iv_payment_tool_bar_add_discount) AppCompatImageView ivAddDiscount;
    @BindView(R.id.tv_payment_tool_bar_add_discount) TextView tvAddDiscount;

    @Override
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public ImageView getBtnBack() {
        return btnBack;
    }

    @Override
    public TextView getTvCustomerName() {
        return tvCustomerName;
    }

    public ImageView getIvAddCustomer() {
        return ivAddCustomer;
    }

    public ImageView getIvSearchCustomer() {
        return ivSearchCustomer;
    }

    public ImageView getBtnRemoveCustomer() {
        return btnRemoveCustomer;
    }

    public ImageView getBtnEditCustomer() {
        return btnEditCustomer;
    }

    public Group getGroupRemoveEditCustomer() {
        return groupRemoveEditCustomer;
    }

    public Group getGroupAddSearchCustomer() {
        return groupAddSearchCustomer;
    }

    public AppCompatImageView getBtnDiscountAbsolute() {
        return btnDiscountAbsolute;
    }

    public ToggleButton getToggleDiscount() {
        return toggleDiscount;
    }

    public AppCompatImageView getBtnDiscountPercentage() {
        return btnDiscountPercentage;
    }

    public ImageView getBtnRemoveDiscount() {
        return btnRemoveDiscount;
    }

    public Group getGroupDiscountEnable() {
        return groupDiscountEnable;
    }

    public Group getGroupAddDiscount() {
        return groupAddDiscount;
    }

    public AppCompatImageView getIvAddDiscount() {
        return ivAddDiscount;
    }

    public TextView getTvAddDiscount() {
        return tvAddDiscount;
    }

    public void setOnPaymentToolBarDiscountChange(OnPaymentToolBarDiscountChange onPaymentToolBarDiscountChange) {
        this.onPaymentToolBarDiscountChange = onPaymentToolBarDiscountChange;
    }

    public OnPaymentToolBarDiscountChange getOnPaymentToolBarDiscountChange() {
        return onPaymentToolBarDiscountChange;
    }

    public void setOnPaymentToolBarBackListener(OnPaymentToolBarBackListener onPaymentToolBarBackListener) {
        this.onPaymentToolBarBackListener = onPaymentToolBarBackListener;
    }

    public OnPaymentToolBarBackListener getOnPaymentToolBarBackListener() {
        return onPaymentToolBarBackListener;
    }

    public void setOnPaymentToolBarCustomerListener(OnPaymentToolBarCustomerListener onPaymentToolBarCustomerListener) {
        this.onPaymentToolBarCustomerListener = onPaymentToolBarCustomerListener;
    }

    public OnPaymentToolBarCustomerListener getOnPaymentToolBarCustomerListener() {
        return onPaymentToolBarCustomerListener;
    }

    /**
     * These listeners are optional. Each handler checks its listener for null, so with none set a
     * click only changes the toolbar's own state, or does nothing at all for back, edit and add.
     */
    private OnPaymentToolBarBackListener onPaymentToolBarBackListener;
    private OnPaymentToolBarCustomerListener onPaymentToolBarCustomerListener;
    private OnPaymentToolBarDiscountChange onPaymentToolBarDiscountChange;
    /**
     * The contexts are created in initView, so the public methods that delegate to them may only
     * be called after initView has run.
     */
    private PaymentToolBarStateContext paymentToolBarStateContext;
    private CustomerStateContext customerStateContext;
    private DiscountStateContext discountStateContext;

    public PaymentToolBar(Context context) {
        super(context);
    }

    public PaymentToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaymentToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PaymentToolBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getContentView() {
        return R.layout.view_payment_tool_bar_payment_fragment;
    }

    @Override
    protected void obtainAttributeValues(Context context, AttributeSet attrs) {

    }

    @Override
    protected void initView(View view) {
        // initView pushes no toolbar-wide state to the views; a state is applied only later,
        // through enable, disableAll or disableAllExceptBackButton.
        paymentToolBarStateContext = new PaymentToolBarStateContext();

        customerStateContext = new CustomerStateContext();
        // The customer context is initialised and then redrawn with a wrapper that has no customer
        // name, the same wrapper that removeCustomer uses. The discount context below follows the
        // same init-then-update order.
        customerStateContext.initState();
        customerStateContext.update(getNoCustomerSelectedView());


        discountStateContext = new DiscountStateContext();
        discountStateContext.initState();
        discountStateContext.update(getDiscountView());
    }

    /**
     * enable, disableAll and disableAllExceptBackButton each delegate to the toolbar-wide context,
     * passing this view as the IPaymentToolBarView it works on.
     */
    public void enable() {
        paymentToolBarStateContext.enable(this);
    }

    public void disableAll() {
        paymentToolBarStateContext.disableAll(this);
    }

    public void disableAllExceptBackButton() {
        paymentToolBarStateContext.disableAllExceptBackButton(this);
    }

    /**
     * Builds a customer wrapper with no name set; it is used both at start-up and after a customer
     * is removed.
     */
    private ICustomerViewBuilder getNoCustomerSelectedView() {
        return getCustomerViewImplBuilder().build();
    }

    private ICustomerViewBuilder getCustomerSelectedView(String customerName) {
        return getCustomerViewImplBuilder()
                .customerName(customerName)
                .build();
    }

    /**
     * This builder is the shared start for both customer wrappers and already holds a new
     * CustomerView over the bound customer widgets.
     */
    private CustomerViewBuilderImpl.CustomerViewBuilderImplBuilder getCustomerViewImplBuilder() {
        return CustomerViewBuilderImpl.builder().customerView(getCustomerView());
    }

    /**
     * Only the name text, the remove and edit buttons and the two customer groups go into this
     * wrapper. The add and search buttons are not passed here; they only trigger
     * onBtnAddCustomerClicked.
     */
    private CustomerView getCustomerView() {
        return CustomerView.builder()
                .tvCustomerName(tvCustomerName)
                .btnRemoveCustomer(btnRemoveCustomer)
                .btnEditCustomer(btnEditCustomer)
                .groupRemoveEditCustomer(groupRemoveEditCustomer)
                .groupAddSearchCustomer(groupAddSearchCustomer)
                .build();
    }

    /**
     * A new DiscountView is built on every call, but it wraps the same bound widgets, so each
     * redraw acts on the live views.
     */
    private DiscountView getDiscountView() {
        return DiscountView.builder()
                .ivAddDiscount(ivAddDiscount)
                .tvAddDiscount(tvAddDiscount)
                .btnDiscountAbsolute(btnDiscountAbsolute)
                .toggleDiscount(toggleDiscount)
                .btnDiscountPercentage(btnDiscountPercentage)
                .btnRemoveDiscount(btnRemoveDiscount)
                .groupDiscountEnable(groupDiscountEnable)
                .groupAddDiscount(groupAddDiscount)
                .build();
    }

    @OnClick(R.id.iv_payment_tool_bar_btn_back)
    public void onBtnBackClicked() {
        if (onPaymentToolBarBackListener != null)
            onPaymentToolBarBackListener.onClickBack();
    }

    @OnClick(R.id.iv_payment_tool_bar_btn_remove_customer)
    public void onBtnRemoveCustomerClicked() {
        // The toolbar resets itself to NO_CUSTOMER before telling the listener, so a listener that
        // calls getCustomerState already sees NO_CUSTOMER.
        removeCustomer();
        if (onPaymentToolBarCustomerListener != null) {
            onPaymentToolBarCustomerListener.onRemoveCustomer();
        }
    }

    private void removeCustomer() {
        customerStateContext.setCustomerState(CustomerState.NO_CUSTOMER);
        customerStateContext.update(getNoCustomerSelectedView());
    }

    /**
     * The edit click has no local effect; it only forwards to the listener.
     */
    @OnClick(R.id.iv_payment_tool_bar_btn_edit_customer)
    public void onBtnEditCustomerClicked() {
        if (onPaymentToolBarCustomerListener != null) {
            onPaymentToolBarCustomerListener.onEditCustomer();
        }
    }

    /**
     * The add and search buttons share this one handler, so the listener cannot tell which of the
     * two was pressed.
     */
    @OnClick({R.id.iv_payment_tool_bar_btn_add_customer, R.id.iv_payment_tool_bar_btn_search_customer})
    public void onBtnAddCustomerClicked() {
        if (onPaymentToolBarCustomerListener != null) {
            onPaymentToolBarCustomerListener.onAddCustomer();
        }
    }

    /**
     * The absolute button, the toggle and the percentage button all call the same
     * changeDiscountType, so which of them is tapped makes no difference to what the context is
     * asked to do.
     */
    @OnClick({R.id.iv_payment_tool_bar_btn_discount_absolute, R.id.toggle_payment_tool_bar_discount, R.id.iv_payment_tool_bar_btn_discount_percentage})
    public void onToggleDiscountClicked() {
        discountStateContext.changeDiscountType();
        discountStateContext.update(getDiscountView());
        // getCurrentState is read after update, so the listener receives the state that was just
        // drawn.
        if (onPaymentToolBarDiscountChange != null) {
            onPaymentToolBarDiscountChange.onPaymentToolBarDiscountChange(discountStateContext.getCurrentState());
        }
    }

    /**
     * The remove button here and the add-discount text and icon below all call the same
     * toggleEnableDiscount, followed by the same redraw and notification.
     */
    @OnClick(R.id.iv_payment_tool_bar_btn_remove_discount)
    public void onBtnRemoveDiscountClicked() {
        discountStateContext.toggleEnableDiscount();
        discountStateContext.update(getDiscountView());
        if (onPaymentToolBarDiscountChange != null) {
            onPaymentToolBarDiscountChange.onPaymentToolBarDiscountChange(discountStateContext.getCurrentState());
        }
    }

    @OnClick({R.id.tv_payment_tool_bar_add_discount, R.id.iv_payment_tool_bar_add_discount})
    public void onGroupAddDiscountClicked() {
        discountStateContext.toggleEnableDiscount();
        discountStateContext.update(getDiscountView());
        if (onPaymentToolBarDiscountChange != null) {
            onPaymentToolBarDiscountChange.onPaymentToolBarDiscountChange(discountStateContext.getCurrentState());
        }
    }

    /**
     * Unlike removeCustomer, this redraw always uses a named wrapper whatever state the builder
     * reports, and it calls no customer listener.
     */
    public void setCustomer(ICustomerStateBuilder customerStateBuilder) {
        customerStateContext.setCustomerState(customerStateBuilder.getCustomerState());
        customerStateContext.update(getCustomerSelectedView(customerStateBuilder.getCustomerName()));
    }

    public CustomerState getCustomerState() {
        return customerStateContext.getCustomerState();
    }

    /**
     * enableDiscount and disableDiscount hand the wrapper to the context in a single call instead
     * of a separate update, and they notify no listener.
     */
    public void enableDiscount() {
        discountStateContext.enableDiscount(getDiscountView());
    }

    public void disableDiscount() {
        discountStateContext.disableDiscount(getDiscountView());
    }

    /**
     * This is the programmatic counterpart of the discount click handlers. It replaces the state
     * and redraws but does not call onPaymentToolBarDiscountChange, so a host that sets the state
     * does not get its own change echoed back.
     */
    public void setDiscountState(ToolbarDiscountState toolbarDiscountState) {
        discountStateContext.setCurrentState(toolbarDiscountState);
        discountStateContext.update(getDiscountView());
    }

    public interface OnPaymentToolBarBackListener {
        void onClickBack();
    }

    /**
     * onRemoveCustomer fires after the toolbar has reset itself, while onEditCustomer and
     * onAddCustomer only report the click.
     */
    public interface OnPaymentToolBarCustomerListener {
        void onEditCustomer();

        void onAddCustomer();

        void onRemoveCustomer();
    }

    public interface OnPaymentToolBarDiscountChange {
        void onPaymentToolBarDiscountChange(ToolbarDiscountState toolbarDiscountState);
    }
}
