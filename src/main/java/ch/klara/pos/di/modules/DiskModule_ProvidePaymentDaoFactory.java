/*
 * Delivers a PaymentDao: get() takes a Context from the stored provider and hands it to the static
 * providePaymentDao, which calls the stored DiskModule and refuses null.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.transaction.payment.PaymentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvidePaymentDaoFactory implements Factory<PaymentDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvidePaymentDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * No instance is kept between calls; each one repeats the lookup and the module call.
   */
  @Override
  public PaymentDao get() {
    return providePaymentDao(module, contextProvider.get());
  }

  public static DiskModule_ProvidePaymentDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvidePaymentDaoFactory(module, contextProvider);
  }

  /**
   * Callable on its own; a null module result raises NullPointerException with this message.
   */
  public static PaymentDao providePaymentDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providePaymentDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
