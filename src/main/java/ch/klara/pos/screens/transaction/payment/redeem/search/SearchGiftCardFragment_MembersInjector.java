/*
 * Sets the injected fields of a SearchGiftCardFragment: injectMembers first gives BaseFragment its
 * logger utilities and then sets the fragment's presenter, each taken from its provider on every
 * call. create and the constructor only keep the two providers.
 */
package ch.klara.pos.screens.transaction.payment.redeem.search;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchGiftCardFragment_MembersInjector implements MembersInjector<SearchGiftCardFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<ISearchGiftCardContract.IPresenter> presenterProvider;

  public SearchGiftCardFragment_MembersInjector(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<ISearchGiftCardContract.IPresenter> presenterProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchGiftCardFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<ISearchGiftCardContract.IPresenter> presenterProvider) {
    return new SearchGiftCardFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchGiftCardFragment instance) {
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the fragment's
   * package; the fragment still has to call setView itself.
   */
  public static void injectPresenter(SearchGiftCardFragment instance, ISearchGiftCardContract.IPresenter presenter) {
    instance.presenter = presenter;
  }
}
