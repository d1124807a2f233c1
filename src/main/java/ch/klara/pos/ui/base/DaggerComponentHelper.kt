/*
 * Lazily builds one external-screen component and caches it in this object. Later calls return the
 * cached component and ignore the context they are given.
 */
package ch.klara.pos.ui.base

import android.content.Context

import ch.klara.pos.dagger.DaggerExternalScreenComponent
import ch.klara.pos.dagger.ExternalScreenComponent
import ch.klara.pos.di.CoreInjectHelper

object DaggerComponentHelper {
    var component: ExternalScreenComponent? = null

    fun provideComponent(context: Context): ExternalScreenComponent {
        if (component == null) {
            component = DaggerExternalScreenComponent.builder()
                .coreComponent(CoreInjectHelper.provideCoreComponent(context))
                .build()
        }
        return component!!
    }
}
