/*
 * Value type of an id and a URI; Lombok equality compares both, and the boxed id may be null.
 */
package ch.klara.pos.domain.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
@Builder
public class CashDefaultStoragePlace {
    private Long id;
    private String uri;
}
