/*
 * Looks up strings and colors through the application singleton, so callers need no Context of
 * their own. The varargs getString fills the resource's format placeholders with the given
 * arguments.
 */
package ch.klara.pos.common.utils;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import ch.klara.pos.LuzposApplication;

public class ResourceUtils {

    private ResourceUtils() {
    }

    public static String getString(@StringRes int stringRes) {
        return LuzposApplication.getInstance().getString(stringRes);
    }

    public static String getString(@StringRes int stringRes, Object... formatArgs) {
        return LuzposApplication.getInstance().getString(stringRes, formatArgs);
    }

    public static int getColor(@ColorRes int colorRes) {
        return LuzposApplication.getInstance().getColor(colorRes);
    }
}
