/*
 * Turns a Cart into the TransactionRequest that the shared transaction-saving code expects. The
 * mapping is done by DataMapper.INSTANCE. The state is then set from whether a customer is
 * attached, and the type is always a sale.
 */
package ch.klara.pos.data.transaction.cart;

import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.transaction.cloud.TransactionRequestContainer;
import ch.klara.pos.data.transaction_request.TransactionRequest;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.model.param.TransactionType;

public class CartToTransactionRequestAdapter implements TransactionRequestContainer {
    /**
     * Transaction state codes: 1 for a new cart, 2 once a customer id is present.
     */
    private static final int STATE_CREATE = 1;
    private static final int STATE_CUSTOMER_ASSIGNED = 2;

    private Cart cart;

    public void setCart(Cart cart) {
        this.cart = cart;
    }

    public CartToTransactionRequestAdapter(Cart cart) {
        this.cart = cart;
    }

    public Cart getCart() {
        return cart;
    }

    @Override
    public TransactionRequest getTransactionRequest() {
        // Uses the static DataMapper.INSTANCE rather than an injected mapper, because this adapter
        // is built with new.
        TransactionRequest transactionRequest = DataMapper.INSTANCE.toCartRequest(cart);

        // Example: a cart with customerId null is saved with state 1; one with any customer id
        // gets state 2.
        if (cart.getCustomerId() == null) {
            transactionRequest.setTransactionState(STATE_CREATE);
        } else {
            transactionRequest.setTransactionState(STATE_CUSTOMER_ASSIGNED);
        }

        transactionRequest.setTransactionType(TransactionType.SALE.getValue());

        return transactionRequest;
    }
}
