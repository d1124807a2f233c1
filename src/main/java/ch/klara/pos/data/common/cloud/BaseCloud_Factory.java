/*
 * Dagger factory for BaseCloud: each get call pulls a Retrofit from the provider and builds a new
 * BaseCloud, while create wraps a provider and newInstance builds directly from a given Retrofit.
 */
package ch.klara.pos.data.common.cloud;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseCloud_Factory implements Factory<BaseCloud> {
  private final Provider<Retrofit> retrofitProvider;

  public BaseCloud_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BaseCloud get() {
    return newInstance(retrofitProvider.get());
  }

  public static BaseCloud_Factory create(Provider<Retrofit> retrofitProvider) {
    return new BaseCloud_Factory(retrofitProvider);
  }

  public static BaseCloud newInstance(Retrofit retrofit) {
    return new BaseCloud(retrofit);
  }
}
