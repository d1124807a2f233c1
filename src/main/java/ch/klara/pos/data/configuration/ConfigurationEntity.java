/*
 * Room entity for one configuration: a name, a Status and created and last-updated dates. The
 * converters listed on the class map Status and Date to column values and back. Lombok's accessors
 * and no-arg constructor let Room fill rows.
 */
package ch.klara.pos.data.configuration;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import ch.klara.pos.data.common.converters.DateConverter;
import ch.klara.pos.data.common.converters.StatusConverter;

import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A configuration row in CONFIGURATION. The id is assigned by SQLite when it is 0 on insert;
 * ARTICLE_CONFIGURATION links configurations to articles through it.
 */
@Entity(tableName = ConfigurationEntity.TABLE_NAME)
@TypeConverters({StatusConverter.class, DateConverter.class})
@NoArgsConstructor
@Getter
@Setter
public class ConfigurationEntity {
    public static final String TABLE_NAME = "CONFIGURATION";
    // Column name of the primary key; the other columns take their field names.
    public static final String ID = "ID";

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    private long configurationId;

    private String name;

    private Status status;

    private Date lastUpdatedDate;

    private Date createdDate;
}
