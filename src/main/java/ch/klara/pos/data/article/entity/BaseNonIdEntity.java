/*
 * Holds only two timestamps, which subclasses inherit as columns. Each field names DateConverter
 * itself, so a subclass need not list it, and either field stays null until it is set.
 */
package ch.klara.pos.data.article.entity;

import androidx.room.TypeConverters;

import ch.klara.pos.data.common.converters.DateConverter;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * Create and update times shared by the entities that bring their own id column. Both are stored
 * as epoch milliseconds in the createDate and updateDate columns.
 */
@Getter
@Setter
public class BaseNonIdEntity {
    @TypeConverters(DateConverter.class)
    private Date createDate;
    @TypeConverters(DateConverter.class)
    private Date updateDate;
}
