/*
 * Supplies the daily journal of transactions from two sources. Online, it queries the server API
 * per store and cash register over a time range and page. Locally, it reads the transaction table
 * for the current register. Online results are mapped by TransactionMapper, stripped of UNKNOWN
 * transaction types and given sales-agent avatar URLs from SaleAgentDao. Local results go through
 * DailyJournalMapper. Tenant and company ids come from the inherited BaseRepository helpers, and
 * the chosen journal filter is stored in JournalFilterPreferences.
 */
package ch.klara.pos.data.dailyjournal;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.dailyjournal.cloud.DailyJournalApi;
import ch.klara.pos.data.dailyjournal.disk.JournalFilterPreferences;
import ch.klara.pos.data.saleagent.disk.SaleAgentDao;
import ch.klara.pos.data.saleagent.disk.SaleAgentEntity;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.data.transaction.cloud.TransactionMapper;
import ch.klara.pos.data.transaction.cloud.TransactionsResponse;
import ch.klara.pos.data.transaction.disk.TransactionDao;
import ch.klara.pos.data.transaction.disk.TransactionWithSalesAgentEntity;
import ch.klara.pos.domain.interactor.dailyJournal.entity.Journal;
import ch.klara.pos.domain.interactor.dailyJournal.entity.JournalPaging;
import ch.klara.pos.domain.interactor.dailyJournal.entity.ResponseStatus;
import ch.klara.pos.domain.interactor.dailyJournal.entity.TimeRange;
import ch.klara.pos.domain.model.JournalFilter;
import ch.klara.pos.domain.model.TransactionHistory;
import ch.klara.pos.domain.model.param.TransactionType;
import ch.klara.pos.domain.repository.DailyJournalRepository;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class DailyJournalRepositoryImpl extends BaseRepository implements DailyJournalRepository {

    private final StorePreferences storePreferences;
    private final CashRegisterPreferences cashRegisterPreferences;
    private final DailyJournalApi dailyJournalApi;
    private final TransactionDao transactionDao;
    private final JournalFilterPreferences journalFilterPreferences;
    private final DailyJournalMapper dailyJournalMapper;
    private final TransactionMapper transactionMapper;
    private final SaleAgentDao saleAgentDao;

    @Inject
    DailyJournalRepositoryImpl(AuthenticationConfig authenticationConfig,
                               AuthenticatePreferences authenticatePreferences,
                               StorePreferences storePreferences,
                               CashRegisterPreferences cashRegisterPreferences,
                               DailyJournalApi dailyJournalApi,
                               TransactionDao transactionDao,
                               JournalFilterPreferences journalFilterPreferences,
                               DailyJournalMapper dailyJournalMapper,
                               TransactionMapper transactionMapper,
                               SaleAgentDao saleAgentDao) {
        super(authenticationConfig, authenticatePreferences);
        this.storePreferences = storePreferences;
        this.cashRegisterPreferences = cashRegisterPreferences;
        this.dailyJournalApi = dailyJournalApi;
        this.transactionDao = transactionDao;
        this.journalFilterPreferences = journalFilterPreferences;
        this.dailyJournalMapper = dailyJournalMapper;
        this.transactionMapper = transactionMapper;
        this.saleAgentDao = saleAgentDao;
    }

    @Override
    public Observable<List<TransactionHistory>> loadDailyJournalInTestMode() {
        return getDailyJournalFromLocal(true);
    }

    @Override
    public Observable<Journal> getOnlineDailyJournal(TimeRange timeRange, JournalPaging journalPaging) {
        // Store and register ids are read when the method is called, not when the result is
        // subscribed.
        long storeId = storePreferences.getStore().getId();
        String registerId = cashRegisterPreferences.getCashRegister().getId();
        // An upstream error is replaced by a freshly built TransactionsResponse. The check below
        // turns that into an ERROR journal when it reports no success or carries no data.
        return dailyJournalApi.getDailyJournalInRange(getTenantId(),
                        getCompanyId(),
                        storeId,
                        registerId,
                        timeRange.getFromDate(),
                        timeRange.getToDate(),
                        journalPaging.getPage(),
                        journalPaging.getMaxResult())
                .onErrorResumeNext(Observable.just(new TransactionsResponse()))
                .flatMap(transactionsResponse -> {
                    // Failure comes back as a Journal with ERROR status and an empty history list,
                    // not as an Observable error.
                    if (!transactionsResponse.isSuccess() || transactionsResponse.getData() == null) {
                        return Observable.just(Journal.builder()
                                .status(ResponseStatus.ERROR)
                                .transactionHistories(Collections.emptyList())
                                .build());
                    }
                    // Only responses that succeed and carry data reach the sales-agent enrichment.
                    return assignSalesAgentInfo(transactionsResponse);
                });
    }

    /**
     * Loads all sales agents once per response and joins them to the mapped histories by sale
     * agent id.
     */
    private Observable<Journal> assignSalesAgentInfo(TransactionsResponse transactionsResponse) {
        return saleAgentDao.findAll()
        .map(saleAgentList -> {
            List<TransactionHistory> transactionHistories = transactionMapper.toTransactionHistories(transactionsResponse.getData()).stream()
                    .filter(new Predicate<TransactionHistory>() {
                        @Override
                        public boolean test(TransactionHistory each) {
                            // Drops histories the mapper classed as UNKNOWN; a null type would
                            // throw here.
                            return !each.getTransactionType().equals(TransactionType.UNKNOWN);
                        }
                    })
                    .collect(Collectors.toList());
            // Collectors.toMap throws IllegalStateException on duplicate agent ids and rejects
            // null values. That is why a missing avatar URL is stored as "".
            Map<Long, String> map = saleAgentList.stream()
                    .collect(Collectors.toMap(SaleAgentEntity::getId,
                            saleAgentEntity -> saleAgentEntity.getAvatarUrl() == null ? "" : saleAgentEntity.getAvatarUrl()));
            transactionHistories.forEach(transactionHistory -> {
                // A sale agent id missing from the map leaves the avatar URL null, while a known
                // agent with no avatar gets "".
                transactionHistory.setSalesAgentAvatarUrl(map.get(transactionHistory.getSaleAgentId()));
            });

            // Built without the explicit status the error branch sets, and carries the server's
            // total turnover.
            return new Journal(transactionHistories, transactionsResponse.getTotalTurnover());
        }).toObservable();
    }

    @Override
    public Observable<List<TransactionHistory>> getDailyJournalFromLocal(boolean testMode) {
        // The register id is read at call time, while the DAO query waits for subscription and
        // runs on the subscribing thread.
        String cashRegisterId = cashRegisterPreferences.getCashRegister().getId();
        return Observable.defer(() -> {
            List<TransactionWithSalesAgentEntity> listTransaction = transactionDao.getLocalTransactionsByTimeDesc(testMode, cashRegisterId);
            // The mapper keeps the row order the DAO returns.
            return Observable.just(dailyJournalMapper.toTransactionHistories(listTransaction));
        });
    }

    @Override
    public JournalFilter getSelectedJournalFilter() {
        return journalFilterPreferences.getJournalFilter();
    }

    @Override
    public void saveSelectedJournalFilter(JournalFilter journalFilter) {
        journalFilterPreferences.saveJournalFilter(journalFilter);
    }
}
