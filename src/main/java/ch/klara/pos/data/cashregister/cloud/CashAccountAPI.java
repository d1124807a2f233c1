/*
 * Retrofit endpoint that lists a company's cash accounts as an Observable of the raw HTTP
 * Response, so callers check the status themselves.
 */
package ch.klara.pos.data.cashregister.cloud;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CashAccountAPI {

    /**
     * Tenant and company ids fill the path; the flag is sent as the check-setup-accounting query
     * parameter.
     */
    @GET("{tenantId}/companies/{companyId}/cash-accounts")
    Observable<Response<List<CashAccountDto>>> getAllCashAccounts(@Path("tenantId") String tenantId, @Path("companyId") String companyId,
                                                                   @Query("check-setup-accounting") boolean checkSetupAccounting);
}
