/*
 * Dagger factory that builds CartRepositoryImpl from a provided CartRepositoryInjector. get pulls
 * a fresh injector from the provider on every call. newInstance lets callers build the repository
 * directly, without a provider.
 */
package ch.klara.pos.data.transaction.cart;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartRepositoryImpl_Factory implements Factory<CartRepositoryImpl> {
  private final Provider<CartRepositoryInjector> injectorProvider;

  public CartRepositoryImpl_Factory(Provider<CartRepositoryInjector> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public CartRepositoryImpl get() {
    // Each call builds a new repository around whatever injector the provider returns.
    return newInstance(injectorProvider.get());
  }

  public static CartRepositoryImpl_Factory create(
      Provider<CartRepositoryInjector> injectorProvider) {
    return new CartRepositoryImpl_Factory(injectorProvider);
  }

  public static CartRepositoryImpl newInstance(CartRepositoryInjector injector) {
    return new CartRepositoryImpl(injector);
  }
}
