/*
 * Dagger component, scoped with FeatureScope, that injects dependencies into the external-screen
 * activity, base activity, fragments and the QR-scan dialog. It combines the presenter bindings
 * from PresenterModule and the mapper from MapperModule with whatever CoreComponent exposes. A
 * CoreComponent instance must be supplied when the component is built, and a view's inject call
 * must run before that view reads its injected fields.
 */
package ch.klara.pos.dagger

import ch.klara.pos.di.CoreComponent
import ch.klara.pos.di.FeatureScope
import ch.klara.pos.ui.ExternalScreenActivity
import ch.klara.pos.ui.base.BaseActivity
import ch.klara.pos.ui.cart.ExternalScreenCartFragment
import ch.klara.pos.ui.header.ExternalScreenHeaderFragment
import ch.klara.pos.ui.lostconnection.ExternalScreenLostConnectionFragment
import ch.klara.pos.ui.setting.SettingOverviewExternalScreenFragment
import ch.klara.pos.ui.setting.client.ExternalScreenSettingFragment
import ch.klara.pos.ui.setting.externalscreen.manual.SelectHostFragment
import ch.klara.pos.ui.setting.externalscreen.scanqr.ExternalScreenScanQrDialogFragment

import dagger.Component

@FeatureScope
@Component(
    modules = [
        PresenterModule::class,
        MapperModule::class
    ],
    dependencies = [CoreComponent::class]
)
interface ExternalScreenComponent {

    fun inject(externalScreenActivity: ExternalScreenActivity)

    /**
     * Dagger injects by the declared parameter type, so this method fills only the injected
     * members that BaseActivity itself declares, not any declared in its subclasses.
     */
    fun inject(baseActivity: BaseActivity)

    fun inject(externalScreenCartFragment: ExternalScreenCartFragment)

    fun inject(externalScreenHeaderFragment: ExternalScreenHeaderFragment)

    fun inject(externalScreenLostConnectionFragment: ExternalScreenLostConnectionFragment)

    fun inject(setupOverviewExternalScreenFragment: SettingOverviewExternalScreenFragment)

    fun inject(externalScreenSettingFragment: ExternalScreenSettingFragment)

    fun inject(selectHostFragment: SelectHostFragment)

    fun inject(externalScreenScanQrDialogFragment: ExternalScreenScanQrDialogFragment)

}
