/*
 * Dagger module that binds a version pair, read from the context qualified as "appContext" by
 * AppUtils.getVersionInfo.
 */
package ch.klara.pos.di.modules;

import android.content.Context;
import android.util.Pair;

import ch.klara.pos.base.AppUtils;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class UtilModule {

    /**
     * Singleton scope makes the component read the version pair once and reuse it afterwards.
     */
    @Singleton
    @Provides
    Pair<Long, String> provideAppVersion(@Named("appContext") Context appContext) {
        return AppUtils.getVersionInfo(appContext);
    }
}
