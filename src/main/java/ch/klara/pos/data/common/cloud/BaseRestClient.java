/*
 * Keeps one Retrofit instance for subclasses and creates API service objects from it; createCloud
 * hands an interface class to Retrofit.create.
 */
package ch.klara.pos.data.common.cloud;

import retrofit2.Retrofit;

public abstract class BaseRestClient {

    private final Retrofit retrofit;

    protected BaseRestClient(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    protected Retrofit getRetrofit() {
        return retrofit;
    }

    @SuppressWarnings("WeakerAccess")
    public <T> T createCloud(Class<T> tClass) {
        return retrofit.create(tClass);
    }
}
