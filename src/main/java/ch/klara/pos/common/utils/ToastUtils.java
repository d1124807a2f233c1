/*
 * Shows a short toast through the application context of the given context. The private
 * constructor throws, so the class is only used statically.
 */
package ch.klara.pos.common.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private ToastUtils() {
        throw new IllegalStateException("Utility class");
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }


}
