/*
 * Dagger factory that builds a new CcvTerminalAdapter on each get call, taking its CcvTerminal
 * from the provider at that moment; newInstance builds one from a CcvTerminal the caller already
 * has.
 */
package ch.klara.pos.device.terminal.branch.ccv;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CcvTerminalAdapter_Factory implements Factory<CcvTerminalAdapter> {
  private final Provider<CcvTerminal> ccvTerminalProvider;

  public CcvTerminalAdapter_Factory(Provider<CcvTerminal> ccvTerminalProvider) {
    this.ccvTerminalProvider = ccvTerminalProvider;
  }

  @Override
  public CcvTerminalAdapter get() {
    return newInstance(ccvTerminalProvider.get());
  }

  public static CcvTerminalAdapter_Factory create(
      Provider<CcvTerminal> ccvTerminalProvider) {
    return new CcvTerminalAdapter_Factory(ccvTerminalProvider);
  }

  public static CcvTerminalAdapter newInstance(CcvTerminal ccvTerminal) {
    return new CcvTerminalAdapter(ccvTerminal);
  }
}
