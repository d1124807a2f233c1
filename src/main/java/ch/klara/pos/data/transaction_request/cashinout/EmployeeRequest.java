/*
 * Mutable Lombok bean holding the employee's numeric id and first and last name.
 */
package ch.klara.pos.data.transaction_request.cashinout;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The employee a cash in/out is booked for.
 */
@Getter
@Setter
@NoArgsConstructor
public class EmployeeRequest {
    private long id;
    private String firstName;
    private String lastName;
}
