package ch.klara.pos.common.utils;

/**
 * Injectable handle on the image loading of {@link ImageLoader}, provided per feature component.
 */
public class ImageLoaderWrapper {
}
