/*
 * Declares the company-specific operations a company customer input view adds to BaseCustomerView;
 * the string passed with language and correspondence is the raw text shown when that value is
 * unknown.
 */
package ch.klara.pos.screens.customers.updatecustomer.basecustomer.customercompany;

import ch.klara.pos.domain.model.Correspondence;
import ch.klara.pos.domain.model.Email;
import ch.klara.pos.domain.model.Language;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.BaseCustomerView;

public interface BaseCustomerCompanyView extends BaseCustomerView {

    void fillCompanyName(String name);

    void fillEmail(Email email);

    void setCorrespondence(Correspondence correspondence, String correspondenceString);

    void setLanguage(Language language, String languageString);

}
