/*
 * Holds an array of gender strings, given through the all-args constructor.
 */
package ch.klara.pos.domain.model.param;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
public class GenerateNoteParam {

    private String[] genders;
}
