/*
 * Assembles the header data printed on a receipt and keeps the company logo on disk in step with
 * the server. getBaseReceiptInfo reads the saved store, cash register and pending transaction
 * timestamp, adds the Base64 logo from CompanyLogoStorage, and emits one BaseReceiptInfo.
 * syncCompanyLogo downloads the logo when the base class reports the LAST_SYNC_COMPANY_LOGO key as
 * due, then saves or deletes the local file depending on the response. That key string is used by
 * the sync check, the sync time update and the reset, so all three must stay equal.
 */
package ch.klara.pos.data.companylogo;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.cashregister.disk.CashRegisterPreferences;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.data.companylogo.cloud.CompanyLogoAPI;
import ch.klara.pos.data.companylogo.disk.CompanyLogoStorage;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.data.transaction.disk.TemporaryTransactionTimestampPreferences;
import ch.klara.pos.domain.model.BaseReceiptInfo;
import ch.klara.pos.domain.model.CashRegister;
import ch.klara.pos.domain.model.Store;
import ch.klara.pos.domain.repository.GetBaseReceiptInfoRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetBaseReceiptInfoRepositoryImpl extends BaseRepository implements GetBaseReceiptInfoRepository {

    private final StorePreferences storePreferences;
    private final CashRegisterPreferences cashRegisterPreferences;
    private final TemporaryTransactionTimestampPreferences temporaryTransactionTimestampPreferences;
    private final CompanyLogoAPI companyLogoAPI;
    private final CompanyLogoStorage companyLogoStorage;

    @Inject
    public GetBaseReceiptInfoRepositoryImpl(final AuthenticationConfig authenticationConfig,
                                            final AuthenticatePreferences authenticatePreferences,
                                            final StorePreferences storePreferences,
                                            final CashRegisterPreferences cashRegisterPreferences,
                                            final TemporaryTransactionTimestampPreferences temporaryTransactionTimestampPreferences,
                                            final CompanyLogoAPI companyLogoAPI,
                                            final CompanyLogoStorage companyLogoStorage){
        super(authenticationConfig, authenticatePreferences);
        this.storePreferences = storePreferences;
        this.cashRegisterPreferences = cashRegisterPreferences;
        this.temporaryTransactionTimestampPreferences = temporaryTransactionTimestampPreferences;
        this.companyLogoAPI = companyLogoAPI;
        this.companyLogoStorage = companyLogoStorage;
    }

    @Override
    public Observable<BaseReceiptInfo> getBaseReceiptInfo() {
        // All values are read when the method is called, not when the Observable is subscribed, so
        // a later subscription still sees this snapshot.
        final Store store = storePreferences.getStore();
        final CashRegister cashRegister = cashRegisterPreferences.getCashRegister();
        final Long timestamp = temporaryTransactionTimestampPreferences.getTimestamp();

        final BaseReceiptInfo baseReceiptInfo = new BaseReceiptInfo();
        baseReceiptInfo.setShopName(store.getName());
        baseReceiptInfo.setAdditionalName(store.getAdditionalName());
        baseReceiptInfo.setAddress(store.getAddressLine());
        baseReceiptInfo.setCompanyVatNumber(store.getCompanyVatNumber());
        baseReceiptInfo.setPhoneNumber(store.getPhoneNumber());
        baseReceiptInfo.setAdditionalAddress(store.getAdditionalAddress());
        baseReceiptInfo.setInternetAddress(store.getInternetAddress());
        baseReceiptInfo.setCityName(store.getCityName());
        // The post code is turned into text here, so the saved store must have a non-null post
        // code or this call throws.
        baseReceiptInfo.setPostCode(store.getPostCode().toString());
        baseReceiptInfo.setCompanyName(store.getCompanyName());
        // Null when no logo file exists; the storage caches the encoded string after its first
        // read.
        baseReceiptInfo.setCompanyLogo(getLogo());
        baseReceiptInfo.setCashName(cashRegister.getName());

        // Without a pending timestamp the transaction date stays unset; the pattern gives a
        // two-digit day and month, a four-digit year and a 24-hour time with seconds.
        if (timestamp != null){
            baseReceiptInfo.setTransactionDate(DateTimestampUtils.formatDateTimeStamp(timestamp, "dd.MM.yyyy HH:mm:ss"));
        }

        return Observable.just(baseReceiptInfo);
    }

    @Override
    public Observable<Boolean> syncCompanyLogo() {
        // When the check fails, the returned Observable completes without emitting, so subscribers
        // get neither true nor false.
        if (isTimeToSync("LAST_SYNC_COMPANY_LOGO")) {
            return companyLogoAPI.getCompanyLogo(getTenantId(), getCompanyId()).map(response -> {
                // True means local storage now matches the server; false leaves both the stored
                // logo and the sync time untouched.
                switch (response.code()) {
                    case 200:
                        if (response.body() == null) {
                            return false;
                        }
                        // Reading the body can throw; inside map such an exception ends the stream
                        // with onError instead of returning a value.
                        final byte[] logoArray = response.body().bytes();

                        // An empty body deletes any saved logo rather than writing an empty file.
                        if (logoArray != null & logoArray.length > 0) {
                            companyLogoStorage.saveLogo(logoArray);
                        } else {
                            companyLogoStorage.removeCompanyLogo();
                        }

                        // Only this branch records a sync time; a 404 deletes the logo but leaves
                        // the time as it was.
                        updateSyncTimeOneDay("LAST_SYNC_COMPANY_LOGO");
                        return true;
                    case 404:
                        companyLogoStorage.removeCompanyLogo();
                        return true;
                    default:
                        return false;
                }
            });

        } else {
            return Observable.empty();
        }
    }

    private String getLogo(){
        return companyLogoStorage.getLogo();
    }

    @Override
    public void removeCompanyLogoAndResetSyncTime() {
        // Deleting through storage also clears its cached Base64 string, and removing the key
        // drops the recorded time that syncCompanyLogo checks.
        companyLogoStorage.removeCompanyLogo();
        timeOfLastSync.remove("LAST_SYNC_COMPANY_LOGO");
    }
}
