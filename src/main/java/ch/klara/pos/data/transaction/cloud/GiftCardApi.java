/*
 * Declares Retrofit endpoints for gift cards, each scoped by tenant and company path segments and
 * returning an RxJava Observable. List, lookup and history calls wrap their bodies in Response, so
 * callers see HTTP status and headers, and with the RxJava adapter a non-success status arrives as
 * a value rather than an error. The ID generation and balance calls return a bare JsonObject, so a
 * non-success status surfaces as an error on the stream instead.
 */
package ch.klara.pos.data.transaction.cloud;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface GiftCardApi {

    /**
     * Pagination keys and values are passed straight through as query parameters, so the caller
     * decides paging; an empty map sends no extra parameters.
     */
    @GET("{tenant-id}/companies/{company-id}/gift-cards")
    @Headers("version: 1.0.0")
    Observable<Response<List<GiftCardDto>>> getListGiftCards(
            @Path("tenant-id") String tenantId,
            @Path("company-id") String companyId,
            @QueryMap Map<String, String> paginationParams
    );

    /**
     * Shares the path of the list call and differs only by the giftCardId query parameter and by
     * expecting a single object rather than an array.
     */
    @GET("{tenant-id}/companies/{company-id}/gift-cards")
    @Headers("version: 1.0.0")
    Observable<Response<GiftCardDto>> getGiftCardById(
            @Path("tenant-id") String tenantId,
            @Path("company-id") String companyId,
            @Query("giftCardId") String giftCardId
    );

    /**
     * The transaction UUID is sent as a query parameter, tying the requested gift card ID to one
     * transaction.
     */
    @GET("{tenant-id}/companies/{company-id}/gift-card-ids")
    @Headers("version: 1.0.0")
    Observable<JsonObject> generateGiftCardId(
            @Path("tenant-id") String tenantId,
            @Path("company-id") String companyId,
            @Query("transactionUUID") String transactionUUID
    );

    /**
     * The header has no space after the colon; Retrofit trims the value, so it sends the same
     * version header as the calls above.
     */
    @GET("{tenant-id}/companies/{company-id}/gift-cards/{gift-card-id}/transactions")
    @Headers("version:1.0.0")
    Observable<Response<List<GiftCardHistoryDto>>> getGiftCardHistories(
            @Path("tenant-id") String tenantId,
            @Path("company-id") String companyID,
            @Path("gift-card-id") String giftCardId,
            @QueryMap Map<String, String> paginationParams
    );

    /**
     * Returns the company-wide balance as raw JSON, leaving field extraction to the caller.
     */
    @GET("{tenant-id}/companies/{company-id}/gift-card-balances")
    @Headers("version:1.0.0")
    Observable<JsonObject> getTotalGiftCardBalance(
            @Path("tenant-id") String tenantId,
            @Path("company-id") String companyID
    );

}
