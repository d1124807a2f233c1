/*
 * Scope annotation: each binding tagged with it gets one instance per component that carries
 * FragmentScope.
 */
package ch.klara.pos.dagger.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
