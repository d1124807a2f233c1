/*
 * Dagger factory that builds an AppointmentFilterRule4Hours from a DateTimestampWrapper held by a
 * provider. get() asks the provider for the wrapper and hands it to newInstance, so each call
 * constructs a new rule.
 */
package ch.klara.pos.domain.interactor.category.apointment;

import ch.klara.pos.domain.common.utils.DateTimestampWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentFilterRule4Hours_Factory implements Factory<AppointmentFilterRule4Hours> {
  private final Provider<DateTimestampWrapper> dateTimestampWrapperProvider;

  public AppointmentFilterRule4Hours_Factory(
      Provider<DateTimestampWrapper> dateTimestampWrapperProvider) {
    this.dateTimestampWrapperProvider = dateTimestampWrapperProvider;
  }

  @Override
  public AppointmentFilterRule4Hours get() {
    // The wrapper is fetched on every call, so how long it lives depends only on the scope its
    // provider was bound with.
    return newInstance(dateTimestampWrapperProvider.get());
  }

  public static AppointmentFilterRule4Hours_Factory create(
      Provider<DateTimestampWrapper> dateTimestampWrapperProvider) {
    return new AppointmentFilterRule4Hours_Factory(dateTimestampWrapperProvider);
  }

  public static AppointmentFilterRule4Hours newInstance(DateTimestampWrapper dateTimestampWrapper) {
    return new AppointmentFilterRule4Hours(dateTimestampWrapper);
  }
}
