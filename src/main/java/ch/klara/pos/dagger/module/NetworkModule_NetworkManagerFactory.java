/*
 * Supplies a NetworkManager: get() reads a Context from contextProvider and passes it with the
 * stored NetworkModule to the static networkManager, which calls the module's provider and throws
 * if it returns null.
 */
package ch.klara.pos.dagger.module;

import android.content.Context;

import ch.klara.pos.common.utils.network.NetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_NetworkManagerFactory implements Factory<NetworkManager> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_NetworkManagerFactory(
      NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkManager get() {
    return networkManager(module, contextProvider.get());
  }

  public static NetworkModule_NetworkManagerFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_NetworkManagerFactory(module, contextProvider);
  }

  /**
   * Each call creates a new NetworkManager through the module; this factory holds no instance of
   * its own.
   */
  public static NetworkManager networkManager(NetworkModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.networkManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
