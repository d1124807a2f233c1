/*
 * Saves and restores point-of-sale carts on top of the transaction storage inherited from
 * BaseTransactionRepositoryImpl. saveCart wraps a Cart in CartToTransactionRequestAdapter and
 * hands it to the inherited saveTransaction. loadCart and getCartItemsWithImage read rows back
 * through the DAOs and DataMapper, then choose each item's display name with getName from the
 * device's default language. The current cart UUID lives in a CartUuid holder shared through the
 * injector, and removeCartUuid clears it only when the caller's id matches. deleteLocalData and
 * checkIfExistLocalTransaction wait until subscription before touching storage.
 */
package ch.klara.pos.data.transaction.cart;

import ch.klara.pos.data.transaction.cart.uuid.CartUuid;
import ch.klara.pos.data.transaction.cloud.BaseTransactionRepositoryImpl;
import ch.klara.pos.data.transaction.cloud.TransactionRequestContainer;
import ch.klara.pos.data.transaction.disk.RetrieveSaleEntity;
import ch.klara.pos.data.transaction.disk.TransactionWithTransactionItem;
import ch.klara.pos.data.transaction_request.TransactionRequest;
import ch.klara.pos.domain.model.LocaleName;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.domain.repository.CartRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

public class CartRepositoryImpl extends BaseTransactionRepositoryImpl implements CartRepository {

    private static final String GIFT_CARD_ID = "id";
    /**
     * Holder of the current cart UUID; it is the only injector dependency kept here rather than
     * passed to the base class.
     */
    private final CartUuid cartUuid;

    @Inject
    public CartRepositoryImpl(CartRepositoryInjector injector) {
        // Arguments are positional, so their order must match the base constructor's parameter
        // order, not the order of the injector's getters.
        super(injector.getAuthenticationConfig(),
                injector.getAuthenticatePreferences(),
                injector.getSyncTransactionApi(),
                injector.getTransactionDao(),
                injector.getPaymentDao(),
                injector.getTransactionItemDao(),
                injector.getParkSaleItemVatDao(),
                injector.getStorePreferences(),
                injector.getCashRegisterPreferences(),
                injector.getTemporaryTransactionTimestampPreferences(),
                injector.getDataMapper(),
                injector.getGiftCardApi(),
                injector.getLogger());
        this.cartUuid = injector.getCartUuid();
    }

    @Override
    public Observable<String> getCartUuid() {
        // Observable.just reads the UUID when this method is called, not when the result is
        // subscribed to.
        return Observable.just(cartUuid.getCartUuid());
    }

    @Override
    public Observable<Boolean> removeCartUuid(String cartUuid) {
        // Clears the stored UUID only when the caller names the current cart; a stale or different
        // id leaves it in place.
        if(this.cartUuid.getCartUuid().equals(cartUuid)) {
            this.cartUuid.removeCartTemp();
        }

        // The result is true whether or not the ids matched.
        boolean success = true;

        return Observable.just(success);
    }

    @Override
    public Observable<Long> saveCart(Cart cart) {
        // The adapter builds the TransactionRequest only when saveTransaction asks for it through
        // getTransactionRequest.
        TransactionRequestContainer requestContainer = new CartToTransactionRequestAdapter(cart);
        return saveTransaction(requestContainer);
    }

    @Override
    public Cart loadCart(long transactionId) {
        // Runs synchronously on the caller's thread, unlike the Observable-returning methods.
        TransactionWithTransactionItem transaction = transactionDao.getTransaction(transactionId);
        Cart cart = dataMapper.toCart(transaction.getTransactionEntity());
        List<CartItem> cartItems = dataMapper.toCartItems(transaction.getCartItemList());
        // Items are attached before the loop below, which resolves names on cart.getArticles().
        cart.setArticles(cartItems);

        // getLanguage gives a code such as "de"; getName upper-cases it to compare with the
        // language enum names.
        String defaultLanguage = Locale.getDefault().getLanguage();
        for (var item : cart.getArticles()) {
            item.setName(getName(item.getArticleNames(), defaultLanguage));
        }

        return cart;
    }

    @Override
    public Observable<Boolean> deleteLocalData(long transactionId) {
        // defer postpones the deletes until subscription so they run on the subscriber's
        // scheduler; item rows go first, then the transaction row.
        return Observable.defer(() ->
        {
            transactionItemDao.deleteItemsFromCart(transactionId);
            transactionDao.delete(transactionId);
            return Observable.just(true);
        });
    }

    @Override
    public List<CartItem> getCartItemsWithImage(long transactionId) {
        List<RetrieveSaleEntity> cartItemEntities = transactionItemDao.getCartItem(transactionId);

        List<CartItem> cartItems = new ArrayList<>();
        for (RetrieveSaleEntity itemEntity : cartItemEntities) {
            CartItem item = dataMapper.transactionItemEntityToCartItem(itemEntity.getTransactionItemEntity());

            String defaultLanguage = Locale.getDefault().getLanguage();
            item.setName(getName(item.getArticleNames(), defaultLanguage));
            // VAT entries come from the same joined row, so each item keeps its own VAT list.
            item.setArticleVats(dataMapper.toParkSaleArticleVats(itemEntity.getParkSaleItemVatEntities()));
            cartItems.add(item);
        }
        return cartItems;

    }

    @Override
    public Observable<Boolean> checkIfExistLocalTransaction() {
        return Observable.defer(() -> {
            List<TransactionRequest> transactionRequests = getTransactionRequests(false);

            // True as soon as at least one stored request exists.
            boolean existTransaction = transactionRequests.size() > 0;

            return Observable.just(existTransaction);
        });
    }

    /**
     * Example: names [EN "Coffee", DE "Kaffee"] with language "de" compare against "DE" and return
     * "Kaffee"; with "fr" nothing matches and the first entry, "Coffee", is returned; an empty
     * list returns "".
     */
    protected String getName(List<LocaleName> localeNames, String defaultLanguage) {
        for (var localeName : localeNames) {
            if (Objects.equals(localeName.getLanguage().name(), defaultLanguage.toUpperCase())) {
                return localeName.getName();
            }
        }

        // Reached only when no language matched; guards get(0) against an empty list.
        if (localeNames.isEmpty()) {
            return "";
        }

        return localeNames.get(0).getName();
    }
}
