/*
 * Dagger factory for EncryptionWrapper: create returns one shared factory from a lazily
 * initialized holder class, while get and newInstance build a new wrapper on each call.
 */
package ch.klara.pos.data.common.encrpytion;

import dagger.internal.Factory;

public final class EncryptionWrapper_Factory implements Factory<EncryptionWrapper> {
  @Override
  public EncryptionWrapper get() {
    return newInstance();
  }

  public static EncryptionWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EncryptionWrapper newInstance() {
    return new EncryptionWrapper();
  }

  private static final class InstanceHolder {
    private static final EncryptionWrapper_Factory INSTANCE = new EncryptionWrapper_Factory();
  }
}
