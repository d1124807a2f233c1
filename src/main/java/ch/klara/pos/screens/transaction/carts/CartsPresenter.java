/*
 * Drives the sales basket screen: it turns product picks, scans, quantity, price and discount
 * edits into changes on a CartsManager, then reruns a cart calculation use case and pushes the
 * result to the view. Most edits follow the same path: mutate the manager, run
 * calculateWithoutTotalDiscount (or totalDiscountCalculate when entering tender or applying a cart
 * discount), store the outcome as temporary cart info, then refresh rows and totals. Shared state
 * is the current CartsManager, a map of sales agents keyed by id string, the price category and
 * the row positions to animate. setCartsManager must run before anything else, because nearly
 * every method reads cartsManager. A reprint flow swaps in a separate manager and later restores
 * the saved one from cartMemento.
 */
package ch.klara.pos.screens.transaction.carts;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.common.manager.GiftCardManager;
import ch.klara.pos.common.utils.ViewModelMapper;
import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.data.transaction.cloud.EmptyGiftCardException;
import ch.klara.pos.device.terminal.TerminalRepositoryImpl;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.exception.UnfinishedFirstArticleSyncException;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.common.utils.VariantOptionUtils;
import ch.klara.pos.domain.interactor.DeleteTempTransaction;
import ch.klara.pos.domain.interactor.PrioritizedLoadTemporaryCartItem;
import ch.klara.pos.domain.interactor.SaveTemporaryTransaction;
import ch.klara.pos.domain.interactor.article.CheckArticleHasVariant;
import ch.klara.pos.domain.interactor.cart.CalculateTotalDiscount;
import ch.klara.pos.domain.interactor.cart.CalculateWithoutTotalDiscount;
import ch.klara.pos.domain.interactor.cart.DetectCustomer;
import ch.klara.pos.domain.interactor.cart.GenerateGiftCardId;
import ch.klara.pos.domain.interactor.cart.GetGiftCardById;
import ch.klara.pos.domain.interactor.cart.GetInfoForLog;
import ch.klara.pos.domain.interactor.cart.GetProductAppointmentItemsParam;
import ch.klara.pos.domain.interactor.cart.GetProductSetItemsParam;
import ch.klara.pos.domain.interactor.cart.IncompleteDataException;
import ch.klara.pos.domain.interactor.cart.PrioritizedGenerateCartUuid;
import ch.klara.pos.domain.interactor.cart.PrioritizedGetProductAppointmentItems;
import ch.klara.pos.domain.interactor.cart.PrioritizedGetProductSetItems;
import ch.klara.pos.domain.interactor.cart.SaveCart;
import ch.klara.pos.domain.interactor.cart.ValidCart;
import ch.klara.pos.domain.interactor.cart.calculator.discount.total.OverDiscountException;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculateCartResult;
import ch.klara.pos.domain.interactor.cart.calculator.model.CalculationParam;
import ch.klara.pos.domain.interactor.category.product.GetProductParam;
import ch.klara.pos.domain.interactor.category.product.PrioritizedGetProducts;
import ch.klara.pos.domain.interactor.saleagent.GetLocalSaleAgents;
import ch.klara.pos.domain.interactor.terminal.ProcessReprintLastTicket;
import ch.klara.pos.domain.interactor.terminal.TerminalCardPayment;
import ch.klara.pos.domain.interactor.transaction.SaveTemporaryCartInfo;
import ch.klara.pos.domain.interactor.variant.GetVariantProductParam;
import ch.klara.pos.domain.interactor.variant.GetVariantProductsForCart;
import ch.klara.pos.domain.model.DiscountType;
import ch.klara.pos.domain.model.LocaleName;
import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.domain.model.TemporaryCartItem;
import ch.klara.pos.domain.model.TemporaryTransaction;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.domain.model.param.Payment;
import ch.klara.pos.nearbyapi.NearbyApi;
import ch.klara.pos.nearbyapi.callbacks.HostCallback;
import ch.klara.pos.nearbyapi.nearbyinterface.NearByTransaction;
import ch.klara.pos.screens.leftmenu.settingTerminal.PaymentTerminalManager;
import ch.klara.pos.screens.transaction.carts.discount.Discount;
import ch.klara.pos.screens.transaction.carts.viewmodel.CartItemViewModel;
import ch.klara.pos.screens.transaction.carts.viewmodel.ProductIdentifier;
import ch.klara.pos.screens.transaction.dialogs.articlesetconfirm.ProductConfirmDialog;
import ch.klara.pos.screens.transaction.model.TransactionCompleteData;
import ch.klara.pos.screens.transaction.payment.cash.viewmodel.CashMoney;
import ch.klara.pos.screens.transaction.products.SalableCode;
import ch.klara.pos.screens.transaction.router.RightSideRouterWrapper;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Presenter for the basket; it also receives connection callbacks from the nearby-display channel
 * through HostCallback, whose handlers here do nothing.
 */
public class CartsPresenter extends BasePresenter<CartsContract.View> implements CartsContract.Presenter, HostCallback {

    /**
     * Used only to reload prices of non-variant articles after a price category change.
     */
    private final PrioritizedGetProducts getProducts;

    private Timer timer;

    private CartDialogUtil cartDialogUtil;

    /**
     * Last price category passed to updateProducts; it stays null until then, and article-set and
     * appointment lookups send whatever value it holds.
     */
    private String priceCategory;

    /**
     * Basket that every edit works on; replaced by setCartsManager, recreateReprintTransaction and
     * backToCurrentBasket.
     */
    private CartsManager cartsManager;

    /**
     * Holds the real basket while a reprint basket is shown, so backToCurrentBasket can swap it
     * back in.
     */
    private CartsManager cartMemento;

    /**
     * Single row to play the focus animation on at its next bind; reset to -1 once played.
     */
    private int modifiedPosition;

    private final SaveCart saveCart;

    private final RightSideRouterWrapper router;
    private final GetInfoForLog getInfoForLog;

    private final PrioritizedGenerateCartUuid generateCartUuid;

    private final ValidCart validCart;
    private final CalculateWithoutTotalDiscount calculateWithoutTotalDiscount;
    private final CalculateTotalDiscount totalDiscountCalculate;
    private final DetectCustomer detectCustomer;
    private final SaveTemporaryTransaction saveTemporaryTransaction;
    private final PrioritizedLoadTemporaryCartItem loadTemporaryCartItem;
    private final DeleteTempTransaction deleteTempTransaction;

    private final SaveTemporaryCartInfo saveTemporaryCartInfo;

    private final GenerateGiftCardId generateGiftCardId;
    private final GetGiftCardById getGiftCardById;

    private final AccountManager accountManager;

    private final GetLocalSaleAgents getSaleAgents;

    /**
     * Sales agents keyed by String.valueOf of their id, so lookups elsewhere must also convert ids
     * to strings; a later agent with the same id replaces the earlier one.
     */
    private final Map<String, SalesAgent> saleAgentMap = new HashMap<>();

    /**
     * Rows added in one batch that still owe a focus animation; each entry is removed as its row
     * is bound.
     */
    private Set<Integer> modifiedPositions = new HashSet<>();

    private final AddProductProxy addProductProxy = new AddProductProxy();
    private final NearByTransaction nearByTransaction;
    private final GetVariantProductsForCart getVariantProducts;
    private final CheckArticleHasVariant getArticleHasVariant;

    private final PrioritizedGetProductSetItems getProductSetItems;

    private final PrioritizedGetProductAppointmentItems getProductAppointmentItems;

    private final ProcessReprintLastTicket reprintLastTicket;

    private final ICrashlyticsLogger logger;

    @Inject
    CartsPresenter(
            RightSideRouterWrapper router,
            SaveCart saveCart,
            GetInfoForLog getInfoForLog,
            PrioritizedGenerateCartUuid generateCartUuid,
            ValidCart validCart,
            CalculateWithoutTotalDiscount calculateWithoutTotalDiscount,
            CalculateTotalDiscount totalDiscountCalculate,
            DetectCustomer detectCustomer,
            SaveTemporaryTransaction saveTemporaryTransaction,
            PrioritizedLoadTemporaryCartItem loadTemporaryCartItem,
            DeleteTempTransaction deleteTempTransaction,
            SaveTemporaryCartInfo saveTemporaryCartInfo,
            GenerateGiftCardId generateGiftCardId,
            GetGiftCardById getGiftCardById,
            AccountManager accountManager,
            GetLocalSaleAgents getSaleAgents,
            NearbyApi nearByTransaction,
            PrioritizedGetProducts getProducts,
            GetVariantProductsForCart getVariantProducts,
            CheckArticleHasVariant getArticleHasVariant,
            PrioritizedGetProductSetItems getProductSetItems,
            PrioritizedGetProductAppointmentItems getProductAppointmentItems,
            ProcessReprintLastTicket reprintLastTicket,
            ICrashlyticsLogger logger) {
        // The parent gets most of the same use cases, so they are held both there and in the
        // fields below.
        super(saveCart, calculateWithoutTotalDiscount, totalDiscountCalculate, detectCustomer, saveTemporaryTransaction, loadTemporaryCartItem, deleteTempTransaction, saveTemporaryCartInfo, generateGiftCardId, getSaleAgents, getArticleHasVariant, getProductSetItems, getProductAppointmentItems, reprintLastTicket);
        this.getProducts = getProducts;
        this.router = router;
        this.saveCart = saveCart;
        this.getInfoForLog = getInfoForLog;
        this.generateCartUuid = generateCartUuid;
        this.validCart = validCart;
        this.calculateWithoutTotalDiscount = calculateWithoutTotalDiscount;
        this.totalDiscountCalculate = totalDiscountCalculate;
        this.detectCustomer = detectCustomer;
        this.saveTemporaryTransaction = saveTemporaryTransaction;
        this.loadTemporaryCartItem = loadTemporaryCartItem;
        this.deleteTempTransaction = deleteTempTransaction;
        this.saveTemporaryCartInfo = saveTemporaryCartInfo;
        this.generateGiftCardId = generateGiftCardId;
        this.getGiftCardById = getGiftCardById;
        this.accountManager = accountManager;
        this.getSaleAgents = getSaleAgents;
        this.nearByTransaction = nearByTransaction;
        this.getVariantProducts = getVariantProducts;
        this.getArticleHasVariant = getArticleHasVariant;
        this.getProductSetItems = getProductSetItems;
        this.getProductAppointmentItems = getProductAppointmentItems;
        this.reprintLastTicket = reprintLastTicket;
        // The reprint use case gets its own terminal repository instance here, before any reprint
        // can run.
        this.reprintLastTicket.setTerminalRepository(new TerminalRepositoryImpl());
        cartDialogUtil = new CartDialogUtil();
        this.logger = logger;
    }


    /**
     * Lets the caller provide the basket to return to after a reprint.
     */
    public void setCartMemento(CartsManager cartMemento) {
        this.cartMemento = cartMemento;
    }

    public void setCartDialogUtil(CartDialogUtil cartDialogUtil) {
        this.cartDialogUtil = cartDialogUtil;
    }

    /**
     * Must be called before other presenter methods: it binds the logged-in agent to the basket,
     * starts generating the cart UUID asynchronously and fills the sales agent map.
     */
    @Override
    public void setCartsManager(CartsManager cartsManager) {
        this.cartsManager = cartsManager;
        this.cartsManager.setLoggedInSaleAgent(accountManager.getSalesAgent());
        // The UUID arrives through the callback, so code running right after this call may still
        // see the manager without one; gift card id generation reads it later.
        UseCaseExecutor.execute(generateCartUuid, this.cartsManager::setCartUuid);
        loadSaleAgent();
    }

    @Override
    public void loadSaleAgent() {
        // Entries are added to the map, never removed, so agents loaded earlier stay available.
        UseCaseExecutor.execute(getSaleAgents, list -> list.forEach(
                s -> saleAgentMap.put(String.valueOf(s.getId()), s)
        ));
    }

    @Override
    public void sendExternalScreen(Cart cart) {
        nearByTransaction.sendCartData(cart);
    }

    /**
     * Shows a stored cart read-only: the list is disabled and the view enters preview mode before
     * totals are recomputed.
     */
    @Override
    public void restoreFromCart(Cart cart) {
        cartsManager.copy(cart);
        cartsManager.enableListView(false);
        // Agent ids in the restored cart are rebound to the loaded agent objects; this needs
        // loadSaleAgent to have finished, or every row loses its agent.
        restoreAssignedSalesAgents(cartsManager.getListCartItem(), saleAgentMap);

        getView().showPreviewMode();
        getView().setCount(cartsManager.getListCartItem().size());
        getView().notifyDataChange();
        summaryCart();
    }

    /**
     * Rows whose agent id is not in the map get a null agent rather than keeping a stale one.
     */
    private void restoreAssignedSalesAgents(List<CartItemViewModel> cartItems, Map<String, SalesAgent> saleAgentMap) {
        cartItems.forEach(c -> {
            String saleAgentId = String.valueOf(c.getSaleAgentId());
            if (saleAgentMap.containsKey(saleAgentId)) {
                SalesAgent s = saleAgentMap.get(saleAgentId);
                cartsManager.setAssignedSaleAgent(c, s);
            } else {
                cartsManager.setAssignedSaleAgent(c, null);
            }
        });
    }

    @Override
    public void checkAndShowFinalButton() {
        // When the basket has a takeaway VAT rate the cashier first chooses eat-here or takeaway;
        // otherwise the tender button is offered directly.
        if (isTakeawayAvailable()) {
            getView().showEatHereTakeawayButton();
        } else {
            getView().showTenderButton();
        }
    }

    @Override
    public void onClickTakeAway() {
        // The VAT mode is set on the basket before the total discount calculation, so the result
        // reflects the chosen rate; the result is applied with reset and then tender opens.
        cartsManager.takeAway();
        UseCaseExecutor.execute(totalDiscountCalculate, createParam(), (UseCaseExecutor.OnNext<CalculateCartResult>) result -> CartsPresenter.this.onCompleteTransaction(result));
    }

    @Override
    public void onClickEatHere() {
        cartsManager.eatHere();
        UseCaseExecutor.execute(totalDiscountCalculate, createParam(), (UseCaseExecutor.OnNext<CalculateCartResult>) result -> CartsPresenter.this.onCompleteTransaction(result));
    }

    private void onCompleteTransaction(CalculateCartResult result) {
        summaryCart(result, true);
        getView().onTenderClick();
    }

    private boolean isTakeawayAvailable() {
        return cartsManager.hasTakeawayVat();
    }

    @Override
    public void onAddProduct(Product product) {
        onAddProduct(product, null);
    }

    /**
     * The proxy gets a clone, not the caller's product; if cloning fails the stack trace is
     * printed and nothing is added.
     */
    @Override
    public void onAddProduct(Product product, String fragmentName) {
        try {
            addProductProxy.addProduct(this, product.clone(), fragmentName);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

    }

    /**
     * Each item comes back from the serial number popup; touched positions are collected so the
     * rows animate when bound, then totals are recalculated.
     */
    @Override
    public void onAddCartItems(List<CartItemViewModel> cartItems) {
        modifiedPositions.clear();
        for (CartItemViewModel cartItem : cartItems) {
            modifiedPositions.add(addSerialNumber(cartItem));
        }
        summaryCart();
    }

    /**
     * The quantity is the count of serial numbers, e.g. three scanned numbers give quantity 3 and
     * no numbers give 0. An existing row takes the new numbers and quantity and its index is
     * returned; a new row is added and 0 is returned, the index the code uses for new rows.
     */
    private int addSerialNumber(CartItemViewModel cartItem) {
        ProductIdentifier productIdentifier = cartsManager.createProductIdentifier(cartItem);
        BigDecimalWrapper quantity = BigDecimalWrapper.from(cartItem.getSerialNumbers() != null ? cartItem.getSerialNumbers().size() : 0);

        if (cartsManager.containsKey(productIdentifier)) {
            CartItemViewModel cartItemViewModel = cartsManager.get(productIdentifier);
            int index = cartsManager.indexOf(cartItemViewModel);
            cartItemViewModel.setSerialNumbers(cartItem.getSerialNumbers());
            cartsManager.setQuantity(quantity, index);
            return index;
        } else {
            cartItem.setQuantity(quantity);
            cartsManager.addCartItem(cartItem, productIdentifier);
            getView().setCount(cartsManager.getCartItemSize());
            return 0;
        }
    }

    /**
     * Order matters: the row is added first, its totals are calculated asynchronously, a zero
     * price then opens the overwrite price screen, and the scanner resumes before the success
     * toast.
     */
    void handleAddNewProduct(Product product, String fragmentName) {
        CartItemViewModel cartItemViewModel = addNewProduct(product);
        executeCalculateForAddNewItem();
        checkCustomerSelect(cartItemViewModel);
        checkOverwritePrice(product, cartItemViewModel, 0);
        getView().resumeScanner();
        showAddProductSuccessfully(product, fragmentName);
    }

    /**
     * A toast appears only when the add came from the scan screen; for a variant the formatted
     * option values follow the name in parentheses.
     */
    private void showAddProductSuccessfully(Product product, String fragmentName) {
        if ("ScanArticleFragment".equals(fragmentName)) {
            String productName = product.getName();
            if (product.getVariantId() != 0) {
                productName = String.format("%1s (%2s)", productName, VariantOptionUtils.formatVariantOptionValues(product.getOptionValues()));
            }
            getView().showScanSuccessToast(productName);
        }
    }

    /**
     * A base article (variant id 0) that has variants is not added; the variant picker opens
     * instead and true tells the caller the product was handled.
     */
    boolean handleArticleHasVariant(Product product) {
        if (product.getVariantId() == 0 && product.isHasVariants()) {
            getView().showVariantDialog(product);
            return true;
        }
        return false;
    }

    /**
     * The new row gets an agent only for appointment products; the view is told of an insert at
     * index 0, where new rows appear.
     */
    private CartItemViewModel addNewProduct(Product product) {
        CartItemViewModel cartItemViewModel = cartsManager.createCartItemViewModel(product, getSaleAgentFor(product));
        cartsManager.addCartItem(cartItemViewModel, cartsManager.createProductIdentifier(cartItemViewModel));
        getView().setCount(cartsManager.getCartItemSize());
        getView().notifyItemInserted(0);
        return cartItemViewModel;
    }

    /**
     * The new row is in the list from the start, at zero amounts; it shows its price and VAT once
     * its calculation is back.
     */
    private void executeCalculateForAddNewItem() {
        UseCaseExecutor.execute(calculateWithoutTotalDiscount, createParam(), (UseCaseExecutor.OnNext<CalculateCartResult>) result -> {
            summaryCart(result);
            getView().notifyItemChanged(0);
            getView().scrollToPosition(0);
            modifiedPosition = 0;
        });
    }

    /**
     * Products that ask for a quantity are not added yet: a row with quantity zero is built and
     * the quantity screen opens with position -1, which updateCartItemQuantity treats as a new
     * row.
     */
    boolean handleShowOverrideQuantity(Product product, String fragmentName) {
        if (product.isOverwriteQuantity()) {
            CartItemViewModel cartItemViewModel = cartsManager.createCartItemViewModel(product, getSaleAgentFor(product));
            cartItemViewModel.setQuantity(BigDecimalWrapper.ZERO);
            router.openOverwriteQuantityScreen(cartItemViewModel, -1);
            showAddProductSuccessfully(product, fragmentName);
            return true;
        }
        return false;
    }

    /**
     * Returns false when the product with this agent is not yet in the basket, so the caller can
     * add it as new. Otherwise the matching row is either handed to the quantity screen or
     * increased by the default quantity with the usual zero-price check.
     */
    boolean addMoreProduct(Product product, String fragmentName) {
        ProductIdentifier productIdentifier = cartsManager.createProductIdentifier(product, getSaleAgentFor(product));
        if (cartsManager.containsKey(productIdentifier)) {
            CartItemViewModel cartItemViewModel = cartsManager.get(productIdentifier);
            int position = cartsManager.indexOf(cartItemViewModel);
            if (product.isOverwriteQuantity()) {
                router.openOverwriteQuantityScreen(cartItemViewModel, position);
            } else {
                onIncreaseNumOfProduct(cartItemViewModel, product.getDefaultQuantity(), position);
                checkOverwritePrice(product, cartItemViewModel, position);
                getView().resumeScanner();
            }
            showAddProductSuccessfully(product, fragmentName);
            return true;
        }
        return false;
    }

    /**
     * Articles excluding VAT are never added; a dialog explains why and true stops further
     * handling.
     */
    boolean handleExcludeVat(Product product) {
        if (product.isExcludeVat()) {
            cartDialogUtil.disallowAddExclVat(getView());
            return true;
        }
        return false;
    }

    /**
     * Any salable violation code other than NONE blocks the add, shows the decision dialog and
     * tells the view an unsellable article was clicked.
     */
    boolean handleViolatedSalableArticle(Product product) {
        SalableCode errorCode = SalableCode.getErrorCode(product.getSalableViolationCode());
        if (errorCode != SalableCode.NONE) {
            cartDialogUtil.showViolateDecisionTree(getView(), errorCode);
            getView().clickUnsellableArticle();
            return true;
        }
        return false;
    }

    /**
     * Returns true for every gift card, even when a negative price stops it from being added, so
     * no other path picks it up.
     */
    boolean handleGiftCard(Product product, String fragmentName) {
        if (isGiftCard(product)) {
            if (isPositivePrice(product)) {
                getView().showLoadingGeneratingGiftCard();
                generateGiftCardId(product, fragmentName);
            }
            return true;
        }
        return false;
    }

    private boolean isGiftCard(Product product) {
        return "GIFT_CARD".equalsIgnoreCase(product.getArticleType());
    }

    /**
     * Zero counts as acceptable here; a zero-price card then reaches the overwrite price screen
     * through checkOverwritePrice.
     */
    private boolean isPositivePrice(Product product) {
        if (product.getPrice().lt(BigDecimalWrapper.ZERO)) {
            cartDialogUtil.showGiftCardNegativePriceMessage(getView());
            return false;
        }
        return true;
    }

    /**
     * The card id is tied to the cart UUID, so the row is only created once the id arrives; on
     * failure nothing is added and an error dialog is shown.
     */
    private void generateGiftCardId(Product product, String fragmentName) {
        UseCaseExecutor.execute(generateGiftCardId, cartsManager.getCartUuid(),
            giftCardId -> {
                getView().hideLoadingGiftCard();
                CartItemViewModel cartItemViewModel = addNewProduct(product);
                cartItemViewModel.setGiftCardId(giftCardId);
                executeCalculateForAddNewItem();
                checkOverwritePrice(product, cartItemViewModel, 0);
                showAddProductSuccessfully(product, fragmentName);
                getView().resumeScanner();
            },
            e -> {
                getView().hideLoadingGiftCard();
                cartDialogUtil.showCanNotGenerateGiftCard(getView());
            });
    }

    /**
     * Returns true for every set header, even one with zero items, where nothing is added. Set
     * items are fetched by the header's tag and current price category; lookup errors are ignored.
     */
    boolean handleArticleSet(Product product, String fragmentName) {
        if (!product.isArticleSetHeader()) {
            return false;
        }
        if (product.getArticleSetItemCount() > 0) {
            GetProductSetItemsParam param = new GetProductSetItemsParam();
            param.setSetTag(product.getArticleSetHeaderName());
            param.setPriceCategory(priceCategory);
            UseCaseExecutor.execute(getProductSetItems, param,
                products -> {
                    // The success toast appears only when all items were valid and added directly,
                    // not when the confirmation dialog was shown.
                    if (validateProducts(products, ProductConfirmDialog.ProductItem.ARTICLE_SET_ITEM)) {
                        showAddProductSuccessfully(product, fragmentName);
                    }
                },
                e -> {
                });
        }
        return true;
    }

    /**
     * A price of exactly zero makes the cashier enter a price for the row at this position; any
     * other price closes an open numpad.
     */
    private void checkOverwritePrice(Product product, CartItemViewModel cartItemViewModel, int position) {
        if (product.getPrice().eq(BigDecimalWrapper.ZERO)) {
            router.openOverwritePriceScreen(cartItemViewModel, position);
        } else {
            router.closeNumpadScreen();
        }
    }

    @Override
    public void onEditArticleQuantity(int position) {
        CartItemViewModel cartItemViewModel = cartsManager.getCartItemByPosition(position);
        router.openOverwriteQuantityScreen(cartItemViewModel, position);
    }

    @Override
    public void onScanGiftCardId(int position) {
        getView().openScanGiftCardScreen(position);
    }

    @Override
    public void onReassignSaleAgent(int position) {
        getView().openAssignSaleAgentScreen(position, cartsManager.getCartItemByPosition(position));
    }

    /**
     * An id missing from the map passes a null agent; the row is redrawn only when the manager
     * reports a change.
     */
    @Override
    public void assignSaleAgent(int position, long saleAgentId) {
        SalesAgent salesAgent = saleAgentMap.get(String.valueOf(saleAgentId));
        if (cartsManager.assignSaleAgent(position, salesAgent)) {
            getView().notifyItemChanged(position);
        }
    }

    /**
     * If the manager does not open the detail, the reassign screen opens instead.
     */
    @Override
    public void onShowAssignSaleAgentDetail(int position) {
        if (cartsManager.onShowAssignSaleAgentDetail(position)) {
            getView().notifyItemChanged(position);
            getView().scrollToPosition(position);
        } else {
            onReassignSaleAgent(position);
        }
    }

    @Override
    public void onHideAssignSaleAgentDetail(int position) {
        if (cartsManager.onHideAssignSaleAgentDetail(position)) {
            getView().notifyItemChanged(position);
        }
    }

    /**
     * A successful lookup with a non-empty id means the card already exists: its remaining amount
     * is stored and shown rounded to two places half up, e.g. 12.345 becomes 12.35. An
     * EmptyGiftCardException assigns the scanned id to the row; other errors show a dialog.
     */
    @Override
    public void checkGiftCardExist(GiftCardItemViewModel model) {
        getView().showLoadingCheckingGiftCard();
        String giftCardId = model.getGiftCardId();
        int position = model.getPosition();
        UseCaseExecutor.execute(getGiftCardById, giftCardId,
            result -> {
                getView().hideLoadingGiftCard();
                if (!StringUtils.isEmpty(result.getGiftCardId())) {
                    String giftCardAmount = result.getRemainingAmount().round2DecimalHalfUp().toString();
                    GiftCardItemViewModel giftCardItemViewModel = GiftCardItemViewModel.builder()
                        .position(position)
                        .giftCardId(giftCardId)
                        .giftCardAmount(giftCardAmount)
                        .build();
                    GiftCardManager.storeGiftCardRemainingAmount(giftCardId, result.getRemainingAmount());
                    getView().showGiftCardTopUpMessage(giftCardItemViewModel);
                }
            },
            e -> {
                getView().hideLoadingGiftCard();
                if (e instanceof EmptyGiftCardException) {
                    updateGiftCartId(position, giftCardId);
                } else {
                    cartDialogUtil.showCanNotCheckGiftCardExist(getView());
                }
            });
    }

    /**
     * A basket holding any gift card row cannot be parked; otherwise the park dialog opens.
     */
    @Override
    public void checkGiftCardInBasket() {
        for (CartItem item : cartsManager.getArticles()) {
            if (item.getArticleType().equals("GIFT_CARD")) {
                getView().showCanNotParkSaleWithGiftCard();
                return;
            }
        }
        getView().showParkSaleDialog();
    }

    @Override
    public void updateGiftCartId(int position, String giftCardId) {
        cartsManager.updateGiftCartId(position, giftCardId);
        getView().notifyItemChanged(position);
    }

    @Override
    public List<CartItem> getCartItems() {
        return cartsManager.getArticles();
    }

    private CalculationParam createParam() {
        return createParam(true);
    }

    /**
     * The flag tells the calculator whether a total discount may exceed the basket; the default
     * overload passes true.
     */
    private CalculationParam createParam(boolean isAllowOverDiscount) {
        return CalculationParam.builder()
                .isAllowOverDiscount(isAllowOverDiscount)
                .cart(cartsManager.getCartWithListCartItem())
                .build();
    }

    /**
     * Builds a task that sends the item's names to customer detection; a found customer is
     * selected unless it is still only a temporary record being created.
     */
    private TimerTask getDetectCustomerTask(CartItem cartItem) {
        return new TimerTask() {
            @Override
            public void run() {
                detectCustomer.execute(new OutputObserver<Customer>() {
                    @Override
                    public void onNext(Customer customer) {
                        super.onNext(customer);
                        if (!customer.isTempForCreating()) {
                            accountManager.setSelectedCustomer(customer);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }, cartItem.getNames().stream().map(LocaleName::getName).collect(Collectors.toList()));
            }
        };
    }

    /**
     * The serial number popup is used only when the quantity after the increase would be zero or
     * more; a return row that stays negative is changed directly.
     */
    @Override
    public void onIncreaseNumOfProduct(int position) {
        CartItemViewModel cartItemViewModel = cartsManager.getCartItemByPosition(position);
        if (cartItemViewModel.getQuantity().plus(cartItemViewModel.getDefaultQuantity()).gteq(0.0)) {
            if (handleAddNewProductWithSerialNumber(cartItemViewModel)) {
                return;
            }
        }
        onIncreaseNumOfProduct(cartItemViewModel, cartItemViewModel.getDefaultQuantity(), position);
    }

    /**
     * A result of zero is skipped: the quantity jumps to the step instead, e.g. -1 plus step 1
     * gives 0, so the row is set to 1.
     */
    private void onIncreaseNumOfProduct(CartItemViewModel cartItemViewModel, BigDecimalWrapper value, int position) {
        final BigDecimalWrapper quantity = cartItemViewModel.getQuantity().plus(value);
        if (quantity.eq(0.0)) {
            cartsManager.setQuantity(value, position);
        } else {
            cartsManager.setQuantity(quantity, position);
        }
        executeCalculateForUpdateItem(position);
    }

    /**
     * Recalculates the whole basket, then redraws and scrolls to the edited row and marks it for
     * the focus animation.
     */
    private void executeCalculateForUpdateItem(int position) {
        UseCaseExecutor.execute(calculateWithoutTotalDiscount, createParam(), (UseCaseExecutor.OnNext<CalculateCartResult>) result -> {
            summaryCart(result);
            getView().notifyItemChanged(position);
            getView().scrollToPosition(position);
            this.modifiedPosition = position;
        });
    }

    private void summaryCart(CalculateCartResult result) {
        summaryCart(result, false);
    }

    /**
     * Every applied result is also persisted as temporary cart info; reset is passed to the view's
     * cart update.
     */
    private void summaryCart(CalculateCartResult result, boolean reset) {
        applyResult(result);
        Cart cartInfo = cartsManager.getCartInfo();
        getView().updateCart(cartInfo, reset);
    }

    /**
     * Decreasing also skips zero. With quantity equal to the step (e.g. 1 and 1) the row is zeroed
     * and the step subtracted, giving -1, a return line. A quantity at or below zero just
     * subtracts, e.g. -1 becomes -2. Higher positive quantities may go through the serial number
     * popup, else subtract, e.g. 3 becomes 2.
     */
    @Override
    public void onDecreaseNumOfProduct(int position) {
        CartItemViewModel cartItemViewModel = cartsManager.getCartItemByPosition(position);
        if (cartItemViewModel.getQuantity().eq(cartItemViewModel.getDefaultQuantity())) {
            negativeQuantity(cartItemViewModel, cartItemViewModel.getDefaultQuantity(), position);
        } else if (cartItemViewModel.getQuantity().lteq(0.0)) {
            onDecreaseNumOfProduct(cartItemViewModel, cartItemViewModel.getDefaultQuantity(), position);
        } else {
            if (handleAddNewProductWithSerialNumber(cartItemViewModel)) {
                return;
            }
            onDecreaseNumOfProduct(cartItemViewModel, cartItemViewModel.getDefaultQuantity(), position);
        }
    }

    private void negativeQuantity(CartItemViewModel cartItemViewModel, BigDecimalWrapper value, int position) {
        cartItemViewModel.setQuantity(BigDecimalWrapper.ZERO);
        onDecreaseNumOfProduct(cartItemViewModel, value, position);
    }

    private void onDecreaseNumOfProduct(CartItemViewModel cartItemViewModel, BigDecimalWrapper value, int position) {
        final BigDecimalWrapper quantity = cartItemViewModel.getQuantity().minus(value);
        cartsManager.setQuantity(quantity, position);
        executeCalculateForUpdateItem(position);
    }

    /**
     * When the last row is removed while discount mode is open, discount mode closes; totals are
     * then recalculated for the remaining rows.
     */
    @Override
    public void onDeleteCartItem(int position) {
        cartsManager.remove(position);

        getView().setCount(cartsManager.getCartItemSize());
        getView().notifyDeleteCartItem(position);
        if (cartsManager.getCartItemSize() == 0) {
            if (getView().getMode() == PaymentMode.DISCOUNT) {
                getView().closeDiscount();
            }
        }
        UseCaseExecutor.execute(calculateWithoutTotalDiscount, createParam(), (UseCaseExecutor.OnNext<CalculateCartResult>) result -> CartsPresenter.this.summaryCart(result));
    }

    @Override
    public void clearSale() {
        accountManager.deleteSelectedCustomer();
        removeArticleAndPayment();
    }

    /**
     * The fulfilled cart combines the payments, the selected customer and the view's test mode
     * flag before validation and saving.
     */
    @Override
    public void saveTransaction(List<Payment> payments) {
        Customer customer = accountManager.getSelectedCustomer();
        validCart(cartsManager.getFulfillCart(payments, customer, getView().isTestMode()));
    }


    /**
     * A cart with no articles is never validated or saved: the payments are logged and an
     * exception is reported. With two payments A:10 and B:5 the reduce gives "{}, {A:10}" and then
     * "{{}, {A:10}}, {B:5}".
     */
    private void validCart(Cart cart) {
        if (cart.getArticles() == null || cart.getArticles().isEmpty()) {
            if (cart.getPayments() != null) {
                String paymentDescription = cart.getPayments().stream().map(payment -> payment.getPaymentType() + ":" + payment.getAmount()).reduce("", (old, n) -> String.format("{%s}, {%s}", old, n));
                logger.logString("payment", paymentDescription);
            }
            logFirebase(cart, new Exception("LUZ-23784 transaction items is null"));
            return;
        }

        // A validation error is logged, but the cart is still saved, so checkout completes either
        // way.
        UseCaseExecutor.execute(validCart, cart, c -> saveCart(c), e -> {
            logFirebase(cart, e);
            saveCart(cart);
        });
    }

    /**
     * Log fields are read asynchronously and written together with the exception; anything thrown
     * while starting this is caught and dropped so the caller carries on.
     */
    private void logFirebase(Cart cart, Throwable e) {
        try {
            String mode = getView().getMode().name();
            UseCaseExecutor.execute(getInfoForLog, result -> {
                logger.logString("tenantId", result.getTenantId());
                logger.logString("cashRegisterId", result.getCashRegisterId());
                logger.logString("view_mode", mode);
                logger.logString("uuid", cart.getUuid());
                logger.logException(e);
            });
        } catch (Exception exception) {

        }
    }

    /**
     * Repeats the empty-articles guard before saving. A saved cart completes the transaction with
     * its id and starts a sync; on a save error the error is logged and the transaction still
     * completes with id 0.
     */
    private void saveCart(Cart cart) {
        if (cart.getArticles() == null || cart.getArticles().isEmpty()) {
            String mode = getView().getMode().name();
            logger.logString("view_mode", mode);
            logger.logString("uuid", cart.getUuid());
            if (cart.getPayments() != null) {
                String paymentDescription = cart.getPayments().stream().map(payment -> payment.getPaymentType() + ":" + payment.getAmount()).reduce("", (old, n) -> String.format("{%s}, {%s}", old, n));
                logger.logString("payment", paymentDescription);
            }
            UseCaseExecutor.execute(getInfoForLog, result -> {
                logger.logString("tenantId", result.getTenantId());
                logger.logString("cashRegisterId", result.getCashRegisterId());
            });
            logger.logException(new Exception("LUZ-23784 transaction items is null"));
            return;
        }

        saveCart.execute(new OutputObserver<Long>() {
            @Override
            public void onNext(Long transactionId) {
                super.onNext(transactionId);
                doCompleteTransaction(cart, transactionId);
                getView().startSyncTransactionImmediately();
            }

            @Override
            public void onError(Throwable e) {
                logFirebase(cart, e);
                doCompleteTransaction(cart, 0);
            }
        }, cart);
    }

    @Override
    public boolean isEmptyCart() {
        return cartsManager.getCartItemSize() == 0;
    }

    @Override
    public void emptyCart() {
        removeArticleAndPayment();
    }

    /**
     * Clearing also persists the now empty temporary cart info, then resets count, list and
     * payment details in the view.
     */
    @Override
    public void removeArticleAndPayment() {
        cartsManager.clear();
        saveTemporaryCartInfo();
        viewUpdateCart();

        //update view
        getView().setCount(cartsManager.getCartItemSize());
        getView().notifyDataChange();
        getView().clearPaymentInfo();
    }

    private void viewUpdateCart() {
        getView().updateCart(cartsManager.getCartWithListCartItem(), false);
    }

    @Override
    public void onOpenDiscount() {
        cartsManager.openDiscount(true);
        getView().notifyDataSetChanged(true);
    }

    @Override
    public void onCloseDiscount() {
        cartsManager.openDiscount(false);
        getView().notifyDataSetChanged(true);
    }

    @Override
    public void onDeleteCartItemDiscount(int position) {
        // Removing a discount means setting an empty percentage discount; if the manager reports
        // no change a NullPointerException is thrown, and nothing is recalculated.
        final boolean isReset = cartsManager.setDiscount(position, Discount.builder().type(DiscountType.PERCENTAGE).build());
        if (!isReset) {
            throw new NullPointerException();
        }
        executeCalculateForUpdateItem(position);
    }

    /**
     * Recalculates and closes the numpad only when the manager accepts the discount; a rejected
     * discount leaves the numpad open.
     */
    @Override
    public void onDiscountCartItem(int position, Discount discount) {
        if (cartsManager.setDiscount(position, discount)) {
            executeCalculateForUpdateItem(position);
            getView().closeNumpad();
        }
    }

    @Override
    public void onUpdateCartItemPrice(int position, BigDecimalWrapper overwritePrice) {
        // Same rule as for discounts: only an accepted overwritten price triggers a recalculation
        // and closes the numpad.
        boolean isUpdateSuccess = cartsManager.overriddenPrice(position, overwritePrice);
        if (isUpdateSuccess) {
            executeCalculateForUpdateItem(position);
            getView().closeNumpad();
        }
    }

    /**
     * Position -1 comes from the quantity screen for a product not yet in the basket: a row is
     * built with the entered quantity and inserted at index 0. For an existing row a positive
     * quantity may go through the serial number popup instead; zero or negative quantities are set
     * directly.
     */
    @Override
    public void updateCartItemQuantity(int position, CartItem item, BigDecimalWrapper quantity) {
        if (position == -1) {
            position = 0;
            CartItemViewModel cartItemViewModel = cartsManager.createCartItemViewModel(item, getSaleAgentFor(item));
            cartItemViewModel.setQuantity(quantity);
            ProductIdentifier productIdentifier = cartsManager.createProductIdentifier(cartItemViewModel);
            cartsManager.addCartItem(position, cartItemViewModel, productIdentifier);
            getView().setCount(cartsManager.getCartItemSize());
            getView().notifyItemInserted(position);
        } else if (quantity.gt(0.0)) {
            if (!handleAddNewProductWithSerialNumber(item)) {
                cartsManager.setQuantity(quantity, position);
            }
        } else {
            cartsManager.setQuantity(quantity, position);
        }

        // A zero-price row needs a price first, so the recalculation waits for the overwrite price
        // screen; the row is found again by identifier after the item gets the new quantity.
        if (cartsManager.hasZeroPrice(position)) {
            item.setQuantity(quantity);

            ProductIdentifier productIdentifier = cartsManager.createProductIdentifier(item);

            CartItemViewModel cartItem = cartsManager.get(productIdentifier);
            router.openOverwritePriceScreen(cartItem, position);
        } else {
            router.closeNumpadScreen();
            executeCalculateForUpdateItem(position);
        }
    }

    @Override
    public void removeArticleNoQuantity(int position) {
        onDeleteCartItem(position);
    }

    @Override
    public void onEditDiscount(int position) {
        CartItemViewModel cartItem = cartsManager.getCartItem(position);
        router.openDiscountEditScreen(cartItem, position);
    }

    /**
     * Rows the manager reports as not editable keep their price and an error dialog is shown.
     */
    @Override
    public void onPressEditCartItemPrice(int position) {
        CartItemViewModel cartItem = cartsManager.getCartItem(position);
        if (cartsManager.isEditable(cartItem)) {
            router.openOverwritePriceScreen(cartItem, position);
        } else {
            cartDialogUtil.showErrorDiscountWhileChangingPrice(getView());
        }
    }


    /**
     * The cart and discount value are read before the update so they can be rolled back. The
     * over-discount flag is true only when the discount type changes, e.g. percentage before and
     * amount now. On success totals reach payment and the discount settings are copied into the
     * temporary transaction; an OverDiscountException restores the previous value.
     */
    @Override
    public void onDiscountCart(CashMoney money) {
        Cart beforeTotalDiscountCart = cartsManager.getCartWithListCartItem();
        boolean isChangedDiscountType = isDifferentDiscountType(beforeTotalDiscountCart, money);
        BigDecimalWrapper beforeDiscountValue = beforeTotalDiscountCart.getDiscountValue();
        cartsManager.update(money);
        CartInfoBuilder cartInfoBuilder = cartsManager.getCartInfoBuilder();
        UseCaseExecutor.execute(totalDiscountCalculate, createParam(isChangedDiscountType),
                           result -> {
                               applyResult(result);
                               viewUpdateCart();
                               getView().notifyDataSetChanged(false);
                               cartInfoBuilder.setCartInfoAfterDiscount(cartsManager.getCartWithListCartItem());
                               getView().sendTotalPriceToPayment(cartInfoBuilder);

                               TemporaryTransaction temporaryTransaction = accountManager.getTemporaryTransaction();
                               temporaryTransaction.setDiscountDollar(money.getDiscountDollar());
                               temporaryTransaction.setDiscountPercent(money.getDiscountPercent());
                               temporaryTransaction.setDiscountInPercent(money.isDiscountTypePercent());
                               temporaryTransaction.setTotalDiscountActivated(money.isDiscount());
                           },
                           e -> {
                               if (e instanceof OverDiscountException) {
                                   getView().rollbackDiscount(beforeDiscountValue);
                                   beforeTotalDiscountCart.setDiscountValue(beforeDiscountValue);
                               }
                           }
        );
    }

    private void applyResult(CalculateCartResult result) {
        cartsManager.apply(result);
        saveTemporaryCartInfo();
    }

    private void saveTemporaryCartInfo() {
        saveTemporaryCartInfo.execute(new OutputObserver<Boolean>() {
        }, cartsManager.getCartWithListCartItem());
    }

    private boolean isDifferentDiscountType(Cart cart, CashMoney money) {
        // Equality binds tighter than inequality, so this compares "cart is percentage" with
        // "money is percentage".
        return cart.getDiscountType() == DiscountType.PERCENTAGE != money.isDiscountTypePercent();
    }

    /**
     * A single edited row animates once and is then cleared to -1; otherwise rows from the last
     * batch animate and each is removed from the set so it plays only once.
     */
    @Override
    public void onAdapterBindViewHolder(int position, CartsContract.CartRecyclerView.ViewHolder holder) {
        if (modifiedPosition == position) {
            modifiedPosition = -1;
            holder.focusAnimation();
        } else if (modifiedPositions.contains(position)) {
            modifiedPositions.remove(position);
            holder.focusAnimation();
        }

        holder.bindingData(cartsManager.getCartItem(position));
    }

    @Override
    public CartItemViewModel getCartItem(int position) {
        return cartsManager.getCartItem(position);
    }

    @Override
    public void onSelectedCustomer() {
        gotoTenderMode();
    }

    /**
     * Entering tender stores the basket before the total discount, calculates with it, locks the
     * list (delete view closed, disabled, overlaid) and hands both before and after snapshots to
     * the payment fragment.
     */
    private void gotoTenderMode() {
        CartInfoBuilder cartInfoBuilder = cartsManager.getCartInfoBuilder();
        cartInfoBuilder.setCartInfoBeforeDiscount(cartsManager.getCartWithListCartItem());
        UseCaseExecutor.execute(totalDiscountCalculate, createParam(), (UseCaseExecutor.OnNext<CalculateCartResult>) result -> {
            cartsManager.closeDeleteView();
            disableCartItems();
            overlayCartItems();
            summaryCart(result);
            getView().notifyDataSetChanged(false);
            getView().toTenderMode();
            cartInfoBuilder.setCartInfoAfterDiscount(cartsManager.getCartWithListCartItem());
            getView().switchPaymentFragment(cartInfoBuilder);
        });
    }

    /**
     * Like gotoTenderMode but without changing modes or locking rows; used after a price reload to
     * refresh the payment fragment.
     */
    private void updateTenderMode() {
        CartInfoBuilder cartInfoBuilder = cartsManager.getCartInfoBuilder();
        cartInfoBuilder.setCartInfoBeforeDiscount(cartsManager.getCartWithListCartItem());
        UseCaseExecutor.execute(totalDiscountCalculate, createParam(), (UseCaseExecutor.OnNext<CalculateCartResult>) result -> {
            summaryCart(result);
            getView().notifyDataSetChanged(false);
            cartInfoBuilder.setCartInfoAfterDiscount(cartsManager.getCartWithListCartItem());
            getView().updateCartInfoToPaymentFragment(cartInfoBuilder);
        });
    }

    /**
     * Rows without a variant id whose article is reported to have variants are removed before
     * paying and a dialog explains it. Otherwise mixed VAT rates block tender with a warning; a
     * uniform basket goes to tender.
     */
    @Override
    public void onPayButtonClick() {
        List<Long> articleIds = cartsManager.getListCartItem().stream()
                .filter(cartItem -> cartItem.getVariantId() == 0)
                .map(CartItemViewModel::getArticleId)
                .distinct()
                .collect(Collectors.toList());

        UseCaseExecutor.execute(getArticleHasVariant, articleIds,
                articleHasVariant -> {
                    if (!articleHasVariant.isEmpty()) {
                        cartsManager.remove(articleHasVariant);
                        getView().setCount(cartsManager.getCartItemSize());
                        cartDialogUtil.showDialogForArticleHasVariant(getView(), this);
                    } else {
                        if (cartsManager.isMixedVatProducts()) {
                            getView().showWarningMixedVat();
                        } else {
                            gotoTenderMode();
                        }
                    }
                }
        );
    }

    @Override
    public void enableCartItems() {
        cartsManager.enableListView(true);
    }

    @Override
    public void disableCartItems() {
        cartsManager.enableListView(false);
    }

    @Override
    public void overlayCartItems() {
        cartsManager.overlayItem(true);
    }

    @Override
    public void removeOverlayCartItems() {
        cartsManager.overlayItem(false);
    }

    @Override
    public void onTenderClick() {
        getView().onTenderClick();
    }

    @Override
    public void onTenderCloseButtonClick() {
        getView().onTenderClick();
    }

    /**
     * From tender the basket returns to order mode, is recalculated without the total discount,
     * and rows are unlocked; from redeem it goes back one step to tender only; other modes do
     * nothing.
     */
    @Override
    public void backToOrder() {
        if (getView().getMode() == PaymentMode.TENDER) {
            getView().toPaymentMode();
            UseCaseExecutor.execute(calculateWithoutTotalDiscount, createParam(), (UseCaseExecutor.OnNext<CalculateCartResult>) result -> {
                applyResult(result);
                viewUpdateCart();
                enableCartItems();
                removeOverlayCartItems();
                getView().notifyDataSetChanged(false);
            });
        } else if (getView().getMode() == PaymentMode.REDEEM) {
            getView().toTenderMode();
        }
    }

    /**
     * Requires a logged-in sales agent, else requireNonNull throws. The agent's temporary
     * transaction is deleted and the completion screen gets the basket rows, cart, customer and
     * transaction id.
     */
    private void doCompleteTransaction(Cart cart, long transactionId) {
        deleteTempTransaction(Objects.requireNonNull(accountManager.getSalesAgent()).getId());
        Customer customer = accountManager.getSelectedCustomer();
        TransactionCompleteData data = new TransactionCompleteData(cartsManager.getListCartItem(), cart, customer, transactionId);
        router.showCompleteTransactionScreen(data);
        getView().startBegin();
    }

    /**
     * The in-memory temporary transaction is cleared only after the stored one is deleted
     * successfully.
     */
    private void deleteTempTransaction(final long salesAgentId) {
        deleteTempTransaction.execute(new OutputObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                super.onNext(aBoolean);
                accountManager.deleteTemporaryTransaction();
            }
        }, salesAgentId);
    }

    /**
     * Saves a snapshot of the current basket for the logged-in agent; the result and errors go
     * only to the base observer.
     */
    @Override
    public void storeTemporaryTransaction() {
        TemporaryTransaction temporaryTransaction = createTemporaryTransaction();
        saveTemporaryTransaction.execute(new OutputObserver<Long>() {
            @Override
            public void onNext(Long salesAgentId) {
                super.onNext(salesAgentId);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, temporaryTransaction);
    }

    /**
     * Does nothing without a logged-in agent; otherwise the agent's stored rows replace the
     * basket, totals are recalculated and the view enters order mode.
     */
    @Override
    public void restoreTemporaryTransaction() {
        SalesAgent salesAgent = accountManager.getSalesAgent();
        if (salesAgent != null) {
            long salesAgentId = salesAgent.getId();
            UseCaseExecutor.execute(loadTemporaryCartItem, salesAgentId, list -> {
                cartsManager.setCartItem(list);
                getView().setCount(cartsManager.getListCartItem().size());
                summaryCart();
                getView().toPaymentMode();
            });
        }
    }

    /**
     * A calculation with no per-item results is applied with reset, e.g. an empty basket; errors
     * are ignored.
     */
    private void summaryCart() {
        UseCaseExecutor.execute(calculateWithoutTotalDiscount, createParam(), new DisposableObserver<CalculateCartResult>() {
            @Override
            public void onNext(CalculateCartResult result) {
                if (result.getCalculationCartResults().isEmpty()) {
                    CartsPresenter.this.summaryCart(result, true);
                } else {
                    CartsPresenter.this.summaryCart(result);
                }
                getView().notifyDataChange();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Discount settings come from the temporary transaction kept by the account manager; a missing
     * customer is stored as -1, and each row carries the agent id.
     */
    private TemporaryTransaction createTemporaryTransaction() {
        long salesAgentId = Objects.requireNonNull(accountManager.getSalesAgent()).getId();
        TemporaryTransaction.TemporaryTransactionBuilder builder = TemporaryTransaction.builder();
        TemporaryTransaction temporaryTransaction = accountManager.getTemporaryTransaction();
        builder.discountDollar(temporaryTransaction.getDiscountDollar())
               .discountPercent(temporaryTransaction.getDiscountPercent())
               .isDiscountInPercent(temporaryTransaction.isDiscountInPercent())
               .isTotalDiscountActivated(temporaryTransaction.isTotalDiscountActivated());

        return builder.customerId(accountManager.getSelectedCustomer() != null ? accountManager.getSelectedCustomer().getCustomerId() : -1)
                .salesAgentId(salesAgentId)
                .temporaryCartItems(createTemporaryCartItems(cartsManager.getArticles(), salesAgentId))
                .timestamp(DateTimestampUtils.getCurrentTimestamp())
                .build();
    }

    private List<TemporaryCartItem> createTemporaryCartItems(List<CartItem> cartItemList, long salesAgentId) {
        List<TemporaryCartItem> list = ViewModelMapper.INSTANCE.toTemporaryCartItem(cartItemList);
        for (TemporaryCartItem temporaryCartItem : list) {
            temporaryCartItem.setSalesAgentId(salesAgentId);
        }

        return list;
    }

    @Override
    public void onConnectFailed() {
    }

    @Override
    public void onDataSent() {

    }

    /**
     * Shows a separate basket for reprinting the last terminal ticket. The current basket is saved
     * into cartMemento before the field is replaced; reversing these steps would save the reprint
     * basket instead.
     */
    @Override
    public void recreateReprintTransaction(Payment payment) {
        CartsManager cartsManager = new CartsManager();
        cartsManager.setPaymentReprintLastTicket(payment);
        cartsManager.setLoggedInSaleAgent(accountManager.getSalesAgent());
        cartsManager.setCartUuid(UUID.randomUUID().toString());
        this.cartMemento = this.cartsManager.getState(accountManager);
        this.cartsManager = cartsManager;
        loadScreen(cartsManager);
        getView().updateTotalLastPayment(payment.getAmount());
        getView().storePayButtonState();
        getView().showLinkTicketReprint();
    }

    /**
     * An empty reprint basket just returns to the saved one. Otherwise the last ticket is fetched
     * from the saved terminal, its payment and time are set on the reprint basket, which is saved,
     * and the saved basket is restored.
     */
    @Override
    public void onRecreateClick() {
        if (cartsManager.getArticles().isEmpty()) {
            backToCurrentBasket();
            return;
        }
        String serialNumberPaymentTerminal = PaymentTerminalManager.getInstance().getSavedPaymentTerminal().getInputString();
        ProcessReprintLastTicket.Param param = new ProcessReprintLastTicket.Param(serialNumberPaymentTerminal);
        UseCaseExecutor.execute(reprintLastTicket, param, result -> {
            TerminalCardPayment terminalCardPayment = result.getTerminalCardPayment();
            Payment payment = DataMapper.INSTANCE.toPaymentParam(terminalCardPayment);
            cartsManager.setPaymentReprintLastTicket(payment);
            cartsManager.getCartInfo().setTransactionTime(result.getTimestamp());
            save(cartsManager);
            backToCurrentBasket();
        });
    }

    /**
     * Restores the basket saved by recreateReprintTransaction and the pay button state, then
     * redraws it in payment mode.
     */
    private void backToCurrentBasket() {
        this.cartsManager = cartMemento;
        getView().restoreButtonState();
        getView().enterPaymentMode();
        loadScreen(this.cartsManager);
    }

    /**
     * Saves the reprint basket with its single reprint payment; saving starts only after
     * validation emits, and the completion data carries no customer.
     */
    private void save(final CartsManager cartsManager) {
        Customer customer = accountManager.getSelectedCustomer();
        Cart cart = cartsManager.getFulfillCart(Collections.singletonList(cartsManager.getPaymentReprintLastTicket()), customer, getView().isTestMode());

        UseCaseExecutor.execute(validCart, cart, c -> UseCaseExecutor.execute(saveCart, cart, transactionId -> {
            TransactionCompleteData data = new TransactionCompleteData(cartsManager.getListCartItem(), cart, null, transactionId);
            getView().startSyncTransactionImmediately();
            router.showCompleteTransactionScreen(data);
        }));
    }

    /**
     * Stores the category for later lookups, then reloads prices for plain articles and for
     * variants in two separate requests.
     */
    @Override
    public void updateProducts(String priceCategory) {
        this.priceCategory = priceCategory;
        updateArticleProducts(priceCategory);
        updateVariantProducts(priceCategory);
    }

    @Override
    public void reCalculate() {
        UseCaseExecutor.execute(calculateWithoutTotalDiscount, createParam(), (UseCaseExecutor.OnNext<CalculateCartResult>) result -> {
            summaryCart(result);
            getView().notifyDataChange();
        });
    }

    @Override
    public void checkCartIncludeArticleHasVariant() {
        List<Long> articleIds = cartsManager.getListCartItem().stream()
                .filter(cartItem -> cartItem.getVariantId() == 0)
                .map(CartItemViewModel::getArticleId)
                .distinct()
                .collect(Collectors.toList());

        UseCaseExecutor.execute(getArticleHasVariant, articleIds,
                result -> {
                    if (!result.isEmpty()) {
                        cartsManager.remove(result);
                        getView().setCount(cartsManager.getCartItemSize());
                        cartDialogUtil.showDialogForArticleHasVariant(getView(), this);
                    }
                }
        );
    }

    /**
     * Only rows not flagged as having variants are sent; an empty list sends nothing.
     */
    private void updateArticleProducts(String priceCategory) {

        List<Long> articleIds = cartsManager.getListCartItem().stream()
                .filter(cartItem -> !cartItem.isHasVariants())
                .map(CartItemViewModel::getArticleId)
                .collect(Collectors.toList());

        if (articleIds.isEmpty()) {
            return;
        }

        GetProductParam param = new GetProductParam();
        param.setArticleIds(articleIds);
        param.setPriceCategory(priceCategory);
        UseCaseExecutor.execute(getProducts, param, new FindProductObservable());
    }

    /**
     * Only rows with a variant id above zero are sent, so plain articles and variants are
     * refreshed by different use cases.
     */
    private void updateVariantProducts(String priceCategory) {
        List<Long> variantIds = cartsManager.getListCartItem().stream()
                .filter(cartItem -> cartItem.getVariantId() > 0)
                .map(CartItemViewModel::getVariantId)
                .collect(Collectors.toList());

        if (variantIds.isEmpty()) {
            return;
        }

        GetVariantProductParam param = new GetVariantProductParam();
        param.setVariantIds(variantIds);
        param.setPriceCategory(priceCategory);
        UseCaseExecutor.execute(getVariantProducts, param, new FindProductObservable());
    }

    /**
     * Shared by both price reloads: each list of products found updates prices and triggers a
     * recalculation.
     */
    private class FindProductObservable extends OutputObserver<List<Product>> {

        public FindProductObservable() {
        }

        @Override
        public void onNext(List<Product> result) {
            reloadData(result);
        }

        @Override
        public void onError(Throwable e) {
            if (e instanceof UnfinishedFirstArticleSyncException) {
            }
        }
    }

    /**
     * Takes the customer from the given basket and redraws its cart info with reset.
     */
    private void loadScreen(CartsManager cartsManager) {
        accountManager.setSelectedCustomer(cartsManager.getCustomer());
        Cart cart = cartsManager.getCartInfo();
        getView().updateCart(cart, true);
        getView().notifyDataChange();
    }

    /**
     * New prices are written to the rows, totals recalculated, and the payment fragment refreshed
     * with the total discount applied.
     */
    private void reloadData(List<Product> products) {
        cartsManager.updatePrice(products);

        UseCaseExecutor.execute(calculateWithoutTotalDiscount, createParam(), (UseCaseExecutor.OnNext<CalculateCartResult>) result -> {
            summaryCart(result);
            getView().notifyDataChange();
            updateTenderMode();
        });
    }

    /**
     * Returns true for every appointment article. Its items are fetched with the current price
     * category and the emails of all loaded agents; an IncompleteDataException shows a dialog,
     * other errors are ignored.
     */
    public boolean handleAppointment(Product product) {
        boolean isAppointment = "APPOINTMENT".equals(product.getArticleType());
        if (!isAppointment) {
            return false;
        }
        GetProductAppointmentItemsParam param = new GetProductAppointmentItemsParam();
        param.setAppointmentId(product.getAppointmentId());
        param.setPriceCategory(priceCategory);
        param.setSaleAgentEmail(saleAgentMap.values().stream().map(SalesAgent::getEmail).collect(Collectors.toList()));
        UseCaseExecutor.execute(getProductAppointmentItems, param,
                products -> validateProducts(new ArrayList<>(products), ProductConfirmDialog.ProductItem.APPOINTMENT_ITEM),
                throwable -> {
                    if (throwable instanceof IncompleteDataException) {
                        throwable.printStackTrace();
                        cartDialogUtil.showIncompleteDataDialog(getView());
                    }
                });
        return true;
    }

    /**
     * Returns true only when every product passed the checks and was added at once; a list with
     * any invalid product opens the confirmation dialog and returns false, as does a null or empty
     * list.
     */
    private boolean validateProducts(List<Product> products, ProductConfirmDialog.ProductItem productItem) {
        if (products != null && !products.isEmpty()) {
            if (checkIsValidProduct(products)) {
                addMultiProducts(products);
                return true;
            } else {
                getView().showProductConfirmDialog(products, productItem);
            }
        }
        return false;
    }

    /**
     * A product fails when it excludes VAT or has a salable violation code other than NONE.
     */
    private boolean checkIsValidProduct(List<Product> products) {
        for (Product p : products) {
            if (p.isExcludeVat() || SalableCode.getErrorCode(p.getSalableViolationCode()) != SalableCode.NONE) {
                return false;
            }
        }
        return true;
    }

    /**
     * Invalid products are dropped, the rest split: serial-number products that are not gift cards
     * need the serial popup, all others are added directly; partitioningBy always provides both
     * keys.
     */
    @Override
    public void addMultiProducts(List<Product> products) {
        Map<Boolean, List<Product>> productEachGroup = products.stream()
                .filter(p -> !p.isExcludeVat() && SalableCode.getErrorCode(p.getSalableViolationCode()) == SalableCode.NONE)
                .collect(Collectors.partitioningBy(p -> "SERIAL_NUMBER".equals(p.getInventoryNumberType()) && !isGiftCard(p)));
        addMultiProductWithoutSN(productEachGroup.get(false));
        addMultiProductWithSN(productEachGroup.get(true));
    }

    /**
     * These rows are only built here; they enter the basket when the popup returns them through
     * onAddCartItems.
     */
    private void addMultiProductWithSN(List<Product> products) {
        if (products == null || products.isEmpty()) {
            return;
        }
        List<CartItemViewModel> cartItemList = new ArrayList<>();
        products.forEach(p -> cartItemList.add(cartsManager.createCartItemViewModel(p, getSaleAgentFor(p))));
        getView().showInventorySerialNumberPopup(cartItemList, cartsManager.getListCartItem());
    }

    /**
     * Products are merged into the basket one by one while positions to animate are collected.
     * Only the last gift card in the list is kept, since it needs an id first. firstPosition is
     * the smallest index touched and stays Integer.MAX_VALUE when only a gift card came in.
     */
    private void addMultiProductWithoutSN(List<Product> products) {
        if (products == null || products.isEmpty()) {
            return;
        }
        int firstPosition = Integer.MAX_VALUE;
        modifiedPositions.clear();
        Product giftCard = new Product();
        for (Product p : products) {
            if (isGiftCard(p)) {
                giftCard = p;
            } else {
                BigDecimalWrapper quantity = p.getDefaultQuantity();
                if (p.isOverwriteQuantity()) {
                    quantity = BigDecimalWrapper.ZERO;
                }
                int position = addProduct(p, quantity);
                firstPosition = Math.min(firstPosition, position);
                modifiedPositions.add(position);
            }
        }
        // A nonzero article id shows the loop picked up a gift card, which then runs the id
        // request before finishing.
        if (giftCard.getArticleId() != 0) {
            handleAddGiftCardInArticleSet(giftCard, firstPosition);
        } else {
            handleAfterAddMultiProducts(firstPosition);
        }
    }

    /**
     * An existing row grows by the quantity but never below it, e.g. -2 plus 1 gives -1, so max
     * sets 1. A new row goes to index 0, so every earlier marked position shifts by one, e.g. {0,
     * 2} becomes {1, 3}.
     */
    private int addProduct(Product product, BigDecimalWrapper quantity) {
        ProductIdentifier productIdentifier = cartsManager.createProductIdentifier(product, getSaleAgentFor(product));
        int position;
        if (cartsManager.containsKey(productIdentifier)) {
            CartItemViewModel cartItemViewModel = cartsManager.get(productIdentifier);
            position = cartsManager.indexOf(cartItemViewModel);
            BigDecimalWrapper newQuantity = cartItemViewModel.getQuantity().plus(quantity);
            cartsManager.setQuantity(newQuantity.max(quantity), position);
        } else {
            CartItemViewModel cartItemViewModel = cartsManager.createCartItemViewModel(product, getSaleAgentFor(product));
            position = 0;
            cartItemViewModel.setQuantity(quantity);
            cartsManager.addCartItem(cartItemViewModel, productIdentifier);
            modifiedPositions = modifiedPositions.stream().map(p -> p + 1).collect(Collectors.toSet());
        }
        return position;
    }

    /**
     * On success the card is added at the top, earlier marks shift by one and index 0 is marked;
     * on failure the other products still finish without the card.
     */
    private void handleAddGiftCardInArticleSet(Product product, int firstPosition) {
        getView().showLoadingGeneratingGiftCard();
        UseCaseExecutor.execute(generateGiftCardId, cartsManager.getCartUuid(),
            giftCardId -> {
                getView().hideLoadingGiftCard();
                CartItemViewModel cartItemViewModel = cartsManager.createCartItemViewModel(product, getSaleAgentFor(product));
                cartsManager.addCartItem(cartItemViewModel, cartsManager.createProductIdentifier(cartItemViewModel));
                cartItemViewModel.setGiftCardId(giftCardId);
                modifiedPositions = modifiedPositions.stream().map(p -> p + 1).collect(Collectors.toSet());
                modifiedPositions.add(0);
                handleAfterAddMultiProducts(0);
            },
            e -> {
                getView().hideLoadingGiftCard();
                cartDialogUtil.showCanNotGenerateGiftCard(getView());
                handleAfterAddMultiProducts(firstPosition);
            });
    }

    /**
     * Count and scanner are updated right away, before the asynchronous recalculation redraws and
     * scrolls.
     */
    private void handleAfterAddMultiProducts(int position) {
        UseCaseExecutor.execute(calculateWithoutTotalDiscount, createParam(), (UseCaseExecutor.OnNext<CalculateCartResult>) result -> {
            summaryCart(result);
            getView().notifyDataChange();
            getView().scrollToPosition(position);
        });
        getView().setCount(cartsManager.getCartItemSize());
        getView().resumeScanner();
    }

    /**
     * Only appointment products (nonzero appointment id) get an agent, the one whose email
     * matches; all others get null.
     */
    private SalesAgent getSaleAgentFor(Product product) {
        if (saleAgentMap == null) {
            return null;
        }
        return product.getAppointmentId() != 0 ? getSaleAgentForAppointmentProduct(product) : null;
    }

    /**
     * Emails match ignoring case; null emails never match, and with several matches the first in
     * map iteration order wins.
     */
    private SalesAgent getSaleAgentForAppointmentProduct(Product product) {
        Optional<SalesAgent> filterSaleAgent = saleAgentMap.values().stream().filter(saleAgent -> (saleAgent != null && product != null) && (saleAgent.getEmail() != null && product.getSaleAgentEmail() != null) && saleAgent.getEmail().equalsIgnoreCase(product.getSaleAgentEmail())).findFirst();
        if (filterSaleAgent.isPresent()) {
            return filterSaleAgent.get();
        }
        return null;
    }

    /**
     * Returns false unless the product tracks inventory by serial number. Otherwise the popup
     * opens with the existing basket rows, reusing the row itself when one is passed, and the
     * caller must not change the quantity.
     */
    public <T extends Product> boolean handleAddNewProductWithSerialNumber(T product) {
        if (!(product.isHasInventory() && "SERIAL_NUMBER".equals(product.getInventoryNumberType()))) {
            return false;
        }

        CartItemViewModel cartItem = product instanceof CartItemViewModel ? (CartItemViewModel) product : cartsManager.createCartItemViewModel(product, getSaleAgentFor(product));
        getView().showInventorySerialNumberPopup(Collections.singletonList(cartItem), cartsManager.getListCartItem());
        return true;
    }

    private void checkCustomerSelect(CartItem item) {

    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
