/*
 * Keeps one shared factory in a holder class and hands it out from create; each get builds a new
 * TerminalRepositoryImpl with the no-argument constructor.
 */
package ch.klara.pos.device.terminal;

import dagger.internal.Factory;

public final class TerminalRepositoryImpl_Factory implements Factory<TerminalRepositoryImpl> {
  @Override
  public TerminalRepositoryImpl get() {
    return newInstance();
  }

  public static TerminalRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TerminalRepositoryImpl newInstance() {
    return new TerminalRepositoryImpl();
  }

  /**
   * The holder class is loaded on the first create call, so the shared instance is built only when
   * first needed.
   */
  private static final class InstanceHolder {
    private static final TerminalRepositoryImpl_Factory INSTANCE = new TerminalRepositoryImpl_Factory();
  }
}
