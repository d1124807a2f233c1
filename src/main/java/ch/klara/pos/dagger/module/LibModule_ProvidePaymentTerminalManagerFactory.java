/*
 * Lets the graph obtain a PaymentTerminalManager from LibModule: the factory keeps the module, and
 * each get() routes through providePaymentTerminalManager, which calls the module method and
 * refuses a null result.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.screens.leftmenu.settingTerminal.PaymentTerminalManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibModule_ProvidePaymentTerminalManagerFactory
    implements Factory<PaymentTerminalManager> {
  private final LibModule module;

  public LibModule_ProvidePaymentTerminalManagerFactory(LibModule module) {
    this.module = module;
  }

  @Override
  public PaymentTerminalManager get() {
    return providePaymentTerminalManager(module);
  }

  public static LibModule_ProvidePaymentTerminalManagerFactory create(LibModule module) {
    return new LibModule_ProvidePaymentTerminalManagerFactory(module);
  }

  /**
   * Static, so code holding a LibModule but no factory can request the same checked result.
   */
  public static PaymentTerminalManager providePaymentTerminalManager(LibModule instance) {
    return Preconditions.checkNotNull(
        instance.providePaymentTerminalManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
