/*
 * Supplies CheckTerminalHandledUI objects whose only dependency is a TerminalRepository, taken
 * from its provider each time get() runs; no ThreadExecutor or PostExecutionThread is involved.
 */
package ch.klara.pos.domain.interactor.terminal;

import ch.klara.pos.domain.repository.TerminalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckTerminalHandledUI_Factory implements Factory<CheckTerminalHandledUI> {
  private final Provider<TerminalRepository> terminalRepositoryProvider;

  public CheckTerminalHandledUI_Factory(Provider<TerminalRepository> terminalRepositoryProvider) {
    this.terminalRepositoryProvider = terminalRepositoryProvider;
  }

  @Override
  public CheckTerminalHandledUI get() {
    // Makes one repository lookup and one new CheckTerminalHandledUI per call; the factory holds
    // no state apart from the stored provider.
    return newInstance(terminalRepositoryProvider.get());
  }

  public static CheckTerminalHandledUI_Factory create(Provider<TerminalRepository> terminalRepositoryProvider) {
    return new CheckTerminalHandledUI_Factory(terminalRepositoryProvider);
  }

  /**
   * Constructs directly from a repository already in hand.
   */
  public static CheckTerminalHandledUI newInstance(TerminalRepository terminalRepository) {
    return new CheckTerminalHandledUI(terminalRepository);
  }
}
