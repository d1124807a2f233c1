/*
 * Declares re-sync bookkeeping: two reads that emit maps from String keys to Long id lists, plain
 * check and mark calls for each of the two sets, and a server version check that emits a Boolean.
 */
package ch.klara.pos.domain.repository;

import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

public interface ReSyncRepository {
    Observable<Map<String, List<Long>>> getSyncFails();

    Observable<Map<String, List<Long>>> getUnSupport();

    boolean isReSyncedFailItemsToDay();

    void markSyncedFailItems();

    boolean shouldReSyncUnSupportArticle();

    void markSyncedUpSupportItems();

    Observable<Boolean> isChangeServerVersion();
}
