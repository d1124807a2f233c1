/*
 * Dagger Factory for DeactivationRepositoryImpl. create returns a single shared factory that
 * InstanceHolder creates lazily on first use. get and newInstance each construct a new,
 * dependency-free repository on every call.
 */
package ch.klara.pos.data.deactivation;

import dagger.internal.Factory;

public final class DeactivationRepositoryImpl_Factory
    implements Factory<DeactivationRepositoryImpl> {
  @Override
  public DeactivationRepositoryImpl get() {
    return newInstance();
  }

  public static DeactivationRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeactivationRepositoryImpl newInstance() {
    return new DeactivationRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final DeactivationRepositoryImpl_Factory INSTANCE = new DeactivationRepositoryImpl_Factory();
  }
}
