/*
 * Gson-shaped employee record with Lombok accessors and a no-arg constructor.
 */
package ch.klara.pos.data.klaraemployee.cloud;

import ch.klara.pos.data.customer.cloud.model.email.EmailDto;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * An employee of the company; the first e-mail of the list is the work e-mail.
 */
@Getter
@Setter
@NoArgsConstructor
public class KlaraEmployeeDto {
    private long id;
    private String firstName;
    private String lastName;
    /**
     * Starts as an empty list, so a newly constructed DTO never has a null emailList.
     */
    private List<EmailDto> emailList = new ArrayList<>();
}
