/*
 * Room entity for a sales agent's pending transaction header: the customer, a total discount held
 * both as an amount and as a percentage, and flags saying whether the total discount is on and
 * which form applies. The agent ID is the primary key, so each agent has at most one row, and
 * saving again replaces it.
 */
package ch.klara.pos.data.saleagent.temporary.transaction;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import ch.klara.pos.data.common.converters.BigDecimalWrapperConverter;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@Entity(tableName = "TEMPORARY_TRANSACTION",
    indices = @Index(name = "INDEX_TEMPORARY_TRANSACTION", value = {"SALES_AGENT_ID"}))
@TypeConverters(BigDecimalWrapperConverter.class)
public class TemporaryTransactionEntity {
    // Also used as the column name of the key below, so renaming it changes the table schema.
    public static final String ID_FIELD = "SALES_AGENT_ID";
    @PrimaryKey
    @ColumnInfo(name = ID_FIELD)
    private long salesAgentId;

    @ColumnInfo(name = "CUSTOMER_ID")
    private long customerId;

    // New entities start at ZERO. Rows read back take whatever the converter returns for the
    // stored text.
    @ColumnInfo(name = "discountDollar")
    private BigDecimalWrapper discountDollar = BigDecimalWrapper.ZERO;

    @ColumnInfo(name = "discountPercent")
    private BigDecimalWrapper discountPercent = BigDecimalWrapper.ZERO;

    // For a boolean field named isTotalDiscountActivated, Lombok produces
    // isTotalDiscountActivated() and setTotalDiscountActivated(). The DAO implementation calls
    // those names.
    @ColumnInfo(name = "isTotalDiscountActivated")
    private boolean isTotalDiscountActivated;

    @ColumnInfo(name = "isDiscountInPercent")
    private boolean isDiscountInPercent;

    // Stored as a plain long, with no unit set by this class.
    @ColumnInfo(name = "timestamp")
    private long timestamp;
}
