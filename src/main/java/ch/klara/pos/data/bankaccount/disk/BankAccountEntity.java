/*
 * Room row for the BANK_ACCOUNT table, keyed by uri so that saving an account with an existing uri
 * overwrites it. shortName is the column the name search filters on.
 */
package ch.klara.pos.data.bankaccount.disk;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity(tableName = "BANK_ACCOUNT")
@Getter
@Setter
@EqualsAndHashCode
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class BankAccountEntity {
    /**
     * The primary key column is NOT NULL, so inserting an entity without a uri fails.
     */
    @PrimaryKey
    @NonNull
    private String uri;
    private String shortName;
}
