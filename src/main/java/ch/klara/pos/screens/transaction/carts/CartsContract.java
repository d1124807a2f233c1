/*
 * Declares the contract between the cart screen and its presenter. View is the screen-side
 * interface, with calls for dialogs, tender and payment mode switches, and list notifications for
 * inserted, changed and deleted rows. Presenter holds the cart operations, many of which take an
 * int row position. Presenter is typed on View through Contract.IPresenter, which ties a presenter
 * to this screen type. CartRecyclerView lets the presenter fill individual rows:
 * onAdapterBindViewHolder hands it a holder, and the holder's bindingData takes a
 * CartItemViewModel.
 */
package ch.klara.pos.screens.transaction.carts;

import android.content.DialogInterface;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.screens.transaction.carts.discount.Discount;
import ch.klara.pos.screens.transaction.carts.viewmodel.CartItemViewModel;
import ch.klara.pos.screens.transaction.carts.viewmodel.ListCartItemVM;
import ch.klara.pos.screens.transaction.dialogs.articlesetconfirm.ProductConfirmDialog;
import ch.klara.pos.screens.transaction.payment.cash.viewmodel.CashMoney;

import java.util.List;

public interface CartsContract {

  interface View extends Contract.IView {

    void showDialog(int dialogType);

    /**
     * Same as showDialog(int), but also takes a listener for when the dialog is dismissed.
     */
    void showDialog(int dialogType, DialogInterface.OnDismissListener callBack);

    void startBegin();

    /**
     * moneyTendered is a long, unlike the BigDecimalWrapper amounts used elsewhere in this
     * contract.
     */
    void showFinishDialog(List<CartItemViewModel> cartItemVMS, Cart cart, Customer customer, long moneyTendered);

    void closeNumpad();

    boolean isTestMode();

    void scrollToPosition(int position);

    void notifyItemInserted(int position);

    void onTenderClick();

    void showPreviewMode();

    void showErrorUnValidCart(Throwable throwable);

    void startSyncTransactionImmediately();

    void clearPaymentInfo();

    void enterPaymentMode();

    /**
     * This call, switchPaymentFragment and sendTotalPriceToPayment all pass cart data to the
     * payment side as a CartInfoBuilder.
     */
    void updateCartInfoToPaymentFragment(CartInfoBuilder builder);

    void updateTotalLastPayment(BigDecimalWrapper totalLastPayment);

    void showInventorySerialNumberPopup(
        List<CartItemViewModel> cartItemVMS,
        ListCartItemVM listCartItemVM
    );

    void updateCart(Cart cart, boolean txIsLoaded);

    void switchPaymentFragment(CartInfoBuilder cartInfoBuilder);

    void sendTotalPriceToPayment(CartInfoBuilder cartInfoBuilder);

    void showProductConfirmDialog(List<Product> originProducts, ProductConfirmDialog.ProductItem productItem);

    void notifyItemChanged(int position);

    void showParkSaleDialog();

    void showVariantDialog(Product produce);

    void showEatHereTakeawayButton();

    void closeDiscount();

    /**
     * Returns the view's current PaymentMode, so the presenter can branch on the mode the screen
     * holds.
     */
    PaymentMode getMode();

    void notifyDataSetChanged(boolean checkScrollPosition);

    void showTenderButton();

    void notifyDeleteCartItem(int position);

    void toTenderMode();

    void toPaymentMode();

    void clickUnsellableArticle();

    void notifyItemRangeInserted(int positionStart, int itemCount);

    void storePayButtonState();

    void restoreButtonState();

    void notifyDataChange();

    void showLinkTicketReprint();

    void setCount(int count);

    void rollbackDiscount(BigDecimalWrapper remainingMoney);

    void showCanNotParkSaleWithGiftCard();

    void openScanGiftCardScreen(int position);

    void resumeScanner();

    void showScanSuccessToast(String text);

    void hideLoadingGiftCard();

    void showLoadingCheckingGiftCard();

    void showLoadingGeneratingGiftCard();

    void showWarningMixedVat();

    void openAssignSaleAgentScreen(int position, CartItemViewModel item);

    void showGiftCardTopUpMessage(GiftCardItemViewModel giftCard);
  }

  /**
   * Cart operations the screen calls. Many pick the affected cart row by an int position.
   */
  interface Presenter extends Contract.IPresenter<View> {

    List<CartItem> getCartItems();

    void onAddProduct(Product product);

    /**
     * Overload that also carries an external variant id alongside the product.
     */
    void onAddProduct(Product product, String externalVariantId);

    void onAddCartItems(List<CartItemViewModel> items);

    void addMultiProducts(List<Product> products);

    void onIncreaseNumOfProduct(int position);

    void onDecreaseNumOfProduct(int position);

    void onDeleteCartItem(int position);

    void onDiscountCart(CashMoney discount);

    void onDiscountCartItem(int position, Discount discount);

    boolean isEmptyCart();

    void updateProducts(String param);

    void onRecreateClick();

    void onPayButtonClick();

    void onOpenDiscount();

    void onCloseDiscount();

    void onDeleteCartItemDiscount(int position);

    CartItemViewModel getCartItem(int position);

    void removeArticleNoQuantity(int position);

    void onEditDiscount(int position);

    void onUpdateCartItemPrice(int position, BigDecimalWrapper value);

    void onPressEditCartItemPrice(int position);

    void removeOverlayCartItems();

    void onEditArticleQuantity(int position);

    void overlayCartItems();

    void onClickTakeAway();

    void onClickEatHere();

    void recreateReprintTransaction(Payment receiptNumberForReprint);

    void onSelectedCustomer();

    void backToOrder();

    void emptyCart();

    /**
     * Hands the presenter a CartsManager after construction, through a setter.
     */
    void setCartsManager(CartsManager cartsManager);

    /**
     * Takes the CartItem itself and an int activeValue instead of a position, unlike the increase
     * and decrease calls.
     */
    void updateCartItemQuantity(int activeValue, CartItem cartItem, BigDecimalWrapper quantity);

    void disableCartItems();

    void enableCartItems();

    void removeArticleAndPayment();

    void storeTemporaryTransaction();

    void restoreTemporaryTransaction();

    void clearSale();

    void onTenderClick();

    void onTenderCloseButtonClick();

    void loadSaleAgent();

    void restoreFromCart(Cart cart);

    void checkCartIncludeArticleHasVariant();

    void saveTransaction(List<Payment> payments);

    void sendExternalScreen(Cart cart);

    void reCalculate();

    /**
     * Called with the holder of a row being bound, so the presenter can fill that row through the
     * holder's bindingData.
     */
    void onAdapterBindViewHolder(int position, CartRecyclerView.ViewHolder holder);

    void checkAndShowFinalButton();

    void checkGiftCardExist(GiftCardItemViewModel giftCard);

    void checkGiftCardInBasket();

    void onScanGiftCardId(int position);

    void updateGiftCartId(int position, String giftCardId);

    void assignSaleAgent(int position, long saleAgentId);

    void onReassignSaleAgent(int position);

    void onShowAssignSaleAgentDetail(int position);

    void onHideAssignSaleAgentDetail(int position);
  }


  /**
   * Narrow list interface with setItemCount for the row count and a ViewHolder type that uses no
   * Android view classes in its signatures.
   */
  interface CartRecyclerView {
    void setItemCount(int itemCount);

    interface ViewHolder {
      /**
       * Binds one row from its CartItemViewModel. focusAnimation is declared separately and takes
       * no data.
       */
      void bindingData(CartItemViewModel positionItem);

      void focusAnimation();
    }
  }
}
