/*
 * Builds AccountConfigCloud for injection, taking a Retrofit from retrofitProvider on every get().
 * This factory does not reuse any instance.
 */
package ch.klara.pos.data.accountconfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountConfigCloud_Factory implements Factory<AccountConfigCloud> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountConfigCloud_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountConfigCloud get() {
    return newInstance(retrofitProvider.get());
  }

  public static AccountConfigCloud_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AccountConfigCloud_Factory(retrofitProvider);
  }

  /**
   * Lets code that already holds a Retrofit build the cloud client without going through a
   * provider.
   */
  public static AccountConfigCloud newInstance(Retrofit retrofit) {
    return new AccountConfigCloud(retrofit);
  }
}
