/*
 * Holds the filter dialog's state and logic: the chosen filter type and two calendars for the
 * custom from and to dates. On setup it loads the stored filter through the
 * GetSelectedJournalFilter use case, checks the matching radio option and shows the stored custom
 * dates. Radio checks update the chosen type and toggle the custom date controls. Date picks move
 * the calendars, each bounded by the other. Save sets the range to cover whole days and sends a
 * JournalFilter back to the view.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.filter;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.data.common.utils.DateTimestampUtils;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.dailyJournal.GetSelectedJournalFilter;
import ch.klara.pos.domain.model.JournalFilter;
import ch.klara.pos.domain.model.JournalFilterType;

import java.util.Calendar;

import javax.inject.Inject;

public class JournalFilterDialogPresenter extends BasePresenter<JournalFilterContract.View> implements JournalFilterContract.Presenter {

    /**
     * Must equal both the name of the CUSTOM constant and the tag of the custom radio button.
     */
    private static final String CUSTOM_DATE_PICK_TAG = "CUSTOM";
    private final GetSelectedJournalFilter getSelectedJournalFilter;
    /**
     * Fixed at creation and used only to build the option labels.
     */
    private final Calendar currentCalendar;
    /**
     * Both range calendars start at the current moment and keep that value unless a stored custom
     * filter or a date pick replaces it.
     */
    private final Calendar fromCalendar;
    private final Calendar toCalendar;
    /**
     * Changed only by onCheckChanged; it is TODAY until a radio check arrives.
     */
    private JournalFilterType selectedFilterOption = JournalFilterType.TODAY;

    @Inject
    public JournalFilterDialogPresenter(GetSelectedJournalFilter getSelectedJournalFilter) {
        super(getSelectedJournalFilter);
        this.getSelectedJournalFilter = getSelectedJournalFilter;
        this.currentCalendar = Calendar.getInstance();
        this.fromCalendar = Calendar.getInstance();
        this.toCalendar = Calendar.getInstance();
    }

    @Override
    public void setupOptionText() {
        getView().showOption(new JournalFilterOptionViewModel(currentCalendar));
    }

    /**
     * Asynchronous: the radio option and date fields are filled only when the use case emits a
     * stored filter.
     */
    @Override
    public void getSelectedFilterOption() {
        UseCaseExecutor.execute(getSelectedJournalFilter, new OutputObserver<JournalFilter>() {
            @Override
            public void onNext(JournalFilter selectedFilter) {
                super.onNext(selectedFilter);
                preSelectFilter(selectedFilter);
                initDatePicker(selectedFilter);
            }
        });
    }

    /**
     * A missing type falls back to TODAY, the same as the default branch.
     */
    private void preSelectFilter(JournalFilter selectedFilter) {
        JournalFilterType filterType = selectedFilter.getType() == null ? JournalFilterType.TODAY :
                selectedFilter.getType();
        switch (filterType) {
            case TODAY:
                getView().selectTodayOption();
                break;
            case LAST_7_DAYS:
                getView().select7DaysOption();
                break;
            case THIS_MONTH:
                getView().selectThisMonthOption();
                break;
            case CUSTOM:
                getView().selectCustomOption();
                break;
            case LAST_24_HOURS:
                getView().select24HoursOption();
                break;
            default:
                getView().selectTodayOption();
                break;
        }
    }

    /**
     * Stored dates are loaded only for a CUSTOM filter; for any other type both fields show the
     * date the presenter was created.
     */
    private void initDatePicker(JournalFilter selectedFilter) {
        if (JournalFilterType.CUSTOM.equals(selectedFilter.getType())) {
            fromCalendar.setTimeInMillis(selectedFilter.getCustomFromDate());
            toCalendar.setTimeInMillis(selectedFilter.getCustomToDate());
        }
        String fromDateString = DateTimestampUtils.formatDateTimeStamp(fromCalendar.getTimeInMillis(), "dd.MM.yyyy");
        String toDateString = DateTimestampUtils.formatDateTimeStamp(toCalendar.getTimeInMillis(), "dd.MM.yyyy");
        getView().updateFromTv(fromDateString);
        getView().updateToTv(toDateString);
    }

    /**
     * A tag that is not a JournalFilterType constant makes valueOf throw an
     * IllegalArgumentException.
     */
    @Override
    public void onCheckChanged(String filterName) {
        selectedFilterOption = JournalFilterType.valueOf(filterName);
        getView().enableSaveBtn();
        if (CUSTOM_DATE_PICK_TAG.equals(filterName)) {
            getView().enableCustomDatePicker();
        } else {
            getView().disableCustomDatePicker();
        }
    }

    /**
     * The end is moved to 23:59:59 and the start to 00:00:00, so a pick of the 3rd to the 5th
     * saves the 3rd at 00:00:00 through the 5th at 23:59:59. Both dates go into the filter
     * whatever type is chosen.
     */
    @Override
    public void onClickSave() {
        setTimeForToDate();
        setTimeForFromDate();

        final long fromDateStamp = fromCalendar.getTimeInMillis();
        final long toDateStamp = toCalendar.getTimeInMillis();

        JournalFilter journalFilter = JournalFilter.builder()
                .customFromDate(fromDateStamp)
                .customToDate(toDateStamp)
                .type(selectedFilterOption)
                .build();
        getView().saveFilterOption(journalFilter);
    }

    /**
     * -1 fills the bound that the from-date picker ignores.
     */
    @Override
    public void onClickFromDate() {
        getView().showDatePickerFromDate(fromCalendar, -1, toCalendar.getTimeInMillis());
    }

    /**
     * -1 fills the bound that the to-date picker ignores.
     */
    @Override
    public void onClickToDate() {
        getView().showDatePickerToDate(toCalendar, fromCalendar.getTimeInMillis(), -1);
    }

    private void setTimeForFromDate() {
        fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
        fromCalendar.set(Calendar.MINUTE, 0);
        fromCalendar.set(Calendar.SECOND, 0);
    }

    private void setTimeForToDate() {
        toCalendar.set(Calendar.HOUR_OF_DAY, 23);
        toCalendar.set(Calendar.MINUTE, 59);
        toCalendar.set(Calendar.SECOND, 59);
    }

    /**
     * Only the year, month and day change; the time of day stays as it was until save normalises
     * it.
     */
    @Override
    public void updateFromDate(int year, int month, int dayOfMonth) {
        fromCalendar.set(year, month, dayOfMonth);

        String fromDateString = DateTimestampUtils.formatDateTimeStamp(fromCalendar.getTimeInMillis(), "dd.MM.yyyy");
        getView().updateFromTv(fromDateString);
    }

    @Override
    public void updateToDate(int year, int month, int dayOfMonth) {
        toCalendar.set(year, month, dayOfMonth);

        String toDateString = DateTimestampUtils.formatDateTimeStamp(toCalendar.getTimeInMillis(), "dd.MM.yyyy");
        getView().updateToTv(toDateString);
    }

}
