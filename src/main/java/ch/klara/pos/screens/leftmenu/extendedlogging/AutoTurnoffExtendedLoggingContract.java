/*
 * MVP contract that pairs an empty view with a presenter whose only action is updateLogFile.
 */
package ch.klara.pos.screens.leftmenu.extendedlogging;

import ch.klara.pos.base.Contract;

public interface AutoTurnoffExtendedLoggingContract {

    interface View extends Contract.IView {

    }

    interface Presenter extends Contract.IPresenter<View> {

        void updateLogFile();
    }
}
