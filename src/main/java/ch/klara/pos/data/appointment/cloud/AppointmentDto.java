/*
 * Mirrors one appointment as AppointmentAPI.getAppointments returns it, with each booked service
 * nesting the resources it uses. Lombok supplies the accessors and no-argument constructor, so a
 * response body can fill these objects field by field.
 */
package ch.klara.pos.data.appointment.cloud;

import ch.klara.pos.data.customer.cloud.model.email.EmailDto;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One booked appointment of the day: the customer, the date and hours ("yyyy-MM-dd", "HH:mm:ss"),
 * and the booked services with the resources (employees, equipment) they use.
 */
@Getter
@Setter
@NoArgsConstructor
public class AppointmentDto {
    private long id;
    /**
     * Boxed, so an appointment without a customer keeps null instead of turning into 0.
     */
    private Long customerId;
    private String customerName;
    private String date;
    private String startHour;
    private String endHour;
    /**
     * Nothing here sets a default, so this stays null when the reply has no services field.
     */
    private List<Service> services;

    /**
     * A booked service; productId is the article or variant sold for it.
     */
    @Getter
    @Setter
    @NoArgsConstructor
    public static class Service {
        private long serviceId;
        private long productId;
        private List<Resource> resources;
    }

    /**
     * A resource taking part in a service. The type tells employees from equipment.
     */
    @Getter
    @Setter
    @NoArgsConstructor
    public static class Resource {
        private long id;
        private String name;
        private boolean mainResource;
        private String firstName;
        private String lastName;
        private String avatar;
        private String type;
        private List<EmailDto> emailList;
        private String email;
    }
}
