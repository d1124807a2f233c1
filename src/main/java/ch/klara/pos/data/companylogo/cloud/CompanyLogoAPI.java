/*
 * Retrofit endpoint that fetches a company's logo, returning the raw response so callers can
 * branch on the status code and read the body bytes.
 */
package ch.klara.pos.data.companylogo.cloud;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface CompanyLogoAPI {
    @GET("{tenantId}/companies/{companyId}/logo")
    @Headers("version:2.0.0")
    Observable<Response<ResponseBody>> getCompanyLogo(@Path("tenantId") String tenantId,
                                                      @Path("companyId") String companyId);
}
