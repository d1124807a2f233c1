/*
 * Room entity with one row per appointment. Its id is taken as given rather than generated, and
 * the services list reaches the database only through the class-level converter.
 */
package ch.klara.pos.data.appointment.disk;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import ch.klara.pos.data.common.converters.CollectionConverterForAppointment;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A booked appointment in APPOINTMENT. Date and hours keep the server's text ("yyyy-MM-dd",
 * "HH:mm:ss"); the services are stored as JSON.
 */
@Entity(tableName = AppointmentEntity.TABLE_NAME)
@TypeConverters(CollectionConverterForAppointment.class)
@NoArgsConstructor
@Getter
@Setter
public class AppointmentEntity {
    public static final String TABLE_NAME = "APPOINTMENT";

    @PrimaryKey
    private long id;
    /**
     * Boxed, so an appointment without a customer keeps NULL here instead of 0.
     */
    private Long customerId;
    private String customerName;
    private String date;
    private String startHour;
    private String endHour;
    private List<ServiceEntity> services;
}
