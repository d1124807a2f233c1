/*
 * Creates LeftCategoryPresenter instances for Dagger: each one is built with the no-argument
 * constructor, then its logger field is injected. get returns a new presenter on every call, so
 * whether one instance is shared depends on how the binding is scoped. newInstance on its own
 * leaves the logger unset.
 */
package ch.klara.pos.screens.transaction.categories.categoriesleft;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeftCategoryPresenter_Factory implements Factory<LeftCategoryPresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public LeftCategoryPresenter_Factory(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public LeftCategoryPresenter get() {
    LeftCategoryPresenter instance = newInstance();
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static LeftCategoryPresenter_Factory create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new LeftCategoryPresenter_Factory(loggerUtilsProvider);
  }

  public static LeftCategoryPresenter newInstance() {
    return new LeftCategoryPresenter();
  }
}
