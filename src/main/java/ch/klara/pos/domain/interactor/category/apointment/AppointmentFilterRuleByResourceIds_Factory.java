/*
 * Dagger factory for AppointmentFilterRuleByResourceIds, which needs no dependencies. One shared
 * factory serves every caller, while each get() still builds a new rule.
 */
package ch.klara.pos.domain.interactor.category.apointment;

import dagger.internal.Factory;

public final class AppointmentFilterRuleByResourceIds_Factory implements Factory<AppointmentFilterRuleByResourceIds> {
  @Override
  public AppointmentFilterRuleByResourceIds get() {
    return newInstance();
  }

  public static AppointmentFilterRuleByResourceIds_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppointmentFilterRuleByResourceIds newInstance() {
    return new AppointmentFilterRuleByResourceIds();
  }

  /**
   * The holder class is loaded on the first create() call, so the shared factory is built lazily
   * and the JVM initializes it exactly once.
   */
  private static final class InstanceHolder {
    private static final AppointmentFilterRuleByResourceIds_Factory INSTANCE = new AppointmentFilterRuleByResourceIds_Factory();
  }
}
