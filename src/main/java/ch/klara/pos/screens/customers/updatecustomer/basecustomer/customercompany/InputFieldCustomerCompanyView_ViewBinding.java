/*
 * Connects an InputFieldCustomerCompanyView to the widgets inside a root view using ButterKnife's
 * Utils lookups, and later disconnects them. The constructor resolves each required view by id and
 * stores it in a field of the target. It also attaches touch handlers to the name, address and
 * postcode/city fields, plus a debounced click handler on postcode/city, and each handler forwards
 * to the target. The three views that carry listeners are kept in fields so unbind can detach the
 * listeners. unbind may succeed only once, because a second call finds no target and throws.
 */
package ch.klara.pos.screens.customers.updatecustomer.basecustomer.customercompany;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class InputFieldCustomerCompanyView_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can null the target's fields; it becomes null after unbind, which is how a
     * repeated call is detected.
     */
    private InputFieldCustomerCompanyView target;
    /**
     * Name field view, kept only so unbind can remove its touch listener.
     */
    private View view7f0a01cf;
    /**
     * Address field view, kept only so unbind can remove its touch listener.
     */
    private View view7f0a01cd;
    /**
     * Postcode/city field view, kept so unbind can remove both its click and its touch listener.
     */
    private View view7f0a01d0;

    /**
     * Uses the target itself as the root to search, which works because the bound widgets are
     * children of the target view.
     */
    public InputFieldCustomerCompanyView_ViewBinding(InputFieldCustomerCompanyView inputFieldCustomerCompanyView) {
        this(inputFieldCustomerCompanyView, inputFieldCustomerCompanyView);
    }

    public InputFieldCustomerCompanyView_ViewBinding(final InputFieldCustomerCompanyView inputFieldCustomerCompanyView, View view) {
        this.target = inputFieldCustomerCompanyView;
        // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and
        // the quoted text names the field in that error, so a layout mismatch fails here rather
        // than later.
        inputFieldCustomerCompanyView.spinnerCountry = Utils.findRequiredViewAsType(view, R.id.spinner_view_input_field_customer_company_country, "field 'spinnerCountry'", Spinner.class);
        inputFieldCustomerCompanyView.spinnerLanguage = Utils.findRequiredViewAsType(view, R.id.spinner_view_input_field_customer_company_language, "field 'spinnerLanguage'", Spinner.class);
        inputFieldCustomerCompanyView.spinnerCorrespondence = Utils.findRequiredViewAsType(view, R.id.spinner_view_input_field_customer_company_correspondence, "field 'spinnerCorrespondence'", Spinner.class);
        inputFieldCustomerCompanyView.tableLayoutPhone = Utils.findRequiredViewAsType(view, R.id.table_layout_view_input_field_customer_company_phone, "field 'tableLayoutPhone'", TableLayout.class);
        inputFieldCustomerCompanyView.tvEmailMandatory = Utils.findRequiredViewAsType(view, R.id.tv_view_input_field_customer_company_mark_mandatory_email, "field 'tvEmailMandatory'", TextView.class);
        // Looked up untyped first so the same View can be cast into etName and also receive the
        // listener; the description mentions the method as well, so an error for a missing view
        // names both uses.
        View findRequiredView = Utils.findRequiredView(view, R.id.et_view_input_field_customer_company_name, "field 'etName' and method 'onTouchEditText'");
        inputFieldCustomerCompanyView.etName = Utils.castView(findRequiredView, R.id.et_view_input_field_customer_company_name, "field 'etName'", EditText.class);
        this.view7f0a01cf = findRequiredView;
        findRequiredView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view2, MotionEvent motionEvent) {
                // Returning the target's result lets onTouchEditText decide whether the touch is
                // consumed.
                return inputFieldCustomerCompanyView.onTouchEditText(view2, motionEvent);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.et_view_input_field_customer_company_address, "field 'etAddress' and method 'onTouchEditText'");
        inputFieldCustomerCompanyView.etAddress = Utils.castView(findRequiredView2, R.id.et_view_input_field_customer_company_address, "field 'etAddress'", EditText.class);
        this.view7f0a01cd = findRequiredView2;
        findRequiredView2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view2, MotionEvent motionEvent) {
                return inputFieldCustomerCompanyView.onTouchEditText(view2, motionEvent);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.et_view_input_field_customer_company_postcode_city, "field 'etPostcodeCity', method 'onClickPostCode', and method 'onTouchEditText'");
        inputFieldCustomerCompanyView.etPostcodeCity = Utils.castView(findRequiredView3, R.id.et_view_input_field_customer_company_postcode_city, "field 'etPostcodeCity'", EditText.class);
        this.view7f0a01d0 = findRequiredView3;
        // DebouncingOnClickListener ignores clicks that arrive too soon after a previous one, so a
        // quick double tap triggers onClickPostCode once.
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                inputFieldCustomerCompanyView.onClickPostCode();
            }
        });
        // This view has both a click and a touch listener; when onTouchEditText returns true,
        // Android treats the touch as consumed and the click handler above does not fire.
        findRequiredView3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view2, MotionEvent motionEvent) {
                return inputFieldCustomerCompanyView.onTouchEditText(view2, motionEvent);
            }
        });
        // etEmail and the two "unknown" labels get no listeners, so unbind only has to null their
        // fields.
        inputFieldCustomerCompanyView.etEmail = Utils.findRequiredViewAsType(view, R.id.et_view_input_field_customer_company_email, "field 'etEmail'", EditText.class);
        inputFieldCustomerCompanyView.tvLanguageUnknown = Utils.findRequiredViewAsType(view, R.id.tv_input_field_customer_language_unknown, "field 'tvLanguageUnknown'", TextView.class);
        inputFieldCustomerCompanyView.tvCorrespondenceUnknown = Utils.findRequiredViewAsType(view, R.id.tv_input_field_customer_correspondence_unknown, "field 'tvCorrespondenceUnknown'", TextView.class);
    }

    @Override
    public void unbind() {
        InputFieldCustomerCompanyView inputFieldCustomerCompanyView = this.target;
        // A null target means unbind has already run for this binding.
        if (inputFieldCustomerCompanyView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the binding no longer holds the target even if a later step throws.
        this.target = null;
        inputFieldCustomerCompanyView.spinnerCountry = null;
        inputFieldCustomerCompanyView.spinnerLanguage = null;
        inputFieldCustomerCompanyView.spinnerCorrespondence = null;
        inputFieldCustomerCompanyView.tableLayoutPhone = null;
        inputFieldCustomerCompanyView.tvEmailMandatory = null;
        inputFieldCustomerCompanyView.etName = null;
        inputFieldCustomerCompanyView.etAddress = null;
        inputFieldCustomerCompanyView.etPostcodeCity = null;
        inputFieldCustomerCompanyView.etEmail = null;
        inputFieldCustomerCompanyView.tvLanguageUnknown = null;
        inputFieldCustomerCompanyView.tvCorrespondenceUnknown = null;
        // Listeners are removed before the references are dropped, so the views stop calling into
        // the target after unbind.
        this.view7f0a01cf.setOnTouchListener(null);
        this.view7f0a01cf = null;
        this.view7f0a01cd.setOnTouchListener(null);
        this.view7f0a01cd = null;
        // The postcode/city view needs both listeners cleared, matching the two set in the
        // constructor.
        this.view7f0a01d0.setOnClickListener(null);
        this.view7f0a01d0.setOnTouchListener(null);
        this.view7f0a01d0 = null;
    }
}
