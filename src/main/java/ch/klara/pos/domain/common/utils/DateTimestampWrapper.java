package ch.klara.pos.domain.common.utils;

public interface DateTimestampWrapper {
    /**
     * get current timestamp
     *
     * @return the timestamp of the actual date
     */
    long getCurrentMillis();

    boolean isToday(long date);
}
