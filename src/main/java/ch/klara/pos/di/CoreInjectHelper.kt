/*
 * Fetches the shared CoreComponent from an application context that implements
 * CoreComponentProvider, and fails fast with IllegalStateException otherwise.
 */
package ch.klara.pos.di

import android.content.Context

object CoreInjectHelper {
    fun provideCoreComponent(applicationContext: Context): CoreComponent {
        if (applicationContext is CoreComponentProvider) {
            return applicationContext.provideCoreComponent()
        } else {
            throw IllegalStateException("The application context you have passed does not implement CoreComponentProvider")
        }

    }
}
