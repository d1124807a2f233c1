/*
 * Room row for one city in table CITY, with Lombok supplying constructors, accessors, a builder,
 * and equals and hashCode that ignore superclass fields.
 */
package ch.klara.pos.data.city.disk;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import ch.klara.pos.data.article.entity.BaseNonIdEntity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Entity(tableName = CityEntity.TABLE_CITY)
@AllArgsConstructor
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@Builder
public class CityEntity extends BaseNonIdEntity {
    public static final String TABLE_CITY = "CITY";

    @PrimaryKey
    private long id;
    private String addressPostcode;
    private String cityName;
    private String countryName;
    private String countryCode;
}
