/*
 * Starts the payment terminal helper at launch when a terminal was saved earlier. The constructor
 * has the application component inject terminalHelperWrapper, so load must run after construction;
 * with no saved terminal, load does nothing.
 */
package ch.klara.pos;

import android.content.Context;

import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.device.terminal.TerminalHelperWrapper;
import ch.klara.pos.device.terminal.TerminalUtils;
import ch.klara.pos.domain.model.PaymentTerminal;
import ch.klara.pos.screens.leftmenu.settingTerminal.PaymentTerminalManager;

import javax.inject.Inject;

public class AppConfiguration {

    @Inject
    TerminalHelperWrapper terminalHelperWrapper;

    private final Context context;



    /**
     * Package-private, so it is created from within this package with a component that is already
     * built.
     */
    AppConfiguration(Context context, ApplicationComponent applicationComponent) {
        this.context = context;
        applicationComponent.inject(this);
    }

    void load(){
        PaymentTerminal paymentTerminal = PaymentTerminalManager.getInstance().getSavedPaymentTerminal();
        if (paymentTerminal != null) {
            terminalHelperWrapper.init(context, TerminalUtils.getConnectType(paymentTerminal));
        }
    }
}
