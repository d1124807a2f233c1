/*
 * MVP contract for the lost-connection screen: the presenter produces a base name and gives it to
 * the view.
 */
package ch.klara.pos.ui.lostconnection

import ch.klara.pos.base.Contract

interface ExternalScreenLostConnectionContract {
    interface View : Contract.IView {
        fun setExtScreeName(baseName: String)
    }

    interface Presenter : Contract.IPresenter<View> {
        fun generateExtScreenName()
    }
}
