/*
 * Supplies a TerminalRepository on demand: it asks its Provider for a TerminalRepositoryImpl and
 * passes it through RepositoryModule's provider method.
 */
package ch.klara.pos.device.dagger;

import ch.klara.pos.device.terminal.TerminalRepositoryImpl;
import ch.klara.pos.domain.repository.TerminalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTerminalRepositoryFactory implements Factory<TerminalRepository> {
  private final RepositoryModule module;

  private final Provider<TerminalRepositoryImpl> implProvider;

  public RepositoryModule_ProvideTerminalRepositoryFactory(RepositoryModule module,
      Provider<TerminalRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TerminalRepository get() {
    // Each get pulls a value from implProvider at call time, so the repository is resolved lazily
    // rather than when the factory is created.
    return provideTerminalRepository(module, implProvider.get());
  }

  public static RepositoryModule_ProvideTerminalRepositoryFactory create(RepositoryModule module,
      Provider<TerminalRepositoryImpl> implProvider) {
    return new RepositoryModule_ProvideTerminalRepositoryFactory(module, implProvider);
  }

  /**
   * Static form that runs the module method with values already at hand, without needing a factory
   * instance.
   */
  public static TerminalRepository provideTerminalRepository(RepositoryModule instance,
      TerminalRepositoryImpl repository) {
    // A null from the module method throws a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideTerminalRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
