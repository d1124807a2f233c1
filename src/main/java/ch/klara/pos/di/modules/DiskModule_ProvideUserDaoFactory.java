/*
 * Yields a SaleAgentDao through the module's provideUserDao: get() resolves a Context from the
 * stored provider and passes it to the static helper, which rejects null.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.saleagent.disk.SaleAgentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideUserDaoFactory implements Factory<SaleAgentDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideUserDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * No caching: each call fetches a Context and calls the module again.
   */
  @Override
  public SaleAgentDao get() {
    return provideUserDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideUserDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideUserDaoFactory(module, contextProvider);
  }

  /**
   * Returns the module's SaleAgentDao unchanged, or throws NullPointerException with this message
   * when the module gives null.
   */
  public static SaleAgentDao provideUserDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideUserDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
