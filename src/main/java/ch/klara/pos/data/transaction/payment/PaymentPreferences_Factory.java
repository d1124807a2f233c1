/*
 * Dagger factory that builds PaymentPreferences from a SharedPreferences provider. get() resolves
 * the provider on every call and hands the result to newInstance.
 */
package ch.klara.pos.data.transaction.payment;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPreferences_Factory implements Factory<PaymentPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PaymentPreferences_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PaymentPreferences get() {
    // No caching happens here: each call fetches from the provider again and returns a new
    // PaymentPreferences.
    return newInstance(preferencesProvider.get());
  }

  public static PaymentPreferences_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new PaymentPreferences_Factory(preferencesProvider);
  }

  /**
   * Lets callers that already hold a SharedPreferences build the object without a provider.
   */
  public static PaymentPreferences newInstance(SharedPreferences preferences) {
    return new PaymentPreferences(preferences);
  }
}
