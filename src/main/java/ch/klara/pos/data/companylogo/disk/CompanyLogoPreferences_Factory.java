/*
 * Dagger factory for CompanyLogoPreferences: get() takes a SharedPreferences from the provider and
 * builds a new instance, create wraps a provider, and newInstance builds from a ready value.
 */
package ch.klara.pos.data.companylogo.disk;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyLogoPreferences_Factory implements Factory<CompanyLogoPreferences> {
  private final Provider<SharedPreferences> preferencesProvider;

  public CompanyLogoPreferences_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CompanyLogoPreferences get() {
    // No caching here: every call yields a separate preferences wrapper.
    return newInstance(preferencesProvider.get());
  }

  public static CompanyLogoPreferences_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new CompanyLogoPreferences_Factory(preferencesProvider);
  }

  public static CompanyLogoPreferences newInstance(SharedPreferences preferences) {
    return new CompanyLogoPreferences(preferences);
  }
}
