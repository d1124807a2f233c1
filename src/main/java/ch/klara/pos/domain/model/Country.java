/*
 * Serializable country record with code, name, phone code and a boxed id that can be null. It can
 * be built by the builder or by either constructor.
 */
package ch.klara.pos.domain.model;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Country implements Serializable {

    private String countryCode;
    private String countryName;
    private Long id;
    private String phoneCode;
}
