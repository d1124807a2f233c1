/*
 * Holds a parked sale: its transaction id, note, date and take-away flag. Lombok generates the
 * accessors, a builder and both constructors.
 */
package ch.klara.pos.data.parksale.entity;

import androidx.room.PrimaryKey;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Setter
@Getter
@Builder
@AllArgsConstructor
public class ParkSaleEntity {

    @PrimaryKey(autoGenerate = true)
    private long id;

    private long transactionId;

    private String note;

    private long date;

    private boolean isTakeAway;
}
