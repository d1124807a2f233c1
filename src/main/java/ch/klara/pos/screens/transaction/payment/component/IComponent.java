/*
 * Lets payment-screen parts receive the fragment lifecycle calls from FragmentDelegate, plus an
 * optional hook for the application injector that does nothing by default.
 */
package ch.klara.pos.screens.transaction.payment.component;

import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.screens.transaction.payment.cash.payment.FragmentDelegate;

public interface IComponent extends FragmentDelegate {

    default void acceptInjector(final ApplicationComponent applicationComponent) {
        //do nothing
    }

}
