/*
 * Room access to the BANK_ACCOUNT table. It offers inserts that overwrite rows sharing a uri, a
 * delete of every row, and two reads that each return a Maybe of the matching list.
 */
package ch.klara.pos.data.bankaccount.disk;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface BankAccountDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(BankAccountEntity bankAccountEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<BankAccountEntity> bankAccountEntities);

    @Query("DELETE FROM BANK_ACCOUNT")
    void delete();

    @Query("SELECT * FROM BANK_ACCOUNT")
    Maybe<List<BankAccountEntity>> getBankAccounts();

    /**
     * name is joined between % wildcards, so it matches anywhere in shortName; any % or _ inside
     * name keeps its LIKE meaning.
     */
    @Query("SELECT * FROM BANK_ACCOUNT WHERE BANK_ACCOUNT.shortName LIKE '%'||:name||'%'")
    Maybe<List<BankAccountEntity>> getBankAccounts(String name);
}
