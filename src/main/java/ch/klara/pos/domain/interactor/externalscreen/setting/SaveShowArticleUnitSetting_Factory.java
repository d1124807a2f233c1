/*
 * Dagger factory for SaveShowArticleUnitSetting, built from providers of the thread executor, the
 * post-execution thread and the external screen setting repository. create wraps the three
 * providers, get resolves them and constructs the use case, and newInstance reaches the
 * package-private constructor directly. This lets callers that already hold the dependencies skip
 * the providers altogether.
 */
package ch.klara.pos.domain.interactor.externalscreen.setting;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.repository.externalscreen.ExternalScreenSettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveShowArticleUnitSetting_Factory implements Factory<SaveShowArticleUnitSetting> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ExternalScreenSettingRepository> settingRepositoryProvider;

  public SaveShowArticleUnitSetting_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExternalScreenSettingRepository> settingRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public SaveShowArticleUnitSetting get() {
    // Each get resolves all three providers again and returns a fresh use case, so instances never
    // share state through this factory.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), settingRepositoryProvider.get());
  }

  public static SaveShowArticleUnitSetting_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExternalScreenSettingRepository> settingRepositoryProvider) {
    return new SaveShowArticleUnitSetting_Factory(threadExecutorProvider, postExecutionThreadProvider, settingRepositoryProvider);
  }

  /**
   * The parameter order mirrors the use-case constructor; reordering either one must be matched in
   * the other.
   */
  public static SaveShowArticleUnitSetting newInstance(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      ExternalScreenSettingRepository settingRepository) {
    return new SaveShowArticleUnitSetting(threadExecutor, postExecutionThread, settingRepository);
  }
}
