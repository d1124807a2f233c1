/*
 * Search-result item holding a cash account's uri and name. The text it shows through
 * CommonSearchItemViewModel is the name alone, passed along by getInfoToShow.
 */
package ch.klara.pos.screens.dailyreports.search.searchcashregister;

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
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CashAccountViewModel implements CommonSearchItemViewModel {
    private String uri;
    private String name;

    public String getInfoToShow() {
        return getName();
    }

    @Override
    public String getText() {
        // Delegates so that getText and getInfoToShow always return the same value.
        return getInfoToShow();
    }
}
