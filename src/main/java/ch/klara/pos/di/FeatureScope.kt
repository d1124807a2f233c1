/*
 * Declares a runtime-retained custom Dagger scope for tying bindings to one component.
 */
package ch.klara.pos.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureScope
