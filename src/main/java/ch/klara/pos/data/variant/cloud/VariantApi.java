/*
 * Retrofit endpoints that fetch variants for one tenant and company, either a chosen set by id or
 * a batch bounded by time and max; each emits the raw Response so callers can check status before
 * reading the list.
 */
package ch.klara.pos.data.variant.cloud;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VariantApi {
    @Headers({"version:1.0.0"})
    @GET("{tenant_id}/companies/{company_id}/variants/sync-by-ids")
    Observable<Response<List<VariantDto>>> syncVariantsByIds(@Path("tenant_id") String tenantId, @Path("company_id") String companyId, @Query("ids") List<Long> ids);

    @GET("{tenant_id}/companies/{company_id}/variants/sync")
    Observable<Response<List<VariantDto>>> getVariant(@Path("tenant_id") String tenantId, @Path("company_id") String companyId, @Query("time") long ticks, @Query("max") int max);
}
