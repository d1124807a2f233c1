/*
 * Holds the parsed activation reply; Lombok adds the no-argument constructor, getters and setters,
 * so the fields can be set one by one after construction.
 */
package ch.klara.pos.data.activation.cloud;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Body of a successful activation: the tenant token and the tenant and company the device now
 * belongs to.
 */
@Getter
@Setter
@NoArgsConstructor
public class ActivateResponse {
    private String token;
    private long companyId;
    private String tenantId;
}
