/*
 * Retrofit endpoint for the latest transaction of one cash register, addressed by tenant, company,
 * store and register ids as path segments.
 */
package ch.klara.pos.data.tillcheck;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TillCheckApi {

    @GET("{tenant-id}/companies/{company-id}/stores/{store-id}/cash-registers/{cash-register-id}/transactions/latest")
    Observable<Response<LatestTransactionDto>> getCashBalanceFromSystem(
            @Path("tenant-id") String tenantId,
            @Path("company-id") String companyId,
            @Path("store-id") String storeId,
            @Path("cash-register-id") String cashRegisterId);
}
