/*
 * Builds and reads back the editable email and phone lists of a customer form, each as MyTableRow
 * rows inside a TableLayout. fillEmail and fillPhone clear their table and pass the list to a
 * RowController. The controller keeps a data list parallel to the table's children and caps the
 * rows at 1 email or 3 phones. While below that cap, it turns the last row's button into a plus.
 * getEmails, getPhones and the validate methods rely on row i matching entry i. The debounced text
 * watchers all live in one CompositeDisposable, which onDestroy disposes. The one-table
 * constructor leaves the email table and types null, so fillEmail and getEmails need the two-table
 * constructor.
 */
package ch.klara.pos.screens.customers.updatecustomer.customviews;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TableLayout;

import ch.klara.pos.R;
import ch.klara.pos.common.utils.ValidationUtils;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.commonview.KlaraDialogWithOption;
import ch.klara.pos.commonview.KlaraWarningDeleteDialog;
import ch.klara.pos.domain.model.Email;
import ch.klara.pos.domain.model.EmailVariation;
import ch.klara.pos.domain.model.Phone;
import ch.klara.pos.domain.model.PhoneVariations;

import com.annimon.stream.Stream;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

public class MyTableView {

    /**
     * The debounce delay is in milliseconds: a format error appears only after typing pauses this
     * long.
     */
    private static final int DEBOUNCE_TIME_OUT = 500;
    private TableLayout emailTable, phoneTable;

    private ValidationUtils validationUtils;
    /**
     * Spinner positions map straight to enum ordinals in both directions, so each string array
     * must list types in the same order as the matching enum's values().
     */
    private List<String> emailVariations, phoneVariations;

    private RowController<Email> emailRowsController;
    private RowController<Phone> phoneRowsController;

    private CompositeDisposable disposables;
    /**
     * Holds the one open delete-confirm dialog, so opening another dismisses the previous one
     * first.
     */
    private Dialog dialog;
    /**
     * Used only by the unknown-type label, so it must be set before such a row can be clicked.
     */
    private OnClickUnknownTypeListener listener;

    public void setListener(OnClickUnknownTypeListener listener) {
        this.listener = listener;
    }

    /**
     * Phone-only form: emailTable and emailVariations stay null.
     */
    public MyTableView(TableLayout phoneTable) {
        this.phoneTable = phoneTable;

        validationUtils = new ValidationUtils();
        disposables = new CompositeDisposable();

        Context context = phoneTable.getContext();

        phoneVariations = Arrays.asList(context.getResources().getStringArray(R.array.array_phone_type));
    }

    public MyTableView(TableLayout emailTable, TableLayout phoneTable) {
        this.emailTable = emailTable;
        this.phoneTable = phoneTable;

        validationUtils = new ValidationUtils();
        disposables = new CompositeDisposable();

        Context context = emailTable.getContext();

        phoneVariations = Arrays.asList(context.getResources().getStringArray(R.array.array_phone_type));
        emailVariations = Arrays.asList(context.getResources().getStringArray(R.array.array_email_type));
    }

    public void fillEmail(List<Email> emails) {

        emailTable.removeAllViews();
        // Every call builds a fresh controller, so rows and data from an earlier fill are dropped;
        // maxRow 1 also hides the row's action button.
        emailRowsController = new RowController<Email>(emailTable, 1) {
            @Override
            Email createNewData() {
                return new Email();
            }

            @Override
            void fillData(Email where, MyTableRow myTableRow) {
                fillEmail(where, myTableRow);
            }

            @Override
            int getDeleteConfirmMessage() {
                return R.string.create_customer_remove_email_dialog;
            }
        };
        // The list must not be null, because the controller reads its size.
        emailRowsController.fillData(emails);

    }

    /**
     * A null entry is replaced by a new Email, so the row still gets a model object.
     */
    private void fillEmail(Email email, MyTableRow myTableRow) {
        if (email == null) {
            email = new Email();
        }

        Email finalEmail = email;
        // A new Email's variation is PRIVATE; a null one (a stored type the mapper does not know)
        // would throw here.
        if (email.getVariation().equals(EmailVariation.UNKNOWN)) {
            // A row with an unknown type shows the text label and a disabled spinner beside its
            // address.
            myTableRow.getTvUnknown().setOnClickListener(view -> listener.onClickUnknownType());
            // An unknown-type row never gets a spinner adapter; its stored type text is shown
            // instead.
            myTableRow.getTvUnknown().setText(email.getVariationString());
            myTableRow.getEtContent().setText(finalEmail.getEmailAddress());
            ViewUtils.showViews(myTableRow.getTvUnknown());
            ViewUtils.disableViews(myTableRow.getSpinnerType());
        } else {
            myTableRow.getTvDescription().setText(R.string.create_customer_email);
            myTableRow.getEtContent().setText(finalEmail.getEmailAddress());
            myTableRow.getEtContent().setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            // Empty text counts as valid, so blank rows show no error; each subscription stays
            // active until onDestroy.
            disposables.add(RxTextView.textChanges(myTableRow.getEtContent())
                    .debounce(DEBOUNCE_TIME_OUT, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .map(text -> StringUtils.isEmpty(text) ? "" : text.toString())
                    .subscribe(text -> {
                        boolean isValidEmail = StringUtils.isEmpty(text) || validationUtils.validEmail(text);
                        if (!isValidEmail) {
                            myTableRow.getEtContent().setError(myTableRow.getContext().getString(R.string.create_customer_email_valid));
                        }
                    }));
            // setupSpinner selects position 0, and the setSelection below then overrides it, e.g.
            // a variation with ordinal 2 selects position 2.
            setupSpinner(myTableRow.getSpinnerType(), emailVariations);

            EmailVariation emailVariation = email.getVariation();
            int select = emailVariation != null ? emailVariation.ordinal() : 0;
            myTableRow.getSpinnerType().setSelection(select);
        }
    }

    public void fillPhone(List<Phone> phones) {

        phoneTable.removeAllViews();
        phoneRowsController = new RowController<Phone>(phoneTable, 3) {
            @Override
            Phone createNewData() {
                return new Phone();
            }

            @Override
            void fillData(Phone where, MyTableRow myTableRow) {
                fillPhone(where, myTableRow);
            }

            @Override
            int getDeleteConfirmMessage() {
                return R.string.create_customer_remove_phone_dialog;
            }
        };
        phoneRowsController.fillData(phones);

    }

    private void fillPhone(Phone phone, MyTableRow myTableRow) {
        if (phone == null) {
            phone = new Phone();
        }

        Phone finalPhone = phone;
        // Phone rows follow the same unknown-versus-known split as email rows.
        if (phone.getVariation().equals(PhoneVariations.UNKNOWN)) {
            myTableRow.getTvUnknown().setOnClickListener(view -> listener.onClickUnknownType());
            myTableRow.getTvUnknown().setText(phone.getVariationString());
            myTableRow.getEtContent().setText(finalPhone.getPhoneNumber());
            ViewUtils.showViews(myTableRow.getTvUnknown());
            ViewUtils.disableViews(myTableRow.getSpinnerType());
        } else {
            myTableRow.getTvDescription().setText(R.string.create_customer_phone);
            myTableRow.getEtContent().setText(finalPhone.getPhoneNumber());
            myTableRow.getEtContent().setInputType(InputType.TYPE_CLASS_PHONE);
            disposables.add(RxTextView.textChanges(myTableRow.getEtContent())
                    .debounce(DEBOUNCE_TIME_OUT, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .map(text -> StringUtils.isEmpty(text) ? "" : text.toString())
                    .subscribe(text -> {
                        boolean isValidPhone = StringUtils.isEmpty(text) || validationUtils.validPhoneNumber(text);
                        if (!isValidPhone) {
                            myTableRow.getEtContent().setError(phoneTable.getContext().getString(R.string.create_customer_phone_valid));
                        }
                    }));
            setupSpinner(myTableRow.getSpinnerType(), phoneVariations);

            // This local shadows the field list of type names, which was already passed to
            // setupSpinner above.
            PhoneVariations phoneVariations = phone.getVariation();
            int select = phoneVariations != null ? phoneVariations.ordinal() : 0;
            myTableRow.getSpinnerType().setSelection(select);
        }
    }

    /**
     * Only picking a position above 0 changes the background, and nothing changes it back if
     * position 0 is picked later.
     */
    private void setupSpinner(Spinner spinner, List<String> typeList) {
        spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(), R.layout.item_customer_create_spinner, typeList));
        spinner.setSelection(0);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    spinner.setBackgroundResource(R.drawable.bg_spinner);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public List<Email> getEmails() {
        int count = emailRowsController.dataAdded.size();
        for (int i = 0; i < count; i++) {
            Email email = emailRowsController.dataAdded.get(i);

            MyTableRow myTableRow = (MyTableRow) emailTable.getChildAt(i);
            email.setEmailAddress(myTableRow.getEtContent().getText().toString());

            // get selected item
            int emailTypeIndex = myTableRow.getSpinnerType().getSelectedItemPosition();
            // With no adapter, as in unknown-type rows, the spinner reports -1; such emails get
            // UNKNOWN and keep their stored type text.
            if (emailTypeIndex == -1) {
                email.setVariation(EmailVariation.UNKNOWN);
            } else {
                email.setVariation(EmailVariation.values()[emailTypeIndex]);
                // variationString follows the picked type; an unknown-type row keeps the stored one.
                email.setVariationString(email.getVariation().toString());
            }
        }

        // The returned list is a new filtered list, so rows cleared by the user drop out while
        // dataAdded keeps them.
        return Stream.of(emailRowsController.dataAdded).filter(email -> !StringUtils.isEmpty(email.getEmailAddress())).toList();
    }

    /**
     * Works like getEmails, against the phone table and the phone controller.
     */
    public List<Phone> getPhones() {
        int count = phoneRowsController.dataAdded.size();
        for (int i = 0; i < count; i++) {
            Phone phone = phoneRowsController.dataAdded.get(i);

            MyTableRow myTableRow = (MyTableRow) phoneTable.getChildAt(i);
            phone.setPhoneNumber(myTableRow.getEtContent().getText().toString());

            // get selected item
            int phoneTypeIndex = myTableRow.getSpinnerType().getSelectedItemPosition();
            // -1 marks an unknown-type row, which keeps its stored variationString.
            if (phoneTypeIndex == -1) {
                phone.setVariation(PhoneVariations.UNKNOWN);
            } else {
                phone.setVariation(PhoneVariations.values()[phoneTypeIndex]);
                phone.setVariationString(phone.getVariation().toString());
            }
        }

        return Stream.of(phoneRowsController.dataAdded).filter(phone -> !StringUtils.isEmpty(phone.getPhoneNumber())).toList();
    }

    /**
     * Checks rows in order and stops at the first invalid one: only that row gets an error, and
     * later rows are not checked.
     */
    public boolean validatePhones() {
        if (phoneRowsController.dataAdded == null) {
            return true;
        }

        int count = phoneRowsController.dataAdded.size();
        for (int i = 0; i < count; i++) {
            MyTableRow myTableRow = (MyTableRow) phoneTable.getChildAt(i);
            String text = myTableRow.getEtContent().getText().toString();
            boolean isValidPhone = StringUtils.isEmpty(text) || validationUtils.validPhoneNumber(text);
            if (!isValidPhone) {
                myTableRow.getEtContent().setError(phoneTable.getContext().getString(R.string.create_customer_phone_valid));
                return false;
            }
        }
        return true;
    }

    public boolean validateEmails() {
        // Returns true when email rows were never built, as with the phone-only constructor.
        if (null == emailRowsController || emailRowsController.dataAdded == null) {
            return true;
        }

        int count = emailRowsController.dataAdded.size();
        for (int i = 0; i < count; i++) {
            MyTableRow myTableRow = (MyTableRow) emailTable.getChildAt(i);
            String text = myTableRow.getEtContent().getText().toString();
            boolean isValidEmail = StringUtils.isEmpty(text) || validationUtils.validEmail(text);
            if (!isValidEmail) {
                myTableRow.getEtContent().setError(phoneTable.getContext().getString(R.string.create_customer_email_valid));
                return false;
            }
        }
        return true;
    }

    public void onDestroy() {
        // After this, the RxJava CompositeDisposable disposes anything added to it at once, so
        // filling rows again adds no working watchers.
        disposables.dispose();
    }

    public interface OnClickUnknownTypeListener {
        void onClickUnknownType();
    }

    /**
     * This is an inner class, so it shares the outer dialog field and its dialogs replace each
     * other across both tables.
     */
    abstract class RowController<T> {

        private TableLayout tableLayout;
        /**
         * Kept in the same order as tableLayout's children; addRow appends here, which matches the
         * table only because new rows are inserted right after the last row.
         */
        private List<T> dataAdded;
        private int maxRow;

        RowController(TableLayout tableLayout, int maxRow) {
            this.tableLayout = tableLayout;
            this.maxRow = maxRow;
        }

        abstract T createNewData();

        abstract void fillData(T where, MyTableRow myTableRow);

        abstract int getDeleteConfirmMessage();

        void fillData(List<T> listData) {

            dataAdded = new ArrayList<>();

            // Extra entries are dropped: 5 phones with maxRow 3 keep only the first 3, so
            // getPhones later returns at most those 3.
            List<T> displayData = listData.size() > maxRow ? listData.subList(0, maxRow) : listData;
            for (T data : displayData) {
                // Position -1 appends the row at the end of the table.
                addRow(data, -1);
            }
            // For example, with 2 phones, 2 < 3, so row index 1 becomes the plus row; with 3
            // phones no row gets a plus.
            addPlusButton();
        }


        /**
         * A plus click inserts an empty row after this one, turns this one to minus, then re-tags
         * the new last row. For example, 1 plus row gives 2 rows (minus, plus), and a second click
         * gives 3 minus rows.
         */
        private void onClick(MyTableRow myTableRow, T where) {
            if (isPlus(myTableRow)) {
                addNewRow(myTableRow);
                myTableRow.tagMinus();
                addPlusButton();
            } else {
                showDialogDeleteConfirm(myTableRow, where);
            }
        }

        private void showDialogDeleteConfirm(MyTableRow myTableRow, T where) {
            if (dialog != null) {
                dialog.dismiss();
            }
            Context context = myTableRow.getContext();
            dialog = new KlaraWarningDeleteDialog(context, new KlaraDialogWithOption.Listener() {
                @Override
                public void onProceedContinue() {
                    // Removes the row and the first entry equal to its data. Then, since the count
                    // drops below maxRow, the last remaining row becomes plus, e.g. 3 rows down to
                    // 2.
                    tableLayout.removeView(myTableRow);
                    dataAdded.remove(where);
                    addPlusButton();
                }

                @Override
                public void onCancel() {
                }
            }, getDeleteConfirmMessage());
            dialog.show();

        }

        private boolean isPlus(MyTableRow myTableRow) {
            // The tag, not the icon, decides whether a click adds or deletes.
            return MyTableRow.TAG_PLUS.equals(myTableRow.getTbAction().getTag());
        }

        private void addNewRow(MyTableRow myTableRow) {
            // The plus button sits on the last row, so position + 1 is the table's end, matching
            // the append in addRow.
            int position = tableLayout.indexOfChild(myTableRow);
            addRow(createNewData(), position + 1);
        }

        private void addRow(T where, int position) {
            dataAdded.add(where);

            // The click handler captures this row's data object, so a later delete removes exactly
            // that entry from dataAdded.
            MyTableRow myTableRow = new MyTableRow(tableLayout, rowCur -> onClick(rowCur, where));
            // INVISIBLE keeps the button's space, so single-row tables keep their layout but allow
            // no adding or removing.
            if (maxRow == 1) {
                myTableRow.getTbAction().setVisibility(View.INVISIBLE);
            }

            // Rows are filled before they are attached to the table.
            fillData(where, myTableRow);
            tableLayout.addView(myTableRow, position);
        }

        private void addPlusButton() {
            // Only the current last row is tagged plus; the tags on earlier rows are left as they
            // are.
            if (dataAdded.size() < maxRow) {
                int lastPosition = dataAdded.size() - 1;
                MyTableRow myTableRow = (MyTableRow) tableLayout.getChildAt(lastPosition);
                myTableRow.tagPlus();
            }
        }
    }
}
