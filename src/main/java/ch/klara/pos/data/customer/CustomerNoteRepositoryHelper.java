/*
 * Does the data work behind the note repository: it reads and writes notes through the local DAO,
 * calls the note API scoped by tenant and company, and keeps the incremental-fetch timestamp in
 * CustomerNotePreferences. The note's sync status decides how a local change is pushed. Create and
 * update replies are parsed into the server copy and saved under the same local id, and a
 * successful delete removes the local row. A 400 reply that names a missing partner marks the
 * customer and its notes deleted instead. Local reads come back ordered by server id, highest
 * first, with unsent notes at the top.
 */
package ch.klara.pos.data.customer;

import ch.klara.pos.customers.CustomerNoteSyncStatus;
import ch.klara.pos.data.common.base.BaseRepository;
import ch.klara.pos.data.customer.cloud.CustomerNoteApi;
import ch.klara.pos.data.customer.cloud.note.CustomerNoteDto;
import ch.klara.pos.data.customer.disk.CustomerDao;
import ch.klara.pos.data.customer.disk.CustomerEntity;
import ch.klara.pos.data.customer.disk.CustomerNoteDao;
import ch.klara.pos.data.customer.disk.CustomerNoteEntity;
import ch.klara.pos.data.request.CustomerNoteRequest;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.customer.CustomerNote;

import com.annimon.stream.Objects;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import io.reactivex.Observable;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

class CustomerNoteRepositoryHelper extends BaseRepository {
    /**
     * Marker that responseHandler searches for in the text of a 400 error body.
     */
    private static final String PARTNER_NOT_EXISTED = "partner.not.existed";
    /**
     * The incremental fetch always requests page 1 with a page size of 100.
     */
    private static final long PAGE = 1;
    private static final int PAGE_SIZE = 100;
    private final CustomerNoteApi customerNoteApi;
    private final CustomerNoteDao customerNoteDao;
    private final CustomerDao customerDao;
    private final CustomerNoteMapper mapper;
    private final CustomerNotePreferences customerNotePreferences;

    @Inject
    CustomerNoteRepositoryHelper(CustomerNoteRepositoryInjector injector) {
        super(injector.getAuthenticationConfig(), injector.getAuthenticatePreferences());
        this.customerNoteApi = injector.getCustomerNoteApi();
        this.customerNoteDao = injector.getCustomerNoteDao();
        this.customerDao = injector.getCustomerDao();
        this.mapper = injector.getDataMapper();
        this.customerNotePreferences = injector.getCustomerNotePreferences();
    }

    Observable<Response<List<CustomerNoteDto>>> getServerCustomerNotes(long customerId) {
        // Tenant and company ids come from the base repository, so every API call here is scoped
        // the same way.
        return customerNoteApi.getCustomerNotes(getTenantId(), getCompanyId(), customerId);
    }

    void deleteNotesByCustomerId(long customerId) {
        // The customer id is passed to the DAO as a partner id, so this clears the local notes
        // stored under that server customer id.
        customerNoteDao.deleteByPartnerId(customerId);
    }

    public void deleteNotesByLocalId(long localId) {
        customerNoteDao.deleteByLocalId(localId);
    }

    void saveCustomerNotes(List<CustomerNoteDto> customerNotes) {
        // Server copies are converted with only their server fields set, so rows saved here get no
        // local customer id or sync status from this call.
        customerNoteDao.save(mapper.toCustomerNoteEntitiesFromDto(customerNotes));
    }

    Observable<List<CustomerNote>> getLocalCustomerNotes(Customer customer) {
        return getLocalCustomerNoteEntities(customer)
                .map(mapper::toCustomerNotes)
                .map(notes -> {
                    // Sorting ascending with unsynced notes last and then reversing puts notes
                    // without a server id first, followed by server ids from highest to lowest.
                    // For example, ids 5, null, 9 sort to 5, 9, null and read back as null, 9, 5.
                    // The sort changes the mapped list in place, and Lists.reverse returns a
                    // reversed view of it.
                    notes.sort(getServerIdComparator());
                    return Lists.reverse(notes);
                });
    }

    private Observable<List<CustomerNoteEntity>> getLocalCustomerNoteEntities(Customer customer) {
        // A customer id of 0 falls back to a lookup by local customer id alone; any other id looks
        // notes up by both the local and the server id.
        if (customer.getCustomerId() == 0) {
            return customerNoteDao.findByCustomerLocalId(customer.getLocalCustomerId())
                    .toObservable();
        }
        return customerNoteDao.findByCustomer(customer.getLocalCustomerId(), customer.getCustomerId())
                .toObservable();
    }

    // Notes without a server id sort after those that have one.
    private Comparator<CustomerNote> getServerIdComparator() {
        return (left, right) -> {
            if (left.getServerId() == null && right.getServerId() == null)
                return 0;
            if (left.getServerId() == null)
                return 1;
            if (right.getServerId() == null)
                return -1;
            // Two present server ids compare in ascending numeric order.
            return Long.compare(left.getServerId(), right.getServerId());
        };
    }

    long saveCustomerNote(CustomerNote customerNote, CustomerNoteSyncStatus syncStatus) {
        CustomerNoteEntity noteEntity = mapper.toCustomerNoteEntity(customerNote);
        // The status passed in overrides whatever the domain note carried. The DAO's return value
        // is passed back, and createCustomerNote in the repository uses it as the new local id.
        noteEntity.setSyncStatus(syncStatus);
        return customerNoteDao.save(noteEntity);
    }

    CustomerNoteEntity getCustomerNoteByLocalId(long noteId) {
        return customerNoteDao.findByLocalId(noteId);
    }

    Observable<List<CustomerNoteEntity>> getUnsyncedCustomerNote() {
        return customerNoteDao.getUnsyncedCustomerNotes()
                .toObservable();
    }

    Observable<List<CustomerEntity>> getCustomersUnSyncedNote() {
        // Errors and an empty result both become an empty list, so a failed or empty query reaches
        // the zip in syncAllCustomerNote as a list rather than as an error or no item.
        return customerNoteDao.getCustomersUnSyncedNotes()
                .onErrorReturnItem(new ArrayList<>())
                .defaultIfEmpty(new ArrayList<>())
                .toObservable();
    }

    Observable<Boolean> syncCustomerNote(CustomerNoteEntity noteEntity) {
        // Dispatches on the stored sync status; any status other than CREATE, DELETE or UPDATE
        // gives an empty stream that emits no result.
        switch (noteEntity.getSyncStatus()) {
            case CREATE:
                return createCustomerNote(noteEntity);
            case DELETE:
                return deleteCustomerNote(noteEntity);
            case UPDATE:
                return updateCustomerNote(noteEntity);
            default:
                return Observable.empty();
        }
    }

    Observable<Boolean> syncEditedCustomerNote(CustomerNoteEntity noteEntity) {
        // Only notes marked UPDATE are pushed; every other note gives an empty stream.
        if (noteEntity.getSyncStatus() == CustomerNoteSyncStatus.UPDATE) {
            return updateCustomerNote(noteEntity);
        }
        return Observable.empty();
    }

    private Observable<Boolean> createCustomerNote(CustomerNoteEntity noteEntity) {
        CustomerNoteRequest noteRequest = createCustomerNoteRequest(noteEntity);
        // The note is posted under its partner id, and responseHandler stores the copy the server
        // returns.
        return customerNoteApi.createCustomerNote(getTenantId(), getCompanyId(),
                noteEntity.getPartnerId(),
                noteRequest)
                .map(response -> responseHandler(response, noteEntity));
    }

    private Observable<Boolean> updateCustomerNote(CustomerNoteEntity noteEntity) {
        CustomerNoteRequest noteRequest = createCustomerNoteRequest(noteEntity);
        // The note is addressed by partner id and server id, and the reply is handled the same way
        // as a creation.
        return customerNoteApi.updateCustomerNote(getTenantId(), getCompanyId(),
                noteEntity.getPartnerId(),
                noteEntity.getServerId(),
                noteRequest)
                .map(response -> responseHandler(response, noteEntity));
    }

    private Observable<Boolean> deleteCustomerNote(CustomerNoteEntity noteEntity) {
        return customerNoteApi.deleteCustomerNote(getTenantId(), getCompanyId(),
                noteEntity.getPartnerId(),
                noteEntity.getServerId())
                .map(Response::isSuccessful)
                .doOnNext(isSuccess -> {
                    // A delete succeeds on any 2xx reply, while create and update need exactly
                    // 200. The local row is removed only on success, so a failed delete leaves it
                    // marked DELETE for the next sync.
                    if (isSuccess) {
                        customerNoteDao.deleteByLocalId(noteEntity.getLocalId());
                    }
                });
    }

    private Boolean responseHandler(Response<Object> response, CustomerNoteEntity noteEntity) {
        // The body arrives as a generic object, so it is turned into a JSON tree and read back as
        // a CustomerNoteDto before mapping.
        if (response.code() == HttpURLConnection.HTTP_OK) {
            Gson gson = new Gson();
            JsonElement jsonElement = gson.toJsonTree(response.body());
            CustomerNoteDto dto = gson.fromJson(jsonElement.getAsJsonObject(), CustomerNoteDto.class);
            CustomerNoteEntity noteDataEntity = mapper.toCustomerNoteEntityFromDto(dto);
            // The server copy takes the original local id before saving, and this mapping does not
            // set its sync status.
            noteDataEntity.setLocalId(noteEntity.getLocalId());
            customerNoteDao.save(noteDataEntity);
            return true;
        }

        String responseString = null;
        try {
            // The error body is read as text for the partner check below.
            responseString = response.errorBody().string();
        } catch (IOException e) {
        }

        // The customer was removed on the server, so mark it and its notes as deleted locally.
        if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST
                && !responseString.isEmpty()
                && responseString.contains(PARTNER_NOT_EXISTED)) {
            // Returning true here counts the note as handled in the result of syncAllCustomerNote
            // even though nothing was stored from the server. Any other status, including 2xx
            // codes other than 200, returns false.
            Long partnerId = noteEntity.getPartnerId();
            customerDao.updateDeletedFlag(partnerId);
            customerNoteDao.updateDeletedFlagByPartnerId(partnerId);
            return true;
        }
        return false;
    }

    private CustomerNoteRequest createCustomerNoteRequest(CustomerNoteEntity noteEntity) {
        return mapper.toCustomerNoteRequest(noteEntity);
    }

    Observable<List<CustomerNoteDto>> getServerCustomerNoteWithTimestamp() {
        // Reads the stored timestamp, which is 0 before the first save, and sends it with the
        // fixed page and size; only the response body is kept, whatever the status code.
        long timestamp = customerNotePreferences.getTimestamp();
        return customerNoteApi.getAllCustomerNotes(getTenantId(), getCompanyId(), PAGE_SIZE, PAGE,
                timestamp)
                .map(Response::body);
    }

    void saveTimestamps(List<CustomerNoteDto> customers) {
        // Stores the largest timestamp in the batch so the next fetch sends it. For timestamps 10,
        // 42 and 7 it stores 42, and an empty batch leaves the stored value unchanged.
        customers.stream()
                .max((left, right) -> Objects.compareLong(left.getTimestamp(), right.getTimestamp()))
                .ifPresent(max -> customerNotePreferences.setTimestamp(max.getTimestamp()));
    }

    public Observable<List<Long>> getCustomerIdsWithUnsyncedNotes() {
        return customerNoteDao.getCustomerIdsWithUnsyncedNotes()
                .toObservable();
    }

    /**
     * Made public here; it only delegates to BaseRepository.
     */
    @Override
    public boolean isTimeToSync(String key) {
        return super.isTimeToSync(key);
    }

    @Override
    public void updateSyncTimeOneDay(String key) {
        super.updateSyncTimeOneDay(key);
    }
}
