/*
 * Dagger Factory for ActivateCloud: get resolves the Retrofit provider on each call and passes it
 * to newInstance, which calls the protected constructor, reachable here because both classes share
 * a package.
 */
package ch.klara.pos.data.activation.cloud;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ActivateCloud_Factory implements Factory<ActivateCloud> {
  private final Provider<Retrofit> retrofitProvider;

  public ActivateCloud_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivateCloud get() {
    return newInstance(retrofitProvider.get());
  }

  public static ActivateCloud_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ActivateCloud_Factory(retrofitProvider);
  }

  public static ActivateCloud newInstance(Retrofit retrofit) {
    return new ActivateCloud(retrofit);
  }
}
