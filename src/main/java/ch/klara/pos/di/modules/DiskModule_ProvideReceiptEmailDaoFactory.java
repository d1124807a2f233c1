/*
 * Supplies a ReceiptEmailDao each time get() runs, resolving a Context from the stored provider
 * and passing it, with the stored DiskModule, to the static helper, which rejects null.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.saletransaction.receipt.ReceiptEmailDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideReceiptEmailDaoFactory implements Factory<ReceiptEmailDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideReceiptEmailDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call fetches a Context and asks the module again, since nothing is cached here.
   */
  @Override
  public ReceiptEmailDao get() {
    return provideReceiptEmailDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideReceiptEmailDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideReceiptEmailDaoFactory(module, contextProvider);
  }

  /**
   * Usable without a factory instance; callers never receive null, as a null result throws
   * NullPointerException with this message.
   */
  public static ReceiptEmailDao provideReceiptEmailDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideReceiptEmailDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
