/*
 * Encodes a string as a 200 by 200 pixel QR code bitmap with ZXing.
 */
package ch.klara.pos.ui.utils

import android.graphics.Bitmap

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder

class QRCodeUtils {
    companion object {
        fun qrcodeGenerator(name: String): Bitmap? {
            val multiFormatWriter = MultiFormatWriter()
            return try {
                val bitMatrix = multiFormatWriter.encode(name, BarcodeFormat.QR_CODE, 200, 200)
                val barcodeEncoder = BarcodeEncoder()
                val bitmap = barcodeEncoder.createBitmap(bitMatrix)
                bitmap
            } catch (e: WriterException) {
                e.printStackTrace()
                null
            }
        }
    }
}
