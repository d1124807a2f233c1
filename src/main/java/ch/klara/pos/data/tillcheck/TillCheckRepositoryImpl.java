/*
 * Handles till check data: it fetches the system cash balance for the current store and cash
 * register from the cloud, and it records a till check as a transaction. Store and register ids
 * come from shared preferences at call time. Tenant and company ids and the saving of transactions
 * come from the BaseTransactionRepositoryImpl parent, which receives every constructor dependency
 * except the till check API.
 */
package ch.klara.pos.data.tillcheck;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.parksale.ParkSaleItemVatDao;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.data.transaction.cloud.BaseTransactionRepositoryImpl;
import ch.klara.pos.data.transaction.cloud.GiftCardApi;
import ch.klara.pos.data.transaction.cloud.SyncTransactionAPI;
import ch.klara.pos.data.transaction.disk.TemporaryTransactionTimestampPreferences;
import ch.klara.pos.data.transaction.disk.TransactionDao;
import ch.klara.pos.data.transaction.disk.TransactionItemDao;
import ch.klara.pos.data.transaction.payment.PaymentDao;
import ch.klara.pos.data.transaction_request.TransactionRequest;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.domain.model.param.TransactionType;
import ch.klara.pos.domain.model.tillcheck.TillCheckData;
import ch.klara.pos.domain.repository.TillCheckRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class TillCheckRepositoryImpl extends BaseTransactionRepositoryImpl implements TillCheckRepository {

    private final TillCheckApi tillCheckApi;
    private final StorePreferences storePreferences;
    private final CashRegisterPreferences cashRegisterPreferences;

    @Inject
    public TillCheckRepositoryImpl(
            AuthenticationConfig authenticationConfig,
            AuthenticatePreferences authenticatePreferences,
            StorePreferences storePreferences,
            SyncTransactionAPI syncTransactionApi,
            TransactionDao transactionDao,
            TransactionItemDao transactionItemDao,
            ParkSaleItemVatDao parkSaleItemVatDao,
            PaymentDao paymentDao,
            CashRegisterPreferences cashRegisterPreferences,
            TemporaryTransactionTimestampPreferences temporaryTransactionTimestampPreferences,
            TillCheckApi tillCheckApi,
            DataMapper dataMapper,
            GiftCardApi giftCardApi,
            ICrashlyticsLogger crashlyticsLogger) {

        // The parent takes its arguments in its own order, with paymentDao before
        // transactionItemDao, so this list must follow that order and not the order of this
        // constructor.
        super(authenticationConfig, authenticatePreferences, syncTransactionApi,
                transactionDao, paymentDao, transactionItemDao, parkSaleItemVatDao, storePreferences,
                cashRegisterPreferences, temporaryTransactionTimestampPreferences, dataMapper, giftCardApi, crashlyticsLogger);

        this.storePreferences = storePreferences;
        this.cashRegisterPreferences = cashRegisterPreferences;
        this.tillCheckApi = tillCheckApi;
    }

    @Override
    public Observable<BigDecimalWrapper> getCashBalanceFromSystem() {
        // Both ids are read when this method is called, before any subscription; getStore returns
        // null when no store was saved, so a saved store is required here.
        String storeId = String.valueOf(storePreferences.getStore().getId());
        String cashRegisterId = cashRegisterPreferences.getCashRegister().getId();

        return tillCheckApi
                .getCashBalanceFromSystem(getTenantId(), getCompanyId(), storeId, cashRegisterId)
                .map(response -> {
                    // A non-successful status or a missing body maps to zero rather than to an
                    // error event; failures that happen before any response arrives, such as no
                    // network, still come through as errors.
                    if (response == null || response.body() == null || !response.isSuccessful()) {
                        return BigDecimalWrapper.ZERO;
                    }
                    return BigDecimalWrapper.from(response.body().getCashBalance());
                });
    }

    @Override
    public Observable<Long> saveTillCheck(TillCheckData tillCheckData) {
        SalesAgent salesAgent = tillCheckData.getSalesAgent();

        // The till check becomes a TILL_CHECK transaction whose gross and net totals both equal
        // the cash difference, with no VAT split. It also carries the sales agent's id and names
        // and the till check uuid.
        TransactionRequest request = TransactionRequest.builder()
                .transactionType(TransactionType.TILL_CHECK.name())
                .saleAgentId(Long.valueOf(salesAgent.getId()))
                .saleAgentFirstName(salesAgent.getFirstName())
                .saleAgentLastName(salesAgent.getLastName())
                .uuid(tillCheckData.getUuid())
                .totalGross(tillCheckData.getCashDifferentAmount())
                .totalNet(tillCheckData.getCashDifferentAmount())
                .build();

       // Saving is left to the inherited saveTransaction, and its Observable of Long is returned
       // unchanged.
       return saveTransaction(request);
    }
}
