/*
 * Concrete CCV terminal wrapper that Dagger builds from a Context; disconnect deliberately does
 * nothing here.
 */
package ch.klara.pos.device.terminal.branch.ccv;

import android.content.Context;

import javax.inject.Inject;

public class CcvTerminalWrapperImpl extends CcvTerminalWrapper {

    @Inject
    protected CcvTerminalWrapperImpl(Context context) {
        super(context);
    }

    @Override
    public void disconnect() throws Exception {

    }
}
