/*
 * Room entity for one row of the "store" table, holding a store's ids plus its name, address,
 * contact and company details; Lombok supplies the getters, setters, builder and both
 * constructors.
 */
package ch.klara.pos.data.saleagent.disk;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity(tableName = "store")
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class StoreEntity {
    @PrimaryKey
    private long id;
    private long companyId;
    private long workplaceId;
    private String name;
    private String cityName;
    private String uri;
    private String addressLine;
    private String additionalName;
    private String phoneNumber;
    private String additionalAddress;
    private String companyName;
    private String internetAddress;
    private String companyVatNumber;
    private String companyEmail;
    /**
     * Boxed Integer, so a store with no post code can be stored as NULL, unlike the primitive id
     * columns.
     */
    private Integer postCode;
}
