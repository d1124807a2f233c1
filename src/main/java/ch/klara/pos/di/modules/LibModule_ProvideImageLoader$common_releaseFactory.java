/*
 * Supplies IImageLoader instances from LibModule to injection, with get() forwarding to the static
 * provider method that checks for null.
 */
package ch.klara.pos.di.modules;

import ch.klara.pos.lib.imageloader.IImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for LibModule's IImageLoader binding: the image loader the module builds.
 */
public final class LibModule_ProvideImageLoader$common_releaseFactory implements Factory<IImageLoader> {
  private final LibModule module;

  public LibModule_ProvideImageLoader$common_releaseFactory(LibModule module) {
    this.module = module;
  }

  @Override
  public IImageLoader get() {
    // The module method runs on every call, since this factory keeps no copy of the loader.
    return provideImageLoader$common_release(module);
  }

  public static LibModule_ProvideImageLoader$common_releaseFactory create(LibModule module) {
    return new LibModule_ProvideImageLoader$common_releaseFactory(module);
  }

  public static IImageLoader provideImageLoader$common_release(LibModule instance) {
    // A null loader fails here instead of later, where it is used.
    return Preconditions.checkNotNull(instance.provideImageLoader$common_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
