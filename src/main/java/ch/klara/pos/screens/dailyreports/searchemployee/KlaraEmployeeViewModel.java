/*
 * Holds the employee fields shown in the search list. Lombok adds getters, setters, equality over
 * all five fields, a builder and both constructors, and the class is serializable.
 */
package ch.klara.pos.screens.dailyreports.searchemployee;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class KlaraEmployeeViewModel implements Serializable {
    private long id;
    private String fullName;
    private String firstName;
    private String lastName;
    private String workEmail;
}
