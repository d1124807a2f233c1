/*
 * Provides an InvitationRepository: get fetches an InvitationRepositoryImpl from implProvider and
 * passes it to RepositoryModule.invitationRepository, then returns the result after confirming
 * that it is non-null. The constructor only stores the two references.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.invitation.InvitationRepositoryImpl;
import ch.klara.pos.domain.repository.InvitationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_InvitationRepositoryFactory implements Factory<InvitationRepository> {
  private final RepositoryModule module;

  /**
   * Asked for a value on every get, so the lifetime of the InvitationRepositoryImpl is set by this
   * provider.
   */
  private final Provider<InvitationRepositoryImpl> implProvider;

  public RepositoryModule_InvitationRepositoryFactory(RepositoryModule module, Provider<InvitationRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public InvitationRepository get() {
    // The argument is evaluated before the call, so implProvider always runs before the module
    // method.
    return invitationRepository(module, implProvider.get());
  }

  public static RepositoryModule_InvitationRepositoryFactory create(RepositoryModule module, Provider<InvitationRepositoryImpl> implProvider) {
    return new RepositoryModule_InvitationRepositoryFactory(module, implProvider);
  }

  /**
   * Throws NullPointerException with the message below if invitationRepository returns null.
   */
  public static InvitationRepository invitationRepository(RepositoryModule instance, InvitationRepositoryImpl repoImpl) {
    return Preconditions.checkNotNull(instance.invitationRepository(repoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
