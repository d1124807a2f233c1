/*
 * Holds a private customer's salutation, names, phone, email and address lists, external
 * references, and correspondence and language settings as plain fields. Unlike Company, it keeps
 * correspondence and language as raw text and offers no enum conversion. Its list fields are
 * declared as ArrayList. The getters return the stored lists themselves, so changes a caller makes
 * to them show up in this object.
 */
package ch.klara.pos.data.customer.cloud.model;

import ch.klara.pos.data.customer.cloud.model.email.EmailDto;
import ch.klara.pos.data.customer.cloud.model.phone.PhoneDto;

import java.util.ArrayList;

public class Person {

    /**
     * A primitive long, so it reads zero until setId runs.
     */
    private long id;

    private String salutation ;

    /**
     * The lists stay null until their setters run, so a person with no phones can carry null
     * instead of an empty list. Callers should check for null before iterating.
     */
    private ArrayList<PhoneDto> phoneList = null;

    private ArrayList<EmailDto> emailList = null;

    private ArrayList<ApiAddress> addressList = null;

    /**
     * Typed as Object, so nothing here fixes its shape. Callers must inspect or cast it before
     * use.
     */
    private Object personOriginReference;

    private ArrayList<ExternalReference> externalReference = null;

    private String firstName;

    private String lastName;

    /**
     * Raw text with no default. Company maps a null value to MAIL, and a null language to DE, but
     * Person has no such getter.
     */
    private String correspondence;

    private String language;

    public void setId(long id) {
        this.id = id;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public void setPhoneList(ArrayList<PhoneDto> phoneList) {
        this.phoneList = phoneList;
    }

    public void setEmailList(ArrayList<EmailDto> emailList) {
        this.emailList = emailList;
    }

    public void setAddressList(ArrayList<ApiAddress> addressList) {
        this.addressList = addressList;
    }

    public void setPersonOriginReference(Object personOriginReference) {
        this.personOriginReference = personOriginReference;
    }

    public void setExternalReference(ArrayList<ExternalReference> externalReference) {
        this.externalReference = externalReference;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setCorrespondence(String correspondence) {
        this.correspondence = correspondence;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public long getId() {
        return id;
    }

    public String getSalutation() {
        return salutation;
    }

    public Object getPersonOriginReference() {
        return personOriginReference;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public ArrayList<PhoneDto> getPhoneList() {
        return phoneList;
    }

    public ArrayList<EmailDto> getEmailList() {
        return emailList;
    }

    public ArrayList<ApiAddress> getAddressList() {
        return addressList;
    }

    public ArrayList<ExternalReference> getExternalReference() {
        return externalReference;
    }

    public String getCorrespondence() {
        return correspondence;
    }

    public String getLanguage() {
        return language;
    }
}
