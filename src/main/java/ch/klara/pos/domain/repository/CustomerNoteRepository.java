/*
 * Declares CustomerNote operations, most of them scoped to one Customer. The fetch and get calls
 * emit note lists, create and update emit the resulting note, and delete emits a Boolean. Further
 * calls sync all notes, report the customer ids with unsynced notes, and delete a customer's local
 * notes by long id.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.customer.CustomerNote;
import io.reactivex.Observable;
import java.util.List;

public interface CustomerNoteRepository {
    Observable<List<CustomerNote>> fetchCustomerNotes(Customer customer);

    Observable<List<CustomerNote>> getCustomerNotes(Customer customer);

    Observable<CustomerNote> createCustomerNote(CustomerNote customerNote);

    Observable<CustomerNote> updateCustomerNote(CustomerNote customerNote);

    Observable<Boolean> deleteCustomerNote(CustomerNote customerNote);

    Observable<Boolean> syncAllCustomerNote();

    Observable<Boolean> fetchCustomerNotesByTimestamps();

    Observable<List<Long>> getCustomerIdsWithUnsyncedNotes();

    Observable<Boolean> deleteLocalNotesByCustomerId(long customerId);
}
