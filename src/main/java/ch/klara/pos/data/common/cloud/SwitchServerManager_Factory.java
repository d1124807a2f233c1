/*
 * Dagger factory for SwitchServerManager: create always returns the one factory held in a lazily
 * loaded holder class, while get and newInstance build a new manager on every call.
 */
package ch.klara.pos.data.common.cloud;

import dagger.internal.Factory;

public final class SwitchServerManager_Factory implements Factory<SwitchServerManager> {
  @Override
  public SwitchServerManager get() {
    return newInstance();
  }

  public static SwitchServerManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwitchServerManager newInstance() {
    return new SwitchServerManager();
  }

  private static final class InstanceHolder {
    private static final SwitchServerManager_Factory INSTANCE = new SwitchServerManager_Factory();
  }
}
