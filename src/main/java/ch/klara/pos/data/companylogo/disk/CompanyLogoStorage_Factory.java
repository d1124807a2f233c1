/*
 * Dagger factory for CompanyLogoStorage that reaches its package-private constructor through
 * newInstance; get() takes the context from the provider and builds a new storage on each call.
 */
package ch.klara.pos.data.companylogo.disk;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyLogoStorage_Factory implements Factory<CompanyLogoStorage> {
  private final Provider<Context> contextProvider;

  public CompanyLogoStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CompanyLogoStorage get() {
    // The static logo cache is still shared across all instances built here.
    return newInstance(contextProvider.get());
  }

  public static CompanyLogoStorage_Factory create(Provider<Context> contextProvider) {
    return new CompanyLogoStorage_Factory(contextProvider);
  }

  public static CompanyLogoStorage newInstance(Context context) {
    return new CompanyLogoStorage(context);
  }
}
