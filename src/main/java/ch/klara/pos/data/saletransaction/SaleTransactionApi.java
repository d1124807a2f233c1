/*
 * Declares the Retrofit endpoints for reading and updating sale transactions on the server, each
 * returning an RxJava Observable. Every path is scoped by tenant, company, store and cash
 * register, which the repository fills from its authentication data and preferences. The methods
 * only describe requests, and nothing is sent until the returned Observable is subscribed. The
 * payment lookup alone returns the raw Retrofit Response, so its caller can read the HTTP status
 * itself.
 */
package ch.klara.pos.data.saletransaction;

import ch.klara.pos.data.common.base.BaseResponse;
import ch.klara.pos.data.saletransactiondetail.SaleTransactionDetailResponse;
import ch.klara.pos.data.saletransactiondetail.TransactionDetailResponse;
import ch.klara.pos.data.transaction.cloud.TransactionsResponse;
import ch.klara.pos.data.transaction_request.UpdatePaymentRequest;
import ch.klara.pos.data.transaction_request.UpdateTransactionCustomerRequest;

import io.reactivex.Observable;

import java.math.BigDecimal;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SaleTransactionApi {

    /**
     * Get all sale transactions
     */
    @GET("{tenant-id}/companies/{company-id}/stores/{store-id}/cash-registers/{cash-register-id}/transactions")
    Observable<TransactionsResponse> getTransactions(@Path("tenant-id") String tenantId,
                                                     @Path("company-id") String companyId,
                                                     @Path("store-id") long storeId,
                                                     @Path("cash-register-id") String cashRegisterId,
                                                     @Query("customer") long customerId);

    /**
     * Adds a version header with value 1.0.1 to the request. The transaction is addressed here by
     * its numeric id, unlike in the receipt call.
     */
    @Headers("version:1.0.1")
    @GET("{tenant-id}/companies/{company-id}/stores/{store-id}/cash-registers/{cash-register-id}/transactions/{transaction-id}")
    Observable<SaleTransactionDetailResponse> getTransactionsDetail(@Path("tenant-id") String tenantId,
                                                                    @Path("company-id") String companyId,
                                                                    @Path("store-id") long storeId,
                                                                    @Path("cash-register-id") String cashRegisterId,
                                                                    @Path("transaction-id") long transactionId);

    /**
     * Form-encoded POST. The two emails go in the body as the receiver-email and reply-to-email
     * fields, and the transaction is addressed by a String, which the repository fills with the
     * transaction UUID.
     */
    @FormUrlEncoded
    @POST("{tenant-id}/companies/{company-id}/stores/{store-id}/cash-registers/{cash-register-id}/transactions/{transaction-id}/receipt")
    Observable<BaseResponse> sendTransactionReceipt(@Path("tenant-id") String tenantId,
                                                    @Path("company-id") String companyId,
                                                    @Path("store-id") long storeId,
                                                    @Path("cash-register-id") String cashRegisterId,
                                                    @Path("transaction-id") String transactionId,
                                                    @Field("receiver-email") String receiverEmail,
                                                    @Field("reply-to-email") String replyMail);

    /**
     * PUT on the collection path itself, so the transaction to change is identified only inside
     * the request body, alongside the customer fields.
     */
    @Headers("version: 1.0.1")
    @PUT("{tenant-id}/companies/{company-id}/stores/{store-id}/cash-registers/{cash-register-id}/transactions")
    Observable<BaseResponse> updateTransactionCustomer(@Path("tenant-id") String tenantId,
                                                       @Path("company-id") String companyId,
                                                       @Path("store-id") long storeId,
                                                       @Path("cash-register-id") String cashRegisterId,
                                                       @Body UpdateTransactionCustomerRequest updateTransactionCustomerRequest);

    /**
     * Update payment
     */
    @Headers("version:1.0.1")
    @PUT("{tenant-id}/companies/{company-id}/stores/{store-id}/cash-registers/{cash-register-id}/transactions/card-payment-info")
    Observable<TransactionDetailResponse> updatePaymentTicketReprint(@Path("tenant-id") String tenantId,
                                                                     @Path("company-id") String companyId,
                                                                     @Path("store-id") long storeId,
                                                                     @Path("cash-register-id") String cashRegisterId,
                                                                     @Body UpdatePaymentRequest updatePaymentRequest);

    @GET("{tenant-id}/companies/{company-id}/stores/{store-id}/cash-registers/{cash-register-id}/transactions/card-payment-info/existed")
    Observable<Response<Long>> checkExistAnyTransactionMatchWithPaymentTicketReprint(@Path("tenant-id") String tenantId,
                                                                                     @Path("company-id") String companyId,
                                                                                     @Path("store-id") long storeId,
                                                                                     @Path("cash-register-id") String cashRegisterId,
                                                                                     @Query("payment-time") Long paymentTime,
                                                                                     @Query("amount") BigDecimal amount,
                                                                                     @Query("card-type") String cardType);

}
