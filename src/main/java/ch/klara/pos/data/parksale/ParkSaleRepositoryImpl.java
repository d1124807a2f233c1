/*
 * Parks a sale by saving extra data for each item and then the sale record, and rebuilds parked
 * sales into models with their carts, items and VAT. parkSale reads the transaction's stored
 * items, pairs each one with a cart article by its order index, and saves the extra info before
 * the sale row. loadParkSales blocks on the helpers' Maybe queries inside a deferred Observable.
 * It loads each sale's cart and items through CartRepository, copies the saved extra info onto
 * matching items and picks each item's current VAT. retrieveParkSale hands the transaction to
 * CartRepository.
 */
package ch.klara.pos.data.parksale;

import ch.klara.pos.data.parksale.entity.ParkSaleEntity;
import ch.klara.pos.data.parksale.entity.TransactionItemAdditionalInfo;
import ch.klara.pos.data.parksale.entity.TransactionItemAdditionalInfoEntity;
import ch.klara.pos.data.transaction.disk.TransactionItemDao;
import ch.klara.pos.data.transaction.disk.TransactionItemEntity;
import ch.klara.pos.data.transaction.disk.TransactionItemWithVat;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.FindArticleVatByType;
import ch.klara.pos.domain.model.LocaleName;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.domain.model.param.LanguageType;
import ch.klara.pos.domain.model.parksale.ParkSaleModel;
import ch.klara.pos.domain.model.transaction.ArticleVat;
import ch.klara.pos.domain.repository.CartRepository;
import ch.klara.pos.domain.repository.ParkSaleRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class ParkSaleRepositoryImpl implements ParkSaleRepository {
    private final ParkSaleHelper parkSaleHelper;
    private final CartRepository cartRepository;
    private final ParkSaleMapper parkSaleMapper;
    private final TransactionItemAdditionalInfoHelper transactionItemAdditionalInfoHelper;
    private final TransactionItemDao transactionItemDao;

    @Inject
    ParkSaleRepositoryImpl(ParkSaleHelper parkSaleHelper,
                           CartRepository cartRepository, ParkSaleMapper parkSaleMapper,
                           TransactionItemAdditionalInfoHelper transactionItemAdditionalInfoHelper,
                           TransactionItemDao transactionItemDao) {
        this.parkSaleHelper = parkSaleHelper;
        this.cartRepository = cartRepository;
        this.parkSaleMapper = parkSaleMapper;
        this.transactionItemAdditionalInfoHelper = transactionItemAdditionalInfoHelper;
        this.transactionItemDao = transactionItemDao;
    }

    @Override
    public Observable<Boolean> parkSale(ParkSaleModel parkSale) {
        // Deferred so the reads and writes run on each subscription, on the subscriber's
        // scheduler, rather than when parkSale is called.
        return Observable.defer(() -> {
            // Emits false and saves nothing when there is no cart, when the cart has no articles,
            // or when no items are stored for the transaction.
            if (parkSale.getCart() == null) {
                return Observable.just(false);
            }
            if (parkSale.getCart().getArticles().isEmpty()) {
                return Observable.just(false);
            }

            final List<TransactionItemWithVat> transactionItemWithVats = transactionItemDao.getTransactionItemsWithVat(parkSale.getTransactionId());

            if (transactionItemWithVats.isEmpty()) {
                return Observable.just(false);
            }

            List<CartItem> articles = parkSale.getCart().getArticles();

            transactionItemWithVats.forEach(item -> {
                TransactionItemEntity obj = item.getTransactionItemEntity();
                // The item's order value indexes the cart's article list, so stored orders must
                // match positions in that list. For example, order 2 takes the third article, and
                // an order past the end throws IndexOutOfBoundsException.
                CartItem itemResult = articles.get((int) obj.getOrder());
                // Collectors.toMap throws IllegalStateException when two unit names share a
                // language; a language with no entry reads as null below.
                Map<LanguageType, String> mapUnits = itemResult.getUnits()
                        .stream()
                        .collect(Collectors.toMap(LocaleName::getLanguage, LocaleName::getName));

                TransactionItemAdditionalInfoEntity build = TransactionItemAdditionalInfoEntity.builder()
                        .transactionItemId(obj.getId())
                        .variantOptionValue(itemResult.getFormattedOptionValues())
                        .unitEN(mapUnits.get(LanguageType.EN))
                        .unitDE(mapUnits.get(LanguageType.DE))
                        .unitIT(mapUnits.get(LanguageType.IT))
                        .unitFR(mapUnits.get(LanguageType.FR))
                        .articleId(itemResult.getArticleId())
                        .variantId(itemResult.getVariantId())
                        .thumbnail(itemResult.getThumbnail())
                        .serialNumbers(itemResult.getSerialNumbers())
                        .hasInventory(itemResult.isHasInventory())
                        .defaultQuantity(itemResult.getDefaultQuantity())
                        .build();

                // Each info row is saved on its own before the sale row, so a failure later on
                // leaves the infos already saved in place.
                transactionItemAdditionalInfoHelper.save(build);
            });

            ParkSaleEntity parkSaleEntity = parkSaleMapper.toParkSaleEntity(parkSale);

            // True only when the helper's save returns a value above zero.
            return Observable.just(parkSaleHelper.saveParkSale(parkSaleEntity) > 0);
        });
    }

    @Override
    public Observable<List<ParkSaleModel>> loadParkSales() {
        return Observable.defer(() -> {
            // Blocks until the helper's Maybe emits; firstOrError turns an empty Maybe into a
            // NoSuchElementException error.
            List<ParkSaleModel> listParkSales = parkSaleHelper.loadParkSales().toObservable()
                    .map(this::toParkSaleModels)
                    .firstOrError()
                    .blockingGet();

            return Observable.just(listParkSales);
        });
    }

    /**
     * Reads the extra-info table once for all sales. Then, for each sale, it maps the entity,
     * attaches the loaded cart, replaces its articles with items that carry images, merges in the
     * extra info and picks the VAT.
     */
    private List<ParkSaleModel> toParkSaleModels(List<ParkSaleEntity> parkSales) {
        List<ParkSaleModel> result = new ArrayList<>();

        List<TransactionItemAdditionalInfo> listTransactionItemAdditionalInfo = transactionItemAdditionalInfoHelper.getListTransactionItemAdditionalInfo()
                .toObservable().
                firstOrError().
                blockingGet();

        for (int i = 0; i < parkSales.size(); i++) {
            ParkSaleModel parkSaleModel = parkSaleMapper.toParkSaleModel(parkSales.get(i));

            // Load the cart by the park sale's transaction id
            parkSaleModel.setCart(cartRepository.loadCart(parkSaleModel.getTransactionId()));

            List<CartItem> cartItems = cartRepository.getCartItemsWithImage(parkSaleModel.getTransactionId());

            // Assumes loadCart returned a non-null cart, because its result is used here without a
            // check.
            parkSaleModel.getCart().setArticles(cartItems);

            for (CartItem item : parkSaleModel.getCart().getArticles()) {
                for (TransactionItemAdditionalInfo info : listTransactionItemAdditionalInfo) {
                    // Every info whose transaction item id matches is applied, so when two infos
                    // match, the later one overwrites the earlier.
                    if (item.getId() == info.getTransactionItemId()) {
                        buildCardItemData(item, info);
                    }
                }
            }

            // VAT is chosen after the articles are replaced and enriched, so it works on the final
            // item list.
            loadVat(parkSaleModel.getCart().getArticles(), parkSaleModel.isTakeAway());

            result.add(parkSaleModel);
        }

        return result;
    }

    /**
     * Copies the saved extra fields onto a cart item, rebuilds its units for each language and
     * removes the variant suffix from its names.
     */
    private void buildCardItemData(CartItem item, TransactionItemAdditionalInfo info) {
        item.setFormattedOptionValues(info.getVariantOptionValue());
        item.setVariantId(info.getVariantId());
        item.setArticleId(info.getArticleId());
        // Arrays.asList gives a fixed-size list, so adding units to it later throws
        // UnsupportedOperationException.
        item.setUnits(Arrays.asList(
                new LocaleName(info.getUnitDE(), LanguageType.EN), // TODO hack
                new LocaleName(info.getUnitDE(), LanguageType.DE),
                new LocaleName(info.getUnitFR(), LanguageType.FR),
                new LocaleName(info.getUnitIT(), LanguageType.IT)
        ));
        item.setThumbnail(info.getThumbnail());
        item.setImageUrl(info.getThumbnail());
        // Strip the variant suffix that was appended to the names
        String extraName = " - " + info.getVariantOptionValue();
        String name = item.getName();
        // For example, variant value "Red" gives the suffix " - Red", and "Shirt - Red" becomes
        // "Shirt". The main name changes only when it ends with the suffix, while every occurrence
        // is removed from each localized name.
        if (name.endsWith(extraName)) {
            item.setName(getOriginalName(extraName, name));
        }
        item.getNames().forEach(item2 -> item2.setName(getOriginalName(extraName, item2.getName())));
        item.setInventoryNumberType(info.getInventoryNumberType());
        item.setSerialNumbers(info.getSerialNumbers());
        item.setHasInventory(info.isHasInventory());
        item.setHasVariants(info.isHasVariants());
        // Wraps the stored default quantity back into the BigDecimalWrapper type the cart item
        // uses.
        item.setDefaultQuantity(BigDecimalWrapper.from(info.getDefaultQuantity()));
    }

    /**
     * String.replace removes every occurrence of the suffix, not only a trailing one.
     */
    private String getOriginalName(String extraName, String input) {
        return input.replace(extraName, "");
    }

    private void loadVat(List<CartItem> results, boolean isTakeAway) {
        for (CartItem item : results) {
            // A take-away sale gets each item's take-away rate; an item without one, and every
            // item of an eat-in sale, gets the eat-in rate.
            ArticleVat articleVatTakeaway = isTakeAway ? FindArticleVatByType.articleVatEatOut(item.getArticleVats()) : null;
            item.setCurrentArticleVat(articleVatTakeaway != null ? articleVatTakeaway : FindArticleVatByType.getArticleVatByEatIn(item.getArticleVats()));
        }
    }

    @Override
    public Observable<Boolean> retrieveParkSale(long transactionId) {
        // Returns CartRepository's Observable unchanged, so its result and its errors pass
        // straight through.
        return cartRepository.deleteLocalData(transactionId);
    }
}
