/*
 * Declares the Retrofit endpoints that price sync reads from. Each is scoped to a tenant and
 * company through path segments and returns an RxJava Observable of a Retrofit Response. Wrapping
 * the body in Response lets callers check the HTTP status themselves, because Retrofit delivers
 * non-2xx replies as a Response rather than as an error. Two calls page through data by time and
 * maxResult: one returns periods and categories together, the other returns variant prices. The
 * three sync-by-ids calls fetch chosen records and send a fixed version header.
 */
package ch.klara.pos.data.price.cloud;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PriceApi {

    /**
     * The tenant and company ids are substituted into the path, and time and maxResult go into the
     * query string exactly as given.
     */
    @GET("{tenant_id}/companies/{company_id}/prices/sync")
    Observable<Response<PriceDto>> getPricePeriods(@Path("tenant_id") String tenantId,
                                                   @Path("company_id") String companyId,
                                                   @Query("time") long time,
                                                   @Query("maxResult") int maxResult);

    /**
     * Each element of ids is sent as its own repeated ids query parameter, so ids [3, 7] becomes
     * ids=3&ids=7; the other by-ids calls encode their lists the same way.
     */
    @Headers("version:1.0.0")
    @GET("{tenant_id}/companies/{company_id}/prices/categories/sync-by-ids")
    Observable<Response<List<PriceCategoryDto>>> syncPriceCategoryByIds(@Path("tenant_id") String tenantId,
                                                   @Path("company_id") String companyId,
                                                   @Query("ids") List<Long> ids);

    @Headers("version:1.0.0")
    @GET("{tenant_id}/companies/{company_id}/prices/periods/sync-by-ids")
    Observable<Response<List<PricePeriodDto>>> syncPricePeriodByIds(@Path("tenant_id") String tenantId,
                                                            @Path("company_id") String companyId,
                                                               @Query("ids") List<Long> ids);

    @Headers("version:1.0.0")
    @GET("{tenant_id}/companies/{company_id}/prices/variants/sync-by-ids")
    Observable<Response<List<VariantPriceCategoryDto>>> syncVariantPriceByIds(@Path("tenant_id") String tenantId,
                                                               @Path("company_id") String companyId,
                                                               @Query("ids") List<Long> ids);

    @GET("{tenant_id}/companies/{company_id}/prices/variants/sync")
    Observable<Response<List<VariantPriceCategoryDto>>> getVariantPriceCategories(@Path("tenant_id") String tenantId,
                                                                                 @Path("company_id") String companyId,
                                                                                 @Query("time") long time,
                                                                                 @Query("maxResult") int maxResult);
}
