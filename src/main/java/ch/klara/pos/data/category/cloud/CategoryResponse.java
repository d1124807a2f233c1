/*
 * Wraps one cloud batch of CategoryDto objects and sorts them into rows to save and records of
 * failures. toCategoryEntity walks the list once. A DTO with a FAILED or UNSUPPORTED status, or
 * one whose mapping throws, becomes a FailedSyncEntity in failCategory. Every other DTO becomes a
 * CategoryEntity, and its id goes into successCategory. Read the two lists only after that call,
 * which clears them first.
 */
package ch.klara.pos.data.category.cloud;

import ch.klara.pos.data.category.CategoryMapper;
import ch.klara.pos.data.category.disk.CategoryEntity;
import ch.klara.pos.data.failedsync.entity.FailedSyncEntity;
import ch.klara.pos.data.failedsync.mapper.FailedSyncMapper;
import ch.klara.pos.domain.interactor.resync.FailedSyncTypeEnum;
import ch.klara.pos.domain.model.SyncStatus;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CategoryResponse extends ArrayList<CategoryDto> {

    private List<FailedSyncEntity> failCategory = new ArrayList<>();
    private List<Long> successCategory = new ArrayList<>();

    public List<CategoryEntity> toCategoryEntity() {
        // Fresh lists on each call, so running the conversion twice does not double the entries.
        // The getters always reflect the latest call.
        failCategory = new ArrayList<>();
        successCategory = new ArrayList<>();
        // Failures come back from the helper as null and are dropped by the filter. For example, 5
        // DTOs with 2 marked FAILED give 3 entities, 3 success ids and 2 failure records.
        return Stream.of(this).map(this::toCategoryEntity)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }


    /**
     * Needs at least one element, because get(size() - 1) on an empty list throws
     * IndexOutOfBoundsException. Returns the updateTime of the last DTO in delivery order, not the
     * largest one.
     */
    public long getLastTimestamp() {
        return get(size() - 1).getUpdateTime();
    }

    public List<FailedSyncEntity> getFailCategory() {
        return failCategory;
    }

    public List<Long> getSuccessCategory() {
        return successCategory;
    }

    /**
     * Failure records from this response are tagged with the ARTICLE_CATEGORY sync type name.
     */
    public String getType() {
        return FailedSyncTypeEnum.ARTICLE_CATEGORY.name();
    }

    private ch.klara.pos.data.category.disk.CategoryEntity toCategoryEntity(final CategoryDto dto) {
        try {

            if (isFail(dto.getStatus())) {
                final FailedSyncEntity failedSyncEntity = FailedSyncMapper.INSTANCE.toFailedSyncEntity(dto);
                failCategory.add(failedSyncEntity);
                return null;
            } else {
                final ch.klara.pos.data.category.disk.CategoryEntity categoryEntity = CategoryMapper.INSTANCE.toCategoryEntity(dto);
                successCategory.add(categoryEntity.getId());
                return categoryEntity;
            }
        }catch (Exception e){
            final FailedSyncEntity failedSyncEntity = FailedSyncMapper.INSTANCE.toFailedSyncEntity(dto);
            failCategory.add(failedSyncEntity);
            return null;
        }
    }

    /**
     * A null status counts as not failed, so DTOs without a status are mapped to entities.
     */
    boolean isFail(String status) {
        if (status == null) return false;
        return SyncStatus.FAILED.name().equals(status) ||
                SyncStatus.UNSUPPORTED.name().equals(status);
    }
}
