/*
 * Contract for loading an image into an ImageView with a drawable-resource fallback.
 */
package ch.klara.pos.lib.imageloader

import android.widget.ImageView

interface IImageLoader {
    fun loadImage(ivAvatar: ImageView, avatar: String, defaultAvatar: Int)
    fun loadServerAvatar(imageUrl: String, ivImage: ImageView, defaultResource: Int)
}
