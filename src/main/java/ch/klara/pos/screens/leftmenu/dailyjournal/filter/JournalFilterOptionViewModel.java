/*
 * Builds label text for journal filter options from a held Calendar: one label for a range that
 * runs from seven days before that calendar's date up to that date, and one for month and year.
 * The range works on a clone, so the held calendar is never changed. It then picks one of two
 * templates by whether both ends of the range fall in the same year, and fills the tag
 * placeholders by plain string replacement. Dates are formatted through DateTimestampUtils with
 * fixed patterns, and setCalendar swaps the reference date for later calls.
 */
package ch.klara.pos.screens.leftmenu.dailyjournal.filter;

import ch.klara.pos.data.common.utils.DateTimestampUtils;

import java.util.Calendar;

class JournalFilterOptionViewModel {
    /**
     * In the same-year case both dates are formatted without a year, and the shared year is filled
     * in once at the end.
     */
    private final String TEMPLATE_7_DAYS_TEXT_SAME_YEAR = "{from-date} - {to-date}, {year}";
    /**
     * Used when the range crosses a year boundary; each date then carries its own year from the
     * "MMM d, yyyy" pattern.
     */
    private final String TEMPLATE_7_DAYS_TEXT_DIFFERENT_YEAR = "{from-date} - {to-date}";
    private final String FROM_DATE_TAG = "{from-date}";
    private final String TO_DATE_TAG = "{to-date}";
    private final String YEAR = "{year}";

    /**
     * Reference date, used as the end of the seven-day range and as the source of the month label;
     * this class only reads it.
     */
    private Calendar calendar;

    public JournalFilterOptionViewModel(Calendar calendar) {
        this.calendar = calendar;
    }


    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    String get7DaysText() {
        // Works on a clone so the held calendar keeps its date for later calls.
        Calendar tempCalendar = (Calendar) calendar.clone();
        // Subtracts seven through DAY_OF_MONTH. On a lenient calendar, which is Calendar's
        // default, an out-of-range day rolls into the previous month: March 3 gives day -4, which
        // normalizes to February 24 in a 28-day February.
        tempCalendar.set(Calendar.DAY_OF_MONTH, tempCalendar.get(Calendar.DAY_OF_MONTH) - 7);

        // Compares the years after normalization; a reference date in the first week of January
        // puts the start date in December of the year before, so the second template is used.
        if (tempCalendar.get(calendar.YEAR) == calendar.get(calendar.YEAR)) {
            return TEMPLATE_7_DAYS_TEXT_SAME_YEAR
                    .replace(FROM_DATE_TAG, String.valueOf(getFromDate7DaysWithoutYear(tempCalendar.getTimeInMillis())))
                    .replace(TO_DATE_TAG, String.valueOf(getToDate7DaysWithoutYear(calendar.getTimeInMillis())))
                    .replace(YEAR, getCurrentYear(calendar));
        }

        return TEMPLATE_7_DAYS_TEXT_DIFFERENT_YEAR
                .replace(FROM_DATE_TAG, String.valueOf(getFromDate7DaysWithYear(tempCalendar.getTimeInMillis())))
                .replace(TO_DATE_TAG, String.valueOf(getToDate7DaysWithYear(calendar.getTimeInMillis())));
    }

    private String getFromDate7DaysWithoutYear(long mills) {
        return DateTimestampUtils.formatDateTimeStamp(mills, "MMM d");
    }

    private String getToDate7DaysWithoutYear(long mills) {
        return DateTimestampUtils.formatDateTimeStamp(mills, "MMM d");
    }

    private String getFromDate7DaysWithYear(long mills) {
        return DateTimestampUtils.formatDateTimeStamp(mills, "MMM d, yyyy");
    }

    private String getToDate7DaysWithYear(long mills) {
        return DateTimestampUtils.formatDateTimeStamp(mills, "MMM d, yyyy");
    }

    private String getCurrentYear(Calendar calendar) {
        return String.valueOf(calendar.get(Calendar.YEAR));
    }

    /**
     * Formats the held date with "MMMM, yyyy", giving the full month name and the year; the day of
     * the month is ignored.
     */
    String getThisMonthText() {
        return DateTimestampUtils.formatDateTimeStamp(calendar.getTimeInMillis(), "MMMM, yyyy");
    }
}
