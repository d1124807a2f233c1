/*
 * Join row that carries no data of its own. The three ids together form the key, so a resource is
 * listed at most once per product of one appointment.
 */
package ch.klara.pos.data.appointment.disk;

import androidx.room.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Links an appointment's service product to one resource it takes; the search view joins
 * appointments to resources and products through these rows.
 */
@Entity(tableName = AppointmentResourceEntity.TABLE_NAME,
        primaryKeys = {"productId", "appointmentId", "resourceId"})
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Getter
@Setter
public class AppointmentResourceEntity {
    public static final String TABLE_NAME = "APPOINTMENT_RESOURCE";

    // The key columns are ordered productId, appointmentId, resourceId, which is not the order of
    // these fields.
    private long appointmentId;
    private long productId;
    private long resourceId;
}
