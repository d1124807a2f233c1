/*
 * Dagger Factory for the VariantRepository binding: get() obtains a VariantRepositoryImpl from
 * implProvider and passes it to RepositoryModule.provideVariantRepository, whose return value is
 * null-checked before reaching the caller.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.variant.VariantRepositoryImpl;
import ch.klara.pos.domain.repository.VariantRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideVariantRepositoryFactory implements Factory<VariantRepository> {
  private final RepositoryModule module;

  private final Provider<VariantRepositoryImpl> implProvider;

  public RepositoryModule_ProvideVariantRepositoryFactory(RepositoryModule module, Provider<VariantRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public VariantRepository get() {
    // The provider is resolved on each get(), so any sharing of the VariantRepositoryImpl comes
    // from the provider's scope.
    return provideVariantRepository(module, implProvider.get());
  }

  public static RepositoryModule_ProvideVariantRepositoryFactory create(RepositoryModule module, Provider<VariantRepositoryImpl> implProvider) {
    return new RepositoryModule_ProvideVariantRepositoryFactory(module, implProvider);
  }

  public static VariantRepository provideVariantRepository(RepositoryModule instance, VariantRepositoryImpl repoImpl) {
    // If the module returns null this throws a NullPointerException with the given message rather
    // than letting null flow into injected fields.
    return Preconditions.checkNotNull(instance.provideVariantRepository(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
