/*
 * Produces the NearbyApi binding by taking a NearbyApiImpl from its provider and handing it to
 * CoreModule.provideNearbyApi$common_release, which chooses the object actually returned. The
 * constructor and create only store the module and the provider, and nothing is resolved until get
 * runs.
 */
package ch.klara.pos.di;

import ch.klara.pos.nearbyapi.NearbyApi;
import ch.klara.pos.nearbyapi.NearbyApiImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideNearbyApi$common_releaseFactory implements Factory<NearbyApi> {
  private final CoreModule module;

  private final Provider<NearbyApiImpl> nearbyApiImplProvider;

  public CoreModule_ProvideNearbyApi$common_releaseFactory(CoreModule module,
      Provider<NearbyApiImpl> nearbyApiImplProvider) {
    this.module = module;
    this.nearbyApiImplProvider = nearbyApiImplProvider;
  }

  @Override
  public NearbyApi get() {
    // A new NearbyApiImpl is requested on every get, so how often one is built depends on that
    // provider's scope, not on this factory.
    return provideNearbyApi$common_release(module, nearbyApiImplProvider.get());
  }

  public static CoreModule_ProvideNearbyApi$common_releaseFactory create(CoreModule module,
      Provider<NearbyApiImpl> nearbyApiImplProvider) {
    return new CoreModule_ProvideNearbyApi$common_releaseFactory(module, nearbyApiImplProvider);
  }

  public static NearbyApi provideNearbyApi$common_release(CoreModule instance,
      NearbyApiImpl nearbyApiImpl) {
    return Preconditions.checkNotNull(instance.provideNearbyApi$common_release(nearbyApiImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
