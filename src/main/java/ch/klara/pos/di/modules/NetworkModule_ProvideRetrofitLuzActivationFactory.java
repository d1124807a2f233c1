/*
 * Supplies a Retrofit from the NetworkModule's provideRetrofitLuzActivation method, using an
 * AuthenticationConfig as its input, not the BaseCloud used by most factories here. Each get()
 * reads the config from its provider, calls the module method and checks that the result is not
 * null. It has the same shape as the LuzPos factory and differs only in which module method it
 * calls.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.common.cloud.AuthenticationConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitLuzActivationFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    private final Provider<AuthenticationConfig> authenticationConfigProvider;

    public NetworkModule_ProvideRetrofitLuzActivationFactory(NetworkModule module,
            Provider<AuthenticationConfig> authenticationConfigProvider) {
        this.module = module;
        this.authenticationConfigProvider = authenticationConfigProvider;
    }

    @Override
    public Retrofit get() {
        // The config is fetched at call time, not at construction, so each Retrofit built here
        // reflects whatever the provider returns at that moment.
        return provideRetrofitLuzActivation(module, authenticationConfigProvider.get());
    }

    public static NetworkModule_ProvideRetrofitLuzActivationFactory create(NetworkModule module,
            Provider<AuthenticationConfig> authenticationConfigProvider) {
        return new NetworkModule_ProvideRetrofitLuzActivationFactory(module, authenticationConfigProvider);
    }

    public static Retrofit provideRetrofitLuzActivation(NetworkModule instance,
            AuthenticationConfig authenticationConfig) {
        Retrofit result = instance.provideRetrofitLuzActivation(authenticationConfig);
        // A null Retrofit from the module stops here with a NullPointerException instead of being
        // injected.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
