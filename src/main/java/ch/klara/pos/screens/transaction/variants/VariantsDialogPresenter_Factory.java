/*
 * Builds a VariantsDialogPresenter for Dagger from four providers: get creates the presenter
 * through its three-argument constructor, which supplies the default mapper, and then sets the
 * logger field through BasePresenter_MembersInjector. Each get call makes a fresh presenter and
 * asks each provider once.
 */
package ch.klara.pos.screens.transaction.variants;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.variant.PrioritizedGetVariantOptionNameInOrder;
import ch.klara.pos.domain.interactor.variant.PrioritizedGetVariantProducts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VariantsDialogPresenter_Factory implements Factory<VariantsDialogPresenter> {
  private final Provider<PrioritizedGetVariantProducts> getVariantProductsProvider;

  private final Provider<PrioritizedGetVariantOptionNameInOrder> getVariantOptionNameInOrderProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * The logger is not a constructor argument; it is set on the built instance after construction.
   */
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public VariantsDialogPresenter_Factory(
      Provider<PrioritizedGetVariantProducts> getVariantProductsProvider,
      Provider<PrioritizedGetVariantOptionNameInOrder> getVariantOptionNameInOrderProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.getVariantProductsProvider = getVariantProductsProvider;
    this.getVariantOptionNameInOrderProvider = getVariantOptionNameInOrderProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public VariantsDialogPresenter get() {
    VariantsDialogPresenter instance = newInstance(getVariantProductsProvider.get(), getVariantOptionNameInOrderProvider.get(), accountManagerProvider.get());
    // Field injection has to follow construction because it needs the instance to exist.
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  /**
   * create only wraps the providers; no presenter is built until get is called.
   */
  public static VariantsDialogPresenter_Factory create(
      Provider<PrioritizedGetVariantProducts> getVariantProductsProvider,
      Provider<PrioritizedGetVariantOptionNameInOrder> getVariantOptionNameInOrderProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new VariantsDialogPresenter_Factory(getVariantProductsProvider, getVariantOptionNameInOrderProvider, accountManagerProvider, loggerUtilsProvider);
  }

  /**
   * newInstance takes no logger, so a presenter made by it alone has no logger set by this class.
   */
  public static VariantsDialogPresenter newInstance(
      PrioritizedGetVariantProducts getVariantProducts,
      PrioritizedGetVariantOptionNameInOrder getVariantOptionNameInOrder,
      AccountManager accountManager) {
    return new VariantsDialogPresenter(getVariantProducts, getVariantOptionNameInOrder, accountManager);
  }
}
