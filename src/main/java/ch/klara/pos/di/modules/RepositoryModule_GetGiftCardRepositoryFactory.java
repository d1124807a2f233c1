/*
 * Resolves GiftCardRepository requests: get pulls a GiftCardRepositoryImpl from implProvider and
 * passes it through RepositoryModule.getGiftCardRepository, whose return value must not be null.
 * The module reference is fixed at construction and reused for every call.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.giftcard.GiftCardRepositoryImpl;
import ch.klara.pos.domain.repository.GiftCardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetGiftCardRepositoryFactory implements Factory<GiftCardRepository> {
  private final RepositoryModule module;

  /**
   * Used only inside get, once per call; the constructor never invokes it.
   */
  private final Provider<GiftCardRepositoryImpl> implProvider;

  public RepositoryModule_GetGiftCardRepositoryFactory(RepositoryModule module, Provider<GiftCardRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GiftCardRepository get() {
    return getGiftCardRepository(module, implProvider.get());
  }

  /**
   * Same effect as the constructor; repeated calls produce separate factories that share this
   * module.
   */
  public static RepositoryModule_GetGiftCardRepositoryFactory create(RepositoryModule module, Provider<GiftCardRepositoryImpl> implProvider) {
    return new RepositoryModule_GetGiftCardRepositoryFactory(module, implProvider);
  }

  /**
   * If getGiftCardRepository returns null, NullPointerException is thrown with the message below
   * instead of returning null.
   */
  public static GiftCardRepository getGiftCardRepository(RepositoryModule instance, GiftCardRepositoryImpl repositoryImpl) {
    return Preconditions.checkNotNull(instance.getGiftCardRepository(repositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
