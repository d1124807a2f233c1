/*
 * Hands out the PrinterDiscoveryWrapper that LibModule builds. The constructor or create() binds
 * the module once, and every get() calls the module again through the static method.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.common.printer.device.PrinterDiscoveryWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibModule_ProvideDiscoveryWrapperFactory
    implements Factory<PrinterDiscoveryWrapper> {
  private final LibModule module;

  public LibModule_ProvideDiscoveryWrapperFactory(LibModule module) {
    this.module = module;
  }

  @Override
  public PrinterDiscoveryWrapper get() {
    return provideDiscoveryWrapper(module);
  }

  public static LibModule_ProvideDiscoveryWrapperFactory create(LibModule module) {
    return new LibModule_ProvideDiscoveryWrapperFactory(module);
  }

  /**
   * Null from the module is rejected here, so callers of get() never receive null.
   */
  public static PrinterDiscoveryWrapper provideDiscoveryWrapper(LibModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDiscoveryWrapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
