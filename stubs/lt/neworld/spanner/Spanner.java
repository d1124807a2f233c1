/*
 * Stand-in for the neworld Spanner library: a SpannableStringBuilder that appends text with
 * styles and replaces text by styled text.
 */
package lt.neworld.spanner;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class Spanner extends SpannableStringBuilder {

    public Spanner() {
        super();
    }

    public Spanner(CharSequence text) {
        super(text);
    }

    @Override
    public Spanner append(CharSequence text) {
        super.append(text);
        return this;
    }

    /** Appends text styled with every given span. */
    public Spanner append(CharSequence text, Span... spans) {
        int start = length();
        super.append(text);
        int end = length();
        if (end > start) {
            for (Span span : spans) {
                setSpan(span.build(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return this;
    }

    /** Replaces every occurrence of search by replacement, keeping the replacement's own spans. */
    public Spanner replace(CharSequence search, CharSequence replacement) {
        String target = search.toString();
        if (target.isEmpty()) {
            return this;
        }
        int from = 0;
        int index;
        while ((index = toString().indexOf(target, from)) >= 0) {
            super.replace(index, index + target.length(), replacement);
            from = index + replacement.length();
        }
        return this;
    }
}
