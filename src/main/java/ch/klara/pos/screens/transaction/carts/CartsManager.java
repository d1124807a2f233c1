/*
 * Holds the point-of-sale cart being built: an ordered list of item view models plus a Cart object
 * that carries cart-level discount, totals and VAT. The view-model list is the source of truth for
 * items, and getCartWithListCartItem copies it into the Cart's article list whenever a Cart is
 * handed out or calculation results are written back. Calculation results arrive through apply,
 * which fills item amounts by index and then cart totals. Other methods handle per-item quantity,
 * price, discount, sales agent and eat-in or takeaway VAT, and getFulfillCart stamps payment,
 * agent and customer data for the finished transaction.
 */
package ch.klara.pos.screens.transaction.carts;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.common.preferences.PreferencesUtil;
import ch.klara.pos.common.utils.ViewModelMapper;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.FindArticleVatByType;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartItemResult;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartResult;
import ch.klara.pos.domain.model.DiscountType;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.domain.model.param.PaymentType;
import ch.klara.pos.domain.model.transaction.ArticleVat;
import ch.klara.pos.domain.model.transaction.ArticleVatType;
import ch.klara.pos.screens.transaction.carts.discount.Discount;
import ch.klara.pos.screens.transaction.carts.viewmodel.CartItemViewModel;
import ch.klara.pos.screens.transaction.carts.viewmodel.ListCartItemVM;
import ch.klara.pos.screens.transaction.carts.viewmodel.ProductIdentifier;
import ch.klara.pos.screens.transaction.payment.cash.viewmodel.CashMoney;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class CartsManager {

    /**
     * Item rows in display order; positions used by the index-based methods refer to this list.
     */
    private final ListCartItemVM listCartItem = new ListCartItemVM();

    /**
     * Keeps cart-level discount, totals and VAT; its article list is only a copy of listCartItem,
     * refreshed by getCartWithListCartItem.
     */
    private Cart cart;

    private SalesAgent loggedInSaleAgent;
    private String cartUuid;

    private Customer customer;

    private Payment paymentReprintLastTicket;

    private final CartInfoBuilder cartInfoBuilder;

    /**
     * Remembered so that rows created later by createCartItemViewModel start in the same
     * discount-open state as the rows already present.
     */
    private boolean isOpenDiscount;

    public CartsManager() {
        this.cart = new Cart();
        this.cartInfoBuilder = new CartInfoBuilderImpl();
        this.isOpenDiscount = false;
    }

    public void setLoggedInSaleAgent(SalesAgent loggedInSaleAgent) {
        this.loggedInSaleAgent = loggedInSaleAgent;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Payment getPaymentReprintLastTicket() {
        return paymentReprintLastTicket;
    }

    public void setPaymentReprintLastTicket(Payment paymentReprintLastTicket) {
        this.paymentReprintLastTicket = paymentReprintLastTicket;
    }

    /**
     * Rebuilds the Cart's article list first, so the returned list matches the current rows.
     */
    public List<CartItem> getArticles() {
        return getCartWithListCartItem().getArticles();
    }

    public Cart getCartInfo() {
        return cart;
    }

    /**
     * Clearing before refilling prevents duplicates when this is called repeatedly; the Cart's
     * article list ends up in the same order as listCartItem.
     */
    public Cart getCartWithListCartItem() {
        cart.getArticles().clear();
        for (CartItemViewModel cartItem : listCartItem) {
            cart.getArticles().add(cartItem);
        }
        return cart;
    }

    /**
     * New items go to the front of the list at index 0.
     */
    public void addCartItem(CartItemViewModel cartItem, ProductIdentifier identifier) {
        addCartItem(0, cartItem, identifier);
    }

    public void addCartItem(int index, CartItemViewModel cartItem, ProductIdentifier identifier) {
        listCartItem.add(index, cartItem, identifier);
    }

    public int getCartItemSize() {
        return listCartItem.size();
    }

    public CartItemViewModel getCartItem(int index) {
        return listCartItem.get(index);
    }

    /**
     * A fresh Cart drops discount and totals too; references to the old Cart obtained earlier keep
     * their old data.
     */
    public void clear() {
        listCartItem.clear();
        cart = new Cart();
    }

    public void remove(int position) {
        listCartItem.remove(position);
    }

    public void enableListView(boolean isEnable) {
        for (CartItemViewModel cartItem : listCartItem) {
            cartItem.setOnTouchable(isEnable);
        }
    }

    public void overlayItem(boolean isOverlay) {
        for (CartItemViewModel cartItem : listCartItem) {
            cartItem.setOverlay(isOverlay);
        }
    }

    /**
     * Returns true if the cart contains both items that exclude VAT and items that do not.
     */
    public boolean isMixedVatProducts() {
        // Reads the article list as last synced, not listCartItem, so it reflects the state after
        // the last getCartWithListCartItem or clear; fewer than two items always yields false.
        List<CartItem> cartItems = cart.getArticles();
        if (cartItems.size() > 1) {
            boolean firstExcludesVat = cartItems.get(0).isExcludeVat();
            for (int i = 1; i < cartItems.size(); i++) {
                if (cartItems.get(i).isExcludeVat() != firstExcludesVat) {
                    return true;
                }
            }
        }
        return false;
    }

    public void openDiscount(boolean isOpenDiscount) {
        this.isOpenDiscount = isOpenDiscount;
        listCartItem.forEach((cartItemVm) -> cartItemVm.setOpenDiscount(isOpenDiscount));
    }

    public void closeDeleteView() {
        listCartItem.forEach((cartItemVm) -> cartItemVm.setOpenDeleteConfirm(false));
    }

    public ListCartItemVM getListCartItem() {
        return listCartItem;
    }

    public CartItemViewModel getCartItemByPosition(int index) {
        return listCartItem.get(index);
    }

    /**
     * A discount marked as percent stores the percent value, any other discount stores the amount;
     * with no discount the type falls back to Cart.defaultDiscountType and the value to zero.
     */
    public void update(CashMoney cashMoney) {
        if (cashMoney.isDiscount()) {
            if (cashMoney.isDiscountTypePercent()) {
                cart.setDiscountType(DiscountType.PERCENTAGE);
                cart.setDiscountValue(cashMoney.getDiscountPercent());
            } else {
                cart.setDiscountType(DiscountType.ABSOLUTE);
                cart.setDiscountValue(cashMoney.getDiscountDollar());
            }
        } else {
            cart.setDiscountType(Cart.defaultDiscountType);
            cart.setDiscountValue(BigDecimalWrapper.from(0.0));
        }
    }

    public void setCartItem(List<CartItem> cartItemList) {
        listCartItem.clear();
        listCartItem.addAll(ViewModelMapper.INSTANCE.toCartItemViewModels_cartItems(cartItemList));
    }

    /**
     * Item amounts are written before the cart totals; both come from the same calculation result.
     */
    public void apply(CalculateCartResult cartResult) {
        apply(cartResult.getCalculationCartResults());
        update(cartResult);
    }

    public void apply(List<CalculateCartItemResult> calculateCartItemResult) {

        // Each result's map index is taken as a position in this rebuilt list, which has
        // listCartItem's order, so the results must come from a calculation over the current rows.
        Cart cartWithListCartItem = getCartWithListCartItem();

        for (CalculateCartItemResult result : calculateCartItemResult) {

            final CartItem cartItem = cartWithListCartItem.getArticles().get(result.getMapIndex());

            cartItem.setVatAmount(result.getVat());
            cartItem.setDiscountAmount(result.getDiscountAmount());
            cartItem.setDiscountPercentage(result.getDiscountPercentage());
            cartItem.setSubTotal(result.getSubTotal());
            cartItem.setTotalPrice(result.getTotalPrice());
            cartItem.setTotalNet(result.getTotalNet());
            cartItem.setTotalGross(result.getTotalGross());
        }
    }

    public int indexOf(CartItemViewModel cartItemViewModel) {
        return listCartItem.indexOf(cartItemViewModel);
    }

    public void update(CalculateCartResult calculateCartResult) {
        cart.setTotalNet(calculateCartResult.getTotalNet());
        cart.setTotal(calculateCartResult.getTotal());
        cart.setTotalGross(calculateCartResult.getTotalGross());
        cart.setTax(calculateCartResult.getTax());
        cart.setDiscountAmount(calculateCartResult.getDiscountAmount());
        cart.setCartVats(calculateCartResult.getCartVats());
    }

    /**
     * An item is editable when its quantity is positive, or when neither the cart nor the item has
     * a discount. For example, quantity -1 with a cart discount of 10 gives false; quantity -1
     * with both discounts zero gives true.
     */
    public boolean isEditable(CartItem cartItemViewModel) {
        return cartItemViewModel.getQuantity().gt(0.0) || (cart.getDiscountValue().eq(0.0) && cartItemViewModel.getDiscountValue().eq(0.0));
    }

    public CartInfoBuilder getCartInfoBuilder() {
        return cartInfoBuilder;
    }

    public void setCartUuid(String cartUuid) {
        this.cartUuid = cartUuid;
    }

    public String getCartUuid() {
        return cartUuid;
    }

    /**
     * Pulls the selected customer from the account manager into this manager and returns this, so
     * the call can be chained.
     */
    public CartsManager getState(AccountManager accountManager) {
        setCustomer(accountManager.getSelectedCustomer());
        return this;
    }

    public ProductIdentifier createProductIdentifier(Product product, SalesAgent salesAgent) {
        // The sale agent id falls back to the logged-in agent when none is given; a freshly added
        // product is never marked as price-overridden or returned.
        return ProductIdentifier.builder()
                .articleId(product.getArticleId())
                .variantId(product.getVariantId())
                .price(getPrice(product))
                .saleAgentId((salesAgent == null ? loggedInSaleAgent : salesAgent).getId())
                .overriddenPrice(false)
                .returnArticle(false)
                .build();
    }

    public ProductIdentifier createProductIdentifier(CartItem cartItem) {
        return listCartItem.createProductIdentifier(cartItem);
    }

    public boolean containsKey(ProductIdentifier identifier) {
        return listCartItem.containsKey(identifier);
    }

    public CartItemViewModel get(ProductIdentifier identifier) {
        return listCartItem.get(identifier);
    }

    public void setQuantity(BigDecimalWrapper quantity, int position) {
        // A negative quantity on an item whose inventory number type is SERIAL_NUMBER also empties
        // its serial numbers.
        listCartItem.update(position, (model) -> {
            model.setQuantity(quantity);
            if (quantity.lt(0.0) && "SERIAL_NUMBER".equals(model.getInventoryNumberType())) {
                model.setSerialNumbers(new ArrayList<>());
            }
        });
    }

    /**
     * Returns false only when the lookup at the position yields null; otherwise the discount type
     * and value are set on the row, and amounts change only after the next calculation is applied.
     */
    public boolean setDiscount(int position, Discount discount) {

        CartItemViewModel cartItem = getCartItemByPosition(position);
        if (cartItem == null) return false;

        cartItem.setDiscountType(discount.getType());
        cartItem.setDiscountValue(BigDecimalWrapper.from(discount.getValue()));

        return true;
    }

    /**
     * Marking the row as edited keeps updatePrice from replacing the manual price later.
     */
    public boolean overriddenPrice(int position, BigDecimalWrapper price) {
        return listCartItem.update(position, (model -> {
            model.setPrice(price);
            model.setEdited(true);
        }));
    }

    /**
     * Returns true when the price equals zero.
     */
    public boolean hasZeroPrice(int position) {
        CartItemViewModel cartItem = getCartItemByPosition(position);
        return cartItem.getPrice().eq(BigDecimalWrapper.ZERO);
    }

    public boolean updateGiftCartId(int position, String giftCartId) {

        CartItem cartItem = getCartItemByPosition(position);
        if (cartItem == null) return false;

        cartItem.setGiftCardId(giftCartId);

        return true;
    }

    /**
     * The null check is done before going through listCartItem.update; a null agent clears all
     * agent fields on the item.
     */
    public boolean assignSaleAgent(int position, SalesAgent salesAgent) {

        CartItem cartItem = getCartItemByPosition(position);
        if (cartItem == null) return false;

        listCartItem.update(position, (model -> setAssignedSaleAgent(model, salesAgent)));

        return true;
    }

    /**
     * Always returns true; with a null agent the id, names, avatar and email are all set to null
     * so no partial agent data remains.
     */
    public boolean setAssignedSaleAgent(CartItem cartItem, SalesAgent salesAgent) {

        if (salesAgent != null) {
            cartItem.setSaleAgentId(salesAgent.getId());
            cartItem.setSaleAgentFirstName(salesAgent.getFirstName());
            cartItem.setSaleAgentLastName(salesAgent.getLastName());
            cartItem.setAvatarUrl(salesAgent.getAvatarUrl());
            cartItem.setSaleAgentEmail(salesAgent.getEmail());
        } else {
            cartItem.setSaleAgentId(null);
            cartItem.setSaleAgentFirstName(null);
            cartItem.setSaleAgentLastName(null);
            cartItem.setAvatarUrl(null);
            cartItem.setSaleAgentEmail(null);
        }
        return true;
    }

    /**
     * Copies the agent from an existing item, or clears all agent fields when that item has no
     * agent id.
     */
    private boolean setAssignedOldSaleAgent(CartItem cartItem, CartItem oldCartItem) {

        if (oldCartItem.getSaleAgentId() != null) {
            cartItem.setSaleAgentId(oldCartItem.getSaleAgentId());
            cartItem.setSaleAgentFirstName(oldCartItem.getSaleAgentFirstName());
            cartItem.setSaleAgentLastName(oldCartItem.getSaleAgentLastName());
            cartItem.setAvatarUrl(oldCartItem.getAvatarUrl());
            cartItem.setSaleAgentEmail(oldCartItem.getSaleAgentEmail());

        } else {
            cartItem.setSaleAgentId(null);
            cartItem.setSaleAgentFirstName(null);
            cartItem.setSaleAgentLastName(null);
            cartItem.setAvatarUrl(null);
            cartItem.setSaleAgentEmail(null);
        }

        return true;
    }

    /**
     * The detail is shown only when an agent is assigned; with no agent id the method returns
     * false and leaves the flag unchanged.
     */
    public boolean onShowAssignSaleAgentDetail(int position) {

        CartItem cartItem = getCartItemByPosition(position);
        if (cartItem == null) return false;

        if (cartItem.getSaleAgentId() != null) {
            cartItem.setShowSaleAgentDetail(true);
            return true;
        }

        return false;
    }

    public boolean onHideAssignSaleAgentDetail(int position) {

        CartItem cartItem = getCartItemByPosition(position);
        if (cartItem == null) return false;
        cartItem.setShowSaleAgentDetail(false);

        return true;
    }

    /**
     * Yields a unit price: price 12 with default quantity 3 gives 4; a default quantity of zero
     * returns the price as is, which avoids dividing by zero.
     */
    public BigDecimalWrapper getPrice(Product product) {
        if (BigDecimalWrapper.ZERO.eq(product.getDefaultQuantity())) {
            return product.getPrice();
        }

        return product.getPrice().div(product.getDefaultQuantity());
    }

    /**
     * Replaces the rows and copies the source's discount type and value, but not its totals, which
     * come from the next calculation.
     */
    public void copy(Cart source) {
        setCartItem(source.getArticles());

        Cart destination = getCartInfo();
        destination.setDiscountType(source.getDiscountType());
        destination.setDiscountValue(source.getDiscountValue());
    }

    /**
     * Items without an eat-out VAT entry keep their current VAT.
     */
    public void takeAway() {
        for (CartItem cartItem : listCartItem) {
            ArticleVat articleVatTakeaway = FindArticleVatByType.articleVatEatOut(cartItem.getArticleVats());
            if (articleVatTakeaway != null) {
                cartItem.setCurrentArticleVat(articleVatTakeaway);
            }
        }
    }

    /**
     * Sets whatever the eat-in lookup returns, without the found-or-keep check used by takeAway.
     */
    public void eatHere() {
        for (CartItem cartItem : listCartItem) {
            cartItem.setCurrentArticleVat(FindArticleVatByType.getArticleVatByEatIn(cartItem.getArticleVats()));
        }
    }

    public boolean hasTakeawayVat() {
        for (CartItem cartItem : listCartItem) {
            if (hasTakeawayVat(cartItem)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An item with a null VAT list counts as having no takeaway VAT.
     */
    private boolean hasTakeawayVat(CartItem cartItem) {
        List<ArticleVat> articleVats = cartItem.getArticleVats();
        if (articleVats != null) {
            for (ArticleVat articleVat : articleVats) {
                if (articleVat.getType().equals(ArticleVatType.TAKE_AWAY)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The new item gets the eat-in VAT through newCartItem. Its quantity is the product's default
     * quantity, and its price is the unit price from getPrice, so quantity times price restores
     * the product's price. The sales agent falls back to the logged-in agent.
     */
    public CartItemViewModel createCartItemViewModel(Product product, SalesAgent agent) {

        CartItem cartItem = newCartItem(product);
        CartItemViewModel cartItemViewModel = ViewModelMapper.INSTANCE.toCartItemViewModel_cartItem(cartItem);
        cartItemViewModel.setOpenDiscount(isOpenDiscount);

        cartItemViewModel.setName(cartItem.getName());
        cartItemViewModel.setImageUrl(cartItem.getImageUrl());
        cartItemViewModel.setDefaultAvatar(cartItem.getDefaultAvatar());
        cartItemViewModel.setQuantity(cartItem.getDefaultQuantity());
        cartItemViewModel.setPrice(getPrice(product));
        if (agent == null) {
            setAssignedSaleAgent(cartItemViewModel, loggedInSaleAgent);
        } else {
            setAssignedSaleAgent(cartItemViewModel, agent);
        }
        return cartItemViewModel;
    }

    /**
     * An agent already on the given item is kept; only an item without an agent id gets the passed
     * agent or, failing that, the logged-in agent.
     */
    public CartItemViewModel createCartItemViewModel(CartItem cartItem, SalesAgent agent) {

        CartItemViewModel cartItemViewModel = ViewModelMapper.INSTANCE.toCartItemViewModel_cartItem(cartItem);
        cartItemViewModel.setOpenDiscount(isOpenDiscount);

        cartItemViewModel.setName(cartItem.getName());
        cartItemViewModel.setImageUrl(cartItem.getImageUrl());
        cartItemViewModel.setDefaultAvatar(cartItem.getDefaultAvatar());

        cartItemViewModel.setQuantity(cartItem.getDefaultQuantity());
        cartItemViewModel.setPrice(cartItem.getPrice());
        if (cartItem.getSaleAgentId() == null) {
            if (agent == null) {
                setAssignedSaleAgent(cartItemViewModel, loggedInSaleAgent);
            } else {
                setAssignedSaleAgent(cartItemViewModel, agent);
            }
        } else {
            setAssignedOldSaleAgent(cartItemViewModel, cartItem);
        }

        return cartItemViewModel;
    }

    private CartItem newCartItem(Product product) {
        CartItem cartItem = ViewModelMapper.INSTANCE.toCartItem(product);

        cartItem.setCurrentArticleVat(FindArticleVatByType.getArticleVatByEatIn(cartItem.getArticleVats()));
        return cartItem;
    }

    /**
     * The logged-in agent must be set beforehand because its fields are read without a check.
     * Customer data comes from the customer parameter, not the field, and isCopy is stored as the
     * test-data flag.
     */
    public Cart getFulfillCart(List<Payment> payments, Customer customer, boolean isCopy) {

        final Cart cartWithListCartItem = getCartWithListCartItem();
        cartWithListCartItem.setUuid(getCartUuid());
        cartWithListCartItem.setTransactionTime(DateTimestampUtils.getCurrentTimestamp());
        cartWithListCartItem.setSaleAgentFirstName(loggedInSaleAgent.getFirstName());
        cartWithListCartItem.setSaleAgentId(loggedInSaleAgent.getId());
        cartWithListCartItem.setSaleAgentLastName(loggedInSaleAgent.getLastName());
        cartWithListCartItem.setPayments(payments);
        cartWithListCartItem.setReceivedMoney(getReceiveMoney(payments));
        cartWithListCartItem.setChangeMoney(getChangeMoney(payments));

        if (customer != null) {
            cartWithListCartItem.setCustomerId(customer.getCustomerId());
            cartWithListCartItem.setCustomerName(customer.getName());
            cartWithListCartItem.setCustomerUuid(customer.getUuid());
        }

        cartWithListCartItem.setTestData(isCopy);
        // Promotion text is added only when the IS_SUPPORT_PROMOTION preference is true.
        if (PreferencesUtil.getInstance().getBooleanValue("IS_SUPPORT_PROMOTION", false)) {
            cartWithListCartItem.setPromotionText(PreferencesUtil.getInstance().getStringValue("PRINT_TEXT_PROMOTION", null));
        }
        return cartWithListCartItem;
    }

    /**
     * Sums change amounts over cash payments only, starting from zero, so an empty list gives
     * zero.
     */
    private BigDecimalWrapper getChangeMoney(List<Payment> payments) {
        return payments.stream()
                .filter((payment -> payment.getPaymentType().equals(PaymentType.CASH.getValue())))
                .map(Payment::getChangeAmount)
                .reduce(BigDecimalWrapper.ZERO, (bigDecimal, increment) -> bigDecimal.plus(increment));
    }

    /**
     * Sums received amounts over cash payments only: cash 50 plus card 20 gives 50, and no cash
     * payment gives zero.
     */
    private BigDecimalWrapper getReceiveMoney(List<Payment> payments) {
        return payments.stream()
                .filter((payment -> PaymentType.CASH.getValue().equals(payment.getPaymentType())))
                .map(Payment::getReceivedAmount)
                .reduce(BigDecimalWrapper.ZERO, (bigDecimal, increment) -> bigDecimal.plus(increment));
    }

    public void remove(Set<Long> removedProductIds) {
        listCartItem.removeIds(removedProductIds);
    }

    public void updatePrice(List<Product> products) {
        // Collectors.toMap throws IllegalStateException if two products map to the same id.
        final Map<Long, BigDecimalWrapper> priceMap = products.stream().collect(Collectors.toMap(this::getId, this::getPrice));

        // Rows whose price was set by hand are skipped, and so are rows whose id has no entry in
        // the map.
        listCartItem.stream().filter(cartItemViewModel -> !cartItemViewModel.isEdited())
                .filter((cartItemViewModel -> priceMap.containsKey(getId(cartItemViewModel))))
                .forEach(cartItemViewModel -> cartItemViewModel.setPrice(priceMap.get(getId(cartItemViewModel))));

        // Each ProductIdentifier carries a price, so this call comes after the prices change.
        listCartItem.refreshIdentifierMap();
    }

    private long getId(Product product) {
        // Takes the larger of the two ids, so a variant id wins over a smaller article id: article
        // 7 with variant 42 gives 42, and article 7 with variant 0 gives 7.
        return Math.max(product.getVariantId(), product.getArticleId());
    }
}
