/*
 * Serializable customer, either a person or a company, with address, e-mails, phones, language,
 * gender and contact preference, plus local and server ids and a sync state. Each enum field has a
 * companion string that its enum setter keeps in step. getName picks a display name by state and
 * type. The two-argument constructor builds a customer that exists only on the create form, marked
 * tempForCreating and NEW.
 */
package ch.klara.pos.domain.model.customer;

import org.apache.commons.lang3.StringUtils;
import java.io.Serializable;
import ch.klara.pos.domain.model.City;
import ch.klara.pos.domain.model.Address;
import ch.klara.pos.domain.model.Correspondence;
import ch.klara.pos.domain.model.Email;
import ch.klara.pos.domain.model.Gender;
import ch.klara.pos.domain.model.Language;
import ch.klara.pos.domain.model.Phone;
import java.util.List;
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
public class Customer implements Serializable {

    /**
     * Values of customerType. Any value other than TYPE_COMPANY, including 0 and unexpected
     * numbers, is named like a person by getName.
     */
    public static final int TYPE_PERSON = 0;
    public static final int TYPE_COMPANY = 1;

    private String additionalAddress;
    private Address address;
    private String avatar;
    private long companyId;
    private String companyName;
    private Correspondence correspondence;
    private String correspondenceString;
    private long customerId;
    private CustomerSyncStatus customerSyncStatus;
    private int customerType;
    private List<Email> emails;
    private String firstName;
    private Gender gender;
    private String genderString;
    private Language language;
    private String languageString;
    private String lastName;
    private long localCustomerId;
    /**
     * Only set for a customer that is being created and not saved yet; see getName.
     */
    private String name;
    private long personId;
    private List<Phone> phones;
    private String priceCategory;
    private String uuid;
    private boolean deleted;
    private boolean tempForCreating;

    /**
     * A customer that exists only on the create form: it has a placeholder name and the type of the
     * list filter it was created under, and is NEW until the server has it.
     */
    public Customer(String name, int customerType) {
        this.name = name;
        this.customerType = customerType;
        // Makes getName return the placeholder name instead of building one from the other fields.
        this.tempForCreating = true;
        this.customerSyncStatus = CustomerSyncStatus.NEW;
    }

    /**
     * The stored text (languageString, correspondenceString, genderString) follows the value the
     * forms choose; an UNKNOWN value keeps the text the server sent.
     */
    public void setLanguage(Language language) {
        // Lombok's builder and all-args constructor set fields directly, bypassing these setters,
        // so only these setters keep the string fields in step with the enums.
        this.language = language;
        if (language != null && language != Language.UNKNOWN) languageString = language.name();
    }

    public void setCorrespondence(Correspondence correspondence) {
        this.correspondence = correspondence;
        if (correspondence != null && correspondence != Correspondence.UNKNOWN) correspondenceString = correspondence.name();
    }

    public void setGender(Gender gender) {
        this.gender = gender;
        if (gender != null && gender != Gender.UNKNOWN) genderString = gender.name();
    }

    /**
     * The placeholder name while creating; a company's name, or a person's first and last name.
     */
    public String getName() {
        if (tempForCreating) {
            return name;
        }
        // A company is named by companyName alone, which may be null even when first and last
        // names are set.
        if (customerType == TYPE_COMPANY) {
            return companyName;
        }
        // A missing part becomes an empty string; the parts are joined by a space and trimmed.
        // First name A with a null last name gives "A", and two null names give an empty string.
        return StringUtils.trim(StringUtils.join(new String[]{StringUtils.defaultString(firstName),
                StringUtils.defaultString(lastName)}, ' '));
    }

    public City getCity() {
        // Returns null when no address is set, so callers need not check the address first.
        return address == null ? null : address.getCity();
    }

    /**
     * True when the last create or edit reached the server.
     */
    public boolean isSynchronized() {
        // NEW, EDIT and a null status all count as not synchronized.
        return customerSyncStatus == CustomerSyncStatus.SUCCESS;
    }

    public boolean hasEmail() {
        // A null list and an empty list both give false, as they do in hasPhone.
        return emails != null && !emails.isEmpty();
    }

    public boolean hasPhone() {
        return phones != null && !phones.isEmpty();
    }
}
