/*
 * Dagger factory for AppointmentPriceRule, which takes no dependencies. A single lazily created
 * factory is shared through InstanceHolder, and each get() returns a newly constructed rule.
 */
package ch.klara.pos.domain.interactor.category.apointment;

import dagger.internal.Factory;

public final class AppointmentPriceRule_Factory implements Factory<AppointmentPriceRule> {
  @Override
  public AppointmentPriceRule get() {
    return newInstance();
  }

  public static AppointmentPriceRule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppointmentPriceRule newInstance() {
    return new AppointmentPriceRule();
  }

  private static final class InstanceHolder {
    private static final AppointmentPriceRule_Factory INSTANCE = new AppointmentPriceRule_Factory();
  }
}
