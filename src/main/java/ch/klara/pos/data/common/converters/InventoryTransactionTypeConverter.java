/*
 * Maps InventoryTransactionType to text through getValue() and restores it through the enum's
 * valueOf lookup.
 */
package ch.klara.pos.data.common.converters;

import androidx.annotation.NonNull;
import androidx.room.TypeConverter;

import ch.klara.pos.domain.model.inventorytransaction.InventoryTransactionType;

public class InventoryTransactionTypeConverter {

    @TypeConverter
    public static String typeToString(InventoryTransactionType type) {
        return type != null ? type.getValue() : null;
    }

    @TypeConverter
    @NonNull
    public static InventoryTransactionType fromTypeEnum(String value) {
        // A null column becomes UNDEFINE so the NonNull result holds; an unmatched string makes
        // valueOf throw IllegalArgumentException.
        return value != null ? InventoryTransactionType.valueOf(value) : InventoryTransactionType.UNDEFINE;
    }
}
