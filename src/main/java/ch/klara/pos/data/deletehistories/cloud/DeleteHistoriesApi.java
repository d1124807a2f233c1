/*
 * Retrofit interface that fetches the server's delete history of one tenant and company as an
 * RxJava Observable.
 */
package ch.klara.pos.data.deletehistories.cloud;

import ch.klara.pos.domain.model.DeleteHistoresItem;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * For example, tenant "t", company "c" and time 0 request t/companies/c/delete-histories?time=0,
 * relative to the client's base URL.
 */
public interface DeleteHistoriesApi {
    /**
     * Items deleted on the server since the given time (milliseconds); 0 asks for the whole
     * history.
     */
    @GET("{tenant_id}/companies/{company_id}/delete-histories")
    Observable<List<DeleteHistoresItem>> getDeleteHistories(@Path("tenant_id") String tenantId,
                                                            @Path("company_id") String companyId,
                                                            @Query("time") long fromDate);
}
