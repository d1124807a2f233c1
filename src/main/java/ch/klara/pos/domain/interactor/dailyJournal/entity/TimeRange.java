/*
 * Models a reporting period and offers ready-made periods as subclasses, each fixing its bounds
 * once in its constructor from the device clock and the default Calendar time zone. Today,
 * SevenDays and ThisMonth start from local midnight via startOfToday(), TwentyFourHours counts
 * back a fixed span from now, and CustomerTime takes both bounds from the caller.
 */
package ch.klara.pos.domain.interactor.dailyJournal.entity;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import lombok.Getter;

/**
 * A period of the daily journal as two epoch-millisecond timestamps, fixed when the range is
 * created.
 */
@Getter
public class TimeRange {

    private final long fromDate;
    private final long toDate;

    /**
     * Stores the bounds as given, with no check that fromDate is not after toDate.
     */
    public TimeRange(long fromDate, long toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    /**
     * Truncates the current local time to midnight by zeroing every field below the day; leaving
     * any of them set would shift the start by the current seconds or milliseconds.
     */
    private static long startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * From the given from date to the given to date, as the user picked them.
     */
    public static class CustomerTime extends TimeRange {
        public CustomerTime(long fromDate, long toDate) {
            super(fromDate, toDate);
        }
    }

    /**
     * The last twenty-four hours up to now.
     */
    public static class TwentyFourHours extends TimeRange {
        public TwentyFourHours() {
            this(System.currentTimeMillis());
        }

        /**
         * Reads the clock once so both bounds share the same now. For now = 100,000,000 the range
         * is 13,600,000 to 100,000,000, exactly 86,400,000 ms wide.
         */
        private TwentyFourHours(long now) {
            super(now - TimeUnit.HOURS.toMillis(24), now);
        }
    }

    /**
     * Since midnight today up to now.
     */
    public static class Today extends TimeRange {
        public Today() {
            super(startOfToday(), System.currentTimeMillis());
        }
    }

    /**
     * Since midnight six days ago, so today and the six days before it, up to now.
     */
    public static class SevenDays extends TimeRange {
        public SevenDays() {
            // Six days, not seven, are subtracted because today counts as the seventh: at 10:00 on
            // the 8th the range starts at 00:00 on the 2nd.
            super(startOfToday() - TimeUnit.DAYS.toMillis(6), System.currentTimeMillis());
        }
    }

    /**
     * Since midnight on the first day of the current month up to now.
     */
    public static class ThisMonth extends TimeRange {
        public ThisMonth() {
            super(firstDayOfMonth(), System.currentTimeMillis());
        }

        private static long firstDayOfMonth() {
            Calendar calendar = Calendar.getInstance();
            // Starting from startOfToday() means the time of day is already zero, so only the day
            // needs changing. At 10:30 on the 15th this gives 00:00 on the 1st.
            calendar.setTimeInMillis(startOfToday());
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            return calendar.getTimeInMillis();
        }
    }
}
