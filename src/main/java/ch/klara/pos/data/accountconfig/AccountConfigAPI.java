/*
 * Retrofit endpoint that fetches the account configuration with a GET request.
 */
package ch.klara.pos.data.accountconfig;

import io.reactivex.Observable;

import retrofit2.http.GET;

@FunctionalInterface
public interface AccountConfigAPI {
    @GET("configuration")
    Observable<AccountConfigResponse> getAccountConfiguration();
}
