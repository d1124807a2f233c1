/*
 * Registers the app-level Glide configuration; it adds no components or options, so requests use
 * Glide's defaults, and its one override turns off the manifest module lookup.
 */
package ch.klara.pos.lib.imageloader;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: it makes Glide's annotation processor generate GlideApp, GlideRequests,
 * GlideRequest and GlideOptions in this package, and Glide use GlideRequests as its request
 * manager. Images come from the default loaders (Base64Url is a GlideUrl).
 */
@GlideModule
public final class ImageLoaderGlideModule extends AppGlideModule {

    /**
     * All modules of the app are registered here, so the manifest is not searched for old ones.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
