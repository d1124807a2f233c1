/*
 * Produces an AppointmentRepository: each get call pulls an AppointmentRepositoryImpl from
 * implProvider and passes it to RepositoryModule.provideAppointmentRepository. The method's return
 * value is checked for null before it is handed back, and the same module object serves every
 * call.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.data.appointment.AppointmentRepositoryImpl;
import ch.klara.pos.domain.repository.AppointmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAppointmentRepositoryFactory implements Factory<AppointmentRepository> {
  private final RepositoryModule module;

  /**
   * Queried on every get, so whether callers share one AppointmentRepositoryImpl depends on this
   * provider's scoping.
   */
  private final Provider<AppointmentRepositoryImpl> implProvider;

  public RepositoryModule_ProvideAppointmentRepositoryFactory(RepositoryModule module, Provider<AppointmentRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AppointmentRepository get() {
    // Java evaluates the provider before the module call, so errors in building the impl surface
    // before the module is reached.
    return provideAppointmentRepository(module, implProvider.get());
  }

  public static RepositoryModule_ProvideAppointmentRepositoryFactory create(RepositoryModule module, Provider<AppointmentRepositoryImpl> implProvider) {
    return new RepositoryModule_ProvideAppointmentRepositoryFactory(module, implProvider);
  }

  /**
   * A null coming back from provideAppointmentRepository becomes a NullPointerException carrying
   * the message below.
   */
  public static AppointmentRepository provideAppointmentRepository(RepositoryModule instance, AppointmentRepositoryImpl applRepo) {
    return Preconditions.checkNotNull(instance.provideAppointmentRepository(applRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
