/*
 * Serializable name in one LanguageType. Product keeps lists of these for article names and units,
 * and CartItem exposes them as article names.
 */
package ch.klara.pos.domain.model;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import ch.klara.pos.domain.model.param.LanguageType;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class LocaleName implements Serializable {

    private String name;
    private LanguageType language;
}
