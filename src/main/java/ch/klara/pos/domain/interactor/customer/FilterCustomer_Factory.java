/*
 * Hands Dagger a new FilterCustomer on each get, while create always returns the single factory
 * held by a lazily loaded holder class.
 */
package ch.klara.pos.domain.interactor.customer;

import dagger.internal.Factory;

public final class FilterCustomer_Factory implements Factory<FilterCustomer> {
  @Override
  public FilterCustomer get() {
    return newInstance();
  }

  public static FilterCustomer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterCustomer newInstance() {
    return new FilterCustomer();
  }

  private static final class InstanceHolder {
    private static final FilterCustomer_Factory INSTANCE = new FilterCustomer_Factory();
  }
}
