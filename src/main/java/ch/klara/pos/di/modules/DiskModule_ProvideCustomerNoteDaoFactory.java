/*
 * Delivers a CustomerNoteDao each time get() runs, resolving a Context from the stored provider
 * and handing it, with the stored DiskModule, to the static helper, which refuses null.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.customer.disk.CustomerNoteDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideCustomerNoteDaoFactory implements Factory<CustomerNoteDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideCustomerNoteDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is fetched only at this point, not in the constructor, and the result is not kept.
   */
  @Override
  public CustomerNoteDao get() {
    return provideCustomerNoteDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideCustomerNoteDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideCustomerNoteDaoFactory(module, contextProvider);
  }

  /**
   * Returns whatever the module builds unless it is null, in which case NullPointerException is
   * thrown with this message.
   */
  public static CustomerNoteDao provideCustomerNoteDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideCustomerNoteDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
