/*
 * Dagger module that provides logging, image-loading and date-timestamp helpers as singletons. The
 * three logger objects come in through the constructor, so the graph hands back exactly the
 * instances the module was built with. The image loader and date wrapper are created inside their
 * provider methods. Being @Singleton, each provider runs at most once per scoped component.
 */
package ch.klara.pos.di.modules

import ch.klara.pos.data.date.DateTimestampWrapperImpl
import ch.klara.pos.domain.common.utils.DateTimestampWrapper
import ch.klara.pos.domain.common.utils.ICrashlyticsLogger
import ch.klara.pos.domain.common.utils.IFirebaseLoggerUtils
import ch.klara.pos.domain.common.utils.ILoggerUtils
import ch.klara.pos.lib.imageloader.IImageLoader
import ch.klara.pos.lib.imageloader.ImageLoaderImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class LibModule(
    var logger: ICrashlyticsLogger,
    var loggerUtils: ILoggerUtils,
    var fbLoggerUtils: IFirebaseLoggerUtils
) {
  @Provides @Singleton internal fun provideCrashlyticsLogger(): ICrashlyticsLogger {
    return logger
    }

    /**
     * Built here with no arguments, unlike the loggers, which must be supplied when the module is
     * constructed.
     */
    @Provides @Singleton internal fun provideImageLoader(): IImageLoader {
        return ImageLoaderImpl()
    }


    @Provides @Singleton internal fun provideLoggerUtils(): ILoggerUtils {
        return loggerUtils
    }

    @Provides @Singleton internal fun provideFirebaseLoggerUtils(): IFirebaseLoggerUtils {
        return fbLoggerUtils
    }

    @Provides @Singleton internal fun provideDateTimestampsUtil(): DateTimestampWrapper {
        return DateTimestampWrapperImpl()
    }
}
