/*
 * Syncs cash accounts from the server into the local table, no more often than the base class's
 * sync check allows, and reads them back as domain objects. The sync path fetches through the API,
 * replaces all local rows with the mapped list and reports the outcome as a Boolean. The read
 * paths map entities to domain objects and then drop the account of the currently selected cash
 * register.
 */
package ch.klara.pos.data.cashregister;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.cashregister.cloud.CashAccountAPI;
import ch.klara.pos.data.cashregister.cloud.CashAccountDto;
import ch.klara.pos.data.cashregister.disk.CashAccountDao;
import ch.klara.pos.data.cashregister.disk.CashAccountEntity;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.domain.model.CashAccount;
import ch.klara.pos.domain.repository.CashAccountRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * The CashAccount Repository class
 */
public class CashAccountRepositoryImpl extends BaseRepository implements CashAccountRepository {

    private final CashAccountAPI cashAccountApi;
    private final CashRegisterPreferences cashRegisterPreferences;
    private final CashAccountDao cashAccountDao;


    @Inject
    public CashAccountRepositoryImpl(AuthenticationConfig config, AuthenticatePreferences preferences,
                                     CashAccountAPI cashAccountApi, CashRegisterPreferences cashRegisterPreferences, CashAccountDao cashAccountDao) {
        super(config, preferences);
        this.cashAccountApi = cashAccountApi;
        this.cashRegisterPreferences = cashRegisterPreferences;
        this.cashAccountDao = cashAccountDao;

    }

    @Override
    public Observable<Boolean> getCashAccountsFromServerAndSaveToLocal() {
        // When the sync is not yet due, no request is made and true is emitted, so callers treat a
        // skipped sync like a successful one.
        if (isTimeToSync("LAST_SYNC_CASH_ACCOUNTS")) {
            return getCashAccountsFromServer()
                    .map(accounts -> {
                        // The sync time advances only once a response body has arrived, so a failed
                        // request can be retried.
                        updateSyncTimeOneDay("LAST_SYNC_CASH_ACCOUNTS");
                        if (accounts == null) {
                            return false;
                        }
                        // Delete comes before save, so the local table mirrors the server list. If
                        // the request failed, no list is emitted and the table is kept.
                        deleteCashAccountsFromLocal();
                        saveCashAccountsToLocal(accounts);
                        return true;
                    })
                    .defaultIfEmpty(false);
        }
        return Observable.just(true);
    }

    @Override
    public Observable<List<CashAccount>> getCashAccountsFromLocal() {
        // The search overload below uses the same map-then-filter chain, so both reads exclude the
        // selected register's account.
        return cashAccountDao.getCashAccounts()
                .map(CashAccountMapper.INSTANCE::toCashAccounts)
                .toObservable()
                .map(this::filterCashAccounts);

    }

    @Override
    public Observable<List<CashAccount>> getCashAccountsFromLocal(String search) {
        return cashAccountDao.getCashAccounts(search)
                .map(CashAccountMapper.INSTANCE::toCashAccounts)
                .toObservable()
                .map(this::filterCashAccounts);
    }

    /**
     * Removes every account whose uri equals the selected register's account uri. Because
     * Objects.equals is used, two null uris also count as equal. For example, with accounts A and
     * B and the register tied to B, only A is returned.
     */
    private List<CashAccount> filterCashAccounts(List<CashAccount> cashAccounts) {
        CashAccount currentCashAccount = cashRegisterPreferences.getCashRegister().getCashAccount();
        // With no current account there is nothing to exclude, so the mapped list passes through
        // unchanged.
        if (currentCashAccount == null) return cashAccounts;

        return cashAccounts.stream().filter(cashAccount -> !Objects.equals(currentCashAccount.getUri(), cashAccount.getUri())).collect(Collectors.toList());
    }

    private Observable<List<CashAccountDto>> getCashAccountsFromServer() {
        // Any request error becomes a response without a body, so the stream never fails here.
        // Responses without a body are dropped, so downstream sees no item rather than null.
        return cashAccountApi.getAllCashAccounts(getTenantId(), getCompanyId(), true)
                .onErrorReturnItem(getCashAccountsResponseError())
                .filter(response -> response.body() != null)
                .map(this::cashAccountsResponseBody);
    }

    private List<CashAccountDto> cashAccountsResponseBody(Response<List<CashAccountDto>> cashAccountResponse) {
        return cashAccountResponse.body();
    }

    private Response<List<CashAccountDto>> getCashAccountsResponseError() {
        // Builds a successful response with a null body, which the body filter then drops.
        return Response.success(null);
    }

    private void deleteCashAccountsFromLocal() {
        cashAccountDao.delete();
    }

    private void saveCashAccountsToLocal(List<CashAccountDto> accounts) {
        // accounts is non-null here because the caller returns false before reaching this point
        // for null.
        List<CashAccountEntity> entities = CashAccountMapper.INSTANCE.toCashAccountEntites(accounts);
        cashAccountDao.save(entities);
    }


}
