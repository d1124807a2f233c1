/*
 * Room entity for one temporary cart line: an article, its quantity and an optional discount,
 * owned by a sales agent.
 */
package ch.klara.pos.data.saleagent.temporary.transaction;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import ch.klara.pos.data.common.converters.BigDecimalWrapperConverter;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.DiscountType;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity(tableName = "TEMPORARY_CART_ITEM",
    indices = @Index(name = "INDEX_SALES_AGENT_ID_TEMP", value = {"SALES_AGENT_ID"}))
@TypeConverters(BigDecimalWrapperConverter.class)
public class TemporaryCartItemEntity {

    // With autoGenerate, an entity saved with id 0 is given a new ID by SQLite. A nonzero id that
    // already exists replaces that row under the DAO's REPLACE strategy.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "ID")
    private long id;

    @ColumnInfo(name = "ARTICLE_ID")
    private long articleId;

    // Indexed through INDEX_SALES_AGENT_ID_TEMP, because every read in the DAO filters on this
    // column.
    @ColumnInfo(name = "SALES_AGENT_ID")
    private long salesAgentId;

    @ColumnInfo(name = "QUANTITY")
    private BigDecimal quantity;

    // Stored through BigDecimalWrapperConverter, which the class-level TypeConverters annotation
    // registers.
    @ColumnInfo(name = "DISCOUNT_VALUE")
    private BigDecimalWrapper discountValue;
    @ColumnInfo(name = "DISCOUNT_TYPE")
    private DiscountType discountType;
}
