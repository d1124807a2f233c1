/*
 * Sets the logger utilities field on an existing postcode presenter through the base presenter's
 * injector, reading the provider again on each call. It leaves the SearchCity dependency alone,
 * since only the constructor takes it.
 */
package ch.klara.pos.screens.customers.updatecustomer.postcode;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostcodePresenter_MembersInjector implements MembersInjector<PostcodePresenter> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public PostcodePresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  public static MembersInjector<PostcodePresenter> create(
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new PostcodePresenter_MembersInjector(loggerUtilsProvider);
  }

  @Override
  public void injectMembers(PostcodePresenter instance) {
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
  }
}
