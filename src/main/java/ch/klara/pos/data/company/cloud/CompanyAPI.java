/*
 * Retrofit endpoint listing a company's existing subscriptions as strings; wrapping the list in
 * Response lets HTTP error statuses arrive as values rather than stream errors.
 */
package ch.klara.pos.data.company.cloud;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CompanyAPI {

    @GET("{tenant_id}/companies/{company_id}/subscriptions?filter=existing")
    Observable<Response<List<String>>> getSubscriptions(@Path("tenant_id") String tenantId,
                                                        @Path("company_id") String companyId);

}
