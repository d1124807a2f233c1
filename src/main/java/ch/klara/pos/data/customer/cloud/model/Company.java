/*
 * Holds a company customer record with its phones, emails, addresses and external references, plus
 * correspondence and language as free text. getCorrespondenceEnum and getLanguageEnum turn that
 * text into domain enums and supply defaults when it is null. The list getters and setters store
 * and return the caller's list objects without copying, so a change made through one reference
 * shows through the other.
 */
package ch.klara.pos.data.customer.cloud.model;

import ch.klara.pos.data.customer.cloud.model.email.EmailDto;
import ch.klara.pos.data.customer.cloud.model.phone.PhoneDto;
import ch.klara.pos.domain.common.utils.LanguageUtils;
import ch.klara.pos.domain.model.Correspondence;
import ch.klara.pos.domain.model.Language;

import java.util.List;

public class Company {

    private int id;

    private String name;

    /**
     * The contact and reference lists start as null rather than empty, so readers must check for
     * null before iterating.
     */
    private List<PhoneDto> phones= null;

    private List<EmailDto> emails= null;

    private List<ApiAddress> addresses = null;

    private List<ExternalReference> externalReference= null;

    private String correspondence ;

    private String language;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PhoneDto> getPhones() {
        return phones;
    }

    public void setPhones(List<PhoneDto> phones) {
        this.phones = phones;
    }

    public List<EmailDto> getEmails() {
        return emails;
    }

    public void setEmails(List<EmailDto> emails) {
        this.emails = emails;
    }

    public List<ApiAddress> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<ApiAddress> addresses) {
        this.addresses = addresses;
    }

    public List<ExternalReference> getExternalReference() {
        return externalReference;
    }

    public void setExternalReference(List<ExternalReference> externalReference) {
        this.externalReference = externalReference;
    }

    public String getCorrespondence() {
        return correspondence;
    }

    public void setCorrespondence(String correspondence) {
        this.correspondence = correspondence;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Null gives MAIL, and the exact text "MAIL" gives MAIL. Any other value gives EMAIL, because
     * equals is case-sensitive; "mail" or "Mail", for example, yields EMAIL.
     */
    public Correspondence getCorrespondenceEnum() {
        if(correspondence==null)
            return Correspondence.MAIL;
        return correspondence.equals("MAIL")? Correspondence.MAIL:Correspondence.EMAIL;
    }
    /**
     * Null falls back to DE. Any other text goes to LanguageUtils.getLanguageEnum, which decides
     * how unknown codes are handled.
     */
    public Language getLanguageEnum() {
        if(language==null)
            return Language.DE;
        return LanguageUtils.getLanguageEnum(language);
    }
}
