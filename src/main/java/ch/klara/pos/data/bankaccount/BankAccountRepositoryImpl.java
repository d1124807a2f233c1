/*
 * Syncs bank accounts from the server into the local table and reads them back as domain objects.
 * The sync path asks BaseRepository whether the LAST_SYNC_BANK_ACCOUNTS key is due. It then
 * fetches the list for the current tenant and company and replaces every stored row with the fresh
 * list. Reads go straight to the DAO and pass through DataMapper. Request errors and empty bodies
 * become a false result instead of an error, and the stored rows stay as they were.
 */
package ch.klara.pos.data.bankaccount;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.bankaccount.cloud.BankAccountApi;
import ch.klara.pos.data.bankaccount.cloud.BankAccountDto;
import ch.klara.pos.data.bankaccount.disk.BankAccountDao;
import ch.klara.pos.data.bankaccount.disk.BankAccountEntity;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.domain.model.bankaccount.BankAccount;
import ch.klara.pos.domain.repository.BankAccountRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class BankAccountRepositoryImpl extends BaseRepository implements BankAccountRepository {

    private final BankAccountApi bankAccountApi;
    private final BankAccountDao bankAccountDao;

    @Inject
    public BankAccountRepositoryImpl(AuthenticationConfig authenticationConfig,
                                     AuthenticatePreferences authenticatePreferences,
                                     BankAccountApi bankAccountApi,
                                     BankAccountDao bankAccountDao) {
        super(authenticationConfig, authenticatePreferences);
        this.bankAccountApi = bankAccountApi;
        this.bankAccountDao = bankAccountDao;
    }

    @Override
    public Observable<Boolean> getBankAccountsFromServerAndSaveToLocal() {
        // When the key is not yet due, this reports true at once, with no request and no change to
        // the table.
        if (!isTimeToSync("LAST_SYNC_BANK_ACCOUNTS")) {
            return Observable.just(true);
        }
        // The filter in getBankAccountsFromServer can leave this stream empty; defaultIfEmpty then
        // turns that into a single false.
        return getBankAccountsFromServer().map(bankAccountDtos -> {
            // The sync time advances only once a response body has arrived, so a failed request
            // can be retried.
            updateSyncTimeOneDay("LAST_SYNC_BANK_ACCOUNTS");
            if (bankAccountDtos == null) {
                return false;
            }
            // Delete runs before save, so accounts that are gone from the server also vanish
            // locally; each DAO call commits in its own transaction.
            deleteBankAccountsFromLocal();
            saveBankAccountsToLocal(bankAccountDtos);
            return true;
        }).defaultIfEmpty(false);
    }

    @Override
    public Observable<List<BankAccount>> getBankAccountsFromLocal() {
        // The DAO's Maybe list is converted by DataMapper.toBankAccounts and exposed as an
        // Observable that emits that one list and completes.
        return bankAccountDao
                .getBankAccounts()
                .map(DataMapper.INSTANCE::toBankAccounts)
                .toObservable();
    }

    @Override
    public Observable<List<BankAccount>> getBankAccountsFromLocal(String name) {
        // Matches short names that contain name anywhere, through the DAO's '%name%' LIKE; for
        // example "Main" matches "Main account", and SQLite's LIKE ignores ASCII case by default.
        return bankAccountDao
                .getBankAccounts(name)
                .map(DataMapper.INSTANCE::toBankAccounts)
                .toObservable();
    }

    private Observable<List<BankAccountDto>> getBankAccountsFromServer() {
        // A request error is replaced by a success response with a null body, which the filter
        // drops, so a failure leaves this Observable empty rather than erroring.
        return bankAccountApi
                .getBankAccounts(getTenantId(), getCompanyId())
                .onErrorReturnItem(getBankAccountsResponseError())
                .filter(response -> response.body() != null)
                .map(this::bankAccountsResponseBody);
    }

    private List<BankAccountDto> bankAccountsResponseBody(Response<List<BankAccountDto>> response) {
        // Responses without a body are dropped before this, so the caller gets false and keeps
        // the old rows.
        return response.body();
    }

    /**
     * The reply substituted on error; its null body is what makes the filter discard it.
     */
    private Response<List<BankAccountDto>> getBankAccountsResponseError() {
        return Response.success(null);
    }

    private void deleteBankAccountsFromLocal() {
        bankAccountDao.delete();
    }

    private void saveBankAccountsToLocal(List<BankAccountDto> bankAccountDtos) {
        List<BankAccountEntity> bankAccountEntities = DataMapper.INSTANCE.toBankAccountEntities(bankAccountDtos);
        bankAccountDao.save(bankAccountEntities);
    }
}
