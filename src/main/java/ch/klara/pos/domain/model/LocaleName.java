package ch.klara.pos.domain.model;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import ch.klara.pos.domain.model.param.LanguageType;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class LocaleName {

    private LanguageType language;
    private String name;
}
