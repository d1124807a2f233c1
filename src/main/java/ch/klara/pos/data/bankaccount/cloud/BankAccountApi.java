/*
 * Retrofit declaration of the bank account list request. The tenant and company ids fill the path
 * segments, and the raw Response is returned so callers can inspect the body themselves.
 */
package ch.klara.pos.data.bankaccount.cloud;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface BankAccountApi {
    @GET("{tenantId}/companies/{companyId}/bank-accounts")
    Observable<Response<List<BankAccountDto>>> getBankAccounts(@Path("tenantId") String tenantId,
                                                               @Path("companyId") String companyId);
}
