/*
 * Exposes LibModule's ImageLoaderWrapper as a Factory; get() forwards to the static
 * provideImageLoaderWrapper, which makes the module call and does the null check.
 */
package ch.klara.pos.dagger.module;

import ch.klara.pos.common.utils.ImageLoaderWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibModule_ProvideImageLoaderWrapperFactory
    implements Factory<ImageLoaderWrapper> {
  /**
   * The module whose provider method is called on each get(); it is fixed at construction.
   */
  private final LibModule module;

  public LibModule_ProvideImageLoaderWrapperFactory(LibModule module) {
    this.module = module;
  }

  @Override
  public ImageLoaderWrapper get() {
    return provideImageLoaderWrapper(module);
  }

  public static LibModule_ProvideImageLoaderWrapperFactory create(LibModule module) {
    return new LibModule_ProvideImageLoaderWrapperFactory(module);
  }

  public static ImageLoaderWrapper provideImageLoaderWrapper(LibModule instance) {
    return Preconditions.checkNotNull(
        instance.provideImageLoaderWrapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
