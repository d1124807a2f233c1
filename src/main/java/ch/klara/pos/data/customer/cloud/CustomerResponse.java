/*
 * Holds a downloaded batch of customer DTOs as the list itself and turns them into entities for
 * local storage, sorting each DTO into success or failure. toCustomerEntity clears both result
 * lists, maps every DTO through MapApiCustomerToCustomerEntityUtil and collects the non-null
 * entities. getSuccessCustomer and getFailCustomer only hold results after that call, and the next
 * call replaces them.
 */
package ch.klara.pos.data.customer.cloud;

import ch.klara.pos.data.customer.cloud.model.CustomerDto;
import ch.klara.pos.data.customer.disk.CustomerEntity;
import ch.klara.pos.data.failedsync.entity.FailedSyncEntity;
import ch.klara.pos.data.failedsync.mapper.FailedSyncMapper;
import ch.klara.pos.domain.interactor.resync.FailedSyncTypeEnum;
import ch.klara.pos.domain.model.SyncStatus;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CustomerResponse extends ArrayList<CustomerDto> {
    private List<FailedSyncEntity> failCustomer = new ArrayList<>();
    private List<Long> successCustomer = new ArrayList<>();
    private String normal = SyncStatus.NORMAL.name();

    public List<CustomerEntity> toCustomerEntity() {
        failCustomer = new ArrayList<>();
        successCustomer = new ArrayList<>();
        // For statuses [NORMAL, FAILED, null] this returns two entities, records two success ids
        // and adds one failed entry.
        return Stream.of(this).map( o -> toCustomerEntity(o)).filter( o -> Objects.nonNull(o)).collect(Collectors.toList());
    }

    public long getLastTimestamp() {
        // Uses the last element's modification time; on an empty batch get(-1) throws
        // IndexOutOfBoundsException.
        return this.get(size()-1).getLastModifiedAsLong();
    }

    public List<FailedSyncEntity> getFailCustomer() {
        return failCustomer;
    }

    public List<Long> getSuccessCustomer() {
        return successCustomer;
    }

    public String getType() {
        return FailedSyncTypeEnum.CUSTOMER.name();
    }

    private CustomerEntity toCustomerEntity(CustomerDto customerDto) {
        try {
            // Any exception thrown while mapping falls through to the failure branch, so a
            // malformed DTO is recorded as a failed sync instead of aborting the batch. The
            // success id is added only after mapping completes.
            if (!isFail(customerDto.getStatus())) {
                CustomerEntity customerEntity = MapApiCustomerToCustomerEntityUtil.toCustomerEntity(customerDto);
                successCustomer.add(customerEntity.getCustomerId());
                return customerEntity;
            }
        } catch (Exception e) {
        }
        FailedSyncEntity failedSyncEntity = FailedSyncMapper.INSTANCE.toFailedSyncEntity(customerDto);
        failCustomer.add(failedSyncEntity);
        return null;
    }

    boolean isFail(String status) {
        // A missing status counts as not failed, so that DTO is mapped normally.
        if (status == null) {
            return false;
        }
        return SyncStatus.FAILED.name().equals(status) || SyncStatus.UNSUPPORTED.name().equals(status);
    }
}
