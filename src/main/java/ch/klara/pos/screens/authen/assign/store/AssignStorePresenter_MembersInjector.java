/*
 * Sets the logger, the only member it injects, on an existing store presenter. It delegates to the
 * base presenter's injector and takes a fresh value from the provider on each call.
 */
package ch.klara.pos.screens.authen.assign.store;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssignStorePresenter_MembersInjector implements MembersInjector<AssignStorePresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public AssignStorePresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<AssignStorePresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new AssignStorePresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(AssignStorePresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
