/*
 * Declares an empty Dagger subcomponent whose factory creates it without arguments.
 */
package ch.klara.pos.dagger.component;

import dagger.Subcomponent;

@Subcomponent
interface CustomerComponent {


    @Subcomponent.Factory
    interface Factory {
        CustomerComponent create();
    }
}
