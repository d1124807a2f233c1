/*
 * Holds a sales agent's names, login and PIN dates, failed-login count, role, email and
 * temporary-transaction flag as a serializable bean. Lombok generates getters, setters, a builder
 * and both constructors. The generated equals/hashCode compare every field, so two agents with the
 * same id still differ if any date or counter differs.
 */
package ch.klara.pos.domain.model;

import java.io.Serializable;
import java.util.Date;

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
@NoArgsConstructor
@AllArgsConstructor
public class SalesAgent implements Serializable {

    private long id;

    // nom complet de l agent
    private String fullName;

    // prenom
    private String firstName;
    private String lastName;

    // avatar
    private String avatarUrl;

    // identifiant
    private String username;

    private Date lastLoginFailed;
    private Date lastInputPassword;
    private Date lastResetPin;

    // nombre de tentatives login echouees
    private int failures;

    // Role Admin / Employe
    private Role role;

    private String email;

    public enum Role {
        /**
         * Each role carries a fixed integer code, and UNKNOWN uses -1.
         */
        ADMIN(0), EMPLOYEE(1), UNKNOWN(-1);

        @Getter
        private int code;

        Role(int code) {
            this.code = code;
        }
    }

    // Flag indiquant des transactions temporaires
    private boolean hasTemporaryTransaction;

}
