/*
 * Declares the device feature's injector, which depends on CoreComponent, lives in FeatureScope
 * and can inject only a CcvTerminalActivity.
 */
package ch.klara.pos.device.dagger;

import ch.klara.pos.device.terminal.branch.ccv.CcvTerminalActivity;
import ch.klara.pos.di.CoreComponent;
import ch.klara.pos.di.FeatureScope;

import dagger.Component;

@FeatureScope
@Component(dependencies = CoreComponent.class, modules = {PresenterModule.class, RepositoryModule.class})
public interface DeviceComponent {

    void inject(CcvTerminalActivity activity);
}
