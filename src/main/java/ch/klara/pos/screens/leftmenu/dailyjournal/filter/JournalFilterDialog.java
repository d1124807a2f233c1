/*
 * Shows a dialog where the user chooses a journal filter: a preset period or a custom from/to date
 * range. The dialog only forwards clicks, radio checks and date-picker results to an injected
 * presenter. The presenter then calls back into the dialog's view methods to set texts, select
 * radio buttons, enable controls and open date pickers. On save, the presenter builds a
 * JournalFilter, and the dialog passes it to the registered OnChangeJournalFilterListener and
 * closes. Setup in initView must run before any user action, because it injects the presenter and
 * attaches the view to it.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.filter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.LuzposApplication;
import ch.klara.pos.R;
import ch.klara.pos.common.dialog.BaseDialogWrapper;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.JournalFilter;

import java.util.Calendar;

import javax.inject.Inject;

public class JournalFilterDialog extends BaseDialogWrapper implements JournalFilterContract.View, RadioGroup.OnCheckedChangeListener {

    public static final String TAG = "JournalFilterDialog";
    @Inject
    JournalFilterContract.Presenter presenter;
    @BindView(R.id.radioGroup_journal_filter)
    RadioGroup radioGroup;
    @BindView(R.id.radioButton_journal_filter_today)
    RadioButton rbToday;
    @BindView(R.id.radioButton_journal_filter_24_hours)
    RadioButton rb24Hours;
    @BindView(R.id.radioButton_journal_filter_7_days)
    RadioButton rb7Days;
    @BindView(R.id.radioButton_journal_filter_this_month)
    RadioButton rbThisMonth;
    @BindView(R.id.radioButton_journal_filter_custom)
    RadioButton rbCustom;
    @BindView(R.id.tv_journal_filter_from_date)
    TextView tvFromDate;
    @BindView(R.id.tv_journal_filter_to_date)
    TextView tvToDate;
    @BindView(R.id.ll_journal_filter_custom_date_picker)
    LinearLayout llCustomDatePicker;
    @BindView(R.id.ll_journal_filter_custom_from_date)
    LinearLayout llFromDate;
    @BindView(R.id.ll_journal_filter_custom_to_date)
    LinearLayout llToDate;
    @BindView(R.id.btn_journal_filter_save)
    TextView btnSave;
    /**
     * Kept so getComponent can reach the application object through its application context.
     */
    private Context activity;

    /**
     * Receives the saved filter; it has no default, so it must be set before Save is tapped.
     */
    private OnChangeJournalFilterListener listener;

    public JournalFilterDialog(Context activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * The order matters: injection must come first, because presenter is null until then. setView
     * must precede the presenter calls that use getView(). The radio listener is set before the
     * stored filter is requested, so the preselection's radioGroup.check calls can reach
     * onCheckedChanged and, through it, the presenter.
     */
    @Override
    protected void initView() {
        super.initView();
        getComponent().inject(this);
        presenter.setView(this);
        radioGroup.setOnCheckedChangeListener(this);
        presenter.setupOptionText();
        getSelectedFilterOption();
    }

    /**
     * Detaches the presenter before the window closes; cancel, background taps and a successful
     * save all pass through here.
     */
    @Override
    public void dismiss() {
        presenter.onDestroy();
        super.dismiss();
    }

    /**
     * Assumes the application context is a LuzposApplication; any other application class would
     * fail this cast.
     */
    protected ApplicationComponent getComponent() {
        return ((LuzposApplication) activity.getApplicationContext()).getApplicationComponent();
    }

    private void getSelectedFilterOption() {
        presenter.getSelectedFilterOption();
    }

    /**
     * Only the 7-day and this-month labels take values from the model; the today and 24-hour
     * labels are fixed strings.
     */
    @Override
    public void showOption(JournalFilterOptionViewModel model) {
        showOptionTextToday();
        showOptionText24Hours();
        showOptionText7Day(model.get7DaysText());
        showOptionTextThisMonth(model.getThisMonthText());
    }

    private void showOptionTextToday() {
        String text = getContext().getString(R.string.journal_filter_today);
        rbToday.setText(text);
    }

    private void showOptionText24Hours() {
        String text = getContext().getString(R.string.journal_filter_last_24_hours);
        rb24Hours.setText(text);
    }

    /**
     * The resource string is formatted with the start date of the 7-day window supplied by the
     * model.
     */
    private void showOptionText7Day(String fromDate) {
        String text = getContext().getString(R.string.journal_filter_last_7_days, fromDate);
        rb7Days.setText(text);
    }

    private void showOptionTextThisMonth(String month) {
        String text = getContext().getString(R.string.journal_filter_this_month, month);
        rbThisMonth.setText(text);
    }

    @Override
    public void updateFromTv(String date) {
        tvFromDate.setText(date);
    }

    @Override
    public void updateToTv(String date) {
        tvToDate.setText(date);
    }

    /**
     * Each radio button's tag must be the name of a JournalFilterType constant, because the
     * presenter passes it to valueOf.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        RadioButton radioButton = findViewById(id);
        presenter.onCheckChanged(radioButton.getTag().toString());
    }

    @OnClick(R.id.btn_journal_filter_save)
    public void onClickSave() {
        presenter.onClickSave();
    }

    /**
     * Both the cancel button and the dimmed background close the dialog without saving.
     */
    @OnClick({R.id.btn_journal_filter_cancel, R.id.rl_dialog_background})
    public void onClickCancel() {
        dismiss();
    }

    @OnClick(R.id.tv_journal_filter_from_date)
    public void onClickFromDate() {
        presenter.onClickFromDate();
    }

    @OnClick(R.id.tv_journal_filter_to_date)
    public void onClickToDate() {
        presenter.onClickToDate();
    }

    /**
     * Only an upper bound is applied to the from-date picker, the current to-date, so the start
     * cannot be picked after the end; minDate is not used here.
     */
    @Override
    public void showDatePickerFromDate(Calendar calendar, long minDate, long maxDate) {
        DatePickerDialog datePickerDialog = createDatePicker(calendar, (datePicker, year, month, day) -> {
            presenter.updateFromDate(year, month, day);
        });
        datePickerDialog.getDatePicker().setMaxDate(maxDate);
        datePickerDialog.show();
    }

    /**
     * Only a lower bound is applied to the to-date picker, the current from-date, so the end
     * cannot be picked before the start; maxDate is not used here.
     */
    @Override
    public void showDatePickerToDate(Calendar calendar, long minDate, long maxDate) {
        DatePickerDialog datePickerDialog = createDatePicker(calendar, (datePicker, year, month, day) -> {
            presenter.updateToDate(year, month, day);
        });
        datePickerDialog.getDatePicker().setMinDate(minDate);
        datePickerDialog.show();
    }

    /**
     * Opens on the calendar's current day. Calendar.MONTH is zero-based, as is the month the
     * picker reports, so a pick of 5 March arrives in the listener as month 2 and goes back into
     * Calendar.set unchanged.
     */
    private DatePickerDialog createDatePicker(Calendar calendar, DatePickerDialog.OnDateSetListener dateSetListener) {
        return new DatePickerDialog(getContext(), R.style.CustomDatePickerDialog,
                dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The from and to rows take input only when the custom option is checked; the whole block is
     * shown at full or low alpha to match.
     */
    @Override
    public void enableCustomDatePicker() {
        ViewUtils.enableAllChildren(llFromDate);
        ViewUtils.enableAllChildren(llToDate);

        ViewUtils.setFullAlpha(llCustomDatePicker);
    }

    @Override
    public void disableCustomDatePicker() {
        ViewUtils.disableAllChildren(llFromDate);
        ViewUtils.disableAllChildren(llToDate);

        ViewUtils.setLowAlpha(llCustomDatePicker);
    }

    /**
     * Save is only enabled here, after a radio check; nothing in this class disables it again.
     */
    @Override
    public void enableSaveBtn() {
        ViewUtils.enableViews(btnSave);
        btnSave.setTextColor(Color.WHITE);
    }

    /**
     * Hands the filter to the listener, then closes the dialog, which also detaches the presenter.
     */
    @Override
    public void saveFilterOption(JournalFilter journalFilter) {
        listener.onSaveFilterOption(journalFilter);
        dismiss();
    }

    /**
     * Checking a button programmatically goes through the same change listener as a user tap.
     */
    @Override
    public void selectTodayOption() {
        radioGroup.check(rbToday.getId());
    }

    @Override
    public void select24HoursOption() {
        radioGroup.check(rb24Hours.getId());
    }

    @Override
    public void select7DaysOption() {
        radioGroup.check(rb7Days.getId());
    }

    @Override
    public void selectThisMonthOption() {
        radioGroup.check(rbThisMonth.getId());
    }

    @Override
    public void selectCustomOption() {
        radioGroup.check(rbCustom.getId());
    }

    public void setOnChangeJournalFilterListener(OnChangeJournalFilterListener listener) {
        this.listener = listener;
    }

    /**
     * Changes the window animations only when the window and its attributes exist; otherwise the
     * call does nothing.
     */
    public void setAnimations(int animResId) {
        if (getWindow() != null && getWindow().getAttributes() != null) {
            getWindow().getAttributes().windowAnimations = animResId;
        }
    }

    @Override
    protected int getLayoutView() {
        return R.layout.dialog_journal_filter;
    }

    /**
     * Implemented by the caller to receive the filter chosen on Save.
     */
    public interface OnChangeJournalFilterListener {
        void onSaveFilterOption(JournalFilter journalFilter);
    }
}
