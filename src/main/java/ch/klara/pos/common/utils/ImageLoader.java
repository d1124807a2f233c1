/*
 * Static entry points for the images the screens show. Backend URLs pass through toModel, which
 * pairs the URL with the tenant tokens in a Base64Url model that Glide loads. Each loader handles
 * an empty URL itself and clears any pending request before showing the fallback, so a recycled
 * view never receives an older request's image. The failedImages set is the only state kept across
 * calls; the avatar loaders read and fill it, and cleanSingleFailedImage and clearCache empty it.
 */
package ch.klara.pos.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import ch.klara.pos.LuzposApplication;
import ch.klara.pos.data.common.cloud.AuthenticationConfig;
import ch.klara.pos.lib.imageloader.Base64Url;
import ch.klara.pos.lib.imageloader.GlideApp;
import ch.klara.pos.lib.imageloader.ImageLoaderImpl;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;

/**
 * Loads the app's images with Glide. Backend images (avatars, articles, category and filter
 * icons) are requested with the tenant token; an avatar whose load failed is not asked for again
 * until cleanSingleFailedImage or clearCache, and its default is shown at once.
 */
public final class ImageLoader {

    /**
     * Avatars are decoded at 512 by 512 pixels and small ones at 128, so a large and a small
     * avatar of one URL are cached as separate resources.
     */
    private static final int AVATAR_SIZE = 512;
    private static final int SMALL_AVATAR_SIZE = 128;

    /**
     * Keyed by the raw URL string, not the model, and kept for the life of the process. The
     * synchronized wrapper stops concurrent reads and writes from corrupting it.
     */
    private static final Set<String> failedImages = Collections.synchronizedSet(new HashSet<>());

    private ImageLoader() {
    }

    public interface LoadingListener {
        void onLoadFailed(Base64Url url);

        void onResourceReady(Base64Url url);
    }

    /**
     * A circular image from a plain URL, with the default drawn circular as placeholder.
     */
    public static void loadImage(ImageView imageView, String url, @DrawableRes int defaultResource) {
        // Bypasses toModel, so no tenant token goes with this request; a null URL is passed on as
        // the empty string.
        new ImageLoaderImpl().loadImage(imageView, url == null ? "" : url, defaultResource);
    }

    public static void loadServerAvatar(String url, ImageView imageView, @DrawableRes int defaultResource) {
        loadAvatar(url, imageView, defaultResource, AVATAR_SIZE);
    }

    public static void loadSmallServerAvatar(String url, ImageView imageView, @DrawableRes int defaultResource) {
        loadAvatar(url, imageView, defaultResource, SMALL_AVATAR_SIZE);
    }

    private static void loadAvatar(String url, ImageView imageView, @DrawableRes int defaultResource, int size) {
        // Example: an avatar URL that failed once is in failedImages, so the next call shows the
        // default without asking the network. Clearing first cancels any request still loading
        // into this recycled view.
        if (TextUtils.isEmpty(url) || failedImages.contains(url)) {
            GlideApp.with(imageView).clear(imageView);
            imageView.setImageResource(defaultResource);
            return;
        }
        // The override fixes the decode size, so a large upload is never decoded at full
        // resolution; CircleCrop then works on that size, and DiskCacheStrategy.ALL caches both
        // the source and the cropped result.
        GlideApp.with(imageView)
                .load(toModel(imageView.getContext(), url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(size, size)
                .transform(new CircleCrop())
                .placeholder(defaultResource)
                .error(defaultResource)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide still show the error drawable. Only failures
                        // are recorded; a later success does not remove the URL.
                        failedImages.add(url);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * A picture the user just took or picked, read from its file; never cached, since the file
     * is replaced by the next picture.
     */
    public static void loadLocalAvatar(String path, ImageView imageView, @DrawableRes int defaultResource) {
        // There is no empty-path check: a null path throws in the File constructor, and an empty
        // one ends in the error drawable.
        GlideApp.with(imageView)
                .load(new File(path))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .transform(new CircleCrop())
                .placeholder(defaultResource)
                .error(defaultResource)
                .into(imageView);
    }

    public static void loadCartItemImage(String url, ImageView imageView, @DrawableRes int placeholder) {
        if (TextUtils.isEmpty(url)) {
            GlideApp.with(imageView).clear(imageView);
            imageView.setImageResource(placeholder);
            return;
        }
        // Unlike avatars, failures are not recorded here, so a failing article image is requested
        // again on every bind.
        GlideApp.with(imageView)
                .load(toModel(imageView.getContext(), url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop())
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    /**
     * An article image; the listener, which may be null, hears whether it loaded.
     */
    public static void loadProductImage(String url, ImageView imageView, @DrawableRes int placeholder,
                                        @Nullable LoadingListener listener) {
        if (TextUtils.isEmpty(url)) {
            GlideApp.with(imageView).clear(imageView);
            imageView.setImageResource(placeholder);
            return;
        }
        // The same model instance goes to Glide and back to the listener, so the caller receives
        // the token-wrapped model rather than the string it passed.
        Base64Url model = toModel(imageView.getContext(), url);
        GlideApp.with(imageView)
                .load(model)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop())
                .placeholder(placeholder)
                .error(placeholder)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object m, Target<Drawable> target, boolean isFirstResource) {
                        // Both callbacks return false, so Glide still sets the image or the error
                        // drawable itself; the listener is only told what happened.
                        if (listener != null) listener.onLoadFailed(model);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object m, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (listener != null) listener.onResourceReady(model);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * A category or filter icon; the given drawable stands in while it loads and when there is
     * no icon.
     */
    public static void loadCategoryFilterImage(String iconUri, ImageView imageView, Drawable defaultDrawable) {
        if (TextUtils.isEmpty(iconUri)) {
            GlideApp.with(imageView).clear(imageView);
            imageView.setImageDrawable(defaultDrawable);
            return;
        }
        // Without an explicit transformation Glide picks one from the ImageView's scaleType, so
        // the icon follows how the view is configured.
        GlideApp.with(imageView)
                .load(toModel(imageView.getContext(), iconUri))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultDrawable)
                .error(defaultDrawable)
                .into(imageView);
    }

    /**
     * The drawable resource of the given name, or the default one when there is none.
     */
    public static void loadImageDrawableByName(ImageView imageView, String name, @DrawableRes int defaultResource) {
        Context context = imageView.getContext();
        // getIdentifier looks the name up at runtime and returns 0 when no drawable has that name,
        // which falls back to defaultResource.
        int resId = TextUtils.isEmpty(name) ? 0
                : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        imageView.setImageResource(resId != 0 ? resId : defaultResource);
    }

    /**
     * Cancels a pending load into the view and clears what it shows from Glide.
     */
    public static void clearLoadingImage(ImageView imageView) {
        GlideApp.with(imageView).clear(imageView);
    }

    /**
     * Downloads a backend image into the disk cache, so it shows without network later. Blocks
     * until done, so it must not run on the main thread.
     */
    public static void downLoadPosImage(String url) throws ExecutionException, InterruptedException {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Context context = LuzposApplication.getInstance();
        // The application context ties the request to the process rather than a screen, so leaving
        // a screen does not cancel it. submit().get() waits on the calling thread and rethrows a
        // failed load as ExecutionException.
        GlideApp.with(context)
                .downloadOnly()
                .load(toModel(context, url))
                .submit()
                .get();
    }

    /**
     * Lets an avatar whose load failed be tried again, e.g. after it was uploaded anew.
     */
    public static void cleanSingleFailedImage(String url) {
        if (url != null) {
            // Only the failure record changes; Glide's memory and disk caches keep whatever they
            // hold.
            failedImages.remove(url);
        }
    }

    /**
     * Drops every cached image and the record of failed ones; the disk cache is cleared off the
     * main thread, as Glide requires.
     */
    public static void clearCache(Context context) {
        // Glide requires clearMemory on the main thread and clearDiskCache off it, so this method
        // must be called on the main thread, and the disk part is handed to a background executor.
        failedImages.clear();
        Glide glide = Glide.get(context);
        glide.clearMemory();
        AsyncTask.THREAD_POOL_EXECUTOR.execute(glide::clearDiskCache);
    }

    private static Base64Url toModel(Context context, String url) {
        // The tenant tokens are read again for every request, so each load uses whatever
        // AuthenticationConfig holds at that moment.
        return Base64Url.createBase64Url(url, AuthenticationConfig.getInstance(context).getTenantTokens());
    }
}
