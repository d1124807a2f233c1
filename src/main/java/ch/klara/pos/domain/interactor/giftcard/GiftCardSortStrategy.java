/*
 * Sorting choice for gift card lists, pairing a sort field with a direction.
 */
package ch.klara.pos.domain.interactor.giftcard;

import ch.klara.pos.domain.common.SortDirection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class GiftCardSortStrategy {

    /**
     * The no-argument constructor starts at DATE and DESC, but Lombok's builder ignores these
     * initializers, so a built strategy leaves unset fields null.
     */
    private GiftCardSortField sortField = GiftCardSortField.DATE;

    private SortDirection sortDirection = SortDirection.DESC;

}
