/*
 * Supplies CompanyAPI through NetworkModule.companyAPI, feeding it a BaseCloud fetched from the
 * provider every time get() runs; the result must be non-null.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.common.cloud.BaseCloud;
import ch.klara.pos.data.company.cloud.CompanyAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_CompanyAPIFactory implements Factory<CompanyAPI> {
  private final NetworkModule module;

  private final Provider<BaseCloud> baseCloudProvider;

  public NetworkModule_CompanyAPIFactory(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    this.module = module;
    this.baseCloudProvider = baseCloudProvider;
  }

  @Override
  public CompanyAPI get() {
    return companyAPI(module, baseCloudProvider.get());
  }

  /**
   * Static creation path, equivalent to calling the constructor with the same two arguments.
   */
  public static NetworkModule_CompanyAPIFactory create(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    return new NetworkModule_CompanyAPIFactory(module, baseCloudProvider);
  }

  public static CompanyAPI companyAPI(NetworkModule instance, BaseCloud cloud) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.companyAPI(cloud), "Cannot return null from a non-@Nullable @Provides method");
  }
}
