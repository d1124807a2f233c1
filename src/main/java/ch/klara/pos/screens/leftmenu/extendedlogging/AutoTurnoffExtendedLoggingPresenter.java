/*
 * Presenter whose one action, updateLogFile, hands the injected Logger4jUpload use case to
 * UseCaseExecutor.execute with the flag true. AutoTurnoffExtendedLoggingTimer calls it through the
 * contract interface when its countdown ends.
 */
package ch.klara.pos.screens.leftmenu.extendedlogging;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.extendedlogging.Logger4jUpload;

import javax.inject.Inject;

public class AutoTurnoffExtendedLoggingPresenter extends
    BasePresenter<AutoTurnoffExtendedLoggingContract.View> implements
    AutoTurnoffExtendedLoggingContract.Presenter {

    final Logger4jUpload logger4jUpload;

    @Inject
    public AutoTurnoffExtendedLoggingPresenter(Logger4jUpload logger4jUpload) {
        this.logger4jUpload = logger4jUpload;
    }

    @Override
    public void updateLogFile() {
        UseCaseExecutor.execute(logger4jUpload, true, result -> {

        });
    }
}
