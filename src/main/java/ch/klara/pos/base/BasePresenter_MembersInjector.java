/*
 * Dagger members injector that sets the loggerUtils field of any BasePresenter, whatever its view
 * type. injectMembers fetches one logger from the provider per call, and the static setter assigns
 * it. This relies on the field being package-visible.
 */
package ch.klara.pos.base;

import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<T extends Contract.IView> implements MembersInjector<BasePresenter<T>> {

    private final Provider<ILoggerUtils> loggerUtilsProvider;

    public BasePresenter_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider) {
        this.loggerUtilsProvider = loggerUtilsProvider;
    }

    public static <T extends Contract.IView> MembersInjector<BasePresenter<T>> create(Provider<ILoggerUtils> loggerUtilsProvider) {
        return new BasePresenter_MembersInjector<>(loggerUtilsProvider);
    }

    @Override
    public void injectMembers(BasePresenter<T> instance) {
        injectLoggerUtils(instance, loggerUtilsProvider.get());
    }

    public static <T extends Contract.IView> void injectLoggerUtils(BasePresenter<T> instance,
                                                           ILoggerUtils loggerUtils) {
        instance.loggerUtils = loggerUtils;
    }
}
