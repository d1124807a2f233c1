/*
 * Declares the single Retrofit call that posts a transaction request to a specific cash register,
 * identified by tenant, company, store and register path segments, and emits the server's
 * TransactionResponse.
 */
package ch.klara.pos.data.transaction.cloud;

import ch.klara.pos.data.transaction_request.TransactionRequest;
import ch.klara.pos.data.transaction_request.TransactionResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

@FunctionalInterface
public interface SyncTransactionAPI {

    @Headers("version: 1.0.1")
    @POST("{tenant-id}/companies/{company-id}/stores/{store-id}/cash-registers/{cash-register-id}/transactions")
    Observable<TransactionResponse> syncTransaction(
            @Path("tenant-id") String tenantId,
            @Path("company-id") String companyId,
            @Path("store-id") long storeId,
            @Path("cash-register-id") String cashRegisterId,
            @Body TransactionRequest transactionRequest
            );
}
