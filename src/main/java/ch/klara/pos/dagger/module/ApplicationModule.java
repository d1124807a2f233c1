/*
 * Supplies two @FeatureScope bindings: a RightSideRouterWrapper backed by a new
 * RightSideRouterImpl, and an unqualified Context that re-exposes the @Named("appContext") one.
 */
package ch.klara.pos.dagger.module;

import android.content.Context;

import ch.klara.pos.di.FeatureScope;
import ch.klara.pos.screens.transaction.router.RightSideRouterImpl;
import ch.klara.pos.screens.transaction.router.RightSideRouterWrapper;

import dagger.Provides;

import javax.inject.Named;

/**
 * This module provides dependencies that relate to application processing instances
 */

@dagger.Module
public class ApplicationModule {

    /**
     * Scoped, so each component instance creates one router and reuses it for every injection.
     */
    @FeatureScope
    @Provides
    RightSideRouterWrapper provideRightSideRouter() {
        return new RightSideRouterImpl();
    }

    /**
     * Lets consumers ask for a plain Context. Without this method only the named binding exists,
     * and unqualified Context requests fail at build time.
     */
    @FeatureScope
    @Provides
    Context provideContext(@Named("appContext") Context context) {
        return context;
    }
}
