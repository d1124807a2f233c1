/*
 * Converts Serializable objects to and from byte arrays with Java object serialization. The public
 * methods wrap the array in a stream and delegate to private helpers. The helpers open an object
 * stream, write or read one object, and close it while ignoring any IOException from closing.
 */
package ch.klara.pos.nearbyapi

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.OutputStream
import java.io.Serializable

object NearbyUtils {
    fun serialize(obj: Serializable): ByteArray {
        // 512 is only the starting capacity; the buffer grows for larger objects.
        val baos = ByteArrayOutputStream(512)
        serialize(obj, baos)
        // Read only after the helper has closed the object stream, which flushes its buffered
        // bytes into baos.
        return baos.toByteArray()
    }

    private fun serialize(obj: Serializable, outputStream: OutputStream?) {
        requireNotNull(outputStream) { "The OutputStream must not be null" }
        var out: ObjectOutputStream? = null
        try {
            out = ObjectOutputStream(outputStream)
            out.writeObject(obj)
        } finally {
            try {
                out?.close()
            } catch (_: IOException) { // ignore close exception
            }
        }
    }

    fun <T> deserialize(objectData: ByteArray?): T {
        requireNotNull(objectData) { "The byte[] must not be null" }
        return deserialize(ByteArrayInputStream(objectData))
    }

    private fun <T> deserialize(inputStream: InputStream?): T {
        requireNotNull(inputStream) { "The InputStream must not be null" }
        var `in`: ObjectInputStream? = null
        try {
            `in` = ObjectInputStream(inputStream)
            // The cast is unchecked, so a type that does not match T fails only where the caller
            // uses the result, as a ClassCastException.
            return `in`.readObject() as T
        } finally {
            try {
                `in`?.close();
            } catch (_: IOException) { // ignore close exception
            }
        }
    }
}
