/*
 * Implements AppointmentMapper field by field: cloud appointments, services and resources become
 * disk entities, and disk appointments and services become domain models. Every method returns
 * null for null input, and list methods map element by element, keeping order and size, so a null
 * element becomes a null entry. Appointment and service conversion copy only the flat fields and
 * then hand over to the after-hooks in the interface, which derive product, resource, email and
 * end-time values from the nested services.
 */
package ch.klara.pos.data.appointment;

import ch.klara.pos.data.appointment.cloud.AppointmentDto;
import ch.klara.pos.data.appointment.disk.AppointmentEntity;
import ch.klara.pos.data.appointment.disk.ServiceEntity;
import ch.klara.pos.data.customer.cloud.model.email.EmailDto;
import ch.klara.pos.data.resource.ResourceEntity;
import ch.klara.pos.domain.model.appointment.Service;
import ch.klara.pos.domain.model.category.appointment.Appointment;

import java.util.ArrayList;
import java.util.List;

public class AppointmentMapperImpl implements AppointmentMapper {

	@Override
	public AppointmentEntity toAppointmentEntity(AppointmentDto appointment) {
		if ( appointment == null ) {
			return null;
		}

		AppointmentEntity appointmentEntity = new AppointmentEntity();

		appointmentEntity.setId( appointment.getId() );
		appointmentEntity.setCustomerId( appointment.getCustomerId() );
		appointmentEntity.setCustomerName( appointment.getCustomerName() );
		appointmentEntity.setDate( appointment.getDate() );
		appointmentEntity.setStartHour( appointment.getStartHour() );
		appointmentEntity.setEndHour( appointment.getEndHour() );
		// A null service list on the DTO stays null on the entity rather than becoming empty.
		appointmentEntity.setServices( toAppointmentServiceEntities( appointment.getServices() ) );

		return appointmentEntity;
	}

	@Override
	public List<AppointmentEntity> toAppointmentEntities(List<AppointmentDto> appointments) {
		if ( appointments == null ) {
			return null;
		}

		// Sized to the input up front; the output stays index-aligned with the input list.
		List<AppointmentEntity> list = new ArrayList<AppointmentEntity>( appointments.size() );
		for ( AppointmentDto appointmentDto : appointments ) {
			list.add( toAppointmentEntity( appointmentDto ) );
		}

		return list;
	}

	@Override
	public ServiceEntity toAppointmentServiceEntity(AppointmentDto.Service service) {
		if ( service == null ) {
			return null;
		}

		ServiceEntity serviceEntity = new ServiceEntity();

		serviceEntity.setServiceId( service.getServiceId() );
		serviceEntity.setProductId( service.getProductId() );
		// Resources go through the nested conversion below, so each service entity carries full
		// resource entities rather than bare ids.
		serviceEntity.setResources( resourceListToResourceEntityList( service.getResources() ) );

		return serviceEntity;
	}

	@Override
	public List<ServiceEntity> toAppointmentServiceEntities(List<AppointmentDto.Service> services) {
		if ( services == null ) {
			return null;
		}

		List<ServiceEntity> list = new ArrayList<ServiceEntity>( services.size() );
		for ( AppointmentDto.Service service : services ) {
			list.add( toAppointmentServiceEntity( service ) );
		}

		return list;
	}

	@Override
	public List<Appointment> toAppointments(List<AppointmentEntity> appointmentEntities) {
		if ( appointmentEntities == null ) {
			return null;
		}

		List<Appointment> list = new ArrayList<Appointment>( appointmentEntities.size() );
		for ( AppointmentEntity appointmentEntity : appointmentEntities ) {
			list.add( toAppointment( appointmentEntity ) );
		}

		return list;
	}

	@Override
	public Appointment toAppointment(AppointmentEntity appointmentEntity) {
		if ( appointmentEntity == null ) {
			return null;
		}

		Appointment appointment = new Appointment();

		appointment.setId( appointmentEntity.getId() );
		appointment.setCustomerId( appointmentEntity.getCustomerId() );
		appointment.setCustomerName( appointmentEntity.getCustomerName() );
		appointment.setDate( appointmentEntity.getDate() );
		appointment.setStartHour( appointmentEntity.getStartHour() );
		appointment.setEndHour( appointmentEntity.getEndHour() );

		// Must come after date and end hour are set, because the hook builds the end time from
		// them; product ids, resource ids and resources are filled only by this call.
		afterToAppointment( appointment, appointmentEntity );

		return appointment;
	}

	@Override
	public List<Service> toServices(List<ServiceEntity> serviceEntity) {
		if ( serviceEntity == null ) {
			return null;
		}

		List<Service> list = new ArrayList<Service>( serviceEntity.size() );
		for ( ServiceEntity serviceEntity1 : serviceEntity ) {
			list.add( toService( serviceEntity1 ) );
		}

		return list;
	}

	@Override
	public Service toService(ServiceEntity serviceEntity) {
		if ( serviceEntity == null ) {
			return null;
		}

		Service service = new Service();

		// Only the product id is copied directly; the email resource list is filled by the hook
		// from the entity's resources.
		service.setProductId( serviceEntity.getProductId() );

		// The hook reads the entity's resources, main resources first, and skips Equipment and
		// untyped ones.
		afterToService( service, serviceEntity );

		return service;
	}

	protected ResourceEntity resourceToResourceEntity(AppointmentDto.Resource resource) {
		if ( resource == null ) {
			return null;
		}

		ResourceEntity resourceEntity = new ResourceEntity();

		resourceEntity.setId( resource.getId() );
		resourceEntity.setName( resource.getName() );
		resourceEntity.setMainResource( resource.isMainResource() );
		resourceEntity.setFirstName( resource.getFirstName() );
		resourceEntity.setLastName( resource.getLastName() );
		resourceEntity.setAvatar( resource.getAvatar() );
		resourceEntity.setType( resource.getType() );
		// The email list is copied into a new list, so later changes to the DTO's list do not
		// reach the entity; a null list stays null.
		List<EmailDto> list = resource.getEmailList();
		if ( list != null ) {
			resourceEntity.setEmailList( new ArrayList<EmailDto>( list ) );
		}
		else {
			resourceEntity.setEmailList( null );
		}
		resourceEntity.setEmail( resource.getEmail() );

		return resourceEntity;
	}

	/**
	 * A null list stays null here, which afterToService later treats the same as a service with no
	 * resources.
	 */
	protected List<ResourceEntity> resourceListToResourceEntityList(List<AppointmentDto.Resource> list) {
		if ( list == null ) {
			return null;
		}

		List<ResourceEntity> list1 = new ArrayList<ResourceEntity>( list.size() );
		for ( AppointmentDto.Resource resource : list ) {
			list1.add( resourceToResourceEntity( resource ) );
		}

		return list1;
	}
}
