/*
 * Room table row for a price category, holding a name, a flag marking the normal price, a price,
 * the id of its price period and an update time. Lombok generates the accessors, constructors and
 * builder.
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
@Entity(tableName = "price_category")
public class PriceCategoryEntity {

    public static final String ID_FIELD = "ID";

    @PrimaryKey
    private long id;

    private String name;
    private boolean normalPrice;

    /**
     * Builder.Default keeps the zero price when the builder leaves it unset, and Lombok's NonNull
     * makes the generated setter and all-args constructor reject null.
     */
    @NonNull
    @Builder.Default
    private BigDecimalWrapper price = BigDecimalWrapper.from(0.0);

    private long pricePeriodId;
    private long updateDate;
}
