/*
 * Provides SyncVatRates objects from a ThreadExecutor, a PostExecutionThread and a
 * VatRateRepository. The first two fields are named executorProvider and threadProvider but are
 * ordered and used like the executor and thread providers of the other factories.
 */
package ch.klara.pos.domain.interactor.vatRate;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.VatRateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncVatRates_Factory implements Factory<SyncVatRates> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<VatRateRepository> vatRateRepositoryProvider;

  public SyncVatRates_Factory(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<VatRateRepository> vatRateRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.vatRateRepositoryProvider = vatRateRepositoryProvider;
  }

  @Override
  public SyncVatRates get() {
    // Resolves the three providers in constructor order and builds a new SyncVatRates each time;
    // no rates are synchronised here.
    return newInstance(executorProvider.get(), threadProvider.get(), vatRateRepositoryProvider.get());
  }

  public static SyncVatRates_Factory create(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<VatRateRepository> vatRateRepositoryProvider) {
    return new SyncVatRates_Factory(executorProvider, threadProvider, vatRateRepositoryProvider);
  }

  public static SyncVatRates newInstance(ThreadExecutor executor, PostExecutionThread thread, VatRateRepository vatRateRepository) {
    return new SyncVatRates(executor, thread, vatRateRepository);
  }
}
