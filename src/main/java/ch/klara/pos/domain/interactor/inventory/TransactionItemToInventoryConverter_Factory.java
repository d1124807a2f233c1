/*
 * Creates TransactionItemToInventoryConverter instances for Dagger. Each converter receives an
 * InventoryTransactionFilterRule taken from a single provider.
 */
package ch.klara.pos.domain.interactor.inventory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionItemToInventoryConverter_Factory implements Factory<TransactionItemToInventoryConverter> {
  private final Provider<InventoryTransactionFilterRule> inventoryTransactionFilterRuleProvider;

  public TransactionItemToInventoryConverter_Factory(
      Provider<InventoryTransactionFilterRule> inventoryTransactionFilterRuleProvider) {
    this.inventoryTransactionFilterRuleProvider = inventoryTransactionFilterRuleProvider;
  }

  @Override
  public TransactionItemToInventoryConverter get() {
    // The rule is fetched anew on each call, so converters share a rule only if its provider
    // returns the same one.
    return newInstance(inventoryTransactionFilterRuleProvider.get());
  }

  public static TransactionItemToInventoryConverter_Factory create(
      Provider<InventoryTransactionFilterRule> inventoryTransactionFilterRuleProvider) {
    return new TransactionItemToInventoryConverter_Factory(inventoryTransactionFilterRuleProvider);
  }

  public static TransactionItemToInventoryConverter newInstance(
      InventoryTransactionFilterRule inventoryTransactionFilterRule) {
    // Lets callers build a converter from a rule they already hold, with no provider involved.
    return new TransactionItemToInventoryConverter(inventoryTransactionFilterRule);
  }
}
