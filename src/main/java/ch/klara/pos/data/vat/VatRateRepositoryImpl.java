/*
 * Downloads the full VAT rate list, replaces the stored rates with it and emits the result as
 * domain VatRate objects. Each call goes to the network. A response that failed or carried no data
 * is reported to the crash logger as an exception, but it still flows on as an empty list, which
 * leaves the stored rates as they were.
 */
package ch.klara.pos.data.vat;

import ch.klara.pos.data.common.utils.DataMapper;
import ch.klara.pos.data.logger4j.Logger4jUtils;
import ch.klara.pos.data.vat.cloud.VatMapper;
import ch.klara.pos.data.vat.cloud.VatRateAPI;
import ch.klara.pos.data.vat.disk.VatRateDao;
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.model.vat.VatRate;
import ch.klara.pos.domain.repository.VatRateRepository;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class VatRateRepositoryImpl implements VatRateRepository {
    private static final String ClassName = "VatRateRepositoryImpl";
    private final VatRateAPI vatRateAPI;
    private final VatRateDao vatRateDao;
    private final ICrashlyticsLogger logger;
    private final ILoggerUtils loggerUtils;

    @Inject
    VatRateRepositoryImpl(VatRateAPI vatRateAPI, VatRateDao vatRateDao, ICrashlyticsLogger logger,
                          ILoggerUtils loggerUtils) {
        this.vatRateAPI = vatRateAPI;
        this.vatRateDao = vatRateDao;
        this.logger = logger;
        this.loggerUtils = loggerUtils;
    }

    @Override
    public Observable<List<VatRate>> syncVatRates() {
        long startTime = System.currentTimeMillis();
        // For each response the steps run in this order: duration log and failure report on the
        // raw response, conversion to entities, the stored replacement, then mapping to the domain
        // type.
        return vatRateAPI.getVatRates()
                .doOnNext(vatRateResponse -> {
                    loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncVatRates", "SUCCESS duration: " + (System.currentTimeMillis() - startTime) + "ms");
                    // A reported failure does not stop the stream; this check only builds the
                    // logged message, which records the success flag, the data size (or "null")
                    // and the server message.
                    if (!vatRateResponse.isSuccess() || vatRateResponse.getData() == null || vatRateResponse.getData().isEmpty()) {
                        StringBuilder msg = new StringBuilder("23399, vat rate is not save on traction tion; ");
                        msg.append("is success : ").append(vatRateResponse.isSuccess()).append("; ");
                        msg.append("data size : ").append((vatRateResponse.getData() == null) ? null : vatRateResponse.getData().size()).append("; ");
                        msg.append(vatRateResponse.getMessage()).append("; ");
                        logger.logException(new Exception(msg.toString()));
                    }
                })
                .doOnError(throwable -> loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncVatRates", "ERROR duration: " + (System.currentTimeMillis() - startTime) + "ms"))
                .map(response -> VatMapper.INSTANCE.toVatRateEntities(response.getData() == null ? Collections.emptyList() : response.getData()))
                .doOnNext(vatRateEntities -> {
                    // An empty list never reaches the DAO, so a failed or empty sync cannot wipe
                    // the stored rates.
                    if(!vatRateEntities.isEmpty()) {
                        vatRateDao.deleteAndSaveVatRates(vatRateEntities);
                    }
                }).map(DataMapper.INSTANCE::toVatRates);
    }
}
