/*
 * Records cash-in and cash-out movements by turning a CashInOut into a TransactionRequest of type
 * CASH and passing it to the inherited saveTransaction. The base class then stamps company, store,
 * register and time on the request, writes it to the local tables when the returned Observable is
 * subscribed, and emits the local row id. A later syncTransaction call on the base class uploads
 * that row and deletes it once the server accepts it. Articles and payments are not set on the
 * request here, so the cash data travels only in the nested cash-in-out part.
 */
package ch.klara.pos.data.transaction.cashinout;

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
import ch.klara.pos.data.transaction_request.cashinout.CashInOutRequest;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.model.SalesAgent;
import ch.klara.pos.domain.model.param.CashInOut;
import ch.klara.pos.domain.model.param.TransactionType;
import ch.klara.pos.domain.repository.CashInOutTransactionRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CashInOutTransactionRepositoryImpl extends BaseTransactionRepositoryImpl implements CashInOutTransactionRepository {
    /**
     * Receives the timestamp preferences before the cash register preferences, while the base
     * constructor expects the reverse order, so the super call reorders them. The base constructor
     * reads the store and cash register from preferences immediately, so both must already be
     * stored when this repository is created.
     */
    @Inject
    CashInOutTransactionRepositoryImpl(AuthenticationConfig authenticationConfig, AuthenticatePreferences authenticatePreferences,
                                       SyncTransactionAPI syncTransactionAPI,
                                       TransactionDao transactionDao, PaymentDao paymentDao,
                                       TransactionItemDao transactionItemDao, ParkSaleItemVatDao parkSaleItemVatDao, StorePreferences storePreferences,
                                       TemporaryTransactionTimestampPreferences temporaryTransactionTimestampPreferences,
                                       CashRegisterPreferences cashRegisterPreferences, DataMapper dataMapper, GiftCardApi giftCardApi, ICrashlyticsLogger iCrashlyticsLogger) {
        super(authenticationConfig, authenticatePreferences, syncTransactionAPI,
                transactionDao, paymentDao, transactionItemDao, parkSaleItemVatDao, storePreferences,
                cashRegisterPreferences, temporaryTransactionTimestampPreferences, dataMapper, giftCardApi, iCrashlyticsLogger);
    }

    @Override
    public Observable<Long> saveCashInOut(CashInOut cashInOut) {
        return saveTransaction(toTransactionRequest(cashInOut));
    }

    /**
     * Gross and net totals both take the cash total, e.g. a 50.00 cash-in gives totalGross 50.00
     * and totalNet 50.00. The type is the CASH enum name, and the agent's id and names are copied
     * in, so getAgent() must not return null. The UUID comes from the CashInOut, so callers
     * control its uniqueness.
     */
    private TransactionRequest toTransactionRequest(CashInOut cashInOut) {
        SalesAgent salesAgent = cashInOut.getAgent();
        return TransactionRequest
                .builder()
                .transactionType(TransactionType.CASH.name())
                .saleAgentId(salesAgent.getId())
                .saleAgentFirstName(salesAgent.getFirstName())
                .saleAgentLastName(salesAgent.getLastName())
                .uuid(cashInOut.getUuid())
                .totalGross(cashInOut.getTotal())
                .totalNet(cashInOut.getTotal())
                .cashInOut(toCashInOutRequest(cashInOut))
                .build();
    }

    /**
     * Uses the static DataMapper.INSTANCE rather than the injected dataMapper held by the base
     * class.
     */
    private CashInOutRequest toCashInOutRequest(CashInOut cashInOut) {
        return DataMapper.INSTANCE.toCashInOutRequest(cashInOut);
    }
}
