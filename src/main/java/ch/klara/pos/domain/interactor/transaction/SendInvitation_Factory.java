/*
 * Builds SendInvitation objects from a ThreadExecutor, a PostExecutionThread, a Validation and an
 * InvitationRepository. The first two fields are named executorProvider and threadProvider but are
 * handled like the executor and thread providers elsewhere. All four are kept unresolved, looked
 * up in get(), then passed in order to newInstance().
 */
package ch.klara.pos.domain.interactor.transaction;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.lib.Validation;
import ch.klara.pos.domain.repository.InvitationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendInvitation_Factory implements Factory<SendInvitation> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  /**
   * Supplies the Validation passed as the third constructor argument, between the thread and the
   * repository.
   */
  private final Provider<Validation> validationProvider;

  private final Provider<InvitationRepository> repositoryProvider;

  public SendInvitation_Factory(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<Validation> validationProvider, Provider<InvitationRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.validationProvider = validationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendInvitation get() {
    // Each call yields a new SendInvitation with newly resolved dependencies; no invitation is
    // sent here.
    return newInstance(executorProvider.get(), threadProvider.get(), validationProvider.get(), repositoryProvider.get());
  }

  public static SendInvitation_Factory create(Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<Validation> validationProvider, Provider<InvitationRepository> repositoryProvider) {
    return new SendInvitation_Factory(executorProvider, threadProvider, validationProvider, repositoryProvider);
  }

  public static SendInvitation newInstance(ThreadExecutor executor, PostExecutionThread thread, Validation validation, InvitationRepository repository) {
    return new SendInvitation(executor, thread, validation, repository);
  }
}
