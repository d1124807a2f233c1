/*
 * Room entity for one employee row, with Lombok accessors and a no-arg constructor for Room to
 * fill.
 */
package ch.klara.pos.data.klaraemployee.disk;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Local copy of the company's employees in KLARA_EMPLOYEE, replaced as a whole on each sync.
 */
@Entity(tableName = KlaraEmployeeEntity.TABLE_NAME)
@NoArgsConstructor
@Getter
@Setter
public class KlaraEmployeeEntity {
    public static final String TABLE_NAME = "KLARA_EMPLOYEE";

    @PrimaryKey
    private long id;
    private String fullName;
    private String firstName;
    private String lastName;
    private String workEmail;
}
