/*
 * Cash account as received from the server: its URI and display name.
 */
package ch.klara.pos.data.cashregister.cloud;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
public class CashAccountDto {
    @Getter
    @Setter
    private String uri;

    @Getter
    @Setter
    private String name;
}
