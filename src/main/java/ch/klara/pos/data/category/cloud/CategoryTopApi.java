/*
 * Declares the two Retrofit calls that fetch categories for a tenant and a company. Both send a
 * "version:2.0.0" header. Each returns the whole HTTP Response inside an RxJava Observable, so
 * callers can check the status code before they read the CategoryResponse body.
 */
package ch.klara.pos.data.category.cloud;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CategoryTopApi {

    /**
     * Batched fetch: the stamp and the batch size go into the query string, e.g.
     * ?time=0&maxResult=100.
     */
    @GET("{tenant_id}/companies/{company_id}/categories")
    @Headers("version:2.0.0")
    Observable<Response<CategoryResponse>> getCategory(@Path("tenant_id") String tenantId,
                                                       @Path("company_id") String companyId,
                                                       @Query("time") long timestamp,
                                                       @Query("maxResult") int batchSize);

    /**
     * Retrofit repeats a List query parameter once per element, so ids [3, 7] are sent as
     * ?ids=3&ids=7.
     */
    @GET("{tenant_id}/companies/{company_id}/categories/sync-by-ids")
    @Headers("version:2.0.0")
    Observable<Response<CategoryResponse>> syncCategoriesByIds(@Path("tenant_id") String tenantId,
                                                               @Path("company_id") String companyId,
                                                               @Query("ids") List<Long> ids);
}
