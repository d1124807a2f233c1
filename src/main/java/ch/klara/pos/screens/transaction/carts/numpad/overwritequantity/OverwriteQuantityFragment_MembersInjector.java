/*
 * Dagger members injector for OverwriteQuantityFragment. injectMembers first sets the logger
 * declared on BaseFragment and then the router field, taking a fresh value from each provider on
 * every call. The static injectRouter writes the field directly, which works only while router
 * stays non-private and the fragment stays in this package. The fragment's own state, such as
 * cartItem and position, comes from its arguments, not from this injector.
 */
package ch.klara.pos.screens.transaction.carts.numpad.overwritequantity;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.screens.transaction.router.RightSideRouterWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverwriteQuantityFragment_MembersInjector implements MembersInjector<OverwriteQuantityFragment> {
  private final Provider<ILoggerUtils> loggerUtilsProvider;

  private final Provider<RightSideRouterWrapper> routerProvider;

  public OverwriteQuantityFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider,
      Provider<RightSideRouterWrapper> routerProvider) {
    this.loggerUtilsProvider = loggerUtilsProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<OverwriteQuantityFragment> create(
      Provider<ILoggerUtils> loggerUtilsProvider, Provider<RightSideRouterWrapper> routerProvider) {
    return new OverwriteQuantityFragment_MembersInjector(loggerUtilsProvider, routerProvider);
  }

  @Override
  public void injectMembers(OverwriteQuantityFragment instance) {
    BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(OverwriteQuantityFragment instance,
      RightSideRouterWrapper router) {
    // Plain field assignment; no null check is made on the router passed in.
    instance.router = router;
  }
}
