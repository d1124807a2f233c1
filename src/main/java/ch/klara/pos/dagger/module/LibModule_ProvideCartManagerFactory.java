/*
 * Supplies a TemporaryCartManager to the dependency graph: get() passes the held LibModule to the
 * static provideCartManager, which calls the module's own method.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.domain.interactor.transaction.TemporaryCartManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibModule_ProvideCartManagerFactory
    implements Factory<TemporaryCartManager> {
  private final LibModule module;

  public LibModule_ProvideCartManagerFactory(LibModule module) {
    this.module = module;
  }

  @Override
  public TemporaryCartManager get() {
    return provideCartManager(module);
  }

  public static LibModule_ProvideCartManagerFactory create(LibModule module) {
    return new LibModule_ProvideCartManagerFactory(module);
  }

  public static TemporaryCartManager provideCartManager(LibModule instance) {
    // A null result throws with this message instead of reaching the caller of get().
    return Preconditions.checkNotNull(
        instance.provideCartManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
