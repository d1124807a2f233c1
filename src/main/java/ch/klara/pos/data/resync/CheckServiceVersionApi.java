/*
 * Retrofit endpoint that requests the server's release tag for one tenant and company, returning
 * the whole HTTP response so callers can read its body.
 */
package ch.klara.pos.data.resync;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface CheckServiceVersionApi {

    @Headers(value = "version:1.0.0")
    @GET("{tenant_id}/companies/{company_id}/version/release-tag")
    Observable<Response<String>> getServerVersion(@Path("tenant_id") String tenantId, @Path("company_id") String companyId);
}
