/*
 * Builds NearbyApiImpl for dependency injection from a Context and an ICrashlyticsLogger. The two
 * providers are captured at construction, and get asks each of them for a value at call time and
 * passes the values to the constructor through newInstance, so each get yields a new
 * NearbyApiImpl.
 */
package ch.klara.pos.nearbyapi;

import android.content.Context;

import ch.klara.pos.domain.common.utils.ICrashlyticsLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NearbyApiImpl_Factory implements Factory<NearbyApiImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ICrashlyticsLogger> crashlyticsLoggerProvider;

  public NearbyApiImpl_Factory(Provider<Context> contextProvider,
      Provider<ICrashlyticsLogger> crashlyticsLoggerProvider) {
    this.contextProvider = contextProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public NearbyApiImpl get() {
    // Provider order follows the NearbyApiImpl constructor's parameters: context first, then the
    // logger.
    return newInstance(contextProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static NearbyApiImpl_Factory create(Provider<Context> contextProvider,
      Provider<ICrashlyticsLogger> crashlyticsLoggerProvider) {
    return new NearbyApiImpl_Factory(contextProvider, crashlyticsLoggerProvider);
  }

  public static NearbyApiImpl newInstance(Context context, ICrashlyticsLogger crashlyticsLogger) {
    return new NearbyApiImpl(context, crashlyticsLogger);
  }
}
