/*
 * Supplies Dagger with bindings built around the constructor's application context. These are the
 * context itself, the same object cast to SessionManager, a private preferences file, two
 * background executors, the UI-thread executor and a NearbyApi. Each provider is @Singleton, so
 * each binding is created once within one component.
 */
package ch.klara.pos.di

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import ch.klara.pos.UIThread
import ch.klara.pos.base.SessionManager
import ch.klara.pos.data.common.executor.JobExecutor
import ch.klara.pos.data.common.executor.JobExecutorPrioritize
import ch.klara.pos.domain.common.executor.PostExecutionThread
import ch.klara.pos.domain.common.executor.ThreadExecutor
import ch.klara.pos.nearbyapi.NearbyApi
import ch.klara.pos.nearbyapi.NearbyApiImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * Provide some core objects for default usage through the application, such as:
 *      - Context
 *      - SessionManager
 */
@Module
class CoreModule(var applicationContext: Context) {
    @Provides
    @Named("appContext")
    @Singleton
    fun provideApplicationContext(): Context {
        return applicationContext
    }

    /**
     * Returns the application context as SessionManager
     */
    @Provides
    @Singleton
    fun provideSessionManager(): SessionManager {
        // Throws ClassCastException when the application context does not implement
        // SessionManager.
        return applicationContext as SessionManager
    }

    @Provides
    @Singleton
    internal fun provideThreadExecutor(jobExecutor: JobExecutor): ThreadExecutor {
        return jobExecutor
    }

    @Provides
    @Singleton
    internal fun providePostExecutionThread(uiThread: UIThread): PostExecutionThread {
        return uiThread
    }
    @Provides
    @Named("prioritize")
    @Singleton
    internal fun provideThread(jobExecutorPrioritize: JobExecutorPrioritize):ThreadExecutor{
        // Bound under the "prioritize" name so it can coexist with the unqualified ThreadExecutor
        // binding above.
        return jobExecutorPrioritize
    }


    @Provides
    @Singleton
    internal fun provideSharedPreferences(): SharedPreferences {
        // Calls the provider method directly instead of receiving the Context binding; both yield
        // the constructor's context.
        return provideApplicationContext().getSharedPreferences("Luzpos",Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    internal fun provideNearbyApi(nearbyApiImpl: NearbyApiImpl): NearbyApi {
        // The companion holder outlives this module instance, so a later module or component
        // returns the first NearbyApiImpl and ignores the newly injected one.
        if(nearbyApiHolder ==null)
            nearbyApiHolder = nearbyApiImpl
        Log.e("ABC",nearbyApiHolder.toString())
        return nearbyApiHolder!!
    }

    companion object {
        // Shared across module instances so the first NearbyApi is reused
        private var nearbyApiHolder: NearbyApi? = null
    }
}
