/*
 * Declares Retrofit endpoints that post a POS transaction's inventory movements and fetch serial
 * numbers per article. Every path is scoped by tenant, company and store segments, and each call
 * returns an RxJava Observable that sends its request when subscribed.
 */
package ch.klara.pos.data.transaction_inventory.cloud;

import ch.klara.pos.data.common.base.BaseResponse;
import ch.klara.pos.domain.model.inventorytransaction.InventoryTransactionType;
import ch.klara.pos.domain.model.inventorytransaction.SerialNumberByArticleIds;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InventoryTransactionApi {
    /**
     * Posts the whole list of requests for one transaction in a single body. The type and retry
     * count also go out as query parameters, besides the matching fields each request carries.
     */
    @Headers("version: 2.0.0")
    @POST("{tenant-id}/companies/{company-id}/stores/{store-id}/cash-registers/{cash-register-id}/transactions/{transaction-uuid}/inventory-transactions")
    Observable<BaseResponse<Object>> syncTransaction(
        @Path(value = "tenant-id") String tenantId,
        @Path(value = "company-id") String companyId,
        @Path(value = "store-id") long storeId,
        @Path(value = "cash-register-id") String cashRegisterId,
        @Path(value = "transaction-uuid") String transactionUuid,
        @Query(value = "type") InventoryTransactionType inventoryTransactionType,
        @Query(value = "retry-times") int retryTimes,
        @Body List<InventoryTransactionRequest> requests
    );

    /**
     * Retrofit expands the List query into one ids pair per element, and a null storage place id
     * drops that parameter from the URL.
     */
    @Headers("version: 1.0.1")
    @GET("{tenant-id}/companies/{company-id}/stores/{store-id}/inventory-transactions/articles/serial-numbers")
    Observable<List<SerialNumberByArticleIds>> syncAllSerialNumberByArticleIds(
        @Path(value = "tenant-id") String tenantId,
        @Path(value = "company-id") String companyId,
        @Path(value = "store-id") long storeId,
        @Query(value = "storage-place-id") Long storagePlaceId,
        @Query(value = "ids") List<Long> articleIds);

    /**
     * Returns the same response shape as the call above, but narrowed to one article and variant.
     * Null variant or storage place ids are left out of the query.
     */
    @Headers("version: 1.0.1")
    @GET("{tenant-id}/companies/{company-id}/stores/{store-id}/inventory-transactions/taken-outs/serial-numbers-can-restock")
    Observable<List<SerialNumberByArticleIds>> getTakenOutSerialNumbersById(
        @Path(value = "tenant-id") String tenantId,
        @Path(value = "company-id") String companyId,
        @Path(value = "store-id") long storeId,
        @Query(value = "storage-place-id") Long storagePlaceId,
        @Query(value = "article-id") Long articleId,
        @Query(value = "variant-id") Long variantId);
}
