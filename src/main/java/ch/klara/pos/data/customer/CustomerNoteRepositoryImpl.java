/*
 * Implements the note repository on top of CustomerNoteRepositoryHelper. Local edits are written
 * at once with a sync status of CREATE, UPDATE or DELETE, and syncAllCustomerNote later matches
 * unsynced notes with their customers' server ids and pushes each one. Fetching one customer's
 * notes pushes pending changes first, then replaces the local copy with the server list and reads
 * back from local storage. A separate incremental fetch, gated by the helper's sync-time check,
 * pulls notes from a stored timestamp.
 */
package ch.klara.pos.data.customer;

import ch.klara.pos.customers.CustomerNoteSyncStatus;
import ch.klara.pos.data.customer.disk.CustomerEntity;
import ch.klara.pos.data.customer.disk.CustomerNoteEntity;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.customer.CustomerNote;
import ch.klara.pos.domain.repository.CustomerNoteRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class CustomerNoteRepositoryImpl implements CustomerNoteRepository {
    /**
     * Key under which the helper checks and records the last incremental note fetch.
     */
    private static final String LAST_SYNC_CUSTOMER_NOTE = "LAST_SYNC_CUSTOMER_NOTE";
    private final CustomerNoteRepositoryHelper helper;

    @Inject
    CustomerNoteRepositoryImpl(CustomerNoteRepositoryHelper helper) {
        this.helper = helper;
    }

    @Override
    public Observable<List<CustomerNote>> fetchCustomerNotes(Customer customer) {
        // Pending changes are pushed first so the server list includes them; a failed push does not
        // stop the fetch.
        return syncAllCustomerNote(true)
                .onErrorReturnItem(true)
                .flatMap(syncSuccess -> helper.getServerCustomerNotes(customer.getCustomerId())
                        .flatMap(response -> {
                                    // On a 2xx reply, the local notes under this partner id are
                                    // replaced by the server list. On any other status the local
                                    // notes are left as they are, and both paths read back through
                                    // getLocalCustomerNotes.
                                    if (response.isSuccessful()) {
                                        helper.deleteNotesByCustomerId(customer.getCustomerId());
                                        helper.saveCustomerNotes(response.body());
                                    }
                                    // The fallback list for a failed server call is read with
                                    // blockingFirst once the push step has emitted, before the
                                    // server request starts, so it holds the local notes as they
                                    // were at that moment.
                                    return helper.getLocalCustomerNotes(customer);
                                }
                        )
                        .onErrorReturnItem(helper
                                .getLocalCustomerNotes(customer)
                                .blockingFirst()
                        ));
    }

    @Override
    public Observable<List<CustomerNote>> getCustomerNotes(Customer customer) {
        // Reads only local storage, in the same order fetchCustomerNotes returns.
        return helper.getLocalCustomerNotes(customer);
    }

    @Override
    public Observable<CustomerNote> createCustomerNote(CustomerNote customerNote) {
        // Deferred so nothing is written until subscription; the id returned by the save becomes
        // the note's local id before the note is emitted.
        return Observable.defer(() -> {
            long localId = helper.saveCustomerNote(customerNote, CustomerNoteSyncStatus.CREATE);
            customerNote.setLocalId(localId);
            return Observable.just(customerNote);
        });
    }

    @Override
    public Observable<CustomerNote> updateCustomerNote(CustomerNote customerNote) {
        return Observable.defer(() -> {
            CustomerNoteSyncStatus syncStatus;
            // A note without a server id stays CREATE, so the next sync posts it through create
            // rather than update.
            if (customerNote.getServerId() == null) {
                syncStatus = CustomerNoteSyncStatus.CREATE;
            } else {
                syncStatus = CustomerNoteSyncStatus.UPDATE;
            }
            helper.saveCustomerNote(customerNote, syncStatus);
            // The chosen status is also set on the returned note; its local id is not changed
            // here.
            customerNote.setSyncStatus(syncStatus);
            return Observable.just(customerNote);
        });
    }

    @Override
    public Observable<Boolean> deleteCustomerNote(CustomerNote customerNote) {
        return Observable.defer(() -> {
            // A note with no server id is removed locally at once with no server call. Otherwise
            // it is kept and marked DELETE, and the helper removes it after the server accepts the
            // delete.
            if (customerNote.getServerId() == null) {
                helper.deleteNotesByLocalId(customerNote.getLocalId());
            } else {
                helper.saveCustomerNote(customerNote, CustomerNoteSyncStatus.DELETE);
            }

            // Emits true once the local change is made.
            return Observable.just(true);
        });
    }

    @Override
    public Observable<Boolean> syncAllCustomerNote() {
        // The public entry point always runs the full sync, which pushes every pending status.
        return syncAllCustomerNote(true);
    }

    /**
     * Emits once after every note is tried: true if any note syncs, and false if none do.
     */
    public Observable<Boolean> syncAllCustomerNote(boolean syncWithTimestamp) {
        return Observable.zip(helper.getUnsyncedCustomerNote(), helper.getCustomersUnSyncedNote(),
                (customerNotes, customersUnsyncedNote) -> {
                    // Maps each customer's local id to its server id and skips customers with no
                    // server id; Collectors.toMap throws IllegalStateException if two customers
                    // share a local id.
                    Map<Long, Long> customerLocalIdAndId =
                            customersUnsyncedNote.stream()
                                    .filter(customerEntity -> customerEntity.getCustomerId() != null)
                                    .collect(Collectors.toMap(CustomerEntity::getId,
                                            CustomerEntity::getCustomerId));

                    customerNotes
                            .stream()
                            .filter(note -> customerLocalIdAndId.containsKey(note.getLocalCustomerId()))
                            .forEach(note -> {
                                // Notes of these customers take the server id as partner id. For
                                // example, a note with local customer id 3 gets partner id 812
                                // when customer 3 has server id 812. Notes of other customers keep
                                // their stored partner id.
                                Long partnerId = customerLocalIdAndId.get(note.getLocalCustomerId());
                                note.setPartnerId(partnerId != null ? partnerId : 0);
                            });

                    // Notes whose partner id is still 0 are then dropped, so a note is pushed only
                    // with a nonzero partner id. Each push error counts as false and the results
                    // are ORed, so pushes giving false, true and an error yield true.
                    return customerNotes;
                })
                .flatMapIterable(customerNoteEntities -> customerNoteEntities)
                .filter(customerNoteEntity -> customerNoteEntity.getPartnerId() != 0)
                .flatMap(customerNoteEntity -> syncCustomerNote(customerNoteEntity,
                        syncWithTimestamp).onErrorReturnItem(false))
                .reduce(false, (left, right) -> left || right)
                .toObservable()
                .defaultIfEmpty(false);
    }

    private Observable<Boolean> syncCustomerNote(CustomerNoteEntity customerNoteEntity, boolean syncWithTimestamp) {
        // A full sync pushes every pending change; otherwise only edited notes are pushed.
        if (syncWithTimestamp)
            return helper.syncCustomerNote(customerNoteEntity);
        // Both callers in this class pass true, so this branch runs only when
        // syncAllCustomerNote(false) is called from elsewhere.
        return helper.syncEditedCustomerNote(customerNoteEntity);
    }

    @Override
    public Observable<Boolean> fetchCustomerNotesByTimestamps() {
        // When the helper reports it is not yet time, true is emitted without any server call.
        if (!helper.isTimeToSync(LAST_SYNC_CUSTOMER_NOTE)) {
            return Observable.just(true);
        }

        return helper
                .getServerCustomerNoteWithTimestamp()
                .map(customerNotes -> {
                    // Server notes are saved first, then the highest batch timestamp is stored and
                    // the sync time recorded. An error from the request skips all three, so the
                    // stored timestamp stays where it was.
                    helper.saveCustomerNotes(customerNotes);
                    helper.saveTimestamps(customerNotes);
                    helper.updateSyncTimeOneDay(LAST_SYNC_CUSTOMER_NOTE);
                    return true;
                });
    }

    @Override
    public Observable<List<Long>> getCustomerIdsWithUnsyncedNotes() {
        return helper.getCustomerIdsWithUnsyncedNotes();
    }

    @Override
    public Observable<Boolean> deleteLocalNotesByCustomerId(long customerId) {
        return Observable.defer(() -> {
            // Deferred so the local delete runs on subscription; no server call is made.
            helper.deleteNotesByCustomerId(customerId);
            return Observable.just(true);
        });
    }
}
