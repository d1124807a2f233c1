/*
 * Draws a filled oval with centred text, configured through a staged builder: beginConfig() opens
 * optional text colour, font size and bold settings, endConfig() returns, and buildRound() sets
 * text and fill colour and creates the drawable. Each draw sizes and centres the text again from
 * the current bounds.
 */
package ch.klara.pos.common.utils.textdrawer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;

/**
 * A shape filled with one colour and a short text drawn in its middle, used as a placeholder icon
 * (for example the first letter of a category name). Built through {@link #builder()}.
 */
public class TextDrawable extends ShapeDrawable {

    private final Paint textPaint;
    private final String text;
    private final int fontSize;

    private TextDrawable(Builder builder) {
        super(builder.shape);
        getPaint().setColor(builder.color);
        // Null text is drawn as nothing instead of being passed to drawText.
        this.text = builder.text != null ? builder.text : "";
        this.fontSize = builder.fontSize;

        textPaint = new Paint();
        textPaint.setColor(builder.textColor);
        textPaint.setAntiAlias(true);
        // Bold sets both the bold typeface and synthetic emboldening.
        textPaint.setFakeBoldText(builder.isBold);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(builder.isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static IShapeBuilder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect r = getBounds();
        // Translating to the bounds' corner lets the text be placed relative to the shape;
        // restoreToCount undoes this for later drawing.
        int count = canvas.save();
        canvas.translate(r.left, r.top);
        int width = r.width();
        int height = r.height();
        // Without a configured size the text takes half of the shorter side.
        int size = fontSize < 0 ? Math.min(width, height) / 2 : fontSize;
        textPaint.setTextSize(size);
        // Ascent is negative, so subtracting the average of descent and ascent moves the baseline
        // down and centres the glyphs vertically. For example, ascent -30 and descent 8 put the
        // baseline 11 below the middle.
        canvas.drawText(text, width / 2f, height / 2f - ((textPaint.descent() + textPaint.ascent()) / 2), textPaint);
        canvas.restoreToCount(count);
    }

    /**
     * Both intrinsic sizes are -1, meaning none, so the drawable takes whatever bounds its holder
     * sets and the text scales with them.
     */
    @Override
    public int getIntrinsicWidth() {
        return -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return -1;
    }

    public interface IConfigBuilder {
        IConfigBuilder textColor(int color);

        IConfigBuilder fontSize(int size);

        IConfigBuilder bold();

        IShapeBuilder endConfig();
    }

    public interface IShapeBuilder {
        IConfigBuilder beginConfig();

        TextDrawable buildRound(String text, int color);
    }

    public static class Builder implements IConfigBuilder, IShapeBuilder {
        private String text;
        private int color = Color.GRAY;
        private int textColor = Color.WHITE;
        /**
         * A font size of -1 means unset, and draw() turns it into half the shorter side; for
         * example, bounds of 80 by 60 give a size of 30.
         */
        private int fontSize = -1;
        private boolean isBold;
        private RectShape shape = new OvalShape();

        private Builder() {
        }

        @Override
        public IConfigBuilder beginConfig() {
            return this;
        }

        @Override
        public IConfigBuilder textColor(int color) {
            this.textColor = color;
            return this;
        }

        @Override
        public IConfigBuilder fontSize(int size) {
            this.fontSize = size;
            return this;
        }

        @Override
        public IConfigBuilder bold() {
            this.isBold = true;
            return this;
        }

        @Override
        public IShapeBuilder endConfig() {
            return this;
        }

        @Override
        public TextDrawable buildRound(String text, int color) {
            // Configuration stays on the builder, so another buildRound call on it reuses the
            // earlier colour, size and bold.
            this.shape = new OvalShape();
            this.color = color;
            this.text = text;
            return new TextDrawable(this);
        }
    }
}
