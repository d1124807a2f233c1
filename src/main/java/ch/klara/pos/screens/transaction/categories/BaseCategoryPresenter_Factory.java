/*
 * Builds BaseCategoryPresenter instances for injection. On every call, get() pulls a fresh value
 * from each of the four providers and constructs the presenter with the filter search use case,
 * the account manager and the appointment use case. It then sets the logger through the base
 * presenter's member injector. The static create and newInstance methods expose these steps
 * separately, so callers can supply either providers or ready values.
 */
package ch.klara.pos.screens.transaction.categories;

import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.domain.interactor.category.PrioritizedFilterSearchCategory;
import ch.klara.pos.domain.interactor.category.apointment.LoadAppointment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseCategoryPresenter_Factory implements Factory<BaseCategoryPresenter> {
  private final Provider<PrioritizedFilterSearchCategory> filterSearchCategoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<LoadAppointment> loadAppointmentProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public BaseCategoryPresenter_Factory(
      Provider<PrioritizedFilterSearchCategory> filterSearchCategoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<LoadAppointment> loadAppointmentProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.filterSearchCategoryProvider = filterSearchCategoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.loadAppointmentProvider = loadAppointmentProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public BaseCategoryPresenter get() {
    // Construction must come first because the logger is a field set on the finished instance, not
    // a constructor argument.
    BaseCategoryPresenter instance = newInstance(filterSearchCategoryProvider.get(), accountManagerProvider.get(), loadAppointmentProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static BaseCategoryPresenter_Factory create(
      Provider<PrioritizedFilterSearchCategory> filterSearchCategoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<LoadAppointment> loadAppointmentProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new BaseCategoryPresenter_Factory(filterSearchCategoryProvider, accountManagerProvider, loadAppointmentProvider, loggerUtilsProvider);
  }

  /**
   * Creates the presenter without the logger; a caller using this alone must inject the logger
   * afterwards for the instance to match what get() returns.
   */
  public static BaseCategoryPresenter newInstance(
      PrioritizedFilterSearchCategory filterSearchCategory, AccountManager accountManager,
      LoadAppointment loadAppointment) {
    return new BaseCategoryPresenter(filterSearchCategory, accountManager, loadAppointment);
  }
}
