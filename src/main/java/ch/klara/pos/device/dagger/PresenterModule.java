/*
 * Tells the graph to use CcvTerminalPresenter wherever a CcvTerminalContract.Presenter is needed,
 * with no provider method of its own.
 */
package ch.klara.pos.device.dagger;

import ch.klara.pos.device.terminal.branch.ccv.CcvTerminalContract;
import ch.klara.pos.device.terminal.branch.ccv.CcvTerminalPresenter;

import dagger.Binds;

@dagger.Module
abstract class PresenterModule {

    @Binds
    public abstract CcvTerminalContract.Presenter ccvTerminalPresenter(CcvTerminalPresenter presenter);

}
