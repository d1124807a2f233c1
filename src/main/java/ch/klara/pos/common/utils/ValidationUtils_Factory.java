/*
 * Dagger factory for ValidationUtils. get() and newInstance() build a fresh instance on every
 * call, while create() returns one shared factory held in a lazily loaded nested class.
 */
package ch.klara.pos.common.utils;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ValidationUtils_Factory implements Factory<ValidationUtils> {
  @Override
  public ValidationUtils get() {
    return newInstance();
  }

  public static ValidationUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidationUtils newInstance() {
    return new ValidationUtils();
  }

  private static final class InstanceHolder {
    private static final ValidationUtils_Factory INSTANCE = new ValidationUtils_Factory();
  }
}
