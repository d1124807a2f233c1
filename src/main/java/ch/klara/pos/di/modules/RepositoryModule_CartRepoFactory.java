/*
 * Dagger factory for CartRepository: get() takes a CartRepositoryImpl from implProvider and
 * returns it through RepositoryModule.cartRepo, throwing if that method gives null.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.transaction.cart.CartRepositoryImpl;
import ch.klara.pos.domain.repository.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_CartRepoFactory implements Factory<CartRepository> {
  private final RepositoryModule module;

  private final Provider<CartRepositoryImpl> implProvider;

  public RepositoryModule_CartRepoFactory(RepositoryModule module,
      Provider<CartRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CartRepository get() {
    return cartRepo(module, implProvider.get());
  }

  /**
   * Static creation point equivalent to the constructor.
   */
  public static RepositoryModule_CartRepoFactory create(RepositoryModule module,
      Provider<CartRepositoryImpl> implProvider) {
    return new RepositoryModule_CartRepoFactory(module, implProvider);
  }

  /**
   * Named after the module method cartRepo, whose parameter name is reused here; get() calls it
   * with the provider's value.
   */
  public static CartRepository cartRepo(RepositoryModule instance, CartRepositoryImpl cartRepo) {
    return Preconditions.checkNotNull(instance.cartRepo(cartRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
