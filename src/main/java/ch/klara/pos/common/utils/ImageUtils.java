/*
 * Turns a bitmap into JPEG bytes held in memory for upload; a null bitmap yields null, not an
 * empty array.
 */
package ch.klara.pos.common.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers for uploading images.
 */
public final class ImageUtils {

    private static final int JPEG_QUALITY = 90;

    private ImageUtils() {
    }

    /**
     * JPEG bytes of the bitmap, or null when there is no bitmap.
     */
    public static byte[] convertBitmapToBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The whole compressed image stays in memory until toByteArray copies it out.
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream);
        return stream.toByteArray();
    }
}
