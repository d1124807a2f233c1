/*
 * Supplies ActivateAPI as a Factory by taking an ActivateCloud from its provider and passing it
 * through NetworkModule.activateCloud. No value is cached between calls; the provider and module
 * method both run again on each get().
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.activation.cloud.ActivateAPI;
import ch.klara.pos.data.activation.cloud.ActivateCloud;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ActivateCloudFactory implements Factory<ActivateAPI> {
  private final NetworkModule module;
  /**
   * Supplies the concrete cloud whose instance becomes the ActivateAPI; it is read once per get().
   */
  private final Provider<ActivateCloud> activateCloudProvider;

  public NetworkModule_ActivateCloudFactory(NetworkModule module, Provider<ActivateCloud> activateCloudProvider) {
    this.module = module;
    this.activateCloudProvider = activateCloudProvider;
  }

  @Override
  public ActivateAPI get() {
    return activateCloud(module, activateCloudProvider.get());
  }

  public static NetworkModule_ActivateCloudFactory create(NetworkModule module, Provider<ActivateCloud> activateCloudProvider) {
    return new NetworkModule_ActivateCloudFactory(module, activateCloudProvider);
  }

  /**
   * A null from the module method fails here with a NullPointerException with the message below,
   * not at the consumer.
   */
  public static ActivateAPI activateCloud(NetworkModule module, ActivateCloud cloud) {
    return Preconditions.checkNotNull(module.activateCloud(cloud), "Cannot return null from a non-@Nullable @Provides method");
  }
}
