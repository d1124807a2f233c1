/*
 * Keeps a sales agent's unfinished cart in local storage through two DAOs, one for the transaction
 * row and one for its cart items, and returns each operation as an RxJava Observable. Writes
 * replace whatever the agent had stored: they delete the cart items and then the transaction
 * before inserting. Reads either map the stored rows back to domain models, or join them with
 * their articles and VAT rates to rebuild CartItems. Rows whose timestamp is at least a day old
 * are purged, together with their items, through the same delete helper used for explicit
 * deletion.
 */
package ch.klara.pos.data.saleagent.temporary.transaction;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.article.cloud.ArticleMapper;
import ch.klara.pos.data.article.disk.ArticleVatDao;
import ch.klara.pos.data.article.entity.ArticleEntity;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.FindArticleVatByType;
import ch.klara.pos.domain.model.TemporaryCartItem;
import ch.klara.pos.domain.model.TemporaryTransaction;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.domain.repository.TemporaryTransactionRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class TemporaryTransactionRepositoryImpl extends BaseRepository implements TemporaryTransactionRepository {
    private static final int TEMP_TRANSACTION_EXPIRED_SECOND = 60*60*24; //60*60*24 = one day
    /**
     * Returned by saveTemporaryTransaction when the transaction has no cart items. By then the
     * agent's earlier rows have already been deleted, so -1 means nothing is stored.
     */
    private static final Long NO_TEMP_TRANSACTION_ID = -1L;

    private final TemporaryTransactionDao temporaryTransactionDao;
    private final TemporaryCartItemDao temporaryCartItemDao;
    private final ArticleVatDao articleVatDao;


    @Inject
    TemporaryTransactionRepositoryImpl(final AuthenticationConfig authenticationConfig,
                                       final AuthenticatePreferences authenticatePreferences,
                                       final TemporaryTransactionDao temporaryTransactionDao,
                                       final TemporaryCartItemDao temporaryCartItemDao,
                                       final ArticleVatDao articleVatDao) {
        super(authenticationConfig, authenticatePreferences);
        this.temporaryTransactionDao = temporaryTransactionDao;
        this.temporaryCartItemDao = temporaryCartItemDao;
        this.articleVatDao = articleVatDao;
    }

    @Override
    public Observable<Long> saveTemporaryTransaction(TemporaryTransaction temporaryTransaction) {
        // Deferred so the deletes and inserts run when a subscriber subscribes, on its scheduler,
        // rather than when this method is called.
        return Observable.defer(() -> {
            long salesAgentId = temporaryTransaction.getSalesAgentId();
            // Old rows for the agent are removed first, cart items before the transaction, so a
            // save replaces rather than adds. An empty cart therefore acts as a delete.
            temporaryCartItemDao.delete(salesAgentId);
            temporaryTransactionDao.delete(salesAgentId);

            if (temporaryTransaction.hasCartItem()) {
                // The id the DAO returns for the new transaction row is written into each item
                // entity and also emitted to the caller.
                long tempTransId = temporaryTransactionDao.save(DataMapper.INSTANCE.toTemporaryTransactionEntity(temporaryTransaction));
                saveTemporaryCartItems(temporaryTransaction.getTemporaryCartItems(), tempTransId);
                return Observable.just(tempTransId);
            }

            return Observable.just(NO_TEMP_TRANSACTION_ID);
        });
    }

    private void saveTemporaryCartItems(List<TemporaryCartItem> temporaryCartItems, long tempTransactionId) {
        List<TemporaryCartItemEntity> entities = new ArrayList<>(temporaryCartItems.size());
        for (TemporaryCartItem item : temporaryCartItems) {
            TemporaryCartItemEntity entity = DataMapper.INSTANCE.toTemporaryCartItemEntity(item);
            entity.setSalesAgentId(tempTransactionId);
            entities.add(entity);
        }

        temporaryCartItemDao.save(entities);
    }

    @Override
    public Observable<TemporaryTransaction> loadTemporaryTransaction(long salesAgentId) {
        return Observable.defer(() -> {
            // Both reads are keyed on the sales agent id. The cart item entities are mapped one by
            // one and attached to the mapped transaction.
            TemporaryTransactionEntity tempTransactionEntity = temporaryTransactionDao.getTemporaryTransaction(salesAgentId);
            List<TemporaryCartItemEntity> temporaryCartItemEntities = temporaryCartItemDao.getTemporaryCartItems(salesAgentId);

            TemporaryTransaction temporaryTransaction = DataMapper.INSTANCE.toTemporaryTransaction(tempTransactionEntity);
            temporaryTransaction.setTemporaryCartItems(toTemporaryCartItems(temporaryCartItemEntities));

            return Observable.just(temporaryTransaction);
        });
    }

    private List<TemporaryCartItem> toTemporaryCartItems(List<TemporaryCartItemEntity> temporaryCartItemEntities) {
        List<TemporaryCartItem> items = new ArrayList<>(temporaryCartItemEntities.size());
        for (TemporaryCartItemEntity entity : temporaryCartItemEntities) {
            items.add(DataMapper.INSTANCE.toTemporaryCartItem(entity));
        }

        return items;
    }

    @Override
    public Observable<List<CartItem>> loadTemporaryCartItems(long salesAgentId) {
        return Observable.defer(() -> {
            // Each TemporaryItem pairs a stored cart row with its article. Article data comes from
            // the article, while quantity and discount come from the stored row.
            List<TemporaryItem> tempItems = temporaryCartItemDao.getTemporaryItems(salesAgentId);
            List<CartItem> cartItems = new ArrayList<>(tempItems.size());
            for (TemporaryItem tempItem : tempItems) {
                ArticleEntity articleEntity = tempItem.getArticle();

                // VAT rows are loaded onto the entity before mapping because the mapped CartItem's
                // article VATs come from it, and those VATs are read below to choose the eat-in
                // rate.
                articleEntity.setVats(articleVatDao.findVats(articleEntity.getId()));

                CartItem item = ArticleMapper.INSTANCE.toTransactionItemRequest(tempItem.getArticle());
                // Default quantity comes from the article, while quantity is the amount saved with
                // the cart. Both are wrapped as BigDecimalWrapper.
                item.setDefaultQuantity(BigDecimalWrapper.from(articleEntity.getDefaultQuantity()));
                item.setDiscountValue(tempItem.getTemporaryCartItem().getDiscountValue());
                item.setDiscountType(tempItem.getTemporaryCartItem().getDiscountType());
                item.setQuantity(BigDecimalWrapper.from(tempItem.getTemporaryCartItem().getQuantity()));
                item.setCurrentArticleVat(FindArticleVatByType.getArticleVatByEatIn(item.getArticleVats()));
                cartItems.add(item);
            }

            return Observable.just(cartItems);
        });
    }

    @Override
    public Observable<Boolean> deleteTemporaryTransaction(long salesAgentId) {
        return Observable.defer(() -> {
            return Observable.just(deleteTempTransaction(salesAgentId));
        });
    }

    private boolean deleteTempTransaction(long salesAgentId) {
        int cartItemDeleted = temporaryCartItemDao.delete(salesAgentId);
        int transactionDeleted = temporaryTransactionDao.delete(salesAgentId);

        // True only when both deletes removed at least one row. For example, deleting 3 items and
        // 1 transaction gives true, while 0 items and 1 transaction gives false.
        return (cartItemDeleted != 0) && (transactionDeleted != 0);
    }

    @Override
    public Observable<List<TemporaryTransaction>> deleteTemporaryTransactionExpired() {
        // Reads every stored transaction and keeps those past the expiry limit. Each one is
        // deleted with its items as it passes, and the deleted transactions are emitted as one
        // list, which is empty when none expired.
        return temporaryTransactionDao.getAllTemporaryTransactions().toObservable()
                .flatMapIterable(temporaryTransactionEntities -> temporaryTransactionEntities)
                .map(DataMapper.INSTANCE::toTemporaryTransaction)
                .filter(temporaryTransaction -> tempTransactionIsExpired(temporaryTransaction.getTimestamp()))
                .doOnNext(temporaryTransaction -> deleteTempTransaction(temporaryTransaction.getSalesAgentId()))
                .toList()
                .toObservable();
    }

    private boolean tempTransactionIsExpired(long tempTimestamp) {
        long diff = DateTimestampUtils.getDateDifference(tempTimestamp, DateTimestampUtils.getCurrentTimestamp(), TimeUnit.SECONDS);
        // Uses >=, so a transaction saved exactly 86400 seconds ago already counts as expired.
        return diff >= TEMP_TRANSACTION_EXPIRED_SECOND;
    }
}
