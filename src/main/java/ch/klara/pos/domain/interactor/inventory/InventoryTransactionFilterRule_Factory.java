/*
 * Supplies InventoryTransactionFilterRule instances for Dagger. The rule takes no dependencies, so
 * one shared factory serves every request.
 */
package ch.klara.pos.domain.interactor.inventory;

import dagger.internal.Factory;

public final class InventoryTransactionFilterRule_Factory implements Factory<InventoryTransactionFilterRule> {
  @Override
  public InventoryTransactionFilterRule get() {
    return newInstance();
  }

  public static InventoryTransactionFilterRule_Factory create() {
    // Returns the single factory, which the holder class creates on first use.
    return InstanceHolder.INSTANCE;
  }

  public static InventoryTransactionFilterRule newInstance() {
    // Each call builds a new rule, and only the factory itself is shared.
    return new InventoryTransactionFilterRule();
  }

  private static final class InstanceHolder {
    private static final InventoryTransactionFilterRule_Factory INSTANCE = new InventoryTransactionFilterRule_Factory();
  }
}
