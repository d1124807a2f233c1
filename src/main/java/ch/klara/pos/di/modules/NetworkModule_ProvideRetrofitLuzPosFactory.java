/*
 * Yields a Retrofit by reading an AuthenticationConfig from its provider and passing it to
 * NetworkModule.provideRetrofitLuzPos, with a null check on the result. The constructor only
 * stores its two inputs, so no Retrofit is built until get() is called, and each call invokes the
 * module method again.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.common.cloud.AuthenticationConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitLuzPosFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    private final Provider<AuthenticationConfig> authenticationConfigProvider;

    public NetworkModule_ProvideRetrofitLuzPosFactory(NetworkModule module,
            Provider<AuthenticationConfig> authenticationConfigProvider) {
        this.module = module;
        this.authenticationConfigProvider = authenticationConfigProvider;
    }

    @Override
    public Retrofit get() {
        return provideRetrofitLuzPos(module, authenticationConfigProvider.get());
    }

    public static NetworkModule_ProvideRetrofitLuzPosFactory create(NetworkModule module,
            Provider<AuthenticationConfig> authenticationConfigProvider) {
        return new NetworkModule_ProvideRetrofitLuzPosFactory(module, authenticationConfigProvider);
    }

    /**
     * Static so that get() and any caller that already has a module and a config share one path
     * through the module method and the null check.
     */
    public static Retrofit provideRetrofitLuzPos(NetworkModule instance,
            AuthenticationConfig authenticationConfig) {
        Retrofit result = instance.provideRetrofitLuzPos(authenticationConfig);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
