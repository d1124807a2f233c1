/*
 * Holds one page of filter dtos from the server as a list and sorts them into entities to store
 * and failed-sync records. toFilterEntity() must run before getSuccessFilter and getFailFilter,
 * because it resets both lists and fills them while converting. Dtos with a FAILED or UNSUPPORTED
 * status, or whose conversion throws, become FailedSyncEntity records and are left out of the
 * returned entities.
 */
package ch.klara.pos.data.filter;

import ch.klara.pos.data.failedsync.entity.FailedSyncEntity;
import ch.klara.pos.data.failedsync.mapper.FailedSyncMapper;
import ch.klara.pos.domain.interactor.resync.FailedSyncTypeEnum;
import ch.klara.pos.domain.model.SyncStatus;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FilterResponse extends ArrayList<FilterDto> {
    private List<FailedSyncEntity> failFilter = new ArrayList<>();
    private List<Long> successFilter = new ArrayList<>();

    public List<FilterEntity> toFilterEntity () {
        failFilter = new ArrayList<>();
        successFilter = new ArrayList<>();
        return Stream.of(this).map(this::toFilterEntity).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /**
     * Reads the last element, so the page must not be empty; an empty one throws
     * IndexOutOfBoundsException.
     */
    public long getLastTimestamp() {
        return this.get(size() - 1).getUpdateTime();
    }

    public List<FailedSyncEntity> getFailFilter() {
        return failFilter;
    }

    public List<Long> getSuccessFilter() {
        return successFilter;
    }

    public String getType() {
        return FailedSyncTypeEnum.ARTICLE_FILTER.name();
    }

    private FilterEntity toFilterEntity(FilterDto filterDto) {
        try {
            if(!isFail(filterDto.getStatus())){
                FilterEntity filterEntity = FilterMapper.INSTANCE.toFilterEntity(filterDto);
                successFilter.add(filterEntity.getId());
                return filterEntity;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        FailedSyncEntity failedSyncEntity = FailedSyncMapper.INSTANCE.toFailedSyncEntity(filterDto);
        failFilter.add(failedSyncEntity);
        return null;
    }

    /**
     * A null status counts as success, and so does any status other than the names FAILED and
     * UNSUPPORTED.
     */
    boolean isFail(String status) {
        if(status == null) return false;
        return SyncStatus.FAILED.name().equals(status) || SyncStatus.UNSUPPORTED.name().equals(status);
    }
}
