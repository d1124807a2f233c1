/*
 * Dagger Factory for DateTimestampWrapperImpl. create always returns one shared factory, which
 * InstanceHolder initializes lazily on first access. get and newInstance still construct a new
 * wrapper on each call.
 */
package ch.klara.pos.data.date;

import dagger.internal.Factory;

public final class DateTimestampWrapperImpl_Factory implements Factory<DateTimestampWrapperImpl> {
  @Override
  public DateTimestampWrapperImpl get() {
    return newInstance();
  }

  public static DateTimestampWrapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimestampWrapperImpl newInstance() {
    return new DateTimestampWrapperImpl();
  }

  private static final class InstanceHolder {
    private static final DateTimestampWrapperImpl_Factory INSTANCE = new DateTimestampWrapperImpl_Factory();
  }
}
