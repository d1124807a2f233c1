/*
 * Provides GiftCardApi for injection: get() fetches a BaseCloud from its provider, and the static
 * giftCardApi asks NetworkModule to build the API from it, refusing null.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.common.cloud.BaseCloud;
import ch.klara.pos.data.transaction.cloud.GiftCardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_GiftCardApiFactory implements Factory<GiftCardApi> {
  private final NetworkModule module;

  private final Provider<BaseCloud> baseCloudProvider;

  public NetworkModule_GiftCardApiFactory(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    this.module = module;
    this.baseCloudProvider = baseCloudProvider;
  }

  @Override
  public GiftCardApi get() {
    // Every call repeats the provider lookup and the module call; no result is stored.
    return giftCardApi(module, baseCloudProvider.get());
  }

  public static NetworkModule_GiftCardApiFactory create(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    return new NetworkModule_GiftCardApiFactory(module, baseCloudProvider);
  }

  public static GiftCardApi giftCardApi(NetworkModule instance, BaseCloud cloud) {
    // Throws NullPointerException with this message on a null API.
    return Preconditions.checkNotNull(instance.giftCardApi(cloud), "Cannot return null from a non-@Nullable @Provides method");
  }
}
