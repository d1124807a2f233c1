/*
 * Declares Room access for stored appointments: bulk insert-or-replace of appointments and of
 * their product and resource links, wiping each table, lookup by id, and a text search through
 * AppointmentSearchView. In the search, key is dropped into a LIKE pattern as it is, so a '%' or
 * '_' in it acts as a wildcard.
 */
package ch.klara.pos.data.appointment.disk;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Room access to APPOINTMENT and its resource links in APPOINTMENT_RESOURCE.
 */
@Dao
public interface AppointmentDao {

    /**
     * REPLACE means an appointment whose id is already stored is overwritten instead of failing
     * the whole insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<AppointmentEntity> appointmentEntities);

    /**
     * The same product and resource may come twice for one appointment; the link is kept once.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAppointmentResource(List<AppointmentResourceEntity> appointmentResourceEntities);

    /**
     * Touches only APPOINTMENT; links in APPOINTMENT_RESOURCE stay until
     * deleteAllAppointmentResource runs, so a full clear needs both calls.
     */
    @Query("DELETE FROM APPOINTMENT")
    void deleteAll();

    @Query("DELETE FROM APPOINTMENT_RESOURCE")
    void deleteAllAppointmentResource();

    /**
     * Completes without a value when no appointment has this id.
     */
    @Query("SELECT * FROM APPOINTMENT WHERE id = :appointmentId")
    Maybe<AppointmentEntity> getById(long appointmentId);

    /**
     * Appointments whose customer, resource names or product text in the given language (en, de,
     * fr or it) contain the key, earliest first; an empty key gives every appointment.
     */
    @Query("SELECT * FROM APPOINTMENT WHERE id IN (SELECT v.id FROM AppointmentSearchView v "
            + "WHERE v.contentGeneral LIKE '%' || :key || '%' "
            + "OR (CASE :language WHEN 'en' THEN v.contentEn WHEN 'de' THEN v.contentDe "
            + "WHEN 'fr' THEN v.contentFr WHEN 'it' THEN v.contentIt END) LIKE '%' || :key || '%') "
            + "ORDER BY date ASC, startHour ASC")
    Maybe<List<AppointmentEntity>> getAppointmentByKey(String language, String key);
}
