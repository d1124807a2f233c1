/*
 * Contract that CoreInjectHelper expects the application context to implement in order to hand out
 * the CoreComponent.
 */
package ch.klara.pos.di

interface CoreComponentProvider {
    fun provideCoreComponent(): CoreComponent
}
