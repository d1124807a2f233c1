/*
 * Supplies an EpsonPrinter taken from LibModule.providePrinterController; get() forwards the
 * stored module to the static method of the same name.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.common.printer.device.EpsonPrinter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibModule_ProvidePrinterControllerFactory implements Factory<EpsonPrinter> {
  private final LibModule module;

  public LibModule_ProvidePrinterControllerFactory(LibModule module) {
    this.module = module;
  }

  @Override
  public EpsonPrinter get() {
    return providePrinterController(module);
  }

  public static LibModule_ProvidePrinterControllerFactory create(LibModule module) {
    return new LibModule_ProvidePrinterControllerFactory(module);
  }

  public static EpsonPrinter providePrinterController(LibModule instance) {
    // A null printer from the module becomes an immediate failure with this message.
    return Preconditions.checkNotNull(
        instance.providePrinterController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
