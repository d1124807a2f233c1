/*
 * Returns the module's CustomerModeManager on each get() by calling LibModule.customerModeManager,
 * which reads CustomerModeManager.getInstance(), and fails with NullPointerException if that is
 * null.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.common.manager.CustomerModeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibModule_CustomerModeManagerFactory implements Factory<CustomerModeManager> {
  private final LibModule module;

  public LibModule_CustomerModeManagerFactory(LibModule module) {
    this.module = module;
  }

  @Override
  public CustomerModeManager get() {
    return customerModeManager(module);
  }

  public static LibModule_CustomerModeManagerFactory create(LibModule module) {
    return new LibModule_CustomerModeManagerFactory(module);
  }

  /**
   * The null check fails if getInstance() has nothing to return.
   */
  public static CustomerModeManager customerModeManager(LibModule instance) {
    return Preconditions.checkNotNull(
        instance.customerModeManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
