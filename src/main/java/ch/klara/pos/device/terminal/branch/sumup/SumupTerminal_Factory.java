/*
 * Supplies SumupTerminal instances through Dagger's Factory interface, creating a new instance on
 * every get; the factory itself is a lazily created singleton.
 */
package ch.klara.pos.device.terminal.branch.sumup;

import dagger.internal.Factory;

public final class SumupTerminal_Factory implements Factory<SumupTerminal> {
  @Override
  public SumupTerminal get() {
    return newInstance();
  }

  public static SumupTerminal_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SumupTerminal newInstance() {
    return new SumupTerminal();
  }

  private static final class InstanceHolder {
    private static final SumupTerminal_Factory INSTANCE = new SumupTerminal_Factory();
  }
}
