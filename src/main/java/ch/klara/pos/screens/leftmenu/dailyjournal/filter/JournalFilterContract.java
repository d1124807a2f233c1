/*
 * Declares the two sides of the journal filter dialog's presenter–view split. The presenter
 * receives user actions (option checks, date taps, date picks, save) and decides what to show. The
 * view exposes only display operations that the presenter drives, plus handing the finished filter
 * back out.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.filter;

import ch.klara.pos.base.Contract;
import ch.klara.pos.domain.model.JournalFilter;

import java.util.Calendar;

public class JournalFilterContract {

    /**
     * Actions the dialog forwards from the user, plus two setup calls made once the view is
     * attached.
     */
    public interface Presenter extends Contract.IPresenter<View> {
        void setupOptionText();

        void getSelectedFilterOption();

        void updateFromDate(int year, int month, int dayOfMonth);

        void updateToDate(int year, int month, int dayOfMonth);

        void onCheckChanged(String tag);

        void onClickSave();

        void onClickFromDate();

        void onClickToDate();
    }

    /**
     * Operations the presenter calls to change the screen; none of them make decisions themselves.
     */
    public interface View extends Contract.IView {

        void showOption(JournalFilterOptionViewModel model);

        void updateToTv(String date);

        void updateFromTv(String date);

        void showDatePickerFromDate(Calendar calendar, long minDate, long maxDate);

        void showDatePickerToDate(Calendar calendar, long minDate, long maxDate);

        void enableCustomDatePicker();

        void disableCustomDatePicker();

        void enableSaveBtn();

        void saveFilterOption(JournalFilter journalFilter);

        void selectTodayOption();

        void select24HoursOption();

        void select7DaysOption();

        void selectThisMonthOption();

        void selectCustomOption();
    }

}
