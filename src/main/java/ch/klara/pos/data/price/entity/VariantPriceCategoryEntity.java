/*
 * Room table row giving one variant its own price inside one price category, linked by both ids
 * and stamped with an update time. Lombok supplies the accessors, constructors and builder.
 */
package ch.klara.pos.data.price.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;

@AllArgsConstructor
@Setter
@Getter
@Builder
@NoArgsConstructor
@Entity(tableName = "variant_price_category")
public class VariantPriceCategoryEntity {

    public static final String ID_FIELD = "ID";

    @PrimaryKey
    private long id;

    /**
     * Starts at zero when the builder leaves it unset, and the NonNull check makes the generated
     * setter and all-args constructor throw on null.
     */
    @NonNull
    @Builder.Default
    private BigDecimalWrapper price = BigDecimalWrapper.from(0.0);

    private long priceCategoryId; // ID
    private long variantId; // ID
    private long updateTime; // Timestamp

}
