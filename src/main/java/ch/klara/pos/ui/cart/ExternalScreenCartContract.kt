/*
 * Pairs the external cart screen's view and presenter. The presenter loads setting config, and the
 * view is told whether units are shown.
 */
package ch.klara.pos.ui.cart

import ch.klara.pos.base.Contract

interface ExternalScreenCartContract {
    interface View : Contract.IView {
        fun displayUnit(unitDisplayed: Boolean)
    }

    interface Presenter : Contract.IPresenter<View> {
        fun loadSettingConfig()
    }
}
