/*
 * Supplies AppointmentDao by taking a Context from its provider and passing it to
 * DiskModule.provideAppointmentDao. That method gets the database through
 * AppDatabase.getAppDatabase and returns its appointmentDao accessor.
 */
package ch.klara.pos.di.modules;

import android.content.Context;

import ch.klara.pos.data.appointment.disk.AppointmentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskModule_ProvideAppointmentDaoFactory implements Factory<AppointmentDao> {
  private final DiskModule module;

  private final Provider<Context> contextProvider;

  public DiskModule_ProvideAppointmentDaoFactory(DiskModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppointmentDao get() {
    return provideAppointmentDao(module, contextProvider.get());
  }

  public static DiskModule_ProvideAppointmentDaoFactory create(DiskModule module,
      Provider<Context> contextProvider) {
    return new DiskModule_ProvideAppointmentDaoFactory(module, contextProvider);
  }

  /**
   * Static entry point for callers that already hold a Context. It makes the same null check as
   * get and throws NullPointerException with the quoted message when the DAO is null.
   */
  public static AppointmentDao provideAppointmentDao(DiskModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAppointmentDao(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
