/*
 * Room entity holding a local customer: names, price category, contact lists, address, language
 * and correspondence settings, a sync status and a deleted flag. The converters listed on the
 * class turn the phone and e-mail lists, the Address and the CustomerSyncStatus into single column
 * values. Every other field becomes a column named after it.
 */
package ch.klara.pos.data.customer.disk;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import ch.klara.pos.data.common.converters.AddressConverter;
import ch.klara.pos.data.common.converters.CustomerSyncStatusConverter;
import ch.klara.pos.data.common.converters.EmailDtoConverter;
import ch.klara.pos.data.common.converters.PhoneDtoConverter;
import ch.klara.pos.data.customer.cloud.model.email.EmailDto;
import ch.klara.pos.data.customer.cloud.model.phone.PhoneDto;
import ch.klara.pos.domain.model.Address;
import ch.klara.pos.domain.model.customer.CustomerSyncStatus;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A customer in CUSTOMER, a person (customerType 0) or a company (customerType 1). The local id is
 * assigned by SQLite; customerId is the server's id and stays null until the customer is synced.
 * Phones, e-mails and the address are stored as JSON text.
 */
@Entity(tableName = CustomerEntity.TABLE_NAME,
        indices = {
                @Index(value = {"uuid"}, unique = true),
                @Index(value = {"customerId"}, unique = true)
        })
@TypeConverters({PhoneDtoConverter.class, EmailDtoConverter.class, AddressConverter.class,
        CustomerSyncStatusConverter.class})
@NoArgsConstructor
@Getter
@Setter
public class CustomerEntity {
    public static final String TABLE_NAME = "CUSTOMER";
    public static final String ID_FIELD = "ID";

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID_FIELD)
    private long id;
    // Covered by a unique index, so a second row with the same uuid cannot be stored.
    private String uuid;
    private String companyName;
    private String firstName;
    private String lastName;
    // Covered by a unique index. SQLite treats NULLs as distinct there, so any number of unsynced
    // customers can have a null customerId. Two synced rows can never carry the same server id.
    private Long customerId;
    private String priceCategory;
    // personId and companyId are primitives, so a row without them holds 0, not null.
    private long personId;
    private long companyId;
    private String sex;
    private String avatar;
    private List<PhoneDto> phones;
    private List<EmailDto> emails;
    private Address address;
    private String additionalAddress;
    /**
     * language and correspondence are NOT NULL columns: a customer without them cannot be stored.
     */
    private String language;
    private String correspondence;
    private int customerType;
    private CustomerSyncStatus customerSyncStatus;
    private boolean deleted;
}
