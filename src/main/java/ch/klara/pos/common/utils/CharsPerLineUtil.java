/*
 * Breaks text into segments that each render as one line at the given width and text size,
 * hyphenating breaks inside words. A segment fits while its StaticLayout height stays within that
 * of a one-line "T".
 */
package ch.klara.pos.common.utils;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class CharsPerLineUtil {
    private static final String TAG = "CharsPerLineUtil";
    private static final float spacingMult = 1.0f;
    private static final float spacingAdd = 0.0f;

    private static char space = ' ';

    public static String cutoffText(final int width, final float textSize, final CharSequence text) {
        // Text of at most two characters comes back unchanged.
        if (text == null || text.length() == 0 || width <= 0) {
            return "";
        }

        int preferLine = 2;
        if (text.length() <= preferLine) {
            return text.toString();
        }

        TextPaint textPaint = new TextPaint();
        int heightLimit = getTextHeight("T", textPaint, width, textSize);
        int textHeight = getTextHeight(getSplitText(text, 0, preferLine), textPaint, width, textSize);

        StringBuilder fmtTxt = new StringBuilder();

        int end = preferLine;
        int start = 0;
        int maxLine = text.length();
        while (end < maxLine) {

            // Grows the segment one character at a time until it wraps, leaving start to end - 1
            // as the longest fit.
            while (textHeight <= heightLimit && end < maxLine) {
                end++;
                textHeight = getTextHeight(getSplitText(text, start, end), textPaint, width, textSize);
            }

            // The emitted segment was measured with its hyphen, so the hyphen fits; trim drops
            // spaces at the break.
            fmtTxt.append(getSplitText(text, start, end - 1).toString().trim()).append("\n");
            textHeight = 0;
            start = end - 1;
        }

        // The last segment stops one short of the end, so the final newline becomes that
        // character, e.g. "abc" fitting in one line yields "ab" then "c".
        fmtTxt.replace(fmtTxt.length() - 1, fmtTxt.length(), String.valueOf(text.charAt(maxLine - 1)));

        return fmtTxt + "";
    }

    private static CharSequence getSplitText(CharSequence text, int start, int end) {
        // Hyphenates only when the character at end is not a space and at least two characters
        // remain from end on.
        return (text.length() > end + 1 && space != text.charAt(end)) ? (text.subSequence(start, end) + "-") : text.subSequence(start, end);
    }

    private static int getTextHeight(CharSequence source, TextPaint textPaint,
                                     int width, float textSize) {
        textPaint.setTextSize(textSize);
        StaticLayout staticLayout = new StaticLayout(source, textPaint, width, Layout.Alignment.ALIGN_NORMAL, spacingMult, spacingAdd, true);
        return staticLayout.getHeight();
    }
}
