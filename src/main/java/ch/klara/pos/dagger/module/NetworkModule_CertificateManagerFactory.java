/*
 * Supplies a CertificateManager. On each call, get() asks contextProvider for a Context and passes
 * it with the module to the static certificateManager, which calls the module and rejects null.
 */
package ch.klara.pos.dagger.module;

import android.content.Context;

import ch.klara.pos.common.utils.certificate.CertificateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_CertificateManagerFactory
    implements Factory<CertificateManager> {
  private final NetworkModule module;

  /**
   * Supplies the Context argument; it is read in get(), not at construction.
   */
  private final Provider<Context> contextProvider;

  public NetworkModule_CertificateManagerFactory(
      NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CertificateManager get() {
    return certificateManager(module, contextProvider.get());
  }

  public static NetworkModule_CertificateManagerFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_CertificateManagerFactory(module, contextProvider);
  }

  /**
   * The module method constructs a new CertificateManager, and this factory keeps no instance of
   * its own.
   */
  public static CertificateManager certificateManager(NetworkModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.certificateManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
