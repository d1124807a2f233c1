/*
 * Keeps a local copy of appointments in step with the cloud and reads them back for display with
 * product names and prices. Syncing fetches appointments for a date range, flattens them with
 * AppointmentMapper into appointment, appointment-resource and resource rows, and replaces the
 * stored tables wholesale. Loading reads stored appointments by key, maps them to domain models,
 * then names those tied to exactly one product through blocking article and variant lookups.
 * Prices come from article and variant helpers, combined into one list once both have answered.
 */
package ch.klara.pos.data.appointment;

import androidx.sqlite.db.SimpleSQLiteQuery;

import ch.klara.pos.data.activation.preferences.AuthenticatePreferences;
import ch.klara.pos.data.appointment.cloud.AppointmentAPI;
import ch.klara.pos.data.appointment.cloud.AppointmentDto;
import ch.klara.pos.data.appointment.disk.AppointmentDao;
import ch.klara.pos.data.appointment.disk.AppointmentEntity;
import ch.klara.pos.data.appointment.disk.AppointmentResourceEntity;
import ch.klara.pos.data.article.cloud.ArticleMapper;
import ch.klara.pos.data.article.disk.ArticleDao;
import ch.klara.pos.data.article.disk.ArticleHelper;
import ch.klara.pos.data.article.entity.ArticleEntity;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.data.common.utils.LocaleUtils;
import ch.klara.pos.data.company.disk.BookingWidgetStatusPreferences;
import ch.klara.pos.data.logger4j.Logger4jUtils;
import ch.klara.pos.data.price.cloud.PriceMapper;
import ch.klara.pos.data.resource.ResourceDao;
import ch.klara.pos.data.resource.ResourceEntity;
import ch.klara.pos.data.search.price.ArticlePriceView;
import ch.klara.pos.data.search.price.VariantPriceView;
import ch.klara.pos.data.store.disk.StorePreferences;
import ch.klara.pos.data.variant.cloud.VariantMapper;
import ch.klara.pos.data.variant.disk.VariantHelper;
import ch.klara.pos.data.variant.disk.VariantQueryBuilder;
import ch.klara.pos.data.variant.entity.GetVariantResult;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.common.utils.Localable;
import ch.klara.pos.domain.model.Store;
import ch.klara.pos.domain.model.category.appointment.Appointment;
import ch.klara.pos.domain.model.category.appointment.AppointmentItemPrice;
import ch.klara.pos.domain.repository.AppointmentRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;

import retrofit2.Response;

public class AppointmentRepositoryImpl extends BaseRepository implements AppointmentRepository {

    private final AppointmentAPI appointmentCloud;
    private final AppointmentDao appointmentDao;
    private final ArticleDao articleDao;
    private final VariantHelper variantHelper;
    private final ResourceDao resourceDao;
    private final ArticleHelper articleHelper;
    private final StorePreferences storePreferences;
    private final BookingWidgetStatusPreferences preferences;
    private final ILoggerUtils loggerUtils;
    private final String ClassName = "AppointmentRepositoryImpl";

    @Inject
    public AppointmentRepositoryImpl(AuthenticationConfig authenticationConfig, AuthenticatePreferences authenticatePreferences,
                                     AppointmentAPI appointmentCloud, ILoggerUtils loggerUtils, ArticleDao articleDao,
                                     AppointmentDao appointmentDao, VariantHelper variantHelper,
                                     BookingWidgetStatusPreferences bookingWidgetStatusPreferences,
                                     StorePreferences storePreferences, ArticleHelper articleHelper,
                                     ResourceDao resourceDao) {
        super(authenticationConfig, authenticatePreferences);
        this.appointmentCloud = appointmentCloud;
        this.loggerUtils = loggerUtils;
        this.articleDao = articleDao;
        this.appointmentDao = appointmentDao;
        this.variantHelper = variantHelper;
        this.preferences = bookingWidgetStatusPreferences;
        this.storePreferences = storePreferences;
        this.articleHelper = articleHelper;
        this.resourceDao = resourceDao;
    }

    @Override
    public Observable<Boolean> syncAppointments() {
        // Formats each day timestamp as yyyy-MM-dd before it is passed as a range bound to the
        // cloud request.
        Function<Long, String> getCurrentFormattedDate = timestamp -> DateTimestampUtils.formatDateTimeStamp(timestamp, "yyyy-MM-dd");
        // The range runs from the current day to the next day, both taken from DateTimestampUtils.
        long currentDay = DateTimestampUtils.getCurrentDay();
        long nextDay = DateTimestampUtils.getNextDay(currentDay);
        return syncAppointmentsByDateRange(getCurrentFormattedDate.apply(currentDay), getCurrentFormattedDate.apply(nextDay));

    }

    public Observable<Boolean> syncAppointmentsByDateRange(String startDate, String endDate) {
        // Captured when this method is called, not when the Observable is subscribed, so logged
        // durations measure from that moment.
        long startTime = System.currentTimeMillis();
        return getCloudAppointments(startDate, endDate)
                .doOnNext(response -> {
                    // Logged for every response, including unsuccessful HTTP statuses, before the
                    // status is checked.
                    loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncAppointments", "SUCCESS duration: " + (System.currentTimeMillis() - startTime) + "ms");
                    if (response.isSuccessful()) {
                        // Saving runs inside doOnNext, so a failure while mapping or writing
                        // becomes a stream error and ends in the false branch below.
                        syncAppointmentsSuccess(response.body(), AppointmentMapper.INSTANCE);
                    } else {
                        loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "response.isSuccessful()_FAIL", "ERROR duration: " + (System.currentTimeMillis() - startTime) + "ms");
                    }
                })
                .map(response -> true)
                .onErrorReturn(error -> {
                    loggerUtils.logExtended(Logger4jUtils.getDeviceName(), ClassName, "syncAppointments", "ERROR duration: " + (System.currentTimeMillis() - startTime) + "ms");
                    return false;
                });
    }

    void syncAppointmentsSuccess(List<AppointmentDto> appointmentDtoList, AppointmentMapper mapper) {
        // All three lists below derive from this one entity list, so appointment rows, link rows
        // and resource rows describe the same appointments.
        List<AppointmentEntity> appointmentEntities = mapper.toAppointmentEntities(appointmentDtoList);
        List<AppointmentResourceEntity> appointmentResourceEntities = mapper.toAppointmentResources(appointmentEntities);
        List<ResourceEntity> resourceEntities = mapper.toResourceEntities(appointmentEntities);
        save(appointmentEntities, appointmentResourceEntities, resourceEntities);
    }

    public Observable<Response<List<AppointmentDto>>> getCloudAppointments(String startDate, String endDate) {
        Store store = this.storePreferences.getStore();
        // With no stored store the workplace id is sent as null; tenant and company ids come from
        // BaseRepository.
        Long workplaceId = (store == null) ? null : store.getWorkplaceId();
        return this.appointmentCloud.getAppointments(getTenantId(), getCompanyId(), workplaceId, startDate, endDate);
    }

    /**
     * Clears all three tables before inserting, so an appointment missing from the new response is
     * removed locally, and the inserted rows are not mixed with rows from an earlier sync.
     */
    private void save(List<AppointmentEntity> appointmentEntities, List<AppointmentResourceEntity> appointmentResourceEntities, List<ResourceEntity> resourceEntities) {
        appointmentDao.deleteAll();
        resourceDao.deleteAllResource();
        appointmentDao.deleteAllAppointmentResource();

        appointmentDao.save(appointmentEntities);
        appointmentDao.saveAppointmentResource(appointmentResourceEntities);
        resourceDao.saveResource(resourceEntities);

    }

    @Override
    public Observable<List<Appointment>> loadAppointments(String key) {
        String language = LocaleUtils.getCurrentLanguage();
        String articleLanguage;
        // Article names are looked up in this language: a current language code found in the
        // string is kept, anything else falls back to de.
        if (!"en de fr it".contains(language)) {
            articleLanguage = "de";
        } else {
            articleLanguage = language;
        }
        // Entity-to-model mapping is composed with getAdditionalInfo into one function, so both
        // steps run inside the single map over the DAO's result.
        Function<List<AppointmentEntity>, List<Appointment>> getAppointments = AppointmentMapper.INSTANCE::toAppointments;

        return appointmentDao.getAppointmentByKey(articleLanguage, key)
                .map(getAppointments
                        .andThen((Function<List<Appointment>, List<Appointment>>) this::getAdditionalInfo)
                        ::apply
                ).toObservable();
    }

    @Override
    public boolean isBookingWidgetSubscribed() {
        return this.preferences.isAppointmentWidgetSubscribed();
    }

    @Override
    public void deleteAllAppointments() {
        // Clears only the appointment table; stored resources and appointment-resource links are
        // left in place.
        appointmentDao.deleteAll();
    }

    private List<Appointment> getAdditionalInfo(List<Appointment> appointments) {

        // Reads index 0, which is only reached for appointments the filter below has reduced to
        // exactly one product id.
        Function<Appointment, Long> getProductId = (appointment) -> appointment.getProductIds().get(0);

        // Appointments with null or several product ids are never given a single product name
        // here.
        Function<List<Appointment>, Stream<Appointment>> filterByProductId = (listOfAppointments) ->
                listOfAppointments.stream()
                        .filter(appointment -> appointment.getProductIds() != null)
                        .filter(appointment -> appointment.getProductIds().size() == 1);

        // A stream can be consumed only once, so the filter is applied again further down when the
        // names are set.
        Stream<Appointment> streamOfAppointments = filterByProductId.apply(appointments);

        // Ids below 1_000_000_000 are looked up as articles, all others as variants: for ids 42
        // and 1_000_000_005, 42 lands under true and the other under false.
        Predicate<Long> articleIdFilter = id -> id < 1000_000_000L;

        // Distinct ids keep each lookup to one entry per product; partitioningBy always holds both
        // keys, so both lists exist even when empty.
        Map<Boolean, List<Long>> productIdsByType = streamOfAppointments
                .map(getProductId)
                .distinct()
                .collect(Collectors.partitioningBy(articleIdFilter));

        Function<Appointment, Long> productIdFunction = getProductId;
        // The name map is built once here, before any name is set; an id with no matching article
        // or variant maps to null, and that null becomes the single product name.
        Function<Appointment, String> productNameFunction = productIdFunction
                .andThen(getProductNamesByIds(productIdsByType.get(true), productIdsByType.get(false))::get);
        filterByProductId.apply(appointments).forEach((Consumer<Appointment>) appointment -> appointment.setSingleProductName(productNameFunction.apply(appointment)));

        return appointments;
    }

    private Map<Long, String> getProductNamesByIds(List<Long> articleIds, List<Long> variantIds) {
        Map<Long, String> productNames = new HashMap<>();
        ArticleMapper articleMapper = ArticleMapper.INSTANCE;
        VariantMapper variantMapper = VariantMapper.INSTANCE;

        Function<Localable, String> getTranslatedName = (model) -> LocaleUtils.getCurrentLanguageText(model.getNameDefault(), articleMapper.articleNamesMap(model));

        // blockingGet waits on the calling thread until the article query returns.
        articleDao.getArticleByIds(articleIds).blockingGet().forEach((Consumer<ArticleEntity>) articleEntity -> {
            String name = getTranslatedName.apply(articleEntity);
            productNames.put(articleEntity.getId(), name);
        });

        // Requests variants by id together with their option values, which getCombinedOptions
        // needs to build the name suffix.
        SimpleSQLiteQuery simpleSQLiteQuery = new VariantQueryBuilder()
                .withOptionValues()
                .withVariantIds(variantIds)
                .build();

        variantHelper.getVariants(simpleSQLiteQuery)
                .blockingGet()
                .forEach((Consumer<GetVariantResult>) variantResult -> {
                    String name = getTranslatedName.apply(variantResult);
                    String optionValues = variantMapper.getCombinedOptions(variantResult);
                    // Variant names get their options appended: a name Haircut with options Long
                    // becomes Haircut - Long.
                    productNames.put(variantResult.getId(), String.format("%s - %s", name, optionValues));
                });

        return productNames;
    }

    @Override
    public Observable<List<AppointmentItemPrice>> getAppointmentPrice(List<Long> articleIds, List<Long> variantIds, List<String> barcodes) {
        // zip pairs the first list from each source, so a result appears only once both queries
        // have emitted; the same barcodes go to both lookups.
        return Observable.zip(
                getArticlePrice(articleIds, barcodes),
                getVariantPrice(variantIds, barcodes),
                (articleItemPrices, variantItemPrices) -> getAppointmentItemPrices(articleItemPrices, variantItemPrices));
    }

    private List<AppointmentItemPrice> getAppointmentItemPrices(List<ArticlePriceView> articleItemPrices,
                                                                List<VariantPriceView> variantItemPrices) {
        // Article prices come first, then variant prices, each in the order its mapper returns
        // them.
        List<AppointmentItemPrice> appointmentItemPrices = new ArrayList<>();
        appointmentItemPrices.addAll(PriceMapper.INSTANCE.toAppointmentItemPricesFromArticle(articleItemPrices));
        appointmentItemPrices.addAll(PriceMapper.INSTANCE.toAppointmentItemPriceFromVariant(variantItemPrices));
        return appointmentItemPrices;
    }

    private Observable<List<VariantPriceView>> getVariantPrice(List<Long> variantIds, List<String> barcodes) {
        return variantHelper.getVariantPriceByIdAndName(variantIds, barcodes).toObservable();
    }

    private Observable<List<ArticlePriceView>> getArticlePrice(List<Long> articleIds, List<String> barcodes) {
        return articleHelper.getArticlePriceByIdAndName(articleIds, barcodes).toObservable();
    }
}
