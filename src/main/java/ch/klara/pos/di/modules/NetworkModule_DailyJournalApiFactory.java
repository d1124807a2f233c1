/*
 * Provides DailyJournalApi to injection: the stored NetworkModule builds it from a BaseCloud that
 * get() obtains from baseCloudProvider on each call.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.common.cloud.BaseCloud;
import ch.klara.pos.data.dailyjournal.cloud.DailyJournalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_DailyJournalApiFactory implements Factory<DailyJournalApi> {
  private final NetworkModule module;

  private final Provider<BaseCloud> baseCloudProvider;

  public NetworkModule_DailyJournalApiFactory(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    this.module = module;
    this.baseCloudProvider = baseCloudProvider;
  }

  @Override
  public DailyJournalApi get() {
    // No instance is cached here, so every call repeats both the provider lookup and the module
    // call.
    return dailyJournalApi(module, baseCloudProvider.get());
  }

  public static NetworkModule_DailyJournalApiFactory create(NetworkModule module, Provider<BaseCloud> baseCloudProvider) {
    return new NetworkModule_DailyJournalApiFactory(module, baseCloudProvider);
  }

  public static DailyJournalApi dailyJournalApi(NetworkModule instance, BaseCloud cloud) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.dailyJournalApi(cloud), "Cannot return null from a non-@Nullable @Provides method");
  }
}
