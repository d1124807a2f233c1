/*
 * Search-list item for a bank account that holds its uri and short name. The shared search list
 * displays getText, which returns the short name, and equality compares both fields.
 */
package ch.klara.pos.screens.dailyreports.search.searchbank;

import ch.klara.pos.screens.dailyreports.search.CommonSearchItemViewModel;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class BankAccountViewModel implements CommonSearchItemViewModel {

    private String uri;
    private String shortName;

    @Override
    public String getText() {
        return getShortName();
    }

}
