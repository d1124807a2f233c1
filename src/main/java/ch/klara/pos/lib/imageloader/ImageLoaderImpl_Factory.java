/*
 * Supplies ImageLoaderImpl instances for dependency injection through its no-argument constructor;
 * get and newInstance build a new object on every call, while create always returns the one
 * factory held lazily in InstanceHolder.
 */
package ch.klara.pos.lib.imageloader;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageLoaderImpl_Factory implements Factory<ImageLoaderImpl> {
  @Override
  public ImageLoaderImpl get() {
    return newInstance();
  }

  public static ImageLoaderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageLoaderImpl newInstance() {
    return new ImageLoaderImpl();
  }

  private static final class InstanceHolder {
    private static final ImageLoaderImpl_Factory INSTANCE = new ImageLoaderImpl_Factory();
  }
}
