/*
 * Supplies AppointmentAPI as a Factory. get() obtains a BaseCloud from its provider, then calls
 * NetworkModule.appointmentAPI with it, which delegates to BaseCloud.createCloud. This class holds
 * no result, so each get() repeats both steps.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.appointment.cloud.AppointmentAPI;
import ch.klara.pos.data.common.cloud.BaseCloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_AppointmentAPIFactory implements Factory<AppointmentAPI> {
  private final NetworkModule module;
  /**
   * Source of the BaseCloud handed to the module; called again for every get().
   */
  private final Provider<BaseCloud> baseCloudProvider;

  public NetworkModule_AppointmentAPIFactory(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    this.module = module;
    this.baseCloudProvider = baseCloudProvider;
  }

  @Override
  public AppointmentAPI get() {
    return appointmentAPI(module, baseCloudProvider.get());
  }

  public static NetworkModule_AppointmentAPIFactory create(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    return new NetworkModule_AppointmentAPIFactory(module, baseCloudProvider);
  }

  /**
   * Static form that takes the BaseCloud directly; a null result throws a NullPointerException
   * with the message below.
   */
  public static AppointmentAPI appointmentAPI(NetworkModule module, BaseCloud cloud) {
    return Preconditions.checkNotNull(module.appointmentAPI(cloud), "Cannot return null from a non-@Nullable @Provides method");
  }
}
