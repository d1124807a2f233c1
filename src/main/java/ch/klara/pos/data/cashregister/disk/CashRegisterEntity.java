/*
 * Room entity with one table row per cash register. Two domain objects are stored through the
 * class-level converters, and CashRegisterDao_Impl reads and writes exactly these five columns.
 */
package ch.klara.pos.data.cashregister.disk;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import ch.klara.pos.data.common.converters.CashAccountConverter;
import ch.klara.pos.data.common.converters.CashDefaultStoragePlaceConverter;
import ch.klara.pos.domain.model.CashAccount;
import ch.klara.pos.domain.model.CashDefaultStoragePlace;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Local copy of the company's cash registers in CASH_REGISTER. The cash account and the default
 * storage place are kept as JSON text; the status keeps the server's text.
 */
@Entity(tableName = CashRegisterEntity.TABLE_NAME)
@TypeConverters({CashAccountConverter.class, CashDefaultStoragePlaceConverter.class})
@NoArgsConstructor
@Getter
@Setter
public class CashRegisterEntity {
    public static final String TABLE_NAME = "CASH_REGISTER";

    @PrimaryKey
    private long id;
    private String name;
    private String status;
    private CashAccount cashAccount;
    private CashDefaultStoragePlace defaultStoragePlace;
}
