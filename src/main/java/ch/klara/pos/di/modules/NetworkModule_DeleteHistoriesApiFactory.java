/*
 * Supplies DeleteHistoriesApi for injection by passing a BaseCloud from baseCloudProvider to
 * NetworkModule.deleteHistoriesApi whenever get() runs, with a null check on the result.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.common.cloud.BaseCloud;
import ch.klara.pos.data.deletehistories.cloud.DeleteHistoriesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_DeleteHistoriesApiFactory implements Factory<DeleteHistoriesApi> {
  private final NetworkModule module;

  private final Provider<BaseCloud> baseCloudProvider;

  public NetworkModule_DeleteHistoriesApiFactory(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    this.module = module;
    this.baseCloudProvider = baseCloudProvider;
  }

  @Override
  public DeleteHistoriesApi get() {
    // Routes through the static method so direct callers holding a BaseCloud get the same null
    // check.
    return deleteHistoriesApi(module, baseCloudProvider.get());
  }

  /**
   * Equivalent to the constructor, and static so callers need no instance first.
   */
  public static NetworkModule_DeleteHistoriesApiFactory create(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    return new NetworkModule_DeleteHistoriesApiFactory(module, baseCloudProvider);
  }

  public static DeleteHistoriesApi deleteHistoriesApi(NetworkModule instance, BaseCloud cloud) {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.deleteHistoriesApi(cloud), "Cannot return null from a non-@Nullable @Provides method");
  }
}
