/*
 * Room data-access interface for the customer table. Inserts and updates replace rows that
 * conflict. Lookups work by local id, server id or partner id. Sync queries pick out edited,
 * soft-deleted or local rows, and LIKE searches match on name or phone. Methods that return Maybe
 * run their query when subscribed; those that return an entity or void run at once on the calling
 * thread.
 */
package ch.klara.pos.data.customer.disk;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface CustomerDao {

    /**
     * REPLACE deletes any existing row with a conflicting key before inserting, so saving an
     * entity whose id already exists overwrites the whole row. The returned long is the new row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long save(CustomerEntity customerEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<CustomerEntity> list);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(CustomerEntity customerEntity);

    /**
     * Joins each requested customer through customer_category to category. A customer with several
     * categories yields one row per category, and a customer with none yields no row at all.
     */
    @Query("Select c.customer_id, cat.price_category from customer c" +
            " join customer_category cc on c.customer_id = cc.customer_id " +
            "join category cat on cc.category_id = cat.category_id" +
            " where c.customer_id in (:customerIds)")
    Maybe<List<CustomerPriceCategory>> getListPriceCategory(List<Long> customerIds);

    /**
     * Soft delete: the row is kept but flagged deleted with sync_status 1. Its server id is
     * cleared and its bonus points are reset to 0.
     */
    @Query("UPDATE customer SET sync_status = 1, server_customer_id = null,"
            + " bonus_point = 0, deleted = 1 WHERE customer_id = :id")
    void updateDeletedFlag(long id);

    @Query("SELECT * FROM customer WHERE customer.customer_id = :id")
    Maybe<CustomerEntity> getCustomer(long id);

    @Query("SELECT * FROM customer")
    Maybe<List<CustomerEntity>> findAll();

    /**
     * Rows to push: edited ones (sync_status above 0) that are not deleted, plus every row still
     * lacking a server id, even a deleted one. Oldest updated_at comes first.
     */
    @Query("SELECT * FROM customer where ((sync_status > 0 and deleted = 0) or server_customer_id is null) order by updated_at")
    Maybe<List<CustomerEntity>> getEditedCustomers();

    @Query("SELECT * FROM customer where customer_id = :id")
    CustomerEntity findById(long id);

    @Query("SELECT * FROM customer where server_customer_id = :id")
    CustomerEntity findByServerId(long id);

    @Query("SELECT * FROM customer where partner_id = :partnerId")
    CustomerEntity findByUuid(String partnerId);

    @Query("DELETE FROM customer WHERE customer_id = :customerId")
    void deleteCustomer(long customerId);

    @Query("DELETE FROM customer WHERE partner_id IN (:ids)")
    void delete(List<Long> ids);

    @Query("SELECT DISTINCT customer_id FROM customer WHERE deleted = 1")
    Maybe<List<Long>> getDeletedCustomerIds();

    /**
     * A null sync_status also counts as local here.
     */
    @Query("Select * From customer Where sync_status is null or sync_status in (0,1,2)")
    Maybe<List<CustomerEntity>> getLocalCustomers();

    @Query("DELETE FROM customer")
    void delete();

    @Query("SELECT DISTINCT customer_id FROM customer WHERE server_customer_id is not null")
    Maybe<List<Long>> getListIdsCustomerExcludeNew();

    /**
     * The argument is used as the LIKE pattern unchanged, so callers add any % wildcards. Without
     * them only whole-value matches are found, case-insensitive for ASCII in SQLite.
     */
    @Query("SELECT * FROM customer WHERE first_name LIKE :search" +
            " OR last_name LIKE :search")
    Maybe<List<CustomerEntity>> search(String search);

    @Query("SELECT * FROM customer WHERE first_name LIKE :name" +
            " OR last_name LIKE :name OR phone LIKE :name")
    Maybe<List<CustomerEntity>> searchByNameOrPhone(String name);

}
