/*
 * Produces the AuthenticationConfig binding by passing a Context to
 * NetworkModule.authenticationConfig. The Context comes from contextProvider at the moment get()
 * runs, not at construction.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.common.cloud.AuthenticationConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_AuthenticationConfigFactory implements Factory<AuthenticationConfig> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * Only the references are stored here, so building the factory does not touch the Context
   * provider.
   */
  public NetworkModule_AuthenticationConfigFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthenticationConfig get() {
    return authenticationConfig(module, contextProvider.get());
  }

  public static NetworkModule_AuthenticationConfigFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_AuthenticationConfigFactory(module, contextProvider);
  }

  public static AuthenticationConfig authenticationConfig(NetworkModule instance, Context context) {
    // A null config throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.authenticationConfig(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
