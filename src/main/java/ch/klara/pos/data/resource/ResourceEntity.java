/*
 * Room row for the RESOURCE table, keyed by id. Lombok adds the no-argument constructor and the
 * getters and setters the DAO binds through, including isMainResource for the boolean.
 */
package ch.klara.pos.data.resource;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import ch.klara.pos.data.common.converters.EmailDtoConverter;
import ch.klara.pos.data.customer.cloud.model.email.EmailDto;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A bookable resource in RESOURCE: an employee, a room or a piece of equipment (type
 * "Equipment"). Also kept as JSON inside an appointment's services.
 */
@Entity(tableName = ResourceEntity.TABLE_NAME)
@TypeConverters(EmailDtoConverter.class)
@NoArgsConstructor
@Getter
@Setter
public class ResourceEntity {
    public static final String TABLE_NAME = "RESOURCE";

    @PrimaryKey
    private long id;
    private String name;
    private boolean mainResource;
    private String firstName;
    private String lastName;
    private String avatar;
    private String type;
    /**
     * Stored in one text column through EmailDtoConverter, separate from the single email string
     * below.
     */
    private List<EmailDto> emailList;
    private String email;
}
