/*
 * Declares a runtime-retained injection qualifier for telling apart bindings that share a type.
 */
package ch.klara.pos.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
