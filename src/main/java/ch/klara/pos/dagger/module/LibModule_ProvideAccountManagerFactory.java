/*
 * Returns the AccountManager from LibModule.provideAccountManager, which reads the Kotlin
 * companion getInstance(), on every get(). A null result is rejected with NullPointerException.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.base.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final LibModule module;

  public LibModule_ProvideAccountManagerFactory(LibModule module) {
    this.module = module;
  }

  @Override
  public AccountManager get() {
    return provideAccountManager(module);
  }

  public static LibModule_ProvideAccountManagerFactory create(LibModule module) {
    return new LibModule_ProvideAccountManagerFactory(module);
  }

  /**
   * Without a provider argument, this depends only on the module instance.
   */
  public static AccountManager provideAccountManager(LibModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAccountManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
