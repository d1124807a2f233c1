/*
 * Holds one store row's ids and name. Equality and hash code cover all four fields.
 */
package ch.klara.pos.screens.authen.assign.store;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
public class StoreViewModel
{
    private long id;
    private long companyId;
    private long workplaceId;
    private String name;
}
