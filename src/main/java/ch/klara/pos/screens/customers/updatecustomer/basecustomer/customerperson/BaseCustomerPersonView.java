/*
 * Extends BaseCustomerView with the calls that fill a person customer's form: the name, the
 * emails, and the gender, language and correspondence selections.
 */
package ch.klara.pos.screens.customers.updatecustomer.basecustomer.customerperson;

import ch.klara.pos.domain.model.Correspondence;
import ch.klara.pos.domain.model.Email;
import ch.klara.pos.domain.model.Gender;
import ch.klara.pos.domain.model.Language;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.BaseCustomerView;

import java.util.List;

public interface BaseCustomerPersonView extends BaseCustomerView {
    void fillCustomerName(String firstName, String lastName);

    void fillEmail(List<Email> emails);

    /**
     * Each setter receives the enum value together with its string form.
     */
    void setCorrespondence(Correspondence correspondence, String correspondenceString);

    void setGender(Gender gender, String genderString);

    void setLanguage(Language language, String languageString);
}
