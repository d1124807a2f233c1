/*
 * Binds each external-screen contract's Presenter interface to its concrete presenter class. Views
 * ask only for the contract type, and Dagger hands them the implementation. Changing the presenter
 * behind a screen therefore means changing only its binding here.
 */
package ch.klara.pos.dagger

import ch.klara.pos.ui.ExternalScreenContract
import ch.klara.pos.ui.ExternalScreenPresenter
import ch.klara.pos.ui.cart.ExternalScreenCartContract
import ch.klara.pos.ui.cart.ExternalScreenCartPresenter
import ch.klara.pos.ui.header.ExternalScreenHeaderContract
import ch.klara.pos.ui.header.ExternalScreenHeaderPresenter
import ch.klara.pos.ui.lostconnection.ExternalScreenLostConnectionContract
import ch.klara.pos.ui.lostconnection.ExternalScreenLostConnectionPresenter
import ch.klara.pos.ui.setting.SettingOverviewExternalScreenContract
import ch.klara.pos.ui.setting.SettingOverviewExternalScreenPresenter
import ch.klara.pos.ui.setting.client.ExternalScreenSettingContract
import ch.klara.pos.ui.setting.client.ExternalScreenSettingPresenter
import ch.klara.pos.ui.setting.externalscreen.manual.SelectHostContract
import ch.klara.pos.ui.setting.externalscreen.manual.SelectHostPresenter
import ch.klara.pos.ui.setting.externalscreen.scanqr.ExternalScreenScanQrContract
import ch.klara.pos.ui.setting.externalscreen.scanqr.ExternalScreenScanQrPresenter

import dagger.Binds
import dagger.Module

@Module
abstract class PresenterModule {

    @Binds
    abstract fun bindExternalScreenCartPresenter(presenter: ExternalScreenCartPresenter): ExternalScreenCartContract.Presenter

    @Binds
    abstract fun bindExternalScreenHeaderPresenter(presenter: ExternalScreenHeaderPresenter): ExternalScreenHeaderContract.Presenter

    @Binds
    abstract fun bindExternalScreenLostConnectionPresenter(presenter: ExternalScreenLostConnectionPresenter): ExternalScreenLostConnectionContract.Presenter

    @Binds
    abstract fun bindExternalScreenPresenter(presenter: ExternalScreenPresenter): ExternalScreenContract.Presenter

    @Binds
    abstract fun bindExternalScreenScanQrPresenter(presenter: ExternalScreenScanQrPresenter): ExternalScreenScanQrContract.Presenter

    @Binds
    abstract fun bindExternalScreenSettingPresenter(presenter: ExternalScreenSettingPresenter): ExternalScreenSettingContract.Presenter

    @Binds
    abstract fun bindSelectHostPresenter(presenter: SelectHostPresenter): SelectHostContract.Presenter

    /**
     * Binds the settings overview presenter, despite the method name.
     */
    @Binds
    abstract fun bindSettingExternalScreenPresenter(presenter: SettingOverviewExternalScreenPresenter): SettingOverviewExternalScreenContract.Presenter

}
