/*
 * Journal filter: a filter type plus custom from and to times as long values, both 0 unless set.
 * It can be built by the builder or by either constructor.
 */
package ch.klara.pos.domain.model;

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
public class JournalFilter {

    private long customFromDate;
    private long customToDate;
    /** A filter never chosen is today's, as the filter dialog shows it. */
    @Builder.Default
    private JournalFilterType type = JournalFilterType.TODAY;
}
