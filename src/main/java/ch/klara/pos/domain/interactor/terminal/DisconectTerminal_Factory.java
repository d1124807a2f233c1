/*
 * Creates DisconectTerminal objects from one TerminalRepository provider, the same single
 * dependency that CancelTerminal_Factory and CheckTerminalHandledUI_Factory use.
 */
package ch.klara.pos.domain.interactor.terminal;

import ch.klara.pos.domain.repository.TerminalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisconectTerminal_Factory implements Factory<DisconectTerminal> {
  private final Provider<TerminalRepository> terminalRepositoryProvider;

  public DisconectTerminal_Factory(Provider<TerminalRepository> terminalRepositoryProvider) {
    this.terminalRepositoryProvider = terminalRepositoryProvider;
  }

  @Override
  public DisconectTerminal get() {
    // Each call resolves the repository afresh and returns a new DisconectTerminal.
    return newInstance(terminalRepositoryProvider.get());
  }

  public static DisconectTerminal_Factory create(Provider<TerminalRepository> terminalRepositoryProvider) {
    return new DisconectTerminal_Factory(terminalRepositoryProvider);
  }

  public static DisconectTerminal newInstance(TerminalRepository terminalRepository) {
    return new DisconectTerminal(terminalRepository);
  }
}
