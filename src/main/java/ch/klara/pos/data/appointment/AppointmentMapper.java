/*
 * Converts appointment data between three shapes: cloud DTOs become disk entities, and disk
 * entities become domain Appointment and Service models. The abstract methods are implemented by
 * AppointmentMapperImpl, which copies the plain fields and then calls the default after-hooks here
 * to fill values derived from nested services and resources. The remaining default methods flatten
 * the tree of appointment, services and resources into the flat row lists the repository saves.
 * Callers share the single INSTANCE.
 */
package ch.klara.pos.data.appointment;

import ch.klara.pos.data.appointment.cloud.AppointmentDto;
import ch.klara.pos.data.appointment.disk.AppointmentEntity;
import ch.klara.pos.data.appointment.disk.AppointmentResourceEntity;
import ch.klara.pos.data.appointment.disk.ServiceEntity;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.data.customer.cloud.model.email.EmailDto;
import ch.klara.pos.data.resource.ResourceEntity;
import ch.klara.pos.data.resource.ResourceMapper;
import ch.klara.pos.domain.model.appointment.Service;
import ch.klara.pos.domain.model.category.appointment.Appointment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

import static java.util.stream.Collectors.toList;

@Mapper
public interface AppointmentMapper {
    /**
     * Resources whose type equals this are left out of a service's email list in handleResource,
     * as are resources with a null type.
     */
    String SERVICE_TYPE_EQUIPMENT = "Equipment";
    /**
     * Mappers.getMapper loads the implementing class by name; the implementation has no fields, so
     * every caller can share this one object.
     */
    AppointmentMapper INSTANCE = Mappers.getMapper(AppointmentMapper.class);

    /**
     * Must run after the plain fields are copied, because the end time below reads the date and
     * end hour already on the appointment. Product ids keep one entry per service, duplicates
     * included, while resource ids are made distinct across all services.
     */
    default void afterToAppointment(@MappingTarget Appointment appointment, AppointmentEntity entity) {

        appointment.setProductIds(entity.getServices().stream()
                .map(ServiceEntity::getProductId)
                .collect(toList()));

        appointment.setResourceIds(entity.getServices().stream()
                .flatMap(s -> s.getResources().stream())
                .map(ResourceEntity::getId)
                .distinct()
                .collect(toList()));

        appointment.setResources(entity.getServices().stream()
                .flatMap(s -> s.getResources().stream())
                .map(ResourceMapper.INSTANCE::toResource)
                .distinct()
                .collect(toList()));

        // Joins date and end hour with a space and parses the result, so the end hour must include
        // seconds to match the pattern.
        appointment.setEndTime(DateTimestampUtils.getDateTimeStamp(appointment.getDate() + " " + appointment.getEndHour(), "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Emits one row per appointment, service and resource triple: an appointment with two services
     * that both use the same resource gives two rows that differ only in product id.
     */
    default List<AppointmentResourceEntity> toAppointmentResources(List<AppointmentEntity> appointmentEntities) {
        return appointmentEntities
                .stream()
                .flatMap(e -> e.getServices().stream()
                        .flatMap(s -> s.getResources().stream()
                                .map(r -> AppointmentResourceEntity.builder()
                                        .appointmentId(e.getId())
                                        .resourceId(r.getId())
                                        .productId(s.getProductId())
                                        .build())))
                .collect(toList());
    }

    /**
     * Flattens every resource of every service without removing repeats, so a resource booked in
     * several appointments appears once per booking.
     */
    default List<ResourceEntity> toResourceEntities(List<AppointmentEntity> appointmentEntities) {
        return appointmentEntities
                .stream()
                .flatMap(e -> e.getServices().stream())
                .flatMap(s -> s.getResources().stream())
                .collect(toList());
    }

    /**
     * Leaves the email list untouched when the resource list is null or empty. Main resources are
     * handled first, so their addresses lead the list.
     */
    default void afterToService(@MappingTarget Service service, ServiceEntity entity) {

        List<ResourceEntity> resourceEntities = entity.getResources();
        if (resourceEntities != null && !resourceEntities.isEmpty()) {

            service.setEmailResources(new ArrayList<>());

            handleResource(resourceEntities.stream().filter(ResourceEntity::isMainResource)
                    .collect(toList()), service);

            handleResource(resourceEntities.stream().filter(r -> !r.isMainResource())
                    .collect(toList()), service);
        }

    }

    /**
     * Appends addresses only for resources with a non-null type other than Equipment; the
     * service's email list must already exist, which afterToService ensures before calling here.
     */
    default void handleResource(List<ResourceEntity> resourceEntities, Service service) {
        List<ResourceEntity> employeeResources = resourceEntities.stream()
                .filter(r -> r.getType() != null && !r.getType().equals(SERVICE_TYPE_EQUIPMENT))
                .collect(Collectors.toList());
        if (employeeResources.size() > 0) {
            employeeResources.forEach(r -> service.getEmailResources().addAll(getEmailResources(r)));
        }
    }

    /**
     * Puts the single email first, then every address from the email list; duplicates between the
     * two are kept, and a resource with neither yields an empty list.
     */
    default List<String> getEmailResources(ResourceEntity resourceEntity) {
        List<String> emails = new ArrayList<>();
        if (resourceEntity.getEmail() != null) {
            emails.add(resourceEntity.getEmail());
        }
        if (resourceEntity.getEmailList() != null && !resourceEntity.getEmailList().isEmpty()) {
            emails.addAll(resourceEntity.getEmailList()
                    .stream()
                    .map(EmailDto::getEmailAddress)
                    .collect(toList()));
        }
        return emails;
    }

    /**
     * The implementation copies id, customer, date and hour fields, then calls afterToAppointment
     * for product ids, resources and end time.
     */
    Appointment toAppointment(AppointmentEntity appointmentEntity);

    List<AppointmentEntity> toAppointmentEntities(List<AppointmentDto> appointments);

    AppointmentEntity toAppointmentEntity(AppointmentDto appointment);

    List<ServiceEntity> toAppointmentServiceEntities(List<AppointmentDto.Service> services);

    ServiceEntity toAppointmentServiceEntity(AppointmentDto.Service service);

    List<Appointment> toAppointments(List<AppointmentEntity> appointmentEntities);

    Service toService(ServiceEntity serviceEntity);

    List<Service> toServices(List<ServiceEntity> serviceEntity);
}
