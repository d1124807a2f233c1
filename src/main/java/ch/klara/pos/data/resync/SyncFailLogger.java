package ch.klara.pos.data.resync;

import ch.klara.pos.data.article.entity.ArticleStatus;
import ch.klara.pos.data.failedsync.entity.FailedSyncEntity;
import ch.klara.pos.data.logger4j.Logger4jUtils;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class SyncFailLogger {

    private final ILoggerUtils loggerUtils;

    @Inject
    public SyncFailLogger(ILoggerUtils loggerUtils) {
        this.loggerUtils = loggerUtils;
    }

    /**
     * Scans the list twice and matches status case-insensitively. Records with a null or any other
     * status are left out. If ids 3 and 7 match FAILED's value and 5 matches UNSUPPORTED's, the
     * entries read "Failed Ids: [3,7]" and "Unsupported Ids: [5]".
     */
    public void writeLogForOtherCase(List<FailedSyncEntity> failedSyncEntities) {
        // Ids are turned into strings and joined with commas, with no spaces.
        String failedIds = failedSyncEntities
                .stream()
                .filter(failed -> ArticleStatus.FAILED.getValue().equalsIgnoreCase(failed.getStatus()))
                .map(failed -> failed.getId() + "")
                .collect(Collectors.joining(","));
        String unSupportedIds = failedSyncEntities
                .stream()
                .filter(failed -> ArticleStatus.UNSUPPORTED.getValue().equalsIgnoreCase(failed.getStatus()))
                .map(failed -> failed.getId() + "")
                .collect(Collectors.joining(","));

        // Skipped when no id matched, so an empty input list writes nothing.
        if (!failedIds.isEmpty()) {
            loggerUtils.log(
                    Logger4jUtils.getDeviceName(),
                    "SyncFailLogger",
                    "HasFailedItems",
                    "Failed Ids: [" + failedIds + "]"
            );
        }

        if (!unSupportedIds.isEmpty()) {
            loggerUtils.log(
                    Logger4jUtils.getDeviceName(),
                    "SyncFailLogger",
                    "HasUnsupportedItems",
                    "Unsupported Ids: [" + unSupportedIds + "]"
            );
        }
    }
}
