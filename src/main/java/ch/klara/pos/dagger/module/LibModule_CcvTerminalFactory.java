/*
 * Supplies CcvTerminal by fetching a CcvTerminalWrapperImpl and passing it through
 * LibModule.ccvTerminal, which returns the same object as the interface. Every get() repeats this
 * and rejects a null result with NullPointerException.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.device.terminal.branch.ccv.CcvTerminal;
import ch.klara.pos.device.terminal.branch.ccv.CcvTerminalWrapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibModule_CcvTerminalFactory implements Factory<CcvTerminal> {
  private final LibModule module;

  private final Provider<CcvTerminalWrapperImpl> implProvider;

  public LibModule_CcvTerminalFactory(
      LibModule module, Provider<CcvTerminalWrapperImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CcvTerminal get() {
    return ccvTerminal(module, implProvider.get());
  }

  public static LibModule_CcvTerminalFactory create(
      LibModule module, Provider<CcvTerminalWrapperImpl> implProvider) {
    return new LibModule_CcvTerminalFactory(module, implProvider);
  }

  /**
   * Static, so code holding a module and a wrapper can obtain the interface view under the same
   * non-null rule.
   */
  public static CcvTerminal ccvTerminal(
      LibModule instance, CcvTerminalWrapperImpl impl) {
    return Preconditions.checkNotNull(
        instance.ccvTerminal(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
