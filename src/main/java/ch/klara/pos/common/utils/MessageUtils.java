/*
 * Turns the time left until a lock ends into English text such as "1 hour 2 minutes 3 seconds",
 * and inserts that text into the login lock string resource.
 */
package ch.klara.pos.common.utils;

import android.content.Context;

import ch.klara.pos.R;

import java.util.Date;
import java.util.Locale;

public class MessageUtils {

    private MessageUtils() {
    }

    public static String getTimeLockMessage(Date unlockAt, Date now) {
        String fullMessage;
        // Integer division splits the millisecond gap into whole hours, minutes and seconds and
        // drops the leftover milliseconds: 3,723,500 ms gives 1, 2 and 3.
        long diff = unlockAt.getTime() - now.getTime();
        long hours = diff / (1000 * 60 * 60);
        diff -= hours * (1000 * 60 * 60);
        long minutes = diff / (1000 * 60);
        diff -= minutes * (1000 * 60);
        long seconds = diff / 1000;

        // Leading zero units are left out. A gap under one second, or an unlock time not after
        // now, yields "0 second".
        if (hours > 0) {
            fullMessage = hours + ((hours == 1) ? " hour " : " hours ") + minutes + ((minutes == 1) ? " minute " : " minutes ") + seconds + ((seconds == 1) ? " second" : " seconds");
        } else if (minutes > 0) {
            fullMessage = minutes + ((minutes == 1) ? " minute " : " minutes ") + seconds + ((seconds == 1) ? " second" : " seconds");
        } else if (seconds > 0) {
            fullMessage = seconds + ((seconds == 1) ? " second" : " seconds");
        } else {
            fullMessage = "0 second";
        }

        return fullMessage;
    }

    public static String getFullTimeLockMessage(Context context, Date unlockAt, Date now) {
        String partialMessage = getTimeLockMessage(unlockAt, now);
        return String.format(Locale.getDefault(), context.getString(R.string.login_message_lock), partialMessage);
    }
}
