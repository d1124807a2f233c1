/*
 * Serial-number picker over several cart items. fromIntent pairs the cart items passed under
 * CART_ITEM with the cart list from ListCartItemVMTransferData and builds one CartItemSerialNumber
 * per passed item. toIntent writes each item's selected serial numbers onto its cart item and
 * returns all of them as one Serializable list.
 */
package ch.klara.pos.screens.transaction.inventory.serialnumber.model;

import android.content.Intent;

import ch.klara.pos.domain.model.inventorytransaction.SerialNumbers;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.screens.transaction.carts.viewmodel.CartItemViewModel;
import ch.klara.pos.screens.transaction.carts.viewmodel.ListCartItemVM;
import ch.klara.pos.screens.transaction.carts.viewmodel.ProductIdentifier;
import ch.klara.pos.screens.transaction.inventory.ListCartItemVMTransferData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class TakingOutSerialModel extends InventorySerialModelImpl<CartItemSerialNumber> {
    public TakingOutSerialModel(final List<CartItemSerialNumber> cartItemSerialNumbers) {
        super(cartItemSerialNumbers);
    }

    public static TakingOutSerialModel fromIntent(Intent fromIntent) {
        final ListCartItemVM listCartItemVM = ListCartItemVMTransferData.getData();
        final List<CartItemViewModel> cartItemViewModels = (List<CartItemViewModel>) fromIntent.getSerializableExtra("CART_ITEM");
        return new TakingOutSerialModel(createInventorySerialNumbers(listCartItemVM, cartItemViewModels));
    }

    private static List<CartItemSerialNumber> createInventorySerialNumbers(ListCartItemVM listCartItemVM, List<CartItemViewModel> cartItemViewModels) {
        return cartItemViewModels.stream()
                .map(cartItemViewModel -> createInventorySerialNumber(listCartItemVM, cartItemViewModel))
                .collect(Collectors.toList());
    }

    private static CartItemSerialNumber createInventorySerialNumber(final ListCartItemVM listCartItemVM, final CartItemViewModel cartItemViewModel) {
        final ProductIdentifier productIdentifier = listCartItemVM.createProductIdentifier(cartItemViewModel);
        // Stays null when the cart has no entry for this identifier, which yields an empty
        // selection below.
        List<String> selectedSerialNumberTemp = null;
        if (listCartItemVM.containsKey(productIdentifier)) {
            selectedSerialNumberTemp = listCartItemVM.get(productIdentifier).getSerialNumbers();
        }
        final ArrayList<String> selectedSerialNumbers = selectedSerialNumberTemp == null ? new ArrayList<>() : new ArrayList<>(selectedSerialNumberTemp);
        // Gathers serial numbers from every cart line with the same article and variant, so
        // numbers used on another line of that product also count as on the cart; e.g. two lines
        // holding [A] and [B] give [A, B].
        final List<String> visibleSerialNumbers = listCartItemVM.stream()
                .filter(x -> x.getArticleId() == cartItemViewModel.getArticleId() && x.getVariantId() == cartItemViewModel.getVariantId())
                .filter(x -> x.getSerialNumbers() != null && !x.getSerialNumbers().isEmpty())
                .flatMap(x -> x.getSerialNumbers().stream())
                .collect(Collectors.toList());
        // A positive variant id is used, otherwise the article id; variant 0 with article 12 gives
        // 12.
        final long id = cartItemViewModel.getVariantId() > 0 ? cartItemViewModel.getVariantId() : cartItemViewModel.getArticleId();
        // Selected and visible lists are separate objects here, so addSelectedSerialNumber adds to
        // each.
        return CartItemSerialNumber.builder()
                .id(id)
                .productIdentifier(productIdentifier)
                .cartItem(cartItemViewModel)
                .visibleOnCartSerialNumbers(visibleSerialNumbers)
                .selectedSerialNumbers(selectedSerialNumbers)
                .availableSerialNumbers(new SerialNumbers(new ArrayList<>(), new ArrayList<>()))
                .build();
    }

    @Override
    public Intent toIntent() {
        // Writes selections onto the original cart items, so those objects change before being
        // returned.
        serialNumbers.forEach(x -> {
            final CartItem cartItem = x.getCartItem();
            cartItem.setSerialNumbers(x.selectedSerialNumbers);
        });
        // Keeps the input order, so result entries line up with the CART_ITEM list.
        final List<CartItem> list = serialNumbers.stream()
                .map(CartItemSerialNumber::getCartItem)
                .collect(Collectors.toList());

        final Intent intent = new Intent();
        intent.putExtra(ARG_RESULT, (Serializable) list);
        return intent;
    }

    @Override
    protected CartItemSerialNumber get() {
        return serialNumbers.get(index);
    }

}
