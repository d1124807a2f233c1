/*
 * Default storage place nested in a cash register, holding a nullable id and a URI.
 */
package ch.klara.pos.data.cashregister.cloud;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
public class CashDefaultStoragePlaceDto {
    @Getter
    @Setter
    private Long id;

    @Getter
    @Setter
    private String uri;
}
