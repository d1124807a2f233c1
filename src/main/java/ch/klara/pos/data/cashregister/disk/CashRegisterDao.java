/*
 * Room DAO for cached cash registers with the same shape as CashAccountDao: replacing saves, a
 * whole-table delete, Maybe reads and a name search.
 */
package ch.klara.pos.data.cashregister.disk;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface CashRegisterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(CashRegisterEntity cashRegisterEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<CashRegisterEntity> cashRegisterEntities);

    @Query("DELETE FROM CASH_REGISTER")
    void delete();

    @Query("SELECT * FROM CASH_REGISTER")
    Maybe<List<CashRegisterEntity>> getCashRegisters();

    /**
     * The % wrapping makes this a substring match, and any % or _ inside searchQuery also works as
     * a wildcard.
     */
    @Query("SELECT * FROM CASH_REGISTER WHERE CASH_REGISTER.name LIKE '%'||:searchQuery||'%'")
    Maybe<List<CashRegisterEntity>> getCashRegisters(String searchQuery);

    /**
     * Reads the row with the given id; when no row matches, the Maybe completes without a value
     * instead of emitting null.
     */
    @Query("SELECT * FROM CASH_REGISTER WHERE CASH_REGISTER.id = :id")
    Maybe<CashRegisterEntity> getCashRegisterById(long id);
}
