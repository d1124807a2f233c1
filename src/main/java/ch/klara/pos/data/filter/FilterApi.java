/*
 * Retrofit endpoints for a company's filters under a tenant. Both return the full HTTP Response in
 * an RxJava Observable and send a version 2.0.0 header.
 */
package ch.klara.pos.data.filter;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FilterApi {

    /**
     * Passes time and maxResult as query parameters.
     */
    @GET("{tenant_id}/companies/{company_id}/filters")
    @Headers("version:2.0.0")
    Observable<Response<FilterResponse>> getFilters(
            @Path("tenant_id") String tenant,
            @Path("company_id") String company,
            @Query("time") long time,
            @Query("maxResult") int maxResult
    );

    /**
     * Retrofit repeats the ids query parameter once for each list element.
     */
    @GET("{tenant_id}/companies/{company_id}/filters/sync-by-ids")
    @Headers("version:2.0.0")
    Observable<Response<FilterResponse>> syncFiltersByIds(
            @Path("tenant_id") String tenant,
            @Path("company_id") String company,
            @Query("ids") List<Long> idList
    );

}
