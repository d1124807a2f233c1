/*
 * Serves AccountConfigAPI by delegating to a Retrofit-built implementation made from the Retrofit
 * held by BaseRestClient.
 */
package ch.klara.pos.data.accountconfig;

import ch.klara.pos.data.common.cloud.BaseRestClient;

import io.reactivex.Observable;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class AccountConfigCloud extends BaseRestClient implements AccountConfigAPI {

    @Inject
    protected AccountConfigCloud(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<AccountConfigResponse> getAccountConfiguration() {
        // A new Retrofit proxy is created on every call.
        return getRetrofit().create(AccountConfigAPI.class).getAccountConfiguration();
    }
}
