/*
 * Retrofit endpoint that fetches one cash register's transactions, paged. Tenant, company, store
 * and register fill the URL path, while fromDate, toDate, page and max go into the query string.
 */
package ch.klara.pos.data.dailyjournal.cloud;

import ch.klara.pos.data.transaction.cloud.TransactionsResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DailyJournalApi {

    @GET("{tenant-id}/companies/{company-id}/stores/{store-id}/cash-registers/{cash-register-id}/transactions")
    Observable<TransactionsResponse> getDailyJournalInRange(
        @Path("tenant-id") String tenantId,
        @Path("company-id") String companyId,
        @Path("store-id") long storeId,
        @Path("cash-register-id") String cashRegisterId,
        @Query("fromDate") long fromDate,
        @Query("toDate") long toDate,
        @Query("page") int page,
        @Query("max") int max
    );
}
