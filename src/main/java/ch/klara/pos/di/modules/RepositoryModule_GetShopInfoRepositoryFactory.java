/*
 * Supplies a GetBaseReceiptInfoRepository, obtained by passing a GetBaseReceiptInfoRepositoryImpl
 * from implProvider to RepositoryModule.getShopInfoRepository. get returns that method's result
 * only when it is non-null. The factory, get and the module method all use the
 * getShopInfoRepository name, while the type they produce is GetBaseReceiptInfoRepository.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.companylogo.GetBaseReceiptInfoRepositoryImpl;
import ch.klara.pos.domain.repository.GetBaseReceiptInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetShopInfoRepositoryFactory implements Factory<GetBaseReceiptInfoRepository> {
  private final RepositoryModule module;

  /**
   * Queried on each get, so whether the impl is shared depends on how this provider is scoped.
   */
  private final Provider<GetBaseReceiptInfoRepositoryImpl> implProvider;

  public RepositoryModule_GetShopInfoRepositoryFactory(RepositoryModule module, Provider<GetBaseReceiptInfoRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public GetBaseReceiptInfoRepository get() {
    // The impl is resolved before getShopInfoRepository runs, so failures in building it surface
    // first.
    return getShopInfoRepository(module, implProvider.get());
  }

  public static RepositoryModule_GetShopInfoRepositoryFactory create(RepositoryModule module, Provider<GetBaseReceiptInfoRepositoryImpl> implProvider) {
    return new RepositoryModule_GetShopInfoRepositoryFactory(module, implProvider);
  }

  /**
   * A null returned by getShopInfoRepository is turned into a NullPointerException carrying the
   * message below.
   */
  public static GetBaseReceiptInfoRepository getShopInfoRepository(RepositoryModule instance, GetBaseReceiptInfoRepositoryImpl repoImpl) {
    return Preconditions.checkNotNull(instance.getShopInfoRepository(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
