/*
 * Stand-in for the neworld Spanner library: the styles the app uses, each made from the Android
 * span classes.
 */
package lt.neworld.spanner;

import android.graphics.Typeface;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

public final class Spans {

    private Spans() {
    }

    public static Span bold() {
        return new Span() {
            @Override
            Object build() {
                return new StyleSpan(Typeface.BOLD);
            }
        };
    }

    public static Span underline() {
        return new Span() {
            @Override
            Object build() {
                return new UnderlineSpan();
            }
        };
    }

    public static Span foreground(final int color) {
        return new Span() {
            @Override
            Object build() {
                return new ForegroundColorSpan(color);
            }
        };
    }

    public static Span sizeDP(final int size) {
        return new Span() {
            @Override
            Object build() {
                return new AbsoluteSizeSpan(size, true);
            }
        };
    }

    public static Span sizePX(final int size) {
        return new Span() {
            @Override
            Object build() {
                return new AbsoluteSizeSpan(size, false);
            }
        };
    }

    public static Span click(final View.OnClickListener listener) {
        return new Span() {
            @Override
            Object build() {
                return new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.onClick(widget);
                    }
                };
            }
        };
    }
}
