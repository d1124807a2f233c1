/*
 * Room DAO for locally cached cash accounts: saves that replace rows on conflict, a delete that
 * empties the whole table, and reads wrapped in Maybe.
 */
package ch.klara.pos.data.cashregister.disk;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface CashAccountDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(CashAccountEntity cashAccountEntities);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<CashAccountEntity> cashAccountEntities);

    @Query("DELETE FROM CASH_ACCOUNT")
    void delete();

    @Query("SELECT * FROM CASH_ACCOUNT")
    Maybe<List<CashAccountEntity>> getCashAccounts();

    /**
     * Substring match on name. The pattern is built by putting % on both sides of the argument, so
     * a % or _ inside searchQuery also acts as a wildcard.
     */
    @Query("SELECT * FROM CASH_ACCOUNT WHERE CASH_ACCOUNT.name LIKE '%'||:searchQuery||'%'")
    Maybe<List<CashAccountEntity>> getCashAccounts(String searchQuery);
}
