/*
 * Connects an InputFieldCustomerPersonView to its inflated layout: each bound field is looked up
 * by resource id and cast, the five text fields get touch listeners that call onTouchEditText, and
 * the postcode field also gets a debounced click listener that calls onClickPostCode. References
 * to the five listened views are kept so that unbind, after clearing every bound field on the
 * target, can detach their listeners. unbind may run once, and a second call throws
 * IllegalStateException.
 */
package ch.klara.pos.screens.customers.updatecustomer.basecustomer.customerperson;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class InputFieldCustomerPersonView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private InputFieldCustomerPersonView target;

  /**
   * Held only so unbind can remove the listeners set on these views.
   */
  private View firstNameView;
  private View lastNameView;
  private View addressView;
  private View additionalAddressView;
  private View postcodeCityView;

  public InputFieldCustomerPersonView_ViewBinding(InputFieldCustomerPersonView target) {
    // Uses the view itself as the root to search for child ids.
    this(target, target);
  }

  public InputFieldCustomerPersonView_ViewBinding(final InputFieldCustomerPersonView target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, when the id is missing or
    // the view has another type.
    target.spinnerGender = Utils.findRequiredViewAsType(source, R.id.spinner_view_input_field_customer_person_gender, "field 'spinnerGender'", Spinner.class);
    target.spinnerCountry = Utils.findRequiredViewAsType(source, R.id.spinner_view_input_field_customer_person_country, "field 'spinnerCountry'", Spinner.class);
    target.spinnerLanguage = Utils.findRequiredViewAsType(source, R.id.spinner_view_input_field_customer_person_language, "field 'spinnerLanguage'", Spinner.class);
    target.spinnerCorrespondence = Utils.findRequiredViewAsType(source, R.id.spinner_view_input_field_customer_person_correspondence, "field 'spinnerCorrespondence'", Spinner.class);
    target.tableLayoutPhone = Utils.findRequiredViewAsType(source, R.id.table_layout_view_input_field_customer_person_phone, "field 'tableLayoutPhone'", TableLayout.class);
    target.tableLayoutEmail = Utils.findRequiredViewAsType(source, R.id.table_layout_view_input_field_customer_person_email, "field 'tableLayoutEmail'", TableLayout.class);
    // Lookup and cast are split so the same view can be stored and given a listener; the
    // description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.et_view_input_field_customer_person_first_name, "field 'etFirstName' and method 'onTouchEditText'");
    target.etFirstName = Utils.castView(view, R.id.et_view_input_field_customer_person_first_name, "field 'etFirstName'", EditText.class);
    firstNameView = view;
    view.setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onTouchEditText(touchedView, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_view_input_field_customer_person_last_name, "field 'etLastName' and method 'onTouchEditText'");
    target.etLastName = Utils.castView(view, R.id.et_view_input_field_customer_person_last_name, "field 'etLastName'", EditText.class);
    lastNameView = view;
    view.setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onTouchEditText(touchedView, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_view_input_field_customer_person_address, "field 'etAddress' and method 'onTouchEditText'");
    target.etAddress = Utils.castView(view, R.id.et_view_input_field_customer_person_address, "field 'etAddress'", EditText.class);
    addressView = view;
    view.setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onTouchEditText(touchedView, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_view_input_field_customer_person_additional_address, "field 'etAdditionalAddress' and method 'onTouchEditText'");
    target.etAdditionalAddress = Utils.castView(view, R.id.et_view_input_field_customer_person_additional_address, "field 'etAdditionalAddress'", EditText.class);
    additionalAddressView = view;
    view.setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onTouchEditText(touchedView, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_view_input_field_customer_person_postcode_city, "field 'etPostcodeCity', method 'onClickPostCode', and method 'onTouchEditText'");
    target.etPostcodeCity = Utils.castView(view, R.id.et_view_input_field_customer_person_postcode_city, "field 'etPostcodeCity'", EditText.class);
    postcodeCityView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so a quick
    // double tap calls onClickPostCode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickPostCode();
      }
    });
    // Runs alongside the click listener; onTouchEditText returns false, so the touch is not
    // consumed and the click can still fire.
    view.setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        return target.onTouchEditText(touchedView, event);
      }
    });
    target.tvEmailMandatory = Utils.findRequiredViewAsType(source, R.id.tv_view_input_field_customer_person_mark_mandatory_email, "field 'tvEmailMandatory'", TextView.class);
    target.tvGenderUnknown = Utils.findRequiredViewAsType(source, R.id.tv_input_field_customer_gender_unknown, "field 'tvGenderUnknown'", TextView.class);
    target.tvLanguageUnknown = Utils.findRequiredViewAsType(source, R.id.tv_input_field_customer_language_unknown, "field 'tvLanguageUnknown'", TextView.class);
    target.tvCorrespondenceUnknown = Utils.findRequiredViewAsType(source, R.id.tv_input_field_customer_correspondence_unknown, "field 'tvCorrespondenceUnknown'", TextView.class);
  }

  @Override
  public void unbind() {
    InputFieldCustomerPersonView target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the target's references to the layout's views.
    target.spinnerGender = null;
    target.spinnerCountry = null;
    target.spinnerLanguage = null;
    target.spinnerCorrespondence = null;
    target.tableLayoutPhone = null;
    target.tableLayoutEmail = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etAddress = null;
    target.etAdditionalAddress = null;
    target.etPostcodeCity = null;
    target.tvEmailMandatory = null;
    target.tvGenderUnknown = null;
    target.tvLanguageUnknown = null;
    target.tvCorrespondenceUnknown = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the target.
    firstNameView.setOnTouchListener(null);
    firstNameView = null;
    lastNameView.setOnTouchListener(null);
    lastNameView = null;
    addressView.setOnTouchListener(null);
    addressView = null;
    additionalAddressView.setOnTouchListener(null);
    additionalAddressView = null;
    // The postcode view has both a click and a touch listener, so both are cleared.
    postcodeCityView.setOnClickListener(null);
    postcodeCityView.setOnTouchListener(null);
    postcodeCityView = null;
  }
}
