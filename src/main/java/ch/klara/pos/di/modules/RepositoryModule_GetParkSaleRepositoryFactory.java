/*
 * Hands out ParkSaleRepository instances: get obtains a ParkSaleRepositoryImpl from implProvider,
 * gives it to RepositoryModule.getParkSaleRepository, and returns that result after a null check.
 * Both dependencies are final and set once, in the constructor.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.parksale.ParkSaleRepositoryImpl;
import ch.klara.pos.domain.repository.ParkSaleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetParkSaleRepositoryFactory implements Factory<ParkSaleRepository> {
  private final RepositoryModule module;

  /**
   * Called every time get runs; no value is cached in this factory.
   */
  private final Provider<ParkSaleRepositoryImpl> implProvider;

  public RepositoryModule_GetParkSaleRepositoryFactory(RepositoryModule module, Provider<ParkSaleRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ParkSaleRepository get() {
    return getParkSaleRepository(module, implProvider.get());
  }

  public static RepositoryModule_GetParkSaleRepositoryFactory create(RepositoryModule module, Provider<ParkSaleRepositoryImpl> implProvider) {
    // Does what the public constructor does; each call returns a distinct factory object.
    return new RepositoryModule_GetParkSaleRepositoryFactory(module, implProvider);
  }

  /**
   * Throws NullPointerException with the message below if getParkSaleRepository returns null, so
   * callers never see null.
   */
  public static ParkSaleRepository getParkSaleRepository(RepositoryModule instance, ParkSaleRepositoryImpl parkSaleRepo) {
    return Preconditions.checkNotNull(instance.getParkSaleRepository(parkSaleRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
