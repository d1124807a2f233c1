/*
 * Room DAO over KLARA_EMPLOYEE. It offers a batch upsert, clearing the table, and reads of all
 * rows or of those matching a keyword, each read deferred in a Maybe.
 */
package ch.klara.pos.data.klaraemployee.disk;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Room access to the KLARA_EMPLOYEE table.
 */
@Dao
public interface KlaraEmployeeDao {

    /**
     * Rows that conflict on id are replaced, so saving an employee again overwrites the stored
     * one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<KlaraEmployeeEntity> klaraEmployeeEntities);

    /**
     * Clears every employee, so a following save can refill the table from scratch.
     */
    @Query("DELETE FROM KLARA_EMPLOYEE")
    void delete();

    @Query("SELECT * FROM KLARA_EMPLOYEE")
    Maybe<List<KlaraEmployeeEntity>> getKlaraEmployees();

    /**
     * Substring match on the full name or the work e-mail; a null keyword returns no rows.
     */
    @Query("SELECT * FROM KLARA_EMPLOYEE WHERE KLARA_EMPLOYEE.fullName LIKE '%'||:keyword||'%' OR KLARA_EMPLOYEE.workEmail LIKE '%'||:keyword||'%'")
    Maybe<List<KlaraEmployeeEntity>> getKlaraEmployees(String keyword);
}
