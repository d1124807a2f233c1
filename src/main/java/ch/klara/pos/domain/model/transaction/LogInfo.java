/*
 * Carries tenant, company, store and cash register identifiers for logging context.
 */
package ch.klara.pos.domain.model.transaction;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public class LogInfo {
    private String tenantId;
    private long companyId;
    private long storeId;
    private String cashRegisterId;
}
