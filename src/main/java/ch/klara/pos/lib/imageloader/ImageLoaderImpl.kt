/*
 * Loads avatar images into ImageViews with Glide in two ways. loadImage fetches the given address
 * as a bitmap, center-crops it and shows it as a circular drawable, using the default resource
 * both as a circular placeholder and as the error image. loadServerAvatar passes the image URL and
 * the tenant tokens from AuthenticationConfig to Base64Url.createBase64Url, then loads the result
 * circle-cropped at 512x512 with full disk caching. The two paths share no state.
 */
package ch.klara.pos.lib.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import ch.klara.pos.data.common.cloud.AuthenticationConfig
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import javax.inject.Inject

class ImageLoaderImpl @Inject constructor() : IImageLoader {
    override fun loadImage(ivAvatar: ImageView, avatar: String, defaultAvatar: Int) {
        val context = ivAvatar.context
        // Decoded synchronously on the calling thread on every call, so the placeholder can be
        // shown rounded rather than as the raw resource.
        val bitmap = BitmapFactory.decodeResource(context.resources, defaultAvatar)
        val roundedBitmap = getRoundedBitmapDrawable(bitmap, context)
        val imageViewTarget: BitmapImageViewTarget = object : BitmapImageViewTarget(ivAvatar) {
            // Overriding setResource wraps each loaded bitmap in a circular drawable instead of
            // setting it directly; a null bitmap leaves the view unchanged.
            override fun setResource(resource: Bitmap?) {
                resource?.let {
                    ivAvatar.setImageDrawable(getRoundedBitmapDrawable(resource, context))
                }
            }
        }

        // DATA caches only the fetched original, so CenterCrop runs again on each load.
        val options: RequestOptions = RequestOptions.diskCacheStrategyOf(
            DiskCacheStrategy.DATA
        ).error(defaultAvatar)
            .transform(CenterCrop())
            .placeholder(roundedBitmap)
        GlideApp.with(ivAvatar).asBitmap().load(avatar).apply(options).into(imageViewTarget)
    }

    private fun getRoundedBitmapDrawable(
        bitmap: Bitmap,
        context: Context
    ): RoundedBitmapDrawable {
        val roundedBitmapDrawable = RoundedBitmapDrawableFactory
            .create(context.resources, bitmap)

        // A circular drawable clips the bitmap to a circle, which is what makes both the
        // placeholder and the loaded image round.
        roundedBitmapDrawable.isCircular = true
        return roundedBitmapDrawable
    }

    override fun loadServerAvatar(imageUrl: String, ivImage: ImageView, defaultResource: Int) {
        // Avatars are loaded at a fixed size of 512x512
        val requestOptions = createAvatarRequestOptions(defaultResource).override(
            512,
            512
        )
        loadAvatarToView(ivImage.context, requestOptions, imageUrl, ivImage, defaultResource)
    }

    private fun createAvatarRequestOptions(defaultResource: Int): RequestOptions {
        // ALL caches both the original and the circle-cropped result, unlike the DATA strategy in
        // loadImage.
        return RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
            .placeholder(defaultResource)
            .transform(CircleCrop())
    }

    private fun loadAvatarToView(
        context: Context,
        requestOptions: RequestOptions,
        imageUrl: String,
        ivImage: ImageView,
        defaultResource: Int
    ) {
        GlideApp
            .with(context)
            .load(Base64Url.createBase64Url(imageUrl, getToken(context)))
            .apply(requestOptions)
            .error(defaultResource)
            .into(ivImage)
    }

    /**
     * Read on each load, so the request always uses whatever tokens are stored at that moment.
     */
    private fun getToken(context: Context): String {
        return AuthenticationConfig.getInstance(context).getTenantTokens()
    }
}
