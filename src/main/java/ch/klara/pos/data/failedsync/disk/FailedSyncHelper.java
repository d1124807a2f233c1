/*
 * Wraps FailedSyncDao, dropping null or empty inputs before they reach it and passing both reads
 * through unchanged. The writes run synchronously on the caller's thread.
 */
package ch.klara.pos.data.failedsync.disk;

import ch.klara.pos.data.failedsync.entity.FailedSyncEntity;

import io.reactivex.Maybe;

import java.util.List;

import javax.inject.Inject;

/**
 * Records the items a sync could not store, so a later re-sync can fetch them again, and forgets
 * them once they were stored.
 */
public class FailedSyncHelper {

    private final FailedSyncDao failedSyncDao;

    @Inject
    public FailedSyncHelper(FailedSyncDao failedSyncDao) {
        this.failedSyncDao = failedSyncDao;
    }

    public void save(List<FailedSyncEntity> failedSyncEntities) {
        // A null or empty list never reaches the DAO, so no empty transaction is opened.
        if (failedSyncEntities != null && !failedSyncEntities.isEmpty()) {
            failedSyncDao.save(failedSyncEntities);
        }
    }

    /**
     * Forgets the items of the given type (a FailedSyncTypeEnum name) with these ids.
     */
    public void delete(List<Long> ids, String type) {
        // Skipping null or empty ids keeps the DAO from building an IN clause with no
        // placeholders.
        if (ids != null && !ids.isEmpty()) {
            failedSyncDao.delete(ids, type);
        }
    }

    public Maybe<List<FailedSyncEntity>> getAll() {
        return failedSyncDao.getAll();
    }

    /**
     * Only the items with this status (a SyncStatus name).
     */
    public Maybe<List<FailedSyncEntity>> getAll(String status) {
        return failedSyncDao.getAll(status);
    }
}
