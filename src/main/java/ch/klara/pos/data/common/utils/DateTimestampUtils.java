/*
 * Formats and parses dates and times with a new SimpleDateFormat on each call, reads UTC
 * milliseconds through Joda-Time, and cuts Calendar instances back to midnight to compare or step
 * whole days. The parsing helpers differ on failure: getDateFromString returns null,
 * getDateTimeStamp falls back to the current time, parseTimestampToLong returns 0 and toTimestamp
 * returns -1. The pattern constants are meant to be passed as the format argument of these
 * methods.
 */
package ch.klara.pos.data.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class DateTimestampUtils {
    public static final String FORMAT_TIMESTAMP = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public static final String FORMAT_DOT_FULL_ONE_LINE = "dd.MM.yyyy HH:mm:ss";
    public static final String FORMAT_dd_MM_yyyy = "dd.MM.yyyy";
    public static final String FORMAT_MMM_d = "MMM d";
    public static final String FORMAT_HH_mm_ss = "HH:mm:ss";
    public static final String FORMAT_yyyy_MM_dd = "yyyy-MM-dd";
    public static final String FORMAT_d_MMM_yyyy = "d. MMM yyyy";
    public static final String FORMAT_MMM_d_yyyy = "MMM d, yyyy";
    public static final String FORMAT_HH_mm = "HH:mm";
    public static final String FORMAT_HH_mm_ss_MMM_d_yyyy = "HH:mm:ss, MMM d, yyyy";
    public static final String FORMAT_MMMMM_yyyy = "MMMM, yyyy";
    public static final String FORMAT_MMMM_d_yyyy = "MMMM d, yyyy";
    public static final String FORMAT_FULL_ONE_LINE = "dd.MM.yyyy 'at' HH:mm:ss";
    public static final String FORMAT_MONTH_FULL_NAME = "MMMM";
    public static final String FORMAT_yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";
    /**
     * Puts the time on the first line and the date on the second, joined by a newline.
     */
    public static final String FORMAT_FULL_TWO_LINE = FORMAT_HH_mm_ss + "\n" + FORMAT_dd_MM_yyyy;
    public static final String FORMAT_dd_MMM_YYYY = "dd MMM yyyy";
    public static final String FORMAT_TIMESTAMP_WITHOUT_HOUR = "yyyy-MM-dd";
    public static final int ZERO = 0;
    /**
     * The total number of days in a week
     */
    public static final int TOTAL_DAYS_IN_WEEK = 7;
    public static final int LAST_HOUR = 23;
    public static final int LAST_MIN_SEC = 59;

    public static String getTimestamp() {
        // The UK locale and the GMT zone fix the output whatever the device settings are; the
        // current moment is formatted with FORMAT_TIMESTAMP.
        SimpleDateFormat timestampFormat = new SimpleDateFormat(FORMAT_TIMESTAMP, Locale.UK);
        timestampFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        new DateTime().toDateTime(DateTimeZone.UTC).getMillisOfSecond();
        return timestampFormat.format(new Date());
    }

    public static long getCurrentTimestamp() {
        // Returns the epoch milliseconds of now; the conversion to UTC does not change the
        // instant.
        return new DateTime().toDateTime(DateTimeZone.UTC).getMillis();
    }

    /**
     * convert String to java.util.Date
     *
     * @param stringDate String to convert
     * @return java.util.Date
     */
    public static Date getDateFromString(String stringDate) {
        // Expects dd.MM.yyyy. On a parse failure the stack trace is printed and null is returned,
        // so callers must check for null.
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_dd_MM_yyyy, Locale.ENGLISH);
        Date date = null;
        try {
            date = sdf.parse(stringDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static long getCurrentDay() {
        // Midnight of today in the device's default zone, as epoch millis.
        return getCalendarWithoutTime(Calendar.getInstance()).getTimeInMillis();
    }

    public static long getNextDay(long date) {
        Calendar calendar = Calendar.getInstance();
        // For example, a time of 18:30 first becomes 00:00 of the same day and then 00:00 of the
        // following day.
        calendar.setTimeInMillis(date);
        calendar = getCalendarWithoutTime(calendar);
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        return calendar.getTimeInMillis();
    }

    public static long getCurrentDayUTC() {
        Calendar calendar = getCalendarWithoutTime(Calendar.getInstance());
        calendar.setTimeZone(DateTimeZone.UTC.toTimeZone());
        return calendar.getTimeInMillis();
    }

    /**
     * Changes and returns the same calendar. Clearing HOUR and setting AM_PM to 0 (AM) gives
     * 00:00, so 15:42:10.500 becomes 00:00:00.000 on the same day.
     */
    private static Calendar getCalendarWithoutTime(Calendar calendar) {
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.AM_PM, 0);
        return calendar;
    }

    /**
     * Get timeStamp from String time
     *
     * @param date   String time.
     * @param format String time format.
     * @return timeStamp in long.
     */
    public static long getDateTimeStamp(String date, String format) {
        long timestamp;
        // The default locale decides how month and day names in the pattern are read. On any
        // failure, including a null date, the current time is returned instead.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        try {
            timestamp = simpleDateFormat.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            timestamp = Calendar.getInstance().getTimeInMillis();
        }
        return timestamp;
    }

    /**
     * Get String time from timeStamp.
     *
     * @param time   time in long format.
     * @param format String time format.
     * @return String time with format.
     */
    public static String formatDateTimeStamp(long time, String format) {
        // The output follows the default locale and the default zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * Get different between 2 time.
     *
     * @param startDate    time in long format.
     * @param endDate      time in long format.
     * @param desiredUnits convert the unit.
     * @return difference between 2 time.
     */
    public static long getDateDifference(long startDate, long endDate, TimeUnit desiredUnits) {
        // convert truncates: a start of 0 and an end of 90000 in MINUTES gives 1, and an end
        // before the start gives a negative result.
        long diff = endDate - startDate;
        return desiredUnits.convert(diff, TimeUnit.MILLISECONDS);
    }

    public static long parseTimestampToLong(String timestamp) {
        // Stays 0 when parsing fails.
        long date = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateTimestampUtils.FORMAT_TIMESTAMP, Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            date = simpleDateFormat.parse(timestamp).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static Long toTimestamp(String dateStr, String format) {
        // No zone is set, so the string is read in the device's default zone; any exception,
        // including one from null input, yields -1.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        try {
            return simpleDateFormat.parse(dateStr).getTime();
        } catch (Exception e) {
            return -1L;
        }
    }

    /**
     * Format date range to dd.mm.yyyy - dd.mm.yyyy
     *
     * @param startDate Start date to convert
     * @param endDate   End date to convert
     * @return Formatted date string
     */
    public static String formatDateRange(long startDate, long endDate) {
        // Gives two dd.MM.yyyy dates joined by " - ", both in the default zone.
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_dd_MM_yyyy, Locale.ENGLISH);
        return String.format("%s - %s", sdf.format(new Date(startDate)), sdf.format(new Date(endDate)));
    }

    public static String formatCurrentDateGiftCardReceipt() {
        // The current time as dd.MM.yyyy HH:mm:ss, with the UK locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_DOT_FULL_ONE_LINE, Locale.UK);
        return simpleDateFormat.format(new Date());
    }

    public static boolean isToday(long timestamp) {
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(timestamp);

        // Both sides are midnight in the default zone, so any moment of the current day compares
        // equal.
        current = getCalendarWithoutTime(current);
        return current.getTime().compareTo(new Date(getCurrentDay())) == 0;
    }
}
