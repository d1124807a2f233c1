/*
 * Room entity for the OPTION table, with a manually assigned id, a label, an order and the owning
 * articleId. The table and id column names are public constants, so queries and other entities can
 * refer to the same names.
 */
package ch.klara.pos.data.variant.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import ch.klara.pos.data.article.entity.BaseNonIdEntity;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One option of an article's variants (for example a size or a colour), stored in OPTION; its
 * values are OptionValueEntity rows that point back through optionId.
 */
@Entity(tableName = OptionEntity.TABLE_OPTION)
@NoArgsConstructor
@Getter
@Setter
public class OptionEntity extends BaseNonIdEntity {
    public static final String TABLE_OPTION = "OPTION";
    /**
     * Column name of the primary key, also used by the ColumnInfo annotation below.
     */
    public static final String ID_FIELD = "ID";

    /**
     * Without autoGenerate, Room keeps the id the caller sets, so ids must be filled in before
     * insert.
     */
    @PrimaryKey
    @ColumnInfo(name = ID_FIELD)
    private long id;

    private String label;

    /**
     * Position of the option among the options of its article.
     */
    private long order;

    /**
     * Plain column holding the owning article's id; no foreign key is declared here.
     */
    private long articleId;
}
