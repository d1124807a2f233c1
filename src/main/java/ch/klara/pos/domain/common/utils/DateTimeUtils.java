package ch.klara.pos.domain.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.Function;

import org.joda.time.DateTime;

public class DateTimeUtils {

    /**
     * Method that calculate the Timestamp between the appointmentTs passed and the current date time
     *
     * @return the Function to convert from String appointmentTs to Timestamp abs
     */
    public static Function<String, Long> appointmentTimeStampAbsCalculator() {
        // The "now" is fixed when the function is built, not when it is applied, so a reused
        // function measures against a stale time.
        final long currentTimeStamp = DateTime.now().getMillis();
        // Expects input like "2024-01-05 14:30:00" in the device default locale.
        return format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()))
                .andThen(getTimeStampAbs(currentTimeStamp));
    }

    /**
     * @param format Simple date format gives in input
     * @return the Function to perform parsing of a String date to a Date, or null when parsing fails
     */
    public static Function<String, Date> format(SimpleDateFormat format) {
        // The format is captured and shared; SimpleDateFormat is not thread-safe, so don't use one
        // function from several threads.
        return string -> {
            try {
                return format.parse(string);
            } catch (ParseException e) {
                return null;
            }
        };
    }

    /**
     * @param currentTimeStamp dateTime of now in Long format
     * @return the Function to provide the absolute difference between the current timestamp and the given Date
     */
    public static Function<Date, Long> getTimeStampAbs(long currentTimeStamp) {
        // A null date counts as epoch 0, so the result is then currentTimeStamp itself, not an
        // error.
        return datetime -> {
            long absCurrentTimeStamp = datetime == null ? 0L : datetime.getTime();
            // Result is always non-negative: past and future appointments give the same distance.
            return Math.abs(currentTimeStamp - absCurrentTimeStamp);
        };
    }

    /**
     * Builds "date time" for the "yyyy-MM-dd HH:mm:ss" parser above.
     */
    public static String getDateTime(String date, String time) {
        return date + " " + time;
    }
}
