/*
 * Supplies the invitation repository, which has no dependencies; get builds a new instance on each
 * call.
 */
package ch.klara.pos.data.invitation;

import dagger.internal.Factory;

public final class InvitationRepositoryImpl_Factory implements Factory<InvitationRepositoryImpl> {
  @Override
  public InvitationRepositoryImpl get() {
    return newInstance();
  }

  public static InvitationRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvitationRepositoryImpl newInstance() {
    return new InvitationRepositoryImpl();
  }

  /**
   * Holds the single shared factory; the JVM creates it the first time create is called.
   */
  private static final class InstanceHolder {
    private static final InvitationRepositoryImpl_Factory INSTANCE =
        new InvitationRepositoryImpl_Factory();
  }
}
