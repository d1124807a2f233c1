/*
 * Not a Room entity itself: it has no table or key and exists only nested inside an
 * AppointmentEntity.
 */
package ch.klara.pos.data.appointment.disk;

import ch.klara.pos.data.resource.ResourceEntity;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One booked service of an appointment: the product sold and the resources (staff, rooms,
 * equipment) it takes. Kept as JSON inside the appointment's services column.
 */
@NoArgsConstructor
@Getter
@Setter
public class ServiceEntity {
    private long serviceId;
    /**
     * An article id, or a variant id from 1000000000 up.
     */
    private long productId;
    /**
     * Holds whole resource objects, not only their ids.
     */
    private List<ResourceEntity> resources;
}
