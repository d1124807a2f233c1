/*
 * Retrofit declaration of the log upload: a multipart POST sent relative to the client's base URL
 * with a fixed version:2.0.0 header. Logger4jRepositoryImpl fills in the path ids and the form
 * parts.
 */
package ch.klara.pos.data.logger4j;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface Logger4jAPI {

    /**
     * Because the result is Response<Void>, a non-2xx status arrives as a normal response rather
     * than as an error.
     */
    @Multipart
    @Headers("version:2.0.0")
    @POST("{tenantId}/companies/{companyId}/logs")
    Observable<Response<Void>> sentLogFile(
            @Path("tenantId") String tenantId,
            @Path("companyId") String companyId,
            @Part MultipartBody.Part file,
            @Part("deviceUuid") RequestBody deviceUuid,
            @Part("appVersion") RequestBody appVersion,
            @Part("timezone") RequestBody timezone
    );
}
