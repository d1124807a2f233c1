package ch.klara.pos.domain.model.param;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class GenerateNoteParam {

    private String[] genders;
}
