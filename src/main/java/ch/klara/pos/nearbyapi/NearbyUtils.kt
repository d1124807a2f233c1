/*
 * Turns a Serializable object into bytes with Java serialization and back again. serialize writes
 * one object through an ObjectOutputStream into an in-memory buffer. deserialize reads one object
 * through an ObjectInputStream that checks each class descriptor against PAYLOAD_CLASSES before
 * the class is resolved, so a stream naming any other class fails with InvalidClassException. Both
 * sides close their object stream in a finally block and ignore any IOException from closing.
 */
package ch.klara.pos.nearbyapi

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.ObjectStreamClass
import java.io.OutputStream
import java.io.Serializable

object NearbyUtils {
    /**
     * The classes a NearbyPayloadDto is made of (its cart, items, VATs and payments, and the lists
     * and numbers they hold); a payload naming any other class is refused before it is built.
     */
    private val PAYLOAD_CLASSES = setOf(
        "ch.klara.pos.nearbyapi.dto.NearbyPayloadDto",
        "ch.klara.pos.domain.model.param.Cart",
        "ch.klara.pos.domain.model.param.CartItem",
        "ch.klara.pos.screens.transaction.carts.viewmodel.CartItemViewModel",
        "ch.klara.pos.domain.model.Product",
        "ch.klara.pos.domain.model.Configuration",
        "ch.klara.pos.domain.model.LocaleName",
        "ch.klara.pos.domain.model.VariantOptionValue",
        "[Lch.klara.pos.domain.model.VariantOptionValue;",
        "ch.klara.pos.domain.model.DiscountType",
        "ch.klara.pos.domain.model.param.LanguageType",
        "ch.klara.pos.domain.model.param.CartVat",
        "ch.klara.pos.domain.model.param.VatType",
        "ch.klara.pos.domain.model.param.Payment",
        "ch.klara.pos.domain.model.transaction.ArticleVat",
        "ch.klara.pos.domain.model.transaction.ArticleVatType",
        "ch.klara.pos.domain.model.vat.VatRate",
        "ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper",
        "java.math.BigDecimal",
        "java.math.BigInteger",
        "[B",
        "java.lang.Number",
        "java.lang.Long",
        "java.lang.Boolean",
        "java.lang.Enum",
        "java.util.ArrayList",
        "java.util.Arrays\$ArrayList",
        "java.util.Collections\$EmptyList",
        "java.util.Collections\$SingletonList"
    )

    fun serialize(obj: Serializable): ByteArray {
        // 512 bytes is only the starting capacity, and the buffer grows for larger objects.
        val baos = ByteArrayOutputStream(512)
        serialize(obj, baos)
        return baos.toByteArray()
    }

    private fun serialize(obj: Serializable, outputStream: OutputStream?) {
        requireNotNull(outputStream) { "The OutputStream must not be null" }
        var out: ObjectOutputStream? = null
        try {
            // The constructor writes the serialization stream header before the object, so the
            // bytes can only be read back by an ObjectInputStream such as the one in deserialize.
            out = ObjectOutputStream(outputStream)
            out.writeObject(obj)
        } finally {
            try {
                // Closing flushes buffered data into the byte buffer, so toByteArray in the caller
                // sees the complete stream.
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
            `in` = object : ObjectInputStream(inputStream) {
                override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                    // Names are matched exactly in JVM form, such as "[B" for byte[], so a
                    // subclass of a listed class is still refused.
                    if (desc.name !in PAYLOAD_CLASSES) {
                        throw InvalidClassException(desc.name, "not part of a nearby payload")
                    }
                    return super.resolveClass(desc)
                }
            }
            // Because of erasure the cast to T is unchecked here, so a wrong type shows up as
            // ClassCastException where the caller uses the result.
            return `in`.readObject() as T
        } finally {
            try {
                `in`?.close();
            } catch (_: IOException) { // ignore close exception
            }
        }
    }
}
