/*
 * Room table row for one article's price period, with optional start and end times and an update
 * time.
 */
package ch.klara.pos.data.price.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@Setter
@Getter
@Builder
@NoArgsConstructor
@Entity(tableName = "price_period")
public class PricePeriodEntity {

    public static final String ID_FIELD = "ID";


    @PrimaryKey
    private long id;

    /**
     * Boxed Long, so either bound can be null, which a primitive long cannot hold.
     */
    private Long validFrom;
    private Long validTo;

    private long articleId;

    private long updateDate;
}
