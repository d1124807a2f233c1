/*
 * Holds the price of one product in a named price category, plus a normal flag. Equality and
 * hashing cover all four fields. Instances come from the public constructor or from Builder, whose
 * values build() copies in through a private constructor.
 */
package ch.klara.pos.domain.model.category.appointment

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper

import java.util.Objects

class AppointmentItemPrice(
    var productId: Long = 0,
    var priceCategoryName: String? = null,
    var price: BigDecimalWrapper? = null,
    var normal: Boolean = false
) {

    /**
     * Reachable only through Builder.build(); it copies the builder's four current values.
     */
    private constructor(builder: Builder) : this(builder.productId, builder.priceCategoryName, builder.price, builder.normal)

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is AppointmentItemPrice) return false
        return normal == o.normal &&
            productId == o.productId &&
            priceCategoryName == o.priceCategoryName &&
            price == o.price
    }

    override fun hashCode(): Int {
        // Uses the same four fields as equals, so equal instances hash alike; a null name or price
        // still hashes without error.
        return Objects.hash(productId, priceCategoryName, price, normal)
    }

    /**
     * The setters are private, so values change only through the chaining methods, each returning
     * this same builder. Unset fields keep defaults of 0, null, null and false, matching the
     * primary constructor.
     */
    class Builder {

        var normal: Boolean = false
            private set
        var price: BigDecimalWrapper? = null
            private set
        var priceCategoryName: String? = null
            private set
        var productId: Long = 0
            private set

        fun productId(id: Long): Builder {
            this.productId = id
            return this
        }

        fun priceCategoryName(name: String): Builder {
            this.priceCategoryName = name
            return this
        }

        fun price(price: BigDecimalWrapper): Builder {
            this.price = price
            return this
        }

        fun normal(isNormal: Boolean): Builder {
            this.normal = isNormal
            return this
        }

        /**
         * Each call creates a new instance, so the builder can be reused.
         */
        fun build(): AppointmentItemPrice {
            return AppointmentItemPrice(this)
        }
    }
}
