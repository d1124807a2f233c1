/*
 * Builds CartUuid for Dagger by taking SharedPreferences from its provider on each get(); unlike a
 * holder-based factory, create() returns a new factory object on every call.
 */
package ch.klara.pos.data.transaction.cart.uuid;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartUuid_Factory implements Factory<CartUuid> {
  private final Provider<SharedPreferences> preferencesProvider;

  public CartUuid_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CartUuid get() {
    return newInstance(preferencesProvider.get());
  }

  public static CartUuid_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new CartUuid_Factory(preferencesProvider);
  }

  /**
   * Lets a caller that already holds a SharedPreferences skip the provider and construct CartUuid
   * directly.
   */
  public static CartUuid newInstance(SharedPreferences preferences) {
    return new CartUuid(preferences);
  }
}
