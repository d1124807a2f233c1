/*
 * Fetches the company's VAT record and its rates from the cloud, keeps them in two local tables
 * and returns them as a domain VatCompany. syncAndSaveCompanyVat checks a stored sync time and
 * calls the API. It picks the first entry whose validity period covers today, replaces the stored
 * company and company rates with it, and records the sync. In every other case it falls back to
 * getVatCompanyFromLocal, which joins the stored company with the stored rates.
 */
package ch.klara.pos.data.vat;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.data.logger4j.Logger4jUtils;
import ch.klara.pos.data.vat.cloud.VatCompanyAPI;
import ch.klara.pos.data.vat.cloud.VatCompanyDto;
import ch.klara.pos.data.vat.cloud.VatMapper;
import ch.klara.pos.data.vat.disk.VatCompanyDao;
import ch.klara.pos.data.vat.disk.VatRateDao;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.model.vat.VatCompany;
import ch.klara.pos.domain.model.vat.VatRate;
import ch.klara.pos.domain.repository.VatCompanyRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class VatCompanyRepositoryImpl extends BaseRepository implements VatCompanyRepository {

    /**
     * Tag used as the class name in every duration log line.
     */
    private static final String ClassName = "VatCompanyRepositoryImpl";
    private final VatCompanyDao vatCompanyDao;
    private final VatRateDao vatRateDao;
    private final VatCompanyAPI vatCompanyAPI;
    private final ILoggerUtils loggerUtils;

    @Inject
    public VatCompanyRepositoryImpl(AuthenticationConfig authenticationConfig, AuthenticatePreferences authenticatePreferences,
                                    VatCompanyDao vatCompanyDao, VatRateDao vatRateDao, VatCompanyAPI vatCompanyAPI,
                                    ILoggerUtils loggerUtils) {
        super(authenticationConfig, authenticatePreferences);
        this.vatCompanyDao = vatCompanyDao;
        this.vatRateDao = vatRateDao;
        this.vatCompanyAPI = vatCompanyAPI;
        this.loggerUtils = loggerUtils;
    }

    @Override
    public Observable<VatCompany> syncAndSaveCompanyVat() {
        long startTime = System.currentTimeMillis();
        // The network is called only when the last sync time stored under this key string is
        // earlier than now. updateSyncTimeOneDay below must use the same key string, or this check
        // never sees the recorded sync.
        if (getLastSyncTime("Constants.LAST_SYNC_COMPANY_VAT") < startTime) {
            // doOnError only logs the duration, and the error still reaches the subscriber, which
            // then gets no local fallback.
            return vatCompanyAPI.getVatCompany(getTenantId(), getCompanyId())
                    .flatMap(response -> {
                        // Logged for any response that arrives, including an unsuccessful HTTP
                        // status; only a thrown error reaches the ERROR line.
                        loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncAndSaveCompanyVat", "SUCCESS duration: " + (System.currentTimeMillis() - startTime) + "ms");
                        // An unsuccessful or empty response, or one with no entry valid today, leaves
                        // the stored data and sync time untouched, so the next call retries the network.
                        if (response.isSuccessful() && response.body() != null) {
                            VatCompanyDto vatCompanyDto = filterValidCompanyVat(response.body());
                            if (vatCompanyDto != null) {
                                updateSyncTimeOneDay("Constants.LAST_SYNC_COMPANY_VAT");
                                // The old record and rates are replaced only once a current entry is found.
                                deleteVatCompany();
                                insertVatCompany(vatCompanyDto);
                                return Observable.just(VatMapper.INSTANCE.toVatCompany(vatCompanyDto));
                            }
                        }
                        // Otherwise the caller gets the locally stored data.
                        return getVatCompanyFromLocal();
                    })
                    .doOnError(throwable -> loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncAndSaveCompanyVat", "ERROR duration: " + (System.currentTimeMillis() - startTime) + "ms"));
        } else {
            return getVatCompanyFromLocal();
        }
    }

    /**
     * Returns the first entry, in response order, whose period contains today. An empty list, or a
     * list with no match, gives null, and later matching entries are ignored.
     */
    private VatCompanyDto filterValidCompanyVat(List<VatCompanyDto> vatCompanies) {
        return vatCompanies.stream()
                .filter(this::isInCurrentPeriod)
                .findFirst()
                .orElse(null);
    }

    /**
     * Both ends are inclusive: an entry is current when validFrom <= now <= validTo, with both
     * strings parsed in the "yyyy-MM-dd'T'HH:mm:ss'Z'" pattern and now taken from
     * DateTimestampUtils.getCurrentDay(). A missing validFrom returns false.
     */
    private boolean isInCurrentPeriod(VatCompanyDto vatCompanyDto) {
        String validFrom = vatCompanyDto.getValidFrom();
        if(validFrom == null) {
            return false;
        }
        long now = DateTimestampUtils.getCurrentDay();
        Long fromTimestamp = DateTimestampUtils.toTimestamp(vatCompanyDto.getValidFrom(), "yyyy-MM-dd'T'HH:mm:ss'Z'");

        // An open-ended period is treated as valid until today
        String validTo = vatCompanyDto.getValidTo() == null
                ? DateTimestampUtils.formatDateTimeStamp(now, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                : vatCompanyDto.getValidTo();
        Long toTimestamp = DateTimestampUtils.toTimestamp(validTo, "yyyy-MM-dd'T'HH:mm:ss'Z'");
        return toTimestamp >= now && fromTimestamp <= now;
    }

    /**
     * Writes the company row first. Rates are saved only for a non-empty vats list, so an entry
     * without rates leaves the rate table empty after deleteVatCompany has cleared it.
     */
    private void insertVatCompany(VatCompanyDto vatCompanyDto) {
        if(vatCompanyDto!= null) {
            vatCompanyDao.save(VatMapper.INSTANCE.toVatCompanyEntity(vatCompanyDto));
            if (vatCompanyDto.getVats() != null && !vatCompanyDto.getVats().isEmpty()) {
                vatRateDao.saveCompanyVatRates(VatMapper.INSTANCE.toCompanyVatRateEntities(vatCompanyDto.getVats()));
            }
        }
    }

    /**
     * Clears the company row and the company rates together, so rates of the previous entry don't
     * remain beside the new one.
     */
    private void deleteVatCompany() {
        vatCompanyDao.delete();
        vatRateDao.deleteCompanyVatRates();
    }

    @Override
    public Observable<VatCompany> getVatCompanyFromLocal() {
        // Zip pairs the first company with the first rate list and attaches the rates to the
        // company. If either query fails, the caller receives a blank VatCompany instead of an
        // error, and that fallback object is built on each call of this method.
        return Observable.zip(
                queryVatCompany(),
                queryVatRates(),
                (vatCompany, vatRules) -> {
                    vatCompany.setVats(vatRules);
                    return vatCompany;
                }
        ).onErrorReturnItem(new VatCompany());
    }

    private Observable<VatCompany> queryVatCompany() {
        return vatCompanyDao.getVatCompany().toObservable()
                .map(VatMapper.INSTANCE::toVatCompany);
    }

    /**
     * Loads all stored company rates as one list and maps them to domain rates.
     */
    private Observable<List<VatRate>> queryVatRates() {
        return vatRateDao.getAllCompanyVatRates().map(VatMapper.INSTANCE::toVatRates).toObservable();
    }
}
