/*
 * Builds ExternalScreenPresenter instances: get takes a NearbyApi and an ExtScreenDataMapper from
 * their providers for the constructor, then sets the logger field declared on BasePresenter
 * through BasePresenter_MembersInjector. create only stores the three providers, so no presenter
 * exists until get is called, and each get call creates a new one.
 */
package ch.klara.pos.ui;

import ch.klara.pos.base.BasePresenter_MembersInjector;
import ch.klara.pos.domain.common.utils.ILoggerUtils;
import ch.klara.pos.nearbyapi.NearbyApi;
import ch.klara.pos.ui.utils.ExtScreenDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalScreenPresenter_Factory implements Factory<ExternalScreenPresenter> {
  private final Provider<NearbyApi> nearbyApiProvider;

  private final Provider<ExtScreenDataMapper> dataMapperProvider;

  private final Provider<ILoggerUtils> loggerUtilsProvider;

  public ExternalScreenPresenter_Factory(Provider<NearbyApi> nearbyApiProvider,
      Provider<ExtScreenDataMapper> dataMapperProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    this.nearbyApiProvider = nearbyApiProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.loggerUtilsProvider = loggerUtilsProvider;
  }

  @Override
  public ExternalScreenPresenter get() {
    ExternalScreenPresenter instance = newInstance(nearbyApiProvider.get(), dataMapperProvider.get());
    BasePresenter_MembersInjector.injectLoggerUtils(instance, loggerUtilsProvider.get());
    return instance;
  }

  public static ExternalScreenPresenter_Factory create(Provider<NearbyApi> nearbyApiProvider,
      Provider<ExtScreenDataMapper> dataMapperProvider,
      Provider<ILoggerUtils> loggerUtilsProvider) {
    return new ExternalScreenPresenter_Factory(nearbyApiProvider, dataMapperProvider, loggerUtilsProvider);
  }

  /**
   * newInstance constructs without the logger step, which get adds afterwards.
   */
  public static ExternalScreenPresenter newInstance(NearbyApi nearbyApi,
      ExtScreenDataMapper dataMapper) {
    return new ExternalScreenPresenter(nearbyApi, dataMapper);
  }
}
