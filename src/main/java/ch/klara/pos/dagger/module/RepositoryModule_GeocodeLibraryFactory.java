/*
 * Supplies the GeocodeLibrary binding by taking a GeocodeLibraryImpl from implProvider and handing
 * it to RepositoryModule.geocodeLibrary. Each get() call repeats that lookup.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.device.GeocodeLibraryImpl;
import ch.klara.pos.domain.repository.GeocodeLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GeocodeLibraryFactory implements Factory<GeocodeLibrary> {
  private final RepositoryModule module;

  private final Provider<GeocodeLibraryImpl> implProvider;

  public RepositoryModule_GeocodeLibraryFactory(RepositoryModule module,
      Provider<GeocodeLibraryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GeocodeLibrary get() {
    return geocodeLibrary(module, implProvider.get());
  }

  public static RepositoryModule_GeocodeLibraryFactory create(RepositoryModule module,
      Provider<GeocodeLibraryImpl> implProvider) {
    // The static create and geocodeLibrary methods let callers build the factory, or the value
    // itself, without a constructor call.
    return new RepositoryModule_GeocodeLibraryFactory(module, implProvider);
  }

  public static GeocodeLibrary geocodeLibrary(RepositoryModule instance,
      GeocodeLibraryImpl impl) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // binding.
    return Preconditions.checkNotNull(instance.geocodeLibrary(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
