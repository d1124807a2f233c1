/*
 * Provides the company-customer input form: it binds its fields through ButterKnife, fills them
 * from domain objects and reads them back as Address, Phone, Email, Language and Correspondence
 * values. initView sets up the language and correspondence spinners before applying defaults,
 * because the defaults select positions in those spinners. In both spinners position 0 means no
 * selection, so list index i maps to spinner position i + 1. An UNKNOWN value detaches the adapter
 * instead, and the getters report UNKNOWN while no adapter is attached. The country spinner's
 * positions map one to one onto the list given to fillCountry, and clicks on the postcode field
 * and the unknown labels go to the registered listener.
 */
package ch.klara.pos.screens.customers.updatecustomer.basecustomer.customercompany;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseRelativeLayout;
import ch.klara.pos.common.utils.ValidationUtils;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.domain.common.utils.LanguageUtils;
import ch.klara.pos.domain.model.Address;
import ch.klara.pos.domain.model.City;
import ch.klara.pos.domain.model.Correspondence;
import ch.klara.pos.domain.model.Country;
import ch.klara.pos.domain.model.Email;
import ch.klara.pos.domain.model.Language;
import ch.klara.pos.domain.model.Phone;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.EmptySpinnerAdapter;
import ch.klara.pos.screens.customers.updatecustomer.customviews.MyTableView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

public class InputFieldCustomerCompanyView extends BaseRelativeLayout implements BaseCustomerCompanyView {

    /**
     * EMAIL is index 1 in the correspondence list, plus one for position 0, which reads as no
     * value.
     */
    private static final int CORRESPONDENCE_SPINNER_EMAIL_POSITION = 2;

    @BindView(R.id.et_view_input_field_customer_company_name)
    EditText etName;
    @BindView(R.id.et_view_input_field_customer_company_address)
    EditText etAddress;
    @BindView(R.id.et_view_input_field_customer_company_postcode_city)
    EditText etPostcodeCity;
    @BindView(R.id.spinner_view_input_field_customer_company_country)
    Spinner spinnerCountry;
    @BindView(R.id.et_view_input_field_customer_company_email)
    EditText etEmail;
    @BindView(R.id.spinner_view_input_field_customer_company_language)
    Spinner spinnerLanguage;
    @BindView(R.id.spinner_view_input_field_customer_company_correspondence)
    Spinner spinnerCorrespondence;
    @BindView(R.id.tv_view_input_field_customer_company_mark_mandatory_email)
    TextView tvEmailMandatory;
    @BindView(R.id.tv_input_field_customer_correspondence_unknown)
    TextView tvCorrespondenceUnknown;
    @BindView(R.id.tv_input_field_customer_language_unknown)
    TextView tvLanguageUnknown;
    @BindView(R.id.table_layout_view_input_field_customer_company_phone)
    TableLayout tableLayoutPhone;

    private ValidationUtils validationUtils;
    private MyTableView myTableView;

    /**
     * Backs the country spinner; it stays null until fillCountry runs, and until then
     * setSelectedCountry does nothing and returns false.
     */
    private List<Country> countries;
    private CompositeDisposable disposables;

    private List<Language> languages;
    private List<Correspondence> correspondences;

    /**
     * Set by the country spinner listener; the country getters read it and return null or 0 while
     * it is unset.
     */
    private Country countrySelected;
    /**
     * City last passed to fillPostCode; getAddress puts it into the built Address, and it is null
     * if no postcode was picked.
     */
    private City citySelected;

    /**
     * Must be set before a postcode click or an unknown-label click, since both call it without a
     * null check.
     */
    private OnClickCustomerCompanyViewListener listener;

    public void setListener(OnClickCustomerCompanyViewListener listener) {
        this.listener = listener;
    }

    public InputFieldCustomerCompanyView(Context context) {
        super(context);
    }

    public InputFieldCustomerCompanyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputFieldCustomerCompanyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(View view) {
        validationUtils = new ValidationUtils();
        myTableView = new MyTableView(tableLayoutPhone);
        disposables = new CompositeDisposable();

        // The lists and adapters must exist before initDefaultView, because setLanguage and
        // setCorrespondence select positions from those lists.
        initLanguage();
        initCorrespondence();
        initDefaultView();

        // Checks the email 500 ms after typing stops, on the main thread; an empty field counts as
        // valid, and this subscription only sets errors and never clears them.
        disposables.add(
                RxTextView.textChanges(etEmail)
                        .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(emailText -> {
                            boolean valid = StringUtils.isEmpty(emailText) || validationUtils.validEmail(emailText.toString());
                            if (!valid) {
                                etEmail.setError(getContext().getString(R.string.create_customer_email_valid));
                            }
                        })
        );
    }

    private void initDefaultView() {
        // Defaults are MAIL correspondence, the device locale's language and one empty phone row;
        // fillEmail(null) leaves the email field untouched.
        setCorrespondence(Correspondence.MAIL, "");
        setLanguage(getDefaultLanguage(), "");
        fillPhone(null);
        fillEmail(null);
    }

    @OnClick(R.id.et_view_input_field_customer_company_postcode_city)
    void onClickPostCode() {
        listener.onClickPostCode();
    }

    @OnTouch({R.id.et_view_input_field_customer_company_name, R.id.et_view_input_field_customer_company_address, R.id.et_view_input_field_customer_company_postcode_city})
    public boolean onTouchEditText(View view, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so normal handling, including the postcode
        // field's click, still runs after focus is requested.
        view.requestFocus();
        return false;
    }

    private void initLanguage() {
        // getLanguage maps spinner position p back to languages.get(p - 1), so this order has to
        // line up with R.array.array_language_type; for example, FR is index 2 and position 3.
        languages = Collections.unmodifiableList(initLanguageArray());
        List<String> mLanguages = Arrays.asList(getContext().getResources().getStringArray(R.array.array_language_type));
        spinnerLanguage.setAdapter(new EmptySpinnerAdapter(spinnerLanguage.getContext(), R.layout.item_customer_create_spinner, mLanguages, ""));
        spinnerLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the empty choice, so the background changes only once a real
                // language is chosen.
                if (position > 0) {
                    spinnerLanguage.setBackgroundResource(R.drawable.bg_spinner);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        tvLanguageUnknown.setOnClickListener(view -> listener.onClickUnknownType());
    }

    private List<Language> initLanguageArray() {
        Language[] languages = {Language.DE, Language.EN, Language.FR, Language.IT};
        return Arrays.asList(languages);
    }

    private void initCorrespondence() {
        correspondences = Collections.unmodifiableList(initCorrespondenceArray());
        List<String> correspondences = Arrays.asList(getContext().getResources().getStringArray(R.array.array_correspondence));
        spinnerCorrespondence.setAdapter(new EmptySpinnerAdapter(spinnerCorrespondence.getContext(), R.layout.item_customer_create_spinner, correspondences, ""));
        spinnerCorrespondence.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                if (position > 0) {
                    spinnerCorrespondence.setBackgroundResource(R.drawable.bg_spinner);
                    // Showing the marker only at the EMAIL position matches
                    // checkEtEmailEmptyAndShowError, which requires an email only there; choosing
                    // position 0 leaves the marker as it was.
                    if (position == CORRESPONDENCE_SPINNER_EMAIL_POSITION) {
                        tvEmailMandatory.setVisibility(VISIBLE);
                    } else {
                        tvEmailMandatory.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        tvCorrespondenceUnknown.setOnClickListener(view -> listener.onClickUnknownType());
    }

    private List<Correspondence> initCorrespondenceArray() {
        Correspondence[] correspondences = {Correspondence.MAIL, Correspondence.EMAIL};
        return Arrays.asList(correspondences);
    }

    @Override
    protected int getContentView() {
        return R.layout.view_input_field_customer_company;
    }

    @Override
    protected void obtainAttributeValues(Context context, AttributeSet attrs) {
    }

    @Override
    public void fillCompanyName(String companyName) {
        etName.setText(companyName);
    }

    @Override
    public void fillPhone(List<Phone> phones) {
        // A null or empty list still yields one blank Phone, so the table shows at least one row.
        List<Phone> mPhones = (phones == null || phones.isEmpty()) ? Collections.singletonList(new Phone()) : phones;
        myTableView.fillPhone(mPhones);
    }

    @Override
    public void fillEmail(Email email) {
        // A null email leaves the field's current text unchanged instead of clearing it.
        if (email != null) {
            etEmail.setText(email.getEmailAddress());
        }
    }

    @Override
    public void fillAddress(Address address) {
        // A null address leaves the field's current text unchanged.
        if (address != null) {
            etAddress.setText(address.getAddressLines());
        }
    }

    @Override
    public void fillPostCode(City city) {
        // Stored even when null, which clears the city used by getAddress while leaving the field
        // text as it was.
        this.citySelected = city;
        if (city != null) {
            // The text is the postcode then the city, so 8000 and Zurich give "8000 Zurich".
            etPostcodeCity.setText(String.format("%s %s", city.getAddressPostcode(), city.getCityName()));
            etPostcodeCity.setError(null);
        }
    }

    @Override
    public void fillCountry(List<Country> countries) {
        // Unmodifiable view over the caller's list, used by setSelectedCountry.
        this.countries = Collections.unmodifiableList(countries);
        List<String> mCountries = Stream.of(countries)
                .map(Country::getCountryName)
                .collect(Collectors.toCollection(ArrayList::new));
        // A plain ArrayAdapter adds no empty entry, so spinner position p is countries.get(p).
        spinnerCountry.setAdapter(new ArrayAdapter<>(spinnerCountry.getContext(), R.layout.item_customer_create_spinner, mCountries)); // use normal text view
        spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Reads the list passed to this call, which is the same list wrapped in the
                // countries field.
                countrySelected = countries.get(position);
                if (position > 0) {
                    spinnerCountry.setBackgroundResource(R.drawable.bg_spinner);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public boolean setSelectedCountry(String countryCode) {
        boolean check = false;
        if (countries != null && !countries.isEmpty()) {
            // An empty code falls back to CH. When nothing matches, getCountryByCode returns a
            // newly built default Country, so indexOf finds it only if Country equality matches a
            // list element; otherwise index is -1 and the method returns false.
            countryCode = TextUtils.isEmpty(countryCode) ? getDefaultCountry().getCountryCode() : countryCode;
            Country country = getCountryByCode(countries, countryCode);
            int index = countries.indexOf(country);
            spinnerCountry.setSelection(index);
            check = index != -1;
        }
        return check;
    }

    @Override
    public void setLanguage(Language language, String languageString) {
        // UNKNOWN detaches the adapter and shows the raw text instead, and getLanguage later reads
        // the null adapter as UNKNOWN; no method here attaches the adapter again.
        if (language.equals(Language.UNKNOWN)) {
            ViewUtils.disableViews(spinnerLanguage);
            ViewUtils.showViews(tvLanguageUnknown);
            spinnerLanguage.setAdapter(null);
            tvLanguageUnknown.setText(languageString);
        } else {
            // Adding one skips position 0; a language missing from the list gives -1 + 1 = 0,
            // which getLanguage reads back as null.
            spinnerLanguage.setSelection(languages.indexOf(language) + 1);
        }
    }

    @Override
    public void setCorrespondence(Correspondence correspondence, String correspondenceString) {
        // Same scheme as setLanguage: UNKNOWN detaches the adapter, and getCorrespondence then
        // reports UNKNOWN.
        if (correspondence.equals(Correspondence.UNKNOWN)) {
            ViewUtils.disableViews(spinnerCorrespondence);
            ViewUtils.showViews(tvCorrespondenceUnknown);
            spinnerCorrespondence.setAdapter(null);
            tvCorrespondenceUnknown.setText(correspondenceString);
        } else {
            // MAIL lands on position 1 and EMAIL on position 2.
            spinnerCorrespondence.setSelection(correspondences.indexOf(correspondence) + 1);
        }
    }

    private Country getCountryByCode(List<Country> countries, String countryCode) {
        // Matching ignores case, so "ch" finds a country with code "CH"; no match, an empty code
        // or an empty list yields the default country.
        if (countries != null && !countries.isEmpty() && !TextUtils.isEmpty(countryCode)) {
            for (Country country : countries) {
                if (countryCode.equalsIgnoreCase(country.getCountryCode())) {
                    return country;
                }
            }
            return getDefaultCountry();
        }
        return getDefaultCountry();
    }

    private Country getDefaultCountry() {
        // Builds a new object on every call.
        return Country.builder()
                .id(215L).countryName("Schweiz").countryCode("CH").phoneCode("0041")
                .build();
    }

    private Language getDefaultLanguage() {
        // Mapped from the device locale's language code by LanguageUtils.
        return LanguageUtils.getLanguageEnum(Locale.getDefault().getLanguage());
    }

    public String getCountryCode() {
        return countrySelected != null ? countrySelected.getCountryCode() : null;
    }

    public long getCountryId() {
        // 0 stands for no country selected.
        return countrySelected != null ? countrySelected.getId() : 0;
    }

    public String getCountryName() {
        return countrySelected != null ? countrySelected.getCountryName() : null;
    }

    public String getPostcode() {
        // Returns the whole postcode-city text, not only the postcode.
        return etPostcodeCity.getText().toString().trim();
    }

    public boolean validPhones() {
        return myTableView.validatePhones();
    }

    public boolean validEmails() {
        String email = etEmail.getText().toString();
        boolean valid = StringUtils.isEmpty(email) || validationUtils.validEmail(email);

        if (!valid) {
            etEmail.setError(etEmail.getContext().getString(R.string.create_customer_email_valid));
        }

        return valid;
    }

    public boolean validPostCodeInSwiss() {
        // Only CH needs a check, so any other selected country, or none, passes; with CH the
        // picked city must carry the same country code, so a city with code DE fails.
        return isOutsideSwiss()
                || isPostCodeExistInCountry();
    }

    protected boolean isOutsideSwiss() {
        return !"CH".equals(getCountryCode());
    }

    protected boolean isPostCodeExistInCountry() {
        // Fails if no city has been picked; this runs only after the mandatory postcode check
        // succeeded.
        City city = getAddress().getCity();
        return city != null && Objects.equals(city.getCountryCode(), getCountryCode());
    }

    public boolean validMandatoryFields() {
        // Each check runs before the && so every empty field gets its error even after one has
        // failed; writing valid && check(...) would skip the remaining checks.
        boolean valid = checkEditTextEmptyAndShowError(etName, R.string.create_customer_company_name_empty);

        valid = checkEditTextEmptyAndShowError(etAddress, R.string.create_customer_address_empty) && valid;
        valid = checkEditTextEmptyAndShowError(etPostcodeCity, R.string.create_customer_post_empty) && valid;
        valid = checkEtEmailEmptyAndShowError() && valid;
        return valid;
    }

    private boolean checkEditTextEmptyAndShowError(EditText et, int strId) {
        // Whitespace-only text counts as empty, and a filled field has its earlier error cleared.
        if (et.getText().toString().trim().isEmpty()) {
            et.setError(et.getContext().getString(strId));
            return false;
        } else {
            et.setError(null);
            return true;
        }
    }

    private boolean checkEtEmailEmptyAndShowError() {
        // Email is mandatory only with EMAIL correspondence; every other case clears the error,
        // including a format error set earlier, so validEmails has to run after this to show it
        // again.
        if (hasCorrespondenceSetToEmail() && etEmail.getText().toString().trim().isEmpty()) {
            etEmail.setError(getContext().getString(R.string.create_customer_email_empty));
            return false;
        } else {
            etEmail.setError(null);
            return true;
        }
    }

    private boolean hasCorrespondenceSetToEmail() {
        return spinnerCorrespondence.getSelectedItemPosition() == CORRESPONDENCE_SPINNER_EMAIL_POSITION;
    }

    public Language getLanguage() {
        // A null adapter means setLanguage received UNKNOWN.
        if (spinnerLanguage.getAdapter() == null) {
            return Language.UNKNOWN;
        }

        int position = spinnerLanguage.getSelectedItemPosition();
        // Position 0 means no choice and returns null; position p maps to languages.get(p - 1).
        return position == 0 ? null : languages.get(position - 1);
    }

    public Correspondence getCorrespondence() {
        if (spinnerCorrespondence.getAdapter() == null) {
            return Correspondence.UNKNOWN;
        }

        int position = spinnerCorrespondence.getSelectedItemPosition();
        // Position 1 gives MAIL and position 2 gives EMAIL.
        return position == 0 ? null : correspondences.get(position - 1);
    }

    public String getName() {
        return etName.getText().toString().trim();
    }

    public Address getAddress() {
        // Builds a new Address on each call with type WORK; the city is whatever fillPostCode last
        // stored.
        return Address.builder()
                .addressType("WORK")
                .addressLines(etAddress.getText().toString().trim())
                .city(citySelected)
                .build();
    }

    public List<Phone> getPhones() {
        return myTableView.getPhones();
    }

    public List<Email> getEmails() {
        // Always returns a one-element list; when the field is empty, its address is an empty
        // string.
        Email email = new Email();

        email.setEmailAddress(etEmail.getText().toString().trim());

        return Collections.singletonList(email);
    }

    public interface OnClickCustomerCompanyViewListener {
        void onClickPostCode();

        void onClickUnknownType();
    }

    @Override
    public void onDestroy() {
        // Stops the email debounce subscription before the base teardown.
        dispose();
        super.onDestroy();
    }

    public void dispose() {
        // dispose can be called directly and again from onDestroy; this check skips a second
        // dispose.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
