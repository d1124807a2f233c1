/*
 * Dagger factory for GeocodeLibraryImpl. get draws a Context from the provider on every call and
 * passes it to newInstance, which invokes the package-private constructor, so each call yields a
 * separate instance.
 */
package ch.klara.pos.device;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeocodeLibraryImpl_Factory implements Factory<GeocodeLibraryImpl> {
  private final Provider<Context> contextProvider;

  public GeocodeLibraryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeocodeLibraryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static GeocodeLibraryImpl_Factory create(Provider<Context> contextProvider) {
    return new GeocodeLibraryImpl_Factory(contextProvider);
  }

  public static GeocodeLibraryImpl newInstance(Context context) {
    return new GeocodeLibraryImpl(context);
  }
}
