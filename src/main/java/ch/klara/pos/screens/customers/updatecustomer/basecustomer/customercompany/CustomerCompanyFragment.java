/*
 * Runs a company-customer form. It creates the input view and registers itself as the view's click
 * listener, then loads the customer passed in the fragment arguments. It fills the view from a
 * customer and, on save, copies the edited values back into that same customer object. Saving runs
 * four checks in a fixed order and stops at the first failure; only when all pass is the customer
 * handed to the subclass through onSaveCustomer. Postcode selection goes out to PostcodeActivity
 * and comes back through onActivityResult, which refills the postcode field. onViewCreated must
 * set the customer field before showCountries or a save runs, since both read it.
 */
package ch.klara.pos.screens.customers.updatecustomer.basecustomer.customercompany;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import ch.klara.pos.R;
import ch.klara.pos.base.Constants;
import ch.klara.pos.common.dialog.KlaraDialogNoOptionWrapper;
import ch.klara.pos.domain.model.Address;
import ch.klara.pos.domain.model.City;
import ch.klara.pos.domain.model.Country;
import ch.klara.pos.domain.model.Email;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.BaseCustomerFragment;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.CreateCityImpl;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.ICreateCity;
import ch.klara.pos.screens.customers.updatecustomer.postcode.PostcodeActivity;

import java.util.List;

public abstract class CustomerCompanyFragment extends BaseCustomerFragment<InputFieldCustomerCompanyView>
        implements InputFieldCustomerCompanyView.OnClickCustomerCompanyViewListener {
    public static final String TAG = "CustomerCompanyFragment";

    /**
     * Customer read from the arguments; getCustomer writes the form values into this same instance
     * and returns it, so the caller receives the changed object.
     */
    protected Customer customer;

    @Override
    protected InputFieldCustomerCompanyView createInputFieldCustomerView() {
        InputFieldCustomerCompanyView inputFieldCustomerCompanyView = new InputFieldCustomerCompanyView(getActivity());
        // Registering this fragment routes postcode clicks and unknown-type clicks from the view
        // back here.
        inputFieldCustomerCompanyView.setListener(this);
        return inputFieldCustomerCompanyView;
    }

    @Override
    protected void onViewCreated(View view) {
        // Reads the customer stored under the key "bundle_customer"; the later methods that
        // dereference customer assume this ran first.
        customer = (Customer) getArguments().getSerializable("bundle_customer");
    }

    @Override
    public void onSelectCustomer(Customer customer) {
        showCustomerInfo(customer);
        // A customer without a city passes null, which setSelectedCountry replaces with the
        // default code "CH".
        inputFieldCustomerView.setSelectedCountry(customer.getCity() != null ? customer.getCity().getCountryCode() : null);
    }

    protected void showCustomerInfo(Customer customer) {
        inputFieldCustomerView.fillCompanyName(customer.getCompanyName());
        inputFieldCustomerView.fillAddress(customer.getAddress());
        inputFieldCustomerView.fillPostCode(customer.getCity());
        inputFieldCustomerView.fillPhone(customer.getPhones());
        // Only the first email is shown, because the view has a single email field.
        Email email = customer.hasEmail() ? customer.getEmails().get(0) : null;
        inputFieldCustomerView.fillEmail(email);
        inputFieldCustomerView.setLanguage(customer.getLanguage(), customer.getLanguageString());
        inputFieldCustomerView.setCorrespondence(customer.getCorrespondence(), customer.getCorrespondenceString());
    }

    @Override
    public void showCountries(List<Country> countries) {
        inputFieldCustomerView.fillCountry(countries);
        // The country list can arrive after the customer is shown, so the selection is applied
        // again once the spinner has its entries.
        inputFieldCustomerView.setSelectedCountry(customer.getCity() != null ? customer.getCity().getCountryCode() : null);
    }

    @Override
    public void onClickSave() {
        // Only the first failing check is reported; for example, a missing mandatory field
        // together with an invalid phone shows only the mandatory-field message.
        if (!inputFieldCustomerView.validMandatoryFields()) {
            showError(getContext().getString(R.string.create_customer_invalid_dialog));
        } else if (!inputFieldCustomerView.validPostCodeInSwiss()) {
            showError(getContext().getString(R.string.create_customer_invalid_post_code_inside_swiss));
        } else if (!inputFieldCustomerView.validPhones()) {
            showError(getContext().getString(R.string.create_customer_msg_phone_valid));
        } else if (!inputFieldCustomerView.validEmails()) {
            showError(getContext().getString(R.string.create_customer_msg_email_valid));
        } else {
            logger.logEvent("sa_create_company_customer");
            onSaveCustomer(getCustomer());
        }
    }

    protected Customer getCustomer() {
        customer.setCompanyName(inputFieldCustomerView.getName());
        customer.setAddress(inputFieldCustomerView.getAddress());
        customer.setPhones(inputFieldCustomerView.getPhones());
        customer.setEmails(inputFieldCustomerView.getEmails());
        // Replaces the address set above with a new one whose city carries the id, code and name
        // of the country selected in the spinner.
        customer.setAddress(getAddressWithCountryCode());
        customer.setLanguage(inputFieldCustomerView.getLanguage());
        customer.setCorrespondence(inputFieldCustomerView.getCorrespondence());
        return customer;
    }

    private Address getAddressWithCountryCode() {
        // getAddress builds a fresh Address holding the picked city, and getCity is dereferenced
        // below, so a city must have been picked.
        Address clonedAddress = inputFieldCustomerView.getAddress();

        clonedAddress.getCity().setCountryId(inputFieldCustomerView.getCountryId());
        clonedAddress.getCity().setCountryCode(inputFieldCustomerView.getCountryCode());
        clonedAddress.getCity().setCountryName(inputFieldCustomerView.getCountryName());
        return clonedAddress;
    }

    @Override
    public void onClickPostCode() {
        Intent intent = new Intent(getActivity(), PostcodeActivity.class);
        // Passes the current country code and the full postcode-city text to the picker.
        intent.putExtra("country_code", inputFieldCustomerView.getCountryCode());
        intent.putExtra("postcode", inputFieldCustomerView.getPostcode());
        startActivityForResult(intent, Constants.REQUEST_SELECT_POST_CODE);
    }

    @Override
    public void onClickUnknownType() {
        KlaraDialogNoOptionWrapper klaraDialog = new KlaraDialogNoOptionWrapper(getContext(), R.string.msg_customer_unknown_type_not_supported);
        showDialog(klaraDialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results from other requests are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.REQUEST_SELECT_POST_CODE) {
            // The picked city is combined with the country name currently selected in the spinner
            // before it is shown.
            City city = (City) data.getSerializableExtra("city_object");
            ICreateCity createCity = CreateCityImpl.builder()
                    .city(city)
                    .countryName(inputFieldCustomerView.getCountryName())
                    .build();
            inputFieldCustomerView.fillPostCode(createCity.getCity());
        }
    }

    /**
     * Called only after all four validations pass; the subclass decides what to do with the filled
     * customer.
     */
    protected abstract void onSaveCustomer(Customer newCustomer);
}
