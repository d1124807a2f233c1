/*
 * Keeps cart lines in list order while also indexing each one by a ProductIdentifier. The key is
 * built from the line's article, variant, price, sale agent, edited flag and quantity sign, so
 * callers can find or edit the line for a product without scanning. Each overridden mutator
 * changes the list and the map together. A new line with the same key as an existing one replaces
 * it in the map, but both stay in the list. Because the key comes from mutable fields, edits
 * should go through update or be followed by refreshIdentifierMap, so the map does not keep stale
 * keys.
 */
package ch.klara.pos.screens.transaction.carts.viewmodel;

import ch.klara.pos.domain.model.param.CartItem;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class ListCartItemVM extends ArrayList<CartItemViewModel> {

    @Expose
    private final Map<ProductIdentifier, CartItemViewModel> cartItemMap = new HashMap<>();

    /**
     * A null sale agent becomes 0, and a negative quantity marks a return. So the same article
     * sold with quantity 1 and returned with quantity -1 gets two different keys.
     */
    public ProductIdentifier createProductIdentifier(CartItem data) {
        return ProductIdentifier.builder().articleId(data.getArticleId())
                .variantId(data.getVariantId()).price(data.getPrice())
                .saleAgentId(null != data.getSaleAgentId() ? data.getSaleAgentId() : 0)
                .overriddenPrice(data.isEdited()).returnArticle(data.getQuantity().lt(0d))
                .build();
    }

    @Override
    @Deprecated
    // Use @add with @ProductIdentifier instead.
    public void add(int index, CartItemViewModel data) {
        super.add(index, data);
        this.cartItemMap.put(createProductIdentifier(data), data);
    }

    /**
     * Stores the line under the caller's id instead of one derived from the line.
     */
    public void add(int index, CartItemViewModel data, ProductIdentifier id) {
        super.add(index, data);
        this.cartItemMap.put(id, data);
    }

    @Override
    public boolean add(CartItemViewModel data) {
        this.cartItemMap.put(createProductIdentifier(data), data);
        return super.add(data);
    }

    @Override
    public void clear() {
        super.clear();
        this.cartItemMap.clear();
    }

    @Override
    public boolean remove(Object o) {
        if (o instanceof CartItemViewModel) {
            this.cartItemMap.remove(createProductIdentifier((CartItemViewModel) o));
        }
        return super.remove(o);
    }

    @Override
    public CartItemViewModel remove(int index) {
        CartItemViewModel data = this.get(index);
        this.cartItemMap.remove(createProductIdentifier(data));
        return super.remove(index);
    }

    @Override
    public CartItemViewModel set(int index, CartItemViewModel data) {
        this.cartItemMap.remove(createProductIdentifier(this.get(index)));
        this.cartItemMap.put(createProductIdentifier(data), data);
        return super.set(index, data);
    }

    @Override
    public boolean removeIf(Predicate<? super CartItemViewModel> filter) {
        // Filters the map values first, then the list, with the same predicate.
        this.cartItemMap.values().removeIf(filter);
        return super.removeIf(filter);
    }

    /**
     * Drops lines without a variant (variantId 0) whose article id is in articleIds. It then
     * matches map entries by the ids stored in their keys, and always returns true.
     */
    public boolean removeIds(Set<Long> articleIds) {
        removeIf(
                ((Predicate<CartItemViewModel>) data -> data.getVariantId() == 0)
                        .and(data -> articleIds.contains(data.getArticleId()))
        );
        this.cartItemMap.entrySet().removeIf(
                ((Predicate<Map.Entry<ProductIdentifier, CartItemViewModel>>)
                        entry -> entry.getKey().getVariantId() == 0)
                        .and(entry -> articleIds.contains(entry.getKey().getArticleId()))
        );
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends CartItemViewModel> collection) {
        collection.forEach(data -> this.cartItemMap.put(createProductIdentifier(data), data));
        return super.addAll(collection);
    }

    public CartItemViewModel get(ProductIdentifier id) {
        return this.cartItemMap.get(id);
    }

    public boolean containsKey(ProductIdentifier id) {
        return this.cartItemMap.containsKey(id);
    }

    public interface Modifier {
        void edit(CartItemViewModel data);
    }

    /**
     * After the edit, the caller's id is removed and the line is re-indexed under a key rebuilt
     * from its new fields. Returns false when no line is stored under id.
     */
    public boolean update(ProductIdentifier id, Modifier modifier) {
        CartItemViewModel cartItem = this.get(id);
        if (cartItem == null) {
            return false;
        }
        modifier.edit(cartItem);
        this.cartItemMap.remove(id); // Update hash map item as well
        this.cartItemMap.put(createProductIdentifier(cartItem), cartItem);
        return true;
    }

    public boolean update(int index, Modifier modifier) {
        CartItemViewModel cartItem = this.get(index);
        if (cartItem == null) {
            return false;
        }
        // Taken before the edit, because the edit may change fields that form the key, and the old
        // entry could not be found afterwards.
        ProductIdentifier productIdentifier = createProductIdentifier(cartItem);
        this.cartItemMap.remove(productIdentifier); // Update hash map item as well
        modifier.edit(cartItem);
        this.cartItemMap.put(createProductIdentifier(cartItem), cartItem);
        return true;
    }

    /**
     * Rebuilds the whole index from the list, for example after lines were changed directly. If
     * two lines share a key, the later one in the list wins.
     */
    public void refreshIdentifierMap() {
        this.cartItemMap.clear();
        this.forEach(e -> this.cartItemMap.put(createProductIdentifier(e), e));
    }
}
