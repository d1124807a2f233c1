/*
 * Edits a person customer's details in one form: name, address, postcode and city, country,
 * gender, language, correspondence channel, and the phone and email lists kept in two tables that
 * a MyTableView manages. initView builds the table helper, fills the gender, language and
 * correspondence spinners and applies defaults. Callers then push existing data in through the
 * fill and set methods, and read edited values back through the getters and the valid methods.
 * Those three spinners reserve position 0 for an empty entry, so enum or list indexes are shifted
 * by one in both directions. Clicks on the postcode field and on any unknown label go to the
 * OnClickCustomerPersonViewListener, so it must be set before the user can click.
 */
package ch.klara.pos.screens.customers.updatecustomer.basecustomer.customerperson;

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
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.domain.common.utils.LanguageUtils;
import ch.klara.pos.domain.model.Address;
import ch.klara.pos.domain.model.City;
import ch.klara.pos.domain.model.Correspondence;
import ch.klara.pos.domain.model.Country;
import ch.klara.pos.domain.model.Email;
import ch.klara.pos.domain.model.Gender;
import ch.klara.pos.domain.model.Language;
import ch.klara.pos.domain.model.Phone;
import ch.klara.pos.screens.customers.updatecustomer.basecustomer.EmptySpinnerAdapter;
import ch.klara.pos.screens.customers.updatecustomer.customviews.MyTableRow;
import ch.klara.pos.screens.customers.updatecustomer.customviews.MyTableView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class InputFieldCustomerPersonView extends BaseRelativeLayout implements BaseCustomerPersonView,
        MyTableView.OnClickUnknownTypeListener {
    /**
     * Spinner position of EMAIL: correspondences holds MAIL at index 0 and EMAIL at index 1, and
     * the empty entry at position 0 shifts EMAIL to 2.
     */
    private static final int CORRESPONDENCE_SPINNER_EMAIL_POSITION = 2;

    @BindView(R.id.spinner_view_input_field_customer_person_gender)
    Spinner spinnerGender;
    @BindView(R.id.spinner_view_input_field_customer_person_country)
    Spinner spinnerCountry;
    @BindView(R.id.spinner_view_input_field_customer_person_language)
    Spinner spinnerLanguage;
    @BindView(R.id.spinner_view_input_field_customer_person_correspondence)
    Spinner spinnerCorrespondence;
    @BindView(R.id.table_layout_view_input_field_customer_person_phone)
    TableLayout tableLayoutPhone;
    @BindView(R.id.table_layout_view_input_field_customer_person_email)
    TableLayout tableLayoutEmail;
    @BindView(R.id.et_view_input_field_customer_person_first_name)
    EditText etFirstName;
    @BindView(R.id.et_view_input_field_customer_person_last_name)
    EditText etLastName;
    @BindView(R.id.et_view_input_field_customer_person_address)
    EditText etAddress;
    @BindView(R.id.et_view_input_field_customer_person_additional_address)
    EditText etAdditionalAddress;
    @BindView(R.id.et_view_input_field_customer_person_postcode_city)
    EditText etPostcodeCity;
    @BindView(R.id.tv_view_input_field_customer_person_mark_mandatory_email)
    TextView tvEmailMandatory;
    @BindView(R.id.tv_input_field_customer_gender_unknown)
    TextView tvGenderUnknown;
    @BindView(R.id.tv_input_field_customer_language_unknown)
    TextView tvLanguageUnknown;
    @BindView(R.id.tv_input_field_customer_correspondence_unknown)
    TextView tvCorrespondenceUnknown;

    /**
     * Country entries in the same order as spinnerCountry; null until fillCountry runs, and while
     * it is null setSelectedCountry returns false.
     */
    private List<Country> countries;
    private List<Language> languages;
    private List<Correspondence> correspondences;
    /**
     * Set only by the country spinner's selection callback; the getCountry getters return null or
     * 0 while it is still null.
     */
    private Country countrySelected;
    /**
     * City from the last fillPostCode call, possibly null; getAddress puts it into the Address it
     * builds.
     */
    private City citySelected;
    private OnClickCustomerPersonViewListener listener;
    /**
     * Owns the phone and email rows; it is created in initView, so phone and email fill, get and
     * valid calls need initView to have run.
     */
    private MyTableView myTableView;

    public void setListener(OnClickCustomerPersonViewListener listener) {
        this.listener = listener;
    }

    public InputFieldCustomerPersonView(Context context) {
        super(context);
    }

    public InputFieldCustomerPersonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputFieldCustomerPersonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void obtainAttributeValues(Context context, AttributeSet attrs) {
    }

    @Override
    protected void initView(View view) {
        // The table helper must exist before initDefaultView, which fills the tables through it.
        myTableView = new MyTableView(tableLayoutEmail, tableLayoutPhone);
        myTableView.setListener(this);
        initGender();
        initLanguage();
        initCorrespondence();
        // Defaults run last because they select entries in the adapters set by the three init
        // calls above.
        initDefaultView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        myTableView.onDestroy();
    }

    /**
     * Pre-selects MALE, MAIL and the language of the device locale; the null phone and email lists
     * become one blank row each through fillPhone and fillEmail.
     */
    private void initDefaultView() {
        setGender(Gender.MALE, "");
        setCorrespondence(Correspondence.MAIL, "");
        setLanguage(getDefaultLanguage(), "");
        fillPhone(null);
        fillEmail(null);
    }

    @OnClick(R.id.et_view_input_field_customer_person_postcode_city)
    void onClickPostCode() {
        listener.onClickPostCode();
    }

    /**
     * Fills the gender spinner from a string array whose order must match Gender.values(), because
     * getGender and setGender convert by index; the blank entry at position 0 keeps the default
     * background, and any real choice switches it to bg_spinner.
     */
    private void initGender() {
        List<String> genders =
                Arrays.asList(getContext().getResources().getStringArray(R.array.array_gender));
        spinnerGender.setAdapter(new EmptySpinnerAdapter(spinnerGender.getContext(),
                R.layout.item_customer_create_spinner, genders, ""));
        spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0)
                    spinnerGender.setBackgroundResource(R.drawable.bg_spinner);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // In unknown mode this label stands in for the spinner, and a click on it goes to the
        // screen listener.
        tvGenderUnknown.setOnClickListener(view -> listener.onClickUnknownType());
    }

    /**
     * Keeps the enum list in the field, while the display strings go into a local that shadows it;
     * the string array must list DE, EN, FR, IT in that order for index conversion to hold.
     */
    private void initLanguage() {
        languages = Collections.unmodifiableList(initLanguageArray());
        List<String> languages =
                Arrays.asList(getContext().getResources().getStringArray(R.array.array_language_type));
        spinnerLanguage.setAdapter(new EmptySpinnerAdapter(spinnerLanguage.getContext(),
                R.layout.item_customer_create_spinner, languages, ""));
        spinnerLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0)
                    spinnerLanguage.setBackgroundResource(R.drawable.bg_spinner);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        tvLanguageUnknown.setOnClickListener(view -> listener.onClickUnknownType());

    }

    /**
     * This order sets spinner positions 1 to 4, DE at 1 through IT at 4.
     */
    private List<Language> initLanguageArray() {
        return Arrays.asList(Language.DE, Language.EN, Language.FR, Language.IT);
    }

    /**
     * Same scheme as initLanguage; the string array must list MAIL's label before EMAIL's.
     */
    private void initCorrespondence() {
        correspondences = Collections.unmodifiableList(initCorrespondenceArray());
        List<String> correspondences =
                Arrays.asList(getContext().getResources().getStringArray(R.array.array_correspondence));
        spinnerCorrespondence.setAdapter(new EmptySpinnerAdapter(spinnerCorrespondence.getContext(),
                R.layout.item_customer_create_spinner, correspondences, ""));
        spinnerCorrespondence.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(
                    AdapterView<?> parent, View view, final int position, long id) {
                if (position > 0) {
                    spinnerCorrespondence.setBackgroundResource(R.drawable.bg_spinner);
                    // Choosing EMAIL shows the mandatory mark on the email field, and any other
                    // real choice hides it; position 0 leaves the mark as it was.
                    if (position == CORRESPONDENCE_SPINNER_EMAIL_POSITION) {
                        tvEmailMandatory.setVisibility(VISIBLE);
                    } else {
                        tvEmailMandatory.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        tvCorrespondenceUnknown.setOnClickListener(view -> listener.onClickUnknownType());
    }

    /**
     * MAIL maps to spinner position 1 and EMAIL to 2.
     */
    private List<Correspondence> initCorrespondenceArray() {
        return Arrays.asList(Correspondence.MAIL, Correspondence.EMAIL);
    }

    @OnTouch({
            R.id.et_view_input_field_customer_person_last_name,
            R.id.et_view_input_field_customer_person_first_name,
            R.id.et_view_input_field_customer_person_address,
            R.id.et_view_input_field_customer_person_additional_address,
            R.id.et_view_input_field_customer_person_postcode_city}
    )
    public boolean onTouchEditText(View view, MotionEvent event) {
        view.requestFocus();
        return false;
    }

    @Override protected int getContentView() {
        return R.layout.view_input_field_customer_person;
    }

    @Override
    public void fillCustomerName(String firstName, String lastName) {
        etFirstName.setText(firstName);
        etLastName.setText(lastName);
    }

    @Override
    public void fillPhone(List<Phone> phones) {
        List<Phone> phonesToFill;
        // An absent or empty list is replaced by one blank Phone, so the table gets a row to type
        // into.
        if (null == phones || phones.isEmpty()) {
            phonesToFill = Collections.singletonList(new Phone());
        } else {
            phonesToFill = phones;
        }
        myTableView.fillPhone(phonesToFill);
    }

    @Override
    public void fillEmail(List<Email> emails) {
        List<Email> emailsToFill;
        // Same fallback as fillPhone: a null or empty list becomes one blank Email.
        if (null == emails || emails.isEmpty()) {
            emailsToFill = Collections.singletonList(new Email());
        } else {
            emailsToFill = emails;
        }
        myTableView.fillEmail(emailsToFill);
    }

    @Override
    public void fillAddress(Address address) {
        // A null address leaves both fields unchanged.
        if (null != address) {
            etAddress.setText(address.getAddressLines());
            etAdditionalAddress.setText(address.getAdditionalAddress());
        }
    }

    @Override
    public void fillPostCode(City city) {
        // Stored even when null, so a later getAddress carries no city and
        // isPostCodeExistInCountry returns false; the field text changes only for a non-null city.
        this.citySelected = city;
        if (null != city) {
            // Shows postcode and city name with a space between them, e.g. 8001 and Zürich give
            // "8001 Zürich", and clears any error left by validMandatoryFields.
            etPostcodeCity.setText(
                    String.format("%s %s", city.getAddressPostcode(), city.getCityName()));
            etPostcodeCity.setError(null);
        }
    }

    @Override
    public void fillCountry(List<Country> countries) {
        // The passed list is kept as an unmodifiable view; spinner position i maps to
        // countries.get(i) because the names are built in the same order.
        this.countries = Collections.unmodifiableList(countries);
        List<String> countryNames = Stream.of(countries)
                .map(country -> country.getCountryName())
                .collect(Collectors.toCollection(() -> new ArrayList<>()));
        spinnerCountry.setAdapter(new ArrayAdapter<>(spinnerCountry.getContext(),
                R.layout.item_customer_create_spinner, countryNames
        ));

        spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the list passed to this call, which has the same order as the spinner.
                countrySelected = countries.get(position);
                if (position > 0)
                    spinnerCountry.setBackgroundResource(R.drawable.bg_spinner);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public boolean setSelectedCountry(String countryCode) {
        // Without a country list nothing can be selected.
        if (null == countries || countries.isEmpty()) return false;
        String postCodeFilter;
        // An empty code falls back to the default country's code, CH.
        if (TextUtils.isEmpty(countryCode)) {
            Country country = getDefaultCountry();
            postCodeFilter = country.getCountryCode();
        } else {
            postCodeFilter = countryCode;
        }
        // getCountryByCode gives the matching list entry or a newly built default Country; the
        // result is true only when indexOf finds that country in the list.
        Country defaultCountry = getCountryByCode(countries, postCodeFilter);
        int countryIndex = countries.indexOf(defaultCountry);
        spinnerCountry.setSelection(countryIndex);
        return countryIndex != -1;
    }

    /**
     * Compares codes ignoring case, e.g. "ch" finds the entry with code "CH"; empty input, an
     * empty list or no match yields the default country.
     */
    private Country getCountryByCode(List<Country> countries, String countryCode) {
        if (null == countries
                || countries.isEmpty()
                || TextUtils.isEmpty(countryCode)) {
            return getDefaultCountry();
        }
        for (Country country : countries) {
            if (countryCode.equalsIgnoreCase(country.getCountryCode())) {
                return country;
            }
        }
        return getDefaultCountry();
    }

    /**
     * Builds a new Country with fixed id, name, code CH and phone code on every call.
     */
    private Country getDefaultCountry() {
        return Country.builder().id(215L).countryName("Schweiz").countryCode("CH").phoneCode(
                "0041").build();
    }

    /**
     * Maps the language code of the device locale through LanguageUtils.
     */
    private Language getDefaultLanguage() {
        return LanguageUtils.getLanguageEnum(Locale.getDefault()
                .getLanguage());
    }

    public String getCountryCode() {
        String code = null;
        if (null != countrySelected) {
            code = countrySelected.getCountryCode();
        }
        return code;
    }

    /**
     * Returns 0 while no country has been selected.
     */
    public long getCountryId() {
        long id = 0;
        if (null != countrySelected) {
            id = countrySelected.getId();
        }
        return id;
    }

    public String getCountryName() {
        String name = null;
        if (null != countrySelected) {
            name = countrySelected.getCountryName();
        }
        return name;
    }

    /**
     * Returns the trimmed field text, which after fillPostCode holds the postcode followed by the
     * city name, not the postcode alone.
     */
    public String getPostcode() {
        return etPostcodeCity.getText().toString().trim();
    }

    public boolean validPhones() {
        return myTableView.validatePhones();
    }

    /**
     * True for any country other than CH, and also when none is selected, since getCountryCode
     * then gives null; for CH the picked city must carry code CH. Example: CH selected with no
     * city picked gives false.
     */
    public boolean validPostCodeInSwiss() {
        return isOutsideSwiss() || isPostCodeExistInCountry();
    }

    protected boolean isOutsideSwiss() {
        return !"CH".equals(getCountryCode());
    }

    protected boolean isPostCodeExistInCountry() {
        // getAddress is built only to read its city, which is citySelected.
        City city = getAddress().getCity();
        if (city == null) return false;
        return Objects.equals(city.getCountryCode(), getCountryCode());
    }

    public boolean validEmails() {
        return myTableView.validateEmails();
    }

    /**
     * Each check runs before the && so every empty field shows its error, not just the first one;
     * the result is true only if all five pass.
     */
    public boolean validMandatoryFields() {
        boolean isFieldsFilledValid = true;
        isFieldsFilledValid =
                checkEditTextEmptyAndShowError(etFirstName, R.string.create_customer_firstname_empty)
                        && isFieldsFilledValid;
        isFieldsFilledValid =
                checkEditTextEmptyAndShowError(etLastName, R.string.create_customer_lastname_empty)
                        && isFieldsFilledValid;
        isFieldsFilledValid =
                checkEditTextEmptyAndShowError(etAddress, R.string.create_customer_address_empty)
                        && isFieldsFilledValid;
        isFieldsFilledValid =
                checkEditTextEmptyAndShowError(etPostcodeCity, R.string.create_customer_post_empty)
                        && isFieldsFilledValid;
        isFieldsFilledValid = checkTableLayoutEmptyAndShowError(tableLayoutEmail)
                && isFieldsFilledValid;

        return isFieldsFilledValid;
    }

    private boolean checkEditTextEmptyAndShowError(EditText editText, int resId) {
        // Trimmed, so input of only spaces counts as empty; a filled field clears any earlier
        // error.
        String text = editText.getText().toString().trim();

        if (text.isEmpty()) {
            editText.setError(editText.getContext().getString(resId));
            return false;
        }
        editText.setError(null);
        return true;
    }

    private boolean checkTableLayoutEmptyAndShowError(TableLayout tableLayout) {
        // Only the first table row is checked; it must be a MyTableRow, and it is required only
        // while correspondence is set to email.
        MyTableRow tableRow = (MyTableRow) tableLayout.getChildAt(0);

        if (hasCorrespondenceSetToEmail() && tableRow.hasEmptyContent()) {
            tableRow.setError();
            return false;
        }
        return true;
    }

    private boolean hasCorrespondenceSetToEmail() {
        return spinnerCorrespondence.getSelectedItemPosition() == CORRESPONDENCE_SPINNER_EMAIL_POSITION;
    }

    public Gender getGender() {
        Gender gender;
        // A null adapter means setGender switched to unknown mode, so UNKNOWN is returned;
        // otherwise position p maps to Gender.values()[p - 1].
        if (spinnerGender.getAdapter() == null) {
            gender = Gender.UNKNOWN;
        } else {
            gender = Gender.values()[spinnerGender.getSelectedItemPosition() - 1];
        }
        return gender;
    }

    public Language getLanguage() {
        Language language;
        // In unknown mode the adapter is null and UNKNOWN is returned; position 0 gives null, and
        // e.g. position 3 gives languages.get(2), FR.
        if (spinnerLanguage.getAdapter() == null) {
            language = Language.UNKNOWN;
        } else {
            int selectedItemPosition = spinnerLanguage.getSelectedItemPosition();
            if (selectedItemPosition == 0) {
                language = null;
            } else {
                language = languages.get(selectedItemPosition - 1);
            }
        }
        return language;
    }

    public Correspondence getCorrespondence() {
        Correspondence result;
        // Same scheme as getLanguage: a null adapter gives UNKNOWN, position 0 gives null and
        // position 2 gives EMAIL.
        if (spinnerCorrespondence.getAdapter() == null) {
            result = Correspondence.UNKNOWN;
        } else {
            int selectedItemPosition = spinnerCorrespondence.getSelectedItemPosition();
            if (selectedItemPosition == 0) {
                result = null;
            } else {
                result = correspondences.get(selectedItemPosition - 1);
            }
        }
        return result;
    }

    @Override
    public void setGender(Gender gender, String unknownTypeText) {
        // UNKNOWN disables the spinner, shows the label with the given text and drops the adapter,
        // which getGender then reads as unknown; in this class only initGender sets that adapter.
        // Any other value selects its index in Gender.values() plus one for the blank entry.
        if (gender.equals(Gender.UNKNOWN)) {
            ViewUtils.disableViews(spinnerGender);
            ViewUtils.showViews(tvGenderUnknown);
            spinnerGender.setAdapter(null);
            tvGenderUnknown.setText(unknownTypeText);
        } else {
            spinnerGender.setSelection(Arrays.asList(Gender.values())
                    .indexOf(gender)
                    + 1);
        }
    }

    @Override
    public void setLanguage(Language language, String unknownTypeText) {
        // Unknown mode works as in setGender; otherwise FR, at index 2, selects position 3, and a
        // language missing from the list gets indexOf -1 and so selects the blank position 0.
        if (language.equals(Language.UNKNOWN)) {
            ViewUtils.disableViews(spinnerLanguage);
            ViewUtils.showViews(tvLanguageUnknown);
            spinnerLanguage.setAdapter(null);
            tvLanguageUnknown.setText(unknownTypeText);
        } else {
            spinnerLanguage.setSelection(languages.indexOf(language) + 1);
        }
    }

    @Override
    public void setCorrespondence(Correspondence correspondence, String unknownTypeText) {
        // Unknown mode works as in setGender; otherwise MAIL selects position 1 and EMAIL position
        // 2, which also shows the mandatory email mark through the selection listener.
        if (correspondence.equals(Correspondence.UNKNOWN)) {
            ViewUtils.disableViews(spinnerCorrespondence);
            ViewUtils.showViews(tvCorrespondenceUnknown);
            spinnerCorrespondence.setAdapter(null);
            tvCorrespondenceUnknown.setText(unknownTypeText);
        } else {
            spinnerCorrespondence.setSelection(correspondences.indexOf(correspondence)
                    + 1);
        }
    }

    public String getFirstName() {
        return etFirstName.getText().toString().trim();
    }

    public String getLastName() {
        return etLastName.getText().toString().trim();
    }

    /**
     * The address type is always WORK, and the address lines are not trimmed, unlike the names.
     */
    public Address getAddress() {
        return Address.builder()
                .addressType("WORK")
                .addressLines(etAddress.getText().toString())
                .additionalAddress(etAdditionalAddress.getText().toString())
                .city(citySelected)
                .build();
    }

    public List<Phone> getPhones() {
        return myTableView.getPhones();
    }

    public List<Email> getEmails() {
        return myTableView.getEmails();
    }

    /**
     * MyTableView calls this for its unknown entries, and it is passed on to the screen listener.
     */
    @Override
    public void onClickUnknownType() {
        listener.onClickUnknownType();
    }

    /**
     * Implemented by the hosting screen to react to clicks on the postcode field and on any
     * unknown value.
     */
    public interface OnClickCustomerPersonViewListener {
        void onClickPostCode();

        void onClickUnknownType();
    }
}
