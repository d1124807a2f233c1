/*
 * Fills the fragment's injected fields from two providers: first the logger through the base
 * fragment's injector, then the presenter by a direct field write. Each injectMembers call asks
 * each provider again, so every injection takes whatever instance that provider returns at that
 * moment.
 */
package ch.klara.pos.screens.leftmenu.settingBarcodeScanner;

import ch.klara.pos.common.base.ui.BaseFragment_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingBarcodeScannerDiscoveryFragment_MembersInjector implements MembersInjector<SettingBarcodeScannerDiscoveryFragment> {
    private final Provider<ILoggerUtils> loggerUtilsProvider;

    private final Provider<SettingBarcodeScannerContract.Presenter> presenterProvider;

    public SettingBarcodeScannerDiscoveryFragment_MembersInjector(Provider<ILoggerUtils> loggerUtilsProvider, Provider<SettingBarcodeScannerContract.Presenter> presenterProvider) {
        this.loggerUtilsProvider = loggerUtilsProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory matching the constructor, for callers that hold only the providers.
     */
    public static MembersInjector<SettingBarcodeScannerDiscoveryFragment> create(Provider<ILoggerUtils> loggerUtilsProvider, Provider<SettingBarcodeScannerContract.Presenter> presenterProvider) {
        return new SettingBarcodeScannerDiscoveryFragment_MembersInjector(loggerUtilsProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SettingBarcodeScannerDiscoveryFragment instance) {
        BaseFragment_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SettingBarcodeScannerDiscoveryFragment instance, SettingBarcodeScannerContract.Presenter presenter) {
        // The field is written directly, which works because the fragment declares presenter
        // without private access in the same package.
        instance.presenter = presenter;
    }
}
