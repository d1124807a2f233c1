/*
 * Provides CompanyLogoAPI objects for injection: get() asks baseCloudProvider for a BaseCloud,
 * then the static companyLogoAPI passes it to NetworkModule and checks the return value.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.common.cloud.BaseCloud;
import ch.klara.pos.data.companylogo.cloud.CompanyLogoAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_CompanyLogoAPIFactory implements Factory<CompanyLogoAPI> {
  private final NetworkModule module;

  /**
   * A provider is held rather than a BaseCloud itself, so the cloud is resolved lazily on each
   * get() call.
   */
  private final Provider<BaseCloud> baseCloudProvider;

  public NetworkModule_CompanyLogoAPIFactory(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    this.module = module;
    this.baseCloudProvider = baseCloudProvider;
  }

  @Override
  public CompanyLogoAPI get() {
    return companyLogoAPI(module, baseCloudProvider.get());
  }

  public static NetworkModule_CompanyLogoAPIFactory create(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    return new NetworkModule_CompanyLogoAPIFactory(module, baseCloudProvider);
  }

  public static CompanyLogoAPI companyLogoAPI(NetworkModule instance, BaseCloud baseCloud) {
    // A null API throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.companyLogoAPI(baseCloud), "Cannot return null from a non-@Nullable @Provides method");
  }
}
