/*
 * Wraps LibModule so the graph can request a PrinterInformationManager. get() calls the static
 * providePrinterInformationManager, which invokes the module's provider and throws if it returns
 * null.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.common.manager.PrinterInformationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibModule_ProvidePrinterInformationManagerFactory
    implements Factory<PrinterInformationManager> {
  private final LibModule module;

  public LibModule_ProvidePrinterInformationManagerFactory(LibModule module) {
    this.module = module;
  }

  @Override
  public PrinterInformationManager get() {
    return providePrinterInformationManager(module);
  }

  /**
   * Does the same as the constructor and gives callers a static way to build the factory from a
   * module.
   */
  public static LibModule_ProvidePrinterInformationManagerFactory create(LibModule module) {
    return new LibModule_ProvidePrinterInformationManagerFactory(module);
  }

  public static PrinterInformationManager providePrinterInformationManager(LibModule instance) {
    return Preconditions.checkNotNull(
        instance.providePrinterInformationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
