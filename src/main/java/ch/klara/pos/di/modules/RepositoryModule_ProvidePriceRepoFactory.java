/*
 * Dagger Factory behind the PriceRepository binding: get() takes a PriceRepositoryImpl from
 * implProvider and passes it to RepositoryModule.providePriceRepo, whose result is checked for
 * null before it is returned.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.price.PriceRepositoryImpl;
import ch.klara.pos.domain.repository.PriceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePriceRepoFactory implements Factory<PriceRepository> {
  private final RepositoryModule module;

  private final Provider<PriceRepositoryImpl> implProvider;

  public RepositoryModule_ProvidePriceRepoFactory(RepositoryModule module, Provider<PriceRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PriceRepository get() {
    // implProvider is asked again on every call, so whether callers share one PriceRepositoryImpl
    // depends on that provider's scoping, not on this factory.
    return providePriceRepo(module, implProvider.get());
  }

  public static RepositoryModule_ProvidePriceRepoFactory create(RepositoryModule module, Provider<PriceRepositoryImpl> implProvider) {
    return new RepositoryModule_ProvidePriceRepoFactory(module, implProvider);
  }

  public static PriceRepository providePriceRepo(RepositoryModule instance, PriceRepositoryImpl priceRepo) {
    // Throws a NullPointerException with this message if the module method returns null, so
    // injection sites never receive null.
    return Preconditions.checkNotNull(instance.providePriceRepo(priceRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
