/*
 * Produces a CustomerDao: get() obtains a Context from the provider and delegates to the static
 * provideCustomerDao, which calls the stored DiskModule and rejects null.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.customer.disk.CustomerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideCustomerDaoFactory implements Factory<CustomerDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideCustomerDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached; the Context lookup and the module call happen on every invocation.
   */
  @Override
  public CustomerDao get() {
    return provideCustomerDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideCustomerDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideCustomerDaoFactory(module, contextProvider);
  }

  /**
   * Can be used without a factory instance; a null module result raises NullPointerException with
   * this message.
   */
  public static CustomerDao provideCustomerDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideCustomerDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
