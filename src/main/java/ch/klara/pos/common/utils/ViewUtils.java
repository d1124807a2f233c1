/*
 * Static helpers for Android views: they show and hide the soft keyboard, and set visibility,
 * enabled state and alpha on groups of views. They also convert dp to pixels and format text for
 * display. Paired helpers combine steps: allowInteractViews enables views at full opacity, and
 * disallowInteractViews disables them at half opacity.
 */
package ch.klara.pos.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ch.klara.pos.R;
import ch.klara.pos.data.common.utils.DateTimestampUtils;

import lombok.val;

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

public class ViewUtils {

    /**
     * Sticky immersive full-screen mode. Content is laid out behind the status and navigation
     * bars, both bars are hidden, and a swipe shows them only briefly.
     */
    public static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    /**
     * Alpha values passed to setAlpha, running from fully opaque (1) to fully transparent (0).
     */
    public static final float FULL_OPACITY = 1.0f;
    public static final float HALF_OPACITY = 0.5f;
    public static final float LOW_OPACITY = 0.3f;
    public static final float NO_OPACITY = 0.0f;

    /**
     * Closes the keyboard through the focused view's window token, so nothing happens when no view
     * has focus.
     */
    public static void hideSoftKeyboard(Activity activity) {
        val inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputMethodManager != null && activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static void updateState(Activity activity, View passwordLayout, boolean error) {
        if (error) {
            passwordLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_password_field_error));
        } else {
            passwordLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_password_field));
        }
    }

    /**
     * Uses the given view's own window token, so unlike hideSoftKeyboard it needs no focused view.
     */
    public static void hideKeyboard(View view) {
        val imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view) {
        val imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT marks this as an implicit request rather than one the user made
            // explicitly.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideViews(View... views) {
        // A null array, an empty array and null elements are all skipped. GONE also removes the
        // view from layout, unlike INVISIBLE.
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    public static void showViews(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public static void allowInteractViews(View... views) {
        enableViews(views);
        setFullAlphas(views);
    }

    public static void disallowInteractViews(View... views) {
        disableViews(views);
        setHalfAlphas(views);
    }

    public static void enableViews(View... views) {
        // Every element must be non-null; this loop, like the alpha loops, has no null check.
        for (val view : views) {
            view.setEnabled(true);
            view.setClickable(true);
        }
    }

    public static void disableViews(View... views) {
        for (val view : views) {
            view.setEnabled(false);
            view.setClickable(false);
        }
    }

    /**
     * Only direct children change; nested descendants and the group itself keep their state.
     */
    public static void enableAllChildren(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            val child = viewGroup.getChildAt(i);
            child.setEnabled(true);
            child.setClickable(true);
        }
    }

    public static void disableAllChildren(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            val child = viewGroup.getChildAt(i);
            child.setEnabled(false);
            child.setClickable(false);
        }
    }

    public static void setFullAlpha(View view) {
        view.setAlpha(FULL_OPACITY);
    }

    public static void setHalfAlpha(View view) {
        view.setAlpha(HALF_OPACITY);
    }

    public static void setFullAlphas(View... views) {
        for (val view : views) {
            view.setAlpha(FULL_OPACITY);
        }
    }

    public static void setHalfAlphas(View... views) {
        for (val view : views) {
            view.setAlpha(HALF_OPACITY);
        }
    }

    public static void setLowAlpha(View view) {
        view.setAlpha(LOW_OPACITY);
    }

    public static void setNoAlpha(View view) {
        view.setAlpha(NO_OPACITY);
    }

    public static int toPixels(Context context, int dp) {
        if (context != null) {
            // Truncates rather than rounds: 3 dp at density 1.5 gives 4.5, returned as 4. A null
            // context returns 0.
            return (int) (dp * context.getResources().getDisplayMetrics().density);
        }
        return 0;
    }

    public static Spannable formatTimestamp(long timestamp) {
        val time = DateTimestampUtils.formatDateTimeStamp(timestamp, "HH:mm:ss");
        val date = DateTimestampUtils.formatDateTimeStamp(timestamp, "dd.MM.yyyy");

        // Puts the time and the date on two lines, at text sizes of 14 dp and 15 dp.
        return new Spanner()
                .append(time, Spans.sizeDP(14))
                .append("\n")
                .append(date, Spans.sizeDP(15));
    }

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public static void underline(TextView textView) {
        // ORs in the underline bit so the other paint flags stay set.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public static void showCutOffText(TextView textView, String text) {
        Runnable runnable = () -> textView.setText(CharsPerLineUtil.cutoffText(textView.getWidth(), textView.getTextSize(), text));

        // Before layout the width is 0 and the cut-off length cannot be computed, so the work is
        // posted to run later, when layout has normally set the width.
        if (textView.getWidth() > 0) {
            runnable.run();
        } else {
            textView.post(runnable);
        }
    }

    public static void openLink(Context context, String url) {
        // If no installed app handles ACTION_VIEW for the URI, startActivity throws
        // ActivityNotFoundException.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(browserIntent);
    }
}
