/*
 * Hands out a CardTypeDao: get() obtains a Context from the provider and delegates to the static
 * provideCardTypeDao, which calls the stored DiskModule and refuses a null return.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.transaction.payment.CardTypeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideCardTypeDaoFactory implements Factory<CardTypeDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideCardTypeDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call repeats the provider lookup and the module call, because this class holds no
   * instance.
   */
  @Override
  public CardTypeDao get() {
    return provideCardTypeDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideCardTypeDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideCardTypeDaoFactory(module, contextProvider);
  }

  /**
   * Callers may use this directly with their own module and Context; it never returns null,
   * throwing NullPointerException instead.
   */
  public static CardTypeDao provideCardTypeDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideCardTypeDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
