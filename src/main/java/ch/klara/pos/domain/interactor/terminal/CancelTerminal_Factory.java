/*
 * Builds CancelTerminal objects from a single TerminalRepository provider. Unlike the factories
 * that take a ThreadExecutor, it passes in no executor or post-execution thread.
 */
package ch.klara.pos.domain.interactor.terminal;

import ch.klara.pos.domain.repository.TerminalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelTerminal_Factory implements Factory<CancelTerminal> {
  private final Provider<TerminalRepository> terminalRepositoryProvider;

  public CancelTerminal_Factory(Provider<TerminalRepository> terminalRepositoryProvider) {
    this.terminalRepositoryProvider = terminalRepositoryProvider;
  }

  @Override
  public CancelTerminal get() {
    // Resolves the repository and constructs a new CancelTerminal on every call.
    return newInstance(terminalRepositoryProvider.get());
  }

  public static CancelTerminal_Factory create(Provider<TerminalRepository> terminalRepositoryProvider) {
    return new CancelTerminal_Factory(terminalRepositoryProvider);
  }

  public static CancelTerminal newInstance(TerminalRepository terminalRepository) {
    return new CancelTerminal(terminalRepository);
  }
}
