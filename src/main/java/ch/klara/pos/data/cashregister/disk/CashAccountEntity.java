/*
 * Room row of the CASH_ACCOUNT table, keyed by a non-null uri, so saving an account with an
 * existing uri replaces it. Lombok supplies the constructors, accessors, builder and value
 * equality over both fields.
 */
package ch.klara.pos.data.cashregister.disk;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;

@Entity(tableName = "CASH_ACCOUNT")
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
@Builder
public class CashAccountEntity {
    @PrimaryKey
    @NonNull
    private String uri;
    private String name;
}
