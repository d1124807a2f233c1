/*
 * Adapts a cart item to SerialNumberItem so the serial-number screens can page through cart lines.
 * Display data is read from the wrapped cart item. The selected, cart-visible and available serial
 * lists are kept here until setSerialNumbers copies a list back onto the cart item.
 */
package ch.klara.pos.screens.transaction.inventory.serialnumber.model;

import ch.klara.pos.domain.model.inventorytransaction.SerialNumbers;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.screens.transaction.carts.viewmodel.ProductIdentifier;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

@Getter
@SuperBuilder
public class CartItemSerialNumber implements SerialNumberItem {
    final CartItem cartItem;
    long id;
    ProductIdentifier productIdentifier;
    @Setter
    List<String> selectedSerialNumbers;

    @Setter
    List<String> visibleOnCartSerialNumbers;

    @Setter
    SerialNumbers availableSerialNumbers;

    /**
     * Leaves id and all three lists unset; the builder is the path that fills them.
     */
    public CartItemSerialNumber(CartItem cartItem) {
        this.cartItem = cartItem;
    }

    @Override
    public void setSerialNumbers(final List<String> strings) {
        cartItem.setSerialNumbers(strings);
    }

    @Override
    public String getImageUrl() {
        return this.cartItem.getImageUrl();
    }

    @Override
    public String getName() {
        return this.cartItem.getName();
    }

    @Override
    public String getArticleNumber() {
        return this.cartItem.getArticleNumber();
    }

}
