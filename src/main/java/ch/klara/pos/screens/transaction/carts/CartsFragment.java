/*
 * Shows the current sale's cart list and pay bar, passes taps and incoming products to the
 * injected presenter, and draws whatever the presenter reports back through the CartsContract.View
 * methods. A product arrives as a Bundle in onReceivedData, the presenter changes the cart, and
 * then it calls setCount and the notify methods so the RecyclerView rebinds. The adapter keeps
 * only an item count and asks the presenter to bind each row. The host reaches this fragment
 * through public methods, and the fragment reaches the host through the CartFragmentCallback
 * captured in onAttach. The pay bar is a state machine inside PayView, changed through
 * changeState. Commands that arrive before the fragment is added wait in a queue until the end of
 * onViewCreated.
 */
package ch.klara.pos.screens.transaction.carts;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.base.AccountManager;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.dialog.KlaraDialogNoOptionWrapper;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.commonview.KlaraDialogNoOption;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.screens.transaction.ScanBarCodeFragment;
import ch.klara.pos.screens.transaction.TransactionActivity;
import ch.klara.pos.screens.transaction.carts.cartcommandpattern.CartCommand;
import ch.klara.pos.screens.transaction.carts.cartcommandpattern.CartRequest;
import ch.klara.pos.screens.transaction.carts.cartcommandpattern.GroupCartCommand;
import ch.klara.pos.screens.transaction.carts.cartcommandpattern.NonCartCommand;
import ch.klara.pos.screens.transaction.carts.discount.Discount;
import ch.klara.pos.screens.transaction.carts.view.PayView;
import ch.klara.pos.screens.transaction.carts.viewmodel.CartItemViewModel;
import ch.klara.pos.screens.transaction.carts.viewmodel.ListCartItemVM;
import ch.klara.pos.screens.transaction.dialogs.articlesetconfirm.ProductConfirmDialog;
import ch.klara.pos.screens.transaction.inventory.ListCartItemVMTransferData;
import ch.klara.pos.screens.transaction.inventory.serialnumber.takingout.TakingOutSerialNumberActivity;
import ch.klara.pos.screens.transaction.model.TransactionCompleteData;
import ch.klara.pos.screens.transaction.payment.cash.viewmodel.CashMoney;
import ch.klara.pos.screens.transaction.variants.VariantsDialog;

import com.evernote.android.job.JobManager;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Implements GiftCardTopUpDialog.Listener so the top-up dialog built in showGiftCardTopUpMessage
 * can report back through onProceedContinue and onCancel.
 */
public class CartsFragment extends BaseFragment implements CartsContract.View, GiftCardTopUpDialog.Listener {
    /**
     * Also used as the sender name when this fragment pushes a toast bundle to the scan screen in
     * showScanSuccessToast.
     */
    public static final String TAG = "CartsFragment";
    @Inject
    CartsContract.Presenter        presenter;
    @Inject
    JobManager                     jobManager;
    @BindView(R.id.rv_list_product)
    RecyclerView         cartRecyclerView;
    @BindView(R.id.btn_pay)
    Button               btnPay;
    @BindView(R.id.iv_scan_article)
    AppCompatImageView   ivScanArticle;
    @BindView(R.id.iv_discount)
    AppCompatImageView   ivDiscount;
    @BindView(R.id.iv_edit_cart)
    AppCompatImageView   ivEditCart;
    @BindView(R.id.cart_constraint)
    ConstraintLayout     constraintLayout;
    @BindView(R.id.btn_eat_here)
    Button               btnEatHere;
    @BindView(R.id.btn_takeaway)
    Button               btnTakeaway;
    @BindView(R.id.tv_preview_mode_retrieve_sale)
    TextView             tvPreviewMode;
    @BindView(R.id.tv_reminder_retrieve_sale)
    TextView             tvReminderMessage;
    @BindView(R.id.ll_park_sale_succeeded)
    LinearLayout         llParkSaleSucceeded;

    /**
     * Created in onViewCreated from the bound constraint layout. Every pay-bar state change in
     * this class goes through it, so it must exist before the presenter starts reporting.
     */
    private PayView                  payView;
    /**
     * Package-private so the inner command classes can reach its cartItemBinding directly.
     */
    CartItemAdapter                  adapter;
    /**
     * Stays null when the host does not implement CartFragmentCallback. The many methods that
     * delegate to it assume it is set.
     */
    private CartFragmentCallback     fragmentCallback;
    /**
     * Holds the one loading dialog that hideLoadingGiftCard dismisses; null when none is tracked.
     */
    private TransparentLoadingDialog loadingDialog;
    /**
     * Last price category received in onReceivedData; the same value is passed to the presenter to
     * reprice the products.
     */
    private String                   priceCategory;

    /**
     * Request codes passed to startActivityForResult or to the host, so that onActivityResult can
     * tell which screen returned.
     */
    public static final int    REQUEST_INVITATION_CODE  = 100;
    public static final int    REQUEST_INPUT_SERIAL_NUMBER  = 10;
    public static final int REQUEST_ASSIGN_SALE_AGENT = 200;

    /**
     * Alpha values for controls: 1 keeps a view fully opaque, and 0.2 dims a disabled control.
     */
    private static final float FULL_OPACITY_NUMBER = 1;
    private static final float LOW_OPACITY_NUMBER  = (float) 0.2;

    /**
     * Commands queued while the fragment is not added; they are executed in onViewCreated().
     */
    private final GroupCartCommand waitViewCreatedCommands = new GroupCartCommand();

    /**
     * Builds the Bundle that onReceivedData later reads back with Transfer.getProductFromBundle
     * under the same key.
     */
    public static Bundle createProductBundle(Product product) {
        return Transfer.createProductBundle(product);
    }

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a host that implements the callback interface is kept; any other context leaves
        // fragmentCallback null.
        if (context instanceof CartFragmentCallback) {
            this.fragmentCallback = (CartFragmentCallback) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the presenter needs its view and a fresh CartsManager before anything
        // else. PayView needs the bound layout. The list and adapter must exist before
        // restoreTemporaryTransaction, because restoring can call setCount and the notify methods.
        presenter.setView(this);
        presenter.setCartsManager(new CartsManager());
        payView = new PayView(constraintLayout, presenter);
        initComponent(view);
        presenter.restoreTemporaryTransaction();
        // Queued commands run last, because they touch bound views and the adapter, which exist
        // only at this point.
        waitViewCreatedCommands.execute();

    }

    private void initComponent(@NonNull View view) {
        // Keeps the root view from taking taps itself.
        view.setClickable(false);
        setupListCartItem();
    }

    private void setupListCartItem() {
        // Subclassed only for spacing: onDraw draws no divider line, and each item gets 10 px
        // above and below it, so two neighbouring rows are 20 px apart.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                // left blank - override
            }

            @Override
            public void getItemOffsets(Rect outRect, View view,
                                       RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 10, 0, 10);
            }
        };
        cartRecyclerView.addItemDecoration(dividerItemDecoration);
        // The custom manager catches IndexOutOfBoundsException during layout; see
        // CartItemLayoutManager.
        cartRecyclerView.setLayoutManager(new CartItemLayoutManager(getContext()));
        adapter = new CartItemAdapter(new CartItemBinding(getContext()));
        cartRecyclerView.setAdapter(adapter);
        // Slows change and move animations to 300 ms and 200 ms. requireNonNull throws if the item
        // animator has been removed.
        Objects.requireNonNull(cartRecyclerView.getItemAnimator()).setChangeDuration(300);
        Objects.requireNonNull(cartRecyclerView.getItemAnimator()).setMoveDuration(200);
    }

    @OnClick(R.id.iv_edit_cart)
    public void onClickEditCart() {
        // The host owns both the edit and scan toggles. It calls back into enableEditCartMode or
        // the scan commands to update these views.
        fragmentCallback.onToggleEditCart();
    }

    @OnClick(R.id.iv_scan_article)
    public void onClickScanArticle() {
        fragmentCallback.onToggleScanArticle();
    }

    @OnClick(R.id.btn_eat_here)
    public void onClickEatHere() {
        presenter.onClickEatHere();
    }

    @OnClick(R.id.btn_takeaway)
    public void onClickTakeaway() {
        presenter.onClickTakeAway();
    }

    @Override
    public void clearPaymentInfo() {
        fragmentCallback.clearPaymentInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not read here, so each case acts only on the request code and the extras
        // that are present.
        switch (requestCode) {
            case REQUEST_INVITATION_CODE:
                // Asks the presenter to reload the selected customer; no data from the Intent is
                // read.
                presenter.onSelectedCustomer();
                break;
            case REQUEST_INPUT_SERIAL_NUMBER:
                // No Intent means no serial-number result, so nothing is added to the cart.
                if (data == null)
                    return;

                // The serial-number screen returns the edited items as a serialized list under
                // "RESULT". The element type is not checked at runtime.
                @SuppressWarnings("unchecked") List<CartItemViewModel> cartItemViewModels = (List<CartItemViewModel>) data.getSerializableExtra("RESULT");
                presenter.onAddCartItems(cartItemViewModels);
                break;
            case REQUEST_ASSIGN_SALE_AGENT:
                if (data == null)
                    return;

                // Missing extras reach the presenter as position -1 and agent id 0, unchanged.
                int position = data.getIntExtra("POSITION", -1);
                long id = data.getLongExtra("SALE_AGENT_ID", 0L);
                presenter.assignSaleAgent(position, id);
                break;
            default:
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base class finishes tearing down the fragment.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showWarningMixedVat() {
        KlaraDialogNoOptionWrapper dialogWrapper = new KlaraDialogNoOptionWrapper(getContext(), R.string.dialog_mixed_up_vat_warning, true);
        showDialog(dialogWrapper);
    }

    @Override
    public void updateCart(Cart cart, boolean isUpdateExternalDisplay) {
        // The total is always refreshed. The external screen is sent the cart only when
        // isUpdateExternalDisplay is false.
        payView.updateTotalPrice(cart);
        if (!isUpdateExternalDisplay) {
            presenter.sendExternalScreen(cart);
        }
    }

    @Override
    public void onReceivedData(Bundle bundle, String sender) {
        // Incoming scans and products are dropped while one of this fragment's dialogs is on
        // screen, so nothing is added behind it.
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        if (!(fragmentCallback.isShowCart()
                || fragmentCallback.isShowOverwritePrice()
                || fragmentCallback.isShowOverwriteQuantity())) {
            return; // Ignore incoming data while neither the cart nor an overwrite screen is shown.
        }
        // The base handling runs only once both filters above have passed.
        super.onReceivedData(bundle, sender);
        // A bundle with a price category only reprices. Any other bundle is read as a product
        // bundle built by createProductBundle, and getProductFromBundle yields null when its key
        // is absent.
        if (bundle.containsKey("argument_price_category")) {
            priceCategory = bundle.getString("argument_price_category");
            presenter.updateProducts(priceCategory);
        } else {
            Product product = Transfer.getProductFromBundle(bundle);
            presenter.onAddProduct(product, sender);
            // Adding an item starts a new sale view, so the earlier park-sale success banner is
            // hidden.
            hideParkSaleSucceeded();
        }
    }

    @Override
    public void clickUnsellableArticle() {
        logger.logEvent("sa_select_article_not_sellable");
    }

    @Override
    public void resumeScanner() {
        ((TransactionActivity) fragmentCallback).resumeScanner();
    }

    @Override
    public void openAssignSaleAgentScreen(int position, CartItemViewModel cartItem) {
        // The request code goes to the host so the chosen agent returns through onActivityResult
        // as REQUEST_ASSIGN_SALE_AGENT.
        fragmentCallback.openAssignSaleAgentScreen(position, cartItem, REQUEST_ASSIGN_SALE_AGENT);
    }

    @Override
    public void updateTotalLastPayment(BigDecimalWrapper totalAmount) {
        payView.setTotalAmountLastPayment(totalAmount);
    }

    @Override
    public void showLinkTicketReprint() {
        payView.changeState(PayView.State.LINK_TICKET_REPRINT);
    }


    @Override
    public void enterPaymentMode() {
        fragmentCallback.enterPaymentMode();
    }

    @Override
    public void showFinishDialog(List<CartItemViewModel> cartItemViewModels, Cart cart, Customer customer, long transactionId) {
        // Bundles the finished sale into one TransactionCompleteData for the host's completion
        // screen.
        fragmentCallback.showCompleteTransactionScreen(new TransactionCompleteData(cartItemViewModels, cart, customer, transactionId));
    }

    @Override
    public void onTenderClick() {
        fragmentCallback.onTenderClick();
    }

    @Override
    public void startSyncTransactionImmediately() {
        fragmentCallback.syncTransactionImmediately();
    }

    @Override
    public void rollbackDiscount(BigDecimalWrapper payedAmount) {
        fragmentCallback.rollbackDiscount(payedAmount);
    }

    @Override
    public void sendTotalPriceToPayment(CartInfoBuilder cartInfoBuilder) {
        fragmentCallback.sendTotalPriceToPayment(cartInfoBuilder);
    }

    public void restoreParkSaleCart(Cart cart) {
        // The list is shown again afterwards, because showReminderMessage hides it.
        presenter.restoreFromCart(cart);
        hideReminderMessage();
    }

    @Override
    public void setCount(int count) {
        // The adapter's count is not derived from the cart, so the presenter must set it before
        // any notify call to keep the RecyclerView in step with its data.
        adapter.setItemCount(count);
    }

    @Override
    public void notifyDataSetChanged(boolean animated) {
        // The animated path rebinds every row with a fall-down layout animation; otherwise it is a
        // plain full rebind.
        if (animated) {
            runLayoutAnimation(cartRecyclerView);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void runLayoutAnimation(final RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down);
        // The controller is set, the data change is notified, and then the animation is scheduled
        // so it plays on the next layout of all children.
        recyclerView.setLayoutAnimation(controller);
        Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    @Override
    public void notifyItemInserted(int position) {
        adapter.notifyItemInserted(position);
    }

    @Override
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void scrollToPosition(int position) {
        cartRecyclerView.scrollToPosition(position);
    }

    @Override
    public void notifyDeleteCartItem(int position) {
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void notifyDataChange() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void closeDiscount() {
        payView.closeDiscount();
    }

    @Override
    public boolean isTestMode() {
        // Reads the TEST_MODE preference, defaulting to false when unset.
        return PreferencesUtil.getInstance().getBooleanValue("TEST_MODE", false);
    }

    @Override
    public void closeNumpad() {
        // Closes the numpad by a back press on the host activity, which assumes the numpad is the
        // top of the back stack.
        getActivity().onBackPressed();
    }


    public void updateDiscount(int index, Discount discount) {
        presenter.onDiscountCartItem(index, discount);
    }

    public void updateCartItemPrice(int index, BigDecimalWrapper price) {
        presenter.onUpdateCartItemPrice(index, price);
    }

    public void updateCartItemQuantity(int index, CartItem cartItem, BigDecimalWrapper quantity) {
        presenter.updateCartItemQuantity(index, cartItem, quantity);
    }

    public void removeArticleNoQuantity(int index) {
        presenter.removeArticleNoQuantity(index);
    }

    public boolean isEmptyCart() {
        return presenter.isEmptyCart();
    }

    public void discountCart(CashMoney cashMoney) {
        presenter.onDiscountCart(cashMoney);
    }

    @Override
    public void startBegin() {
        // Starting a new sale forgets the selected customer and resets the pay bar to PAY_ENABLE
        // before the host refreshes.
        AccountManager.Companion.getInstance().deleteSelectedCustomer();
        toPaymentMode();
        // Reset the carts fragment to begin new sale operation
        fragmentCallback.refresh();

    }

    @Override
    public PaymentMode getMode() {
        return payView.getMode();
    }

    @Override
    public void switchPaymentFragment(CartInfoBuilder cartInfoBuilder) {
        fragmentCallback.switchPaymentFragment(cartInfoBuilder);
    }

    @Override
    public void updateCartInfoToPaymentFragment(CartInfoBuilder cartInfoBuilder) {
        fragmentCallback.updateCartInfoToPaymentFragment(cartInfoBuilder);
    }

    @Override
    public void toTenderMode() {
        // Tender mode uses the same NEXT_DISABLE pay-bar state as showButtonNextDisable.
        payView.changeState(PayView.State.NEXT_DISABLE);
    }

    @Override
    public void toPaymentMode() {
        payView.changeState(PayView.State.PAY_ENABLE);
    }

    public void toDrawerMode() {
        payView.changeState(PayView.State.CLOSE_DRAWER);
    }

    public void onBack() {
        presenter.backToOrder();
    }

    public void storeTemporaryTransaction() {
        // May be called before injection, in which case nothing is stored.
        if (this.presenter != null) {
            this.presenter.storeTemporaryTransaction();
        }
    }

    public void saveTransaction(List<Payment> payments) {
        presenter.saveTransaction(payments);
    }

    public void showFinalButton() {
        presenter.checkAndShowFinalButton();
    }

    /**
     * Show final button.
     * There are two buttons Eat here and Takeaway.
     */
    @Override
    public void showEatHereTakeawayButton() {
        payView.changeState(PayView.State.EAT_HERE_TAKEAWAY);
    }

    /**
     * Show tender button
     */
    @Override
    public void showTenderButton() {
        payView.changeState(PayView.State.TENDER);
    }

    @Override
    public void showErrorUnValidCart(Throwable throwable) {
        Toast.makeText(getContext(), throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    public void showButtonNextDisable() {
        payView.changeState(PayView.State.NEXT_DISABLE);
    }

    public void showButtonNextEnable() {
        payView.changeState(PayView.State.NEXT_ENABLE);
    }

    public void updateTenderRedeem() {
        // Redeem is disabled and cart items are locked together, as handleRedeemAmount does for a
        // zero total.
        payView.changeState(PayView.State.REDEEM_DISABLE);
        disableCartItems();
    }


    public void enableRedeemButton() {
        payView.changeState(PayView.State.REDEEM_ENABLE);
        // Besides switching the pay bar, the pay button is re-enabled at full opacity in case an
        // earlier mode dimmed it.
        enable(btnPay);
    }

    /**
     * Empties the cart.
     */
    public void emptyCart() {
        presenter.emptyCart();
    }

    /**
     * When click edit cart, we have some views disabled and can edit more information in cart item view.
     */
    public void enableEditCartMode() {
        // ivEditCart itself stays enabled, so a second tap can reach disableEditCartMode and leave
        // edit mode.
        hideParkSaleSucceeded();
        ivEditCart.setBackgroundDrawable(getContext().getDrawable(R.drawable.ic_btn_edit_cart_selected));
        disableWithOpacity(ivDiscount, LOW_OPACITY_NUMBER);
        disableWithOpacity(ivScanArticle, LOW_OPACITY_NUMBER);
        disableWithOpacity(btnPay, LOW_OPACITY_NUMBER);
        disableCartItems();
    }

    /**
     * When reclick edit cart, we revert all state of views and hide more information in cart item view.
     */
    public void disableEditCartMode() {
        ivEditCart.setBackgroundDrawable(getContext().getDrawable(R.drawable.ic_btn_edit_cart));
        enable(ivDiscount);
        enable(ivScanArticle);
        enable(ivEditCart);
        // Goes through enableBtnPay rather than enable so an empty cart falls back to the
        // PAY_DISABLE state.
        enableBtnPay();
        enableCartItems();
    }

    private void enableBtnPay() {
        enable(btnPay);
        // For example, leaving edit mode after every item was removed re-enables the button, then
        // sets PAY_DISABLE because the list is empty.
        if (getCartItems().isEmpty()) {
            payView.changeState(PayView.State.PAY_DISABLE);
        }
    }

    public void enableScanGiftCardMode() {
        // Unlike edit mode, gift card scanning dims ivEditCart too, so no control except the scan
        // flow stays usable.
        disableCartItems();
        disableWithOpacity(ivDiscount, LOW_OPACITY_NUMBER);
        disableWithOpacity(ivEditCart, LOW_OPACITY_NUMBER);
        disableWithOpacity(ivScanArticle, LOW_OPACITY_NUMBER);
        disableWithOpacity(btnPay, LOW_OPACITY_NUMBER);
    }

    /**
     * Disables the pay button while keeping it fully opaque.
     */
    public void disableScanGiftCardRedeem() {
        // Disabled at alpha 1, so the button is inert but keeps its normal look.
        disableWithOpacity(btnPay, FULL_OPACITY_NUMBER);
    }

    public void disableScanArticleMode() {
        // Undoes UpdateScanView: the unselected icon comes back, gift card scanning is enabled in
        // rows again, and every row is rebound.
        ivScanArticle.setBackgroundDrawable(getContext().getDrawable(R.drawable.ic_btn_scan_article));
        adapter.cartItemBinding.setEnabledScanGiftCard(true);
        notifyDataChange();
    }

    public void disableScanGiftCardMode() {
        enableCartItems();
        enable(ivDiscount);
        enable(ivEditCart);
        enable(ivScanArticle);
        enable(btnPay);
    }

    public void enableCartItems() {
        // The presenter flags the items, then every row is rebound without animation so the new
        // flag shows.
        presenter.enableCartItems();
        notifyDataSetChanged(false);
    }

    public void disableCartItems() {
        presenter.disableCartItems();
        notifyDataSetChanged(false);
    }

    private void enable(View view) {
        view.setEnabled(true);
        view.setAlpha(FULL_OPACITY_NUMBER);
    }

    /**
     * The view stops taking input and its alpha is set, as with LOW_OPACITY_NUMBER for dimmed
     * controls.
     */
    private void disableWithOpacity(View view, float alphaNumber) {
        view.setEnabled(false);
        view.setAlpha(alphaNumber);
    }

    @Override
    public void showPreviewMode() {
        ViewUtils.showViews(tvPreviewMode);
    }

    public void hidePreviewMode() {
        ViewUtils.hideViews(tvPreviewMode);
    }

    public void showReminderMessage() {
        // The reminder takes the list's place; the park-sale banner is hidden so the two never
        // show together.
        ViewUtils.hideViews(llParkSaleSucceeded);
        ViewUtils.showViews(tvReminderMessage);
        ViewUtils.hideViews(cartRecyclerView);
    }

    public void hideReminderMessage() {
        ViewUtils.showViews(cartRecyclerView);
        ViewUtils.hideViews(tvReminderMessage);
    }

    public void showParkSaleSucceeded() {
        ViewUtils.showViews(llParkSaleSucceeded);
    }

    public void hideParkSaleSucceeded() {
        ViewUtils.hideViews(llParkSaleSucceeded);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter resumes before sale agents are reloaded.
        presenter.onResume();
        presenter.loadSaleAgent();
    }


    /**
     * Open screen to enter GiftCard Mode
     */
    @Override
    public void openScanGiftCardScreen(int position) {
        fragmentCallback.enterScanGiftCardMode(position);
    }

    /**
     * Show loading when generating
     */
    @Override
    public void showLoadingGeneratingGiftCard() {
        showLoadingGiftCard(getString(R.string.generating_gift_card_id_message));
    }

    /**
     * Show loading when checking GiftCard exist
     */
    @Override
    public void showLoadingCheckingGiftCard() {
        showLoadingGiftCard(getString(R.string.checking_gift_card_id_message));
    }

    public void showLoadingGiftCard(String message) {
        // Only the newest dialog is kept in loadingDialog for hideLoadingGiftCard to dismiss.
        loadingDialog = new TransparentLoadingDialog(getContext(), message);
        loadingDialog.show();
    }

    @Override
    public void hideLoadingGiftCard() {
        // The null check lets hideLoadingGiftCard run more than once, as onCancel does, without
        // failing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showGiftCardTopUpMessage(GiftCardItemViewModel giftCardItemViewModel) {
        String giftCardPrice = giftCardItemViewModel.getGiftCardAmount();
        int position = giftCardItemViewModel.getPosition();
        String giftCardId = giftCardItemViewModel.getGiftCardId();
        // The amount string from the view model is placed into the localized top-up message as is.
        String message = getString(R.string.message_gift_card_top_up, giftCardPrice);
        GiftCardTopUpDialog giftCardTopUpDialog = new GiftCardTopUpDialog(getContext(), this, message);

        // Position and id ride in the dialog and come back unchanged through onProceedContinue.
        giftCardTopUpDialog.setGiftCardItemInfo(position, giftCardId);
        showDialog(giftCardTopUpDialog);
    }

    @Override
    public void showCanNotParkSaleWithGiftCard() {
        fragmentCallback.showCanNotParkSaleWithGiftCard();
    }

    @Override
    public void showParkSaleDialog() {
        fragmentCallback.showParkSaleDialog();
    }

    public void disableScanGiftCard(int position) {
        // The row must be on screen: findViewHolderForAdapterPosition returns null for a row that
        // is not laid out, and requireNonNull then throws.
        adapter.disableScanGiftCard(position);
        adapter.notifyDataSetChanged();

    }

    public void checkGiftCardExist(GiftCardItemViewModel giftCardItemViewModel) {
        presenter.checkGiftCardExist(giftCardItemViewModel);
    }

    /**
     * Continue Top Up Gift Card when dialog is opened
     */
    @Override
    public void onProceedContinue(int position, String giftCardId) {
        // Called by GiftCardTopUpDialog with the position and id stored in
        // showGiftCardTopUpMessage.
        presenter.updateGiftCartId(position, giftCardId);
    }

    @Override
    public void onCancel() {
        hideLoadingGiftCard();
    }

    public void checkGiftCardInBasket() {
        presenter.checkGiftCardInBasket();
    }

    public List<CartItem> getCartItems() {
        return presenter.getCartItems();
    }

    public void request(CartRequest command) {
        // The command runs at once; an EnableScan command decides for itself whether to defer.
        CartCommand cartCommand = getCommand(command);
        cartCommand.execute();
    }

    /**
     * Maps a request to the command that handles it.
     */
    public CartCommand getCommand(CartRequest command) {
        // Only ENABLE_SCAN maps to a real command; every other request gets a NonCartCommand.
        if (command == CartRequest.ENABLE_SCAN) {
            return new EnableScan();
        }
        return new NonCartCommand();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_transaction_cart;
    }

    /**
     * Used only for the cart list.
     */
    class CartItemLayoutManager extends LinearLayoutManager {

        public CartItemLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // An IndexOutOfBoundsException during this layout pass is logged and the pass is
            // abandoned instead of crashing the screen.
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                Log.e("Error", "IndexOutOfBoundsException in RecyclerView happens");
            }
        }
    }

    /**
     * The cart data lives in the presenter; this adapter holds only the item count and the binding
     * that creates and updates rows.
     */
    class CartItemAdapter extends RecyclerView.Adapter<CartItemViewHolder>
            implements CartsContract.CartRecyclerView {

        @NonNull
        public CartItemListenerAdapter getCartItemListenerAdapter() {
            return cartItemListenerAdapter;
        }

        @NonNull
        private final CartItemListenerAdapter cartItemListenerAdapter;
        @NonNull
        private final CartItemBinding         cartItemBinding;
        private       int                     count = 0;

        CartItemAdapter(@NonNull CartItemBinding cartItemBinding) {
            this.cartItemBinding = cartItemBinding;
            // Row events go through the listener adapter straight to the presenter, and the
            // binding passes that listener to every row it creates.
            this.cartItemListenerAdapter = new CartItemListenerAdapter(presenter);
            this.cartItemBinding.setCartItemListener(cartItemListenerAdapter);
        }

        @Override
        public CartItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row inflates the same layout; the view type only tells the binding which
            // holder to build around it.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_transaction_cart, parent, false);

            return cartItemBinding.createCartItemViewHolder(view, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull CartItemViewHolder cartItemViewHolder, int position) {
            // The presenter fills the holder from its own cart item at this position.
            presenter.onAdapterBindViewHolder(position, cartItemViewHolder);
        }


        @Override
        public int getItemViewType(int position) {
            // The view type comes from the presenter's item, so it matches the row that
            // onBindViewHolder will bind.
            CartItemViewModel cartItem = presenter.getCartItem(position);
            return cartItemBinding.createItemViewType(cartItem);
        }


        @Override
        public int getItemCount() {
            // Returns only what setCount last stored, not the presenter's list size.
            return this.count;
        }

        @Override
        public void setItemCount(int count) {
            this.count = count;
        }

        void disableScanGiftCard(int position) {
            // The row must be on screen for the holder to exist; see disableScanGiftCard in the
            // fragment.
            CartItemViewHolder cartItemViewHolder = (CartItemViewHolder) cartRecyclerView.findViewHolderForAdapterPosition(position);
            cartItemBinding.closeScanGiftCard(Objects.requireNonNull(cartItemViewHolder));
        }
    }

    /**
     * Keeps the bundle key for products in one place for the writer and the reader.
     */
    private static class Transfer {
        private static final String PRODUCT = "product";

        static Bundle createProductBundle(Product product) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(PRODUCT, product);
            return bundle;
        }

        static Product getProductFromBundle(Bundle bundle) {
            // Returns null when the bundle has no product under this key.
            return (Product) bundle.getSerializable(PRODUCT);
        }
    }


    public void handleRedeemAmount(BigDecimalWrapper totalPrice) {
        // A total equal to zero disables redeem and locks the items; for example 0.00 goes to
        // updateTenderRedeem, while 5.00 goes to enableRedeemButton.
        if (BigDecimalWrapper.ZERO.eq(totalPrice)) {
            updateTenderRedeem();
        } else {
            enableRedeemButton();
        }

    }

    /**
     * Restore the previously stored pay button state
     */
    @Override
    public void restoreButtonState() {
        // Returns the pay bar to the state saved by the latest storePayButtonState call.
        payView.restore();
    }

    @Override
    public void storePayButtonState() {
        payView.storeState();
    }

    @Override
    public void showDialog(int messageId) {
        Context context = getContext();
        // Without a context the fragment is detached, and no dialog is shown.
        if (context != null) {
            showDialog(new KlaraDialogNoOption(context, messageId));
        }
    }

    @Override
    public void showDialog(int messageId, DialogInterface.OnDismissListener onDismissListener) {
        Context context = getContext();
        if (context != null) {
            KlaraDialogNoOption klaraDialogNoOption = new KlaraDialogNoOption(context, messageId);
            klaraDialogNoOption.setOnDismissListener(onDismissListener);
            showDialog(klaraDialogNoOption);
        }
    }

    @Override
    public void showVariantDialog(Product product) {
        if (getActivity() == null) {
            return;
        }
        // The variant picked in the dialog goes to presenter.onAddProduct, the same path as a
        // scanned product.
        showDialog(new VariantsDialog(getActivity(), product, presenter::onAddProduct));
    }

    @Override
    public void showScanSuccessToast(String articleName) {
        // The confirmation is shown by the scan screen, which gets a bundle addressed to
        // "ScanBarCodeFragment" with this fragment's TAG as the sender.
        Bundle bundle = ScanBarCodeFragment.createBundle(getString(R.string.fragment_scan_article_msg_added_article, articleName));
        notifyData(bundle, TAG, "ScanBarCodeFragment");
    }

    @Override
    public void showInventorySerialNumberPopup(List<CartItemViewModel> cartItemVM, ListCartItemVM event) {
        Intent intent = new Intent(getContext(), TakingOutSerialNumberActivity.class);
        // The list goes in the Intent, so it must be a Serializable implementation. The event is
        // handed over through ListCartItemVMTransferData, and the result returns as
        // REQUEST_INPUT_SERIAL_NUMBER.
        intent.putExtra("CART_ITEM", (Serializable) cartItemVM);
        ListCartItemVMTransferData.setData(event);
        startActivityForResult(intent, REQUEST_INPUT_SERIAL_NUMBER);
    }

    /**
     * Create a new transaction repeat previous paid the ticket
     *
     * @param ticketPayment Payment
     */
    public void createReprintTicketTransaction(Payment ticketPayment) {
        presenter.recreateReprintTransaction(ticketPayment);
    }

    public void checkCartIncludeArticleHasVariant() {
        // Posted to the list's queue, so the check runs after the pending layout and binding work
        // has finished.
        cartRecyclerView.post(() -> presenter.checkCartIncludeArticleHasVariant());
    }

    @Override
    public void showProductConfirmDialog(List<Product> productList, ProductConfirmDialog.ProductItem item) {
        if (getContext() == null) {
            return;
        }
        // Every product confirmed in the dialog is added in one presenter call.
        ProductConfirmDialog dialog = new ProductConfirmDialog(getContext(), productList, item, products -> {
            presenter.addMultiProducts(products);
        });
        // The scanner resumes on any dismissal, whether or not products were confirmed.
        dialog.setOnDismissListener(dialogInterface -> {
            resumeScanner();
        });
        showDialog(dialog);
    }

    /**
     * Marks scan mode on screen: the selected scan icon is shown, gift card scanning is turned off
     * in rows, and every row is rebound.
     */
    class UpdateScanView implements CartCommand {

        @Override
        public void execute() {
            CartsFragment.this.ivScanArticle.setBackgroundDrawable(CartsFragment.this.getContext().getDrawable(R.drawable.ic_btn_scan_article_selected));
            CartsFragment.this.adapter.cartItemBinding.setEnabledScanGiftCard(false);
            CartsFragment.this.notifyDataChange();
        }
    }

    class EnableScan implements CartCommand {

        /**
         * Created with EnableScan; either run at once or queued for onViewCreated.
         */
        CartCommand command = new UpdateScanView();

        @Override
        public void execute() {
            // Before the fragment is added, the view update is queued in waitViewCreatedCommands
            // and runs at the end of onViewCreated.
            if (CartsFragment.this.isAdded()) {
                command.execute();
            } else {
                waitViewCreatedCommands.add(command);
            }
        }
    }

}
