/*
 * Holds everything about one finished transaction: its cart item view models, the cart, the
 * customer, the transaction id and a timestamp. Every field is set once in a constructor except
 * the reprint flag, which can be changed later through its setter. The shorter constructors set
 * the reprint flag to false, and one of them also takes the timestamp from the cart.
 */
package ch.klara.pos.screens.transaction.model;

import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.screens.transaction.carts.viewmodel.CartItemViewModel;

import java.util.List;

public class TransactionCompleteData {

    private final List<CartItemViewModel> listCartItem;
    private final Cart cart;
    private final Customer customer;
    private final long transactionId;
    /**
     * Boxed, so it may be null when the five- or six-argument constructor receives null.
     */
    private final Long timestamp;
    /**
     * The only non-final field; it is changed after construction by
     * setReprintCompletedTransaction.
     */
    private boolean reprintCompletedTransaction;

    public TransactionCompleteData(List<CartItemViewModel> listCartItem, Cart cart,
                                   Customer customer, long transactionId, Long timestamp,
                                   boolean reprintCompletedTransaction) {
        this.listCartItem = listCartItem;
        this.cart = cart;
        this.customer = customer;
        this.transactionId = transactionId;
        this.timestamp = timestamp;
        this.reprintCompletedTransaction = reprintCompletedTransaction;
    }

    public List<CartItemViewModel> getListCartItem() {
        return listCartItem;
    }

    public Cart getCart() {
        return cart;
    }

    public Customer getCustomer() {
        return customer;
    }

    public long getTransactionId() {
        return transactionId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setReprintCompletedTransaction(boolean reprintCompletedTransaction) {
        this.reprintCompletedTransaction = reprintCompletedTransaction;
    }

    public boolean isReprintCompletedTransaction() {
        return reprintCompletedTransaction;
    }

    /**
     * Reads the timestamp from cart.getTransactionTime(), so cart must not be null here, otherwise
     * a NullPointerException is thrown before delegating.
     */
    public TransactionCompleteData(List<CartItemViewModel> listCartItem, Cart cart, Customer customer, long transactionId) {
        this(listCartItem, cart, customer, transactionId,
                cart.getTransactionTime(), false);
    }

    /**
     * Sets the fields directly instead of delegating, with the reprint flag fixed to false; the
     * timestamp is stored as given, even null.
     */
    public TransactionCompleteData(List<CartItemViewModel> listCartItem, Cart cart, Customer customer,
                                   long transactionId, Long timestamp) {
        this.listCartItem = listCartItem;
        this.cart = cart;
        this.customer = customer;
        this.transactionId = transactionId;
        this.timestamp = timestamp;
        this.reprintCompletedTransaction = false;
    }
}
