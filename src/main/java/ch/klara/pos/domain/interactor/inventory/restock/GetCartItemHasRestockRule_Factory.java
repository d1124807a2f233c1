/*
 * Creates GetCartItemHasRestockRule instances for Dagger. Each one wraps an
 * InventoryTransactionFilterRule obtained from the single provider.
 */
package ch.klara.pos.domain.interactor.inventory.restock;

import ch.klara.pos.domain.interactor.inventory.InventoryTransactionFilterRule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCartItemHasRestockRule_Factory implements Factory<GetCartItemHasRestockRule> {
  private final Provider<InventoryTransactionFilterRule> inventoryTransactionFilterRuleProvider;

  public GetCartItemHasRestockRule_Factory(
      Provider<InventoryTransactionFilterRule> inventoryTransactionFilterRuleProvider) {
    this.inventoryTransactionFilterRuleProvider = inventoryTransactionFilterRuleProvider;
  }

  @Override
  public GetCartItemHasRestockRule get() {
    // Every call builds a new instance, and whether the filter rule is shared depends on how its
    // provider is scoped.
    return newInstance(inventoryTransactionFilterRuleProvider.get());
  }

  public static GetCartItemHasRestockRule_Factory create(
      Provider<InventoryTransactionFilterRule> inventoryTransactionFilterRuleProvider) {
    return new GetCartItemHasRestockRule_Factory(inventoryTransactionFilterRuleProvider);
  }

  public static GetCartItemHasRestockRule newInstance(
      InventoryTransactionFilterRule inventoryTransactionFilterRule) {
    // Builds directly from an already resolved filter rule, which suits tests or manual wiring.
    return new GetCartItemHasRestockRule(inventoryTransactionFilterRule);
  }
}
