/*
 * Immutable snapshot of date and time fields for the public API. Values are stored as given with
 * no range check, so a month outside 0 to 11 would be kept as is.
 */
package com.velneria.timapi;

/**
 * Date and time as the library reports it. The month is zero-based (0 = January), as the
 * protocol's TimeDate counts it.
 */
public class TimeDate {
    private final int year;
    /**
     * Zero-based, so a March date is held as 2.
     */
    private final int month;
    private final int day;
    private final int hour;
    private final int minute;
    private final int second;

    public TimeDate(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public int getYear() { return year; }

    public int getMonth() { return month; }

    public int getDay() { return day; }

    public int getHour() { return hour; }

    public int getMinute() { return minute; }

    public int getSecond() { return second; }
}
