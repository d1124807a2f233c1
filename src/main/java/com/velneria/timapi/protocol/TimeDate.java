/*
 * Wraps a Calendar in the default time zone to parse and format protocol time stamps; the
 * no-argument form starts at the current time.
 */
package com.velneria.timapi.protocol;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time as carried in SIXml attributes (e.g. TimeStamp "yyyyMMdd'T'HHmmssZ").
 */
public class TimeDate {
    private final Calendar calendar;

    public TimeDate() {
        calendar = Calendar.getInstance();
    }

    /**
     * Parses value with the SimpleDateFormat pattern format; unparsable text gives the current
     * time.
     */
    public TimeDate(String format, String value) {
        calendar = Calendar.getInstance();
        // A null value or pattern throws NullPointerException, and like a parse error it leaves
        // the current time in place.
        try {
            // Locale.US keeps parsing independent of the device locale. With a Z pattern the
            // instant comes out right, while the calendar stays in the default zone for the
            // getters.
            Date date = new SimpleDateFormat(format, Locale.US).parse(value);
            calendar.setTime(date);
        } catch (ParseException | NullPointerException ignore) {
        }
    }

    public String format(String format) {
        // A new formatter is made per call, so no formatter is shared between threads; for
        // example, pattern "HHmmss" at 14:25:00 gives "142500".
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.US);
        formatter.setTimeZone(calendar.getTimeZone());
        return formatter.format(calendar.getTime());
    }

    public int getYear() { return calendar.get(Calendar.YEAR); }

    /**
     * @return Month, zero-based (0 = January), as Calendar counts it.
     */
    public int getMonth() { return calendar.get(Calendar.MONTH); }

    public int getDay() { return calendar.get(Calendar.DAY_OF_MONTH); }

    public int getHour() { return calendar.get(Calendar.HOUR_OF_DAY); }

    public int getMinute() { return calendar.get(Calendar.MINUTE); }

    public int getSecond() { return calendar.get(Calendar.SECOND); }
}
