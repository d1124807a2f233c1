/*
 * Base screen for editing a person customer. It builds an InputFieldCustomerPersonView, registers
 * itself as that view's listener, and fills the form from a Customer read from the fragment
 * arguments under "bundle_customer". Saving runs the mandatory-field, Swiss-postcode, phone and
 * email checks in that order and shows the first failing message. Only when every check passes
 * does it copy the form into that Customer and pass it to the subclass's onSaveCustomer. The
 * postcode field opens PostcodeActivity, and the returned City is written back into the form
 * together with the current country name.
 */
package ch.klara.pos.screens.customers.updatecustomer.basecustomer.customerperson;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import ch.klara.pos.R;
import ch.klara.pos.base.Constants;
import ch.klara.pos.common.dialog.KlaraDialogNoOptionWrapper;
import ch.klara.pos.domain.model.Address;
import ch.klara.pos.domain.model.City;
import ch.klara.pos.domain.model.Country;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.BaseCustomerFragment;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.CreateCityImpl;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.ICreateCity;
import ch.klara.pos.screens.customers.updatecustomer.postcode.PostcodeActivity;

import java.util.List;

public abstract class CustomerPersonFragment extends BaseCustomerFragment<InputFieldCustomerPersonView> implements InputFieldCustomerPersonView.OnClickCustomerPersonViewListener {
    public static final String TAG = "CustomerPersonFragment";
    /**
     * Set in onViewCreated and changed in place by getCustomer; showCountries and save read it, so
     * both depend on onViewCreated having run.
     */
    protected Customer customer;

    @Override
    protected InputFieldCustomerPersonView createInputFieldCustomerView() {
        InputFieldCustomerPersonView inputFieldCustomerPersonView = new InputFieldCustomerPersonView(getActivity());
        // The view reports its clicks (save, postcode, unknown type) back to this fragment through
        // this listener.
        inputFieldCustomerPersonView.setListener(this);
        return inputFieldCustomerPersonView;
    }

    @Override
    protected void onViewCreated(View view) {
        this.customer = (Customer) getArguments().getSerializable("bundle_customer");
    }

    @Override
    public void onSelectCustomer(Customer customer) {
        showCustomerInfo(customer);
        // Selects the country from the customer's city country code, or passes null when the
        // customer has no city.
        this.inputFieldCustomerView.setSelectedCountry(customer.getCity() != null ? customer.getCity().getCountryCode() : null);
    }

    protected void showCustomerInfo(Customer customer) {
        this.inputFieldCustomerView.setGender(customer.getGender(), customer.getGenderString());
        this.inputFieldCustomerView.setLanguage(customer.getLanguage(), customer.getLanguageString());
        this.inputFieldCustomerView.setCorrespondence(customer.getCorrespondence(), customer.getCorrespondenceString());
        this.inputFieldCustomerView.fillCustomerName(customer.getFirstName(), customer.getLastName());
        this.inputFieldCustomerView.fillAddress(customer.getAddress());
        this.inputFieldCustomerView.fillPostCode(customer.getCity());
        this.inputFieldCustomerView.fillPhone(customer.getPhones());
        this.inputFieldCustomerView.fillEmail(customer.getEmails());
    }

    @Override
    public void showCountries(List<Country> list) {
        this.inputFieldCustomerView.fillCountry(list);
        // The selection is applied after filling, so the spinner holds the country list before an
        // entry is chosen.
        this.inputFieldCustomerView.setSelectedCountry(this.customer.getCity() != null ? this.customer.getCity().getCountryCode() : null);
    }

    @Override
    public void onClickSave() {
        // Mandatory fields are checked first and return early; the other checks form an else-if
        // chain that shows only the first failing message, so a bad phone together with a bad
        // email shows only the phone message.
        if (!this.inputFieldCustomerView.validMandatoryFields()) {
            showError(getActivity().getString(R.string.create_customer_invalid_dialog));
            return;
        }
        if (!this.inputFieldCustomerView.validPostCodeInSwiss()) {
            showError(getContext().getString(R.string.create_customer_invalid_post_code_inside_swiss));
        } else if (!this.inputFieldCustomerView.validPhones()) {
            showError(getActivity().getString(R.string.create_customer_msg_phone_valid));
        } else if (this.inputFieldCustomerView.validEmails()) {
            onSaveCustomer(getCustomer());
        } else {
            showError(getActivity().getString(R.string.create_customer_msg_email_valid));
        }
    }

    protected abstract void onSaveCustomer(Customer customer);

    /**
     * Overwrites the listed fields of customer with the form values and returns the same object;
     * fields not set here keep the values they were loaded with.
     */
    protected Customer getCustomer() {
        this.customer.setFirstName(this.inputFieldCustomerView.getFirstName());
        this.customer.setLastName(this.inputFieldCustomerView.getLastName());
        this.customer.setAddress(getAddressWithCountryCode());
        this.customer.setPhones(this.inputFieldCustomerView.getPhones());
        this.customer.setEmails(this.inputFieldCustomerView.getEmails());
        this.customer.setGender(this.inputFieldCustomerView.getGender());
        this.customer.setLanguage(this.inputFieldCustomerView.getLanguage());
        this.customer.setCorrespondence(this.inputFieldCustomerView.getCorrespondence());
        return this.customer;
    }

    /**
     * Country id, code and name come from the country selection rather than the postcode lookup;
     * getAddress must return an address with a City, or this throws a NullPointerException.
     */
    private Address getAddressWithCountryCode() {
        Address address = this.inputFieldCustomerView.getAddress();
        address.getCity().setCountryId(this.inputFieldCustomerView.getCountryId());
        address.getCity().setCountryCode(this.inputFieldCustomerView.getCountryCode());
        address.getCity().setCountryName(this.inputFieldCustomerView.getCountryName());
        return address;
    }

    @Override
    public void onClickPostCode() {
        Intent intent = new Intent(getActivity(), PostcodeActivity.class);
        // The current country code and postcode are passed along so the lookup starts from them;
        // the result comes back through onActivityResult under REQUEST_SELECT_POST_CODE.
        intent.putExtra("country_code", this.inputFieldCustomerView.getCountryCode());
        intent.putExtra("postcode", this.inputFieldCustomerView.getPostcode());
        startActivityForResult(intent, Constants.REQUEST_SELECT_POST_CODE);
    }

    @Override
    public void onClickUnknownType() {
        showDialog(new KlaraDialogNoOptionWrapper(getContext(), R.string.msg_customer_unknown_type_not_supported));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results from other requests and cancelled lookups are ignored, so the postcode field
        // stays unchanged.
        if (requestCode == Constants.REQUEST_SELECT_POST_CODE && resultCode == Activity.RESULT_OK) {
            City city = (City) intent.getSerializableExtra("city_object");
            // Combines the picked City with the currently selected country name before filling the
            // field.
            ICreateCity createCity = CreateCityImpl.builder().city(city).countryName(this.inputFieldCustomerView.getCountryName()).build();
            this.inputFieldCustomerView.fillPostCode(createCity.getCity());
        }
    }
}
