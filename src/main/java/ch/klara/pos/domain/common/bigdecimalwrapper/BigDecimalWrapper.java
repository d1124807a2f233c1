/*
 * Wraps BigDecimal so that amounts can be built from BigDecimal, double or text, combined through
 * the BigDecimalUtils helpers, and read or written by Gson as plain JSON numbers. Every
 * arithmetic, rounding and comparison method converts this value to a plain BigDecimal, hands it
 * to a helper and rewraps the answer with from(), so results stay of this type. The JsonNumber
 * adapter is attached through the class annotation, so any Gson field of this type uses it.
 */
package ch.klara.pos.domain.common.bigdecimalwrapper;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money and quantity type: a BigDecimal with the short operation names the app uses. Every
 * operation returns a new instance; comparisons (eq, gt, ...) ignore scale, while equals keeps
 * BigDecimal's scale-sensitive meaning.
 */
@JsonAdapter(BigDecimalWrapper.JsonNumber.class)
public class BigDecimalWrapper extends BigDecimal {

    /**
     * Shared constants are safe to reuse because no method changes an instance in place.
     */
    public static final BigDecimalWrapper ZERO = new BigDecimalWrapper(BigDecimal.ZERO);
    public static final BigDecimalWrapper TEN = new BigDecimalWrapper(BigDecimal.TEN);
    public static final BigDecimalWrapper ONE_HUNDRED = new BigDecimalWrapper(BigDecimal.valueOf(100));

    public BigDecimalWrapper() {
        this(BigDecimal.ZERO);
    }

    /**
     * Copies the unscaled value and the scale, so 1.50 keeps scale 2 and is not normalised to 1.5.
     */
    public BigDecimalWrapper(BigDecimal value) {
        super(value.unscaledValue(), value.scale());
    }

    /**
     * Throws NumberFormatException for text that BigDecimal cannot parse.
     */
    public BigDecimalWrapper(String value) {
        super(value);
    }

    /**
     * Null stays null, and a value that is already a wrapper is returned as the same instance, not
     * copied.
     */
    public static BigDecimalWrapper from(BigDecimal value) {
        if (value == null) {
            return null;
        }
        if (value instanceof BigDecimalWrapper) {
            return (BigDecimalWrapper) value;
        }
        return new BigDecimalWrapper(value);
    }

    /**
     * Goes through Double.toString, so 0.1 becomes exactly 0.1 and not its binary expansion.
     */
    public static BigDecimalWrapper from(double value) {
        // NaN and the infinities give text that BigDecimal rejects, so they end in a
        // NumberFormatException.
        return new BigDecimalWrapper(Double.toString(value));
    }

    /**
     * An empty text is zero: the numpads parse their shown amount's tag, which is "" before the
     * first key.
     */
    public static BigDecimalWrapper from(String value) {
        // A null argument throws a NullPointerException here; whitespace-only text such as "  "
        // counts as empty and gives ZERO.
        String trimmed = value.trim();
        return trimmed.isEmpty() ? ZERO : new BigDecimalWrapper(trimmed);
    }

    /**
     * This value as a plain BigDecimal. The helpers work on it, so that their calls such as
     * multiply or max run BigDecimal's own code and not the overrides below again.
     */
    private BigDecimal plain() {
        return new BigDecimal(unscaledValue(), scale());
    }

    // calculation

    public BigDecimalWrapper plus(BigDecimal other) {
        // The helper's answer is rewrapped through from(), which also covers a helper that already
        // returns a wrapper.
        return from(BigDecimalUtils.calculate(plain()).plus(other));
    }

    public BigDecimalWrapper plus(double other) {
        return from(BigDecimalUtils.calculate(plain()).plus(other));
    }

    public BigDecimalWrapper minus(BigDecimal other) {
        return from(BigDecimalUtils.calculate(plain()).minus(other));
    }

    @Override
    public BigDecimalWrapper multiply(BigDecimal other) {
        return from(BigDecimalUtils.calculate(plain()).multiply(other));
    }

    public BigDecimalWrapper multiply(double other) {
        return from(BigDecimalUtils.calculate(plain()).multiply(other));
    }

    /**
     * Multiplies and rounds the product to a whole number with the given mode, e.g. 123.4 with
     * FLOOR gives 123.
     */
    public BigDecimalWrapper multiply(BigDecimal other, RoundingMode roundingMode) {
        // setScale(0, ...) runs on the product, so the result always has scale 0.
        return from(BigDecimalUtils.calculate(plain()).multiply(other).setScale(0, roundingMode));
    }

    /**
     * Divides with the default scale (8 decimals) and half-up rounding, so 1/3 gives 0.33333333.
     */
    public BigDecimalWrapper div(BigDecimal other) {
        return div(other, BigDecimalWrapperConstants.DEFAULT_SCALE, BigDecimalWrapperConstants.DEFAULT_ROUNDING_MODE);
    }

    public BigDecimalWrapper div(double other) {
        // The divisor goes through Double.toString, so 3.0 divides as "3.0" and not as the binary
        // expansion of the double.
        return div(from(other));
    }

    public BigDecimalWrapper div(BigDecimal other, int scale, RoundingMode roundingMode) {
        return from(BigDecimalUtils.calculate(plain()).div(other, scale, roundingMode));
    }

    @Override
    public BigDecimalWrapper max(BigDecimal other) {
        return from(BigDecimalUtils.calculate(plain()).max(other));
    }

    @Override
    public BigDecimalWrapper min(BigDecimal other) {
        return from(BigDecimalUtils.calculate(plain()).min(other));
    }

    @Override
    public BigDecimalWrapper setScale(int newScale, RoundingMode roundingMode) {
        // The call goes to BigDecimal's setScale, not this override, so it does not recurse;
        // from() then wraps the plain result.
        return from(super.setScale(newScale, roundingMode));
    }

    @Override
    public BigDecimalWrapper negate() {
        return from(super.negate());
    }

    @Override
    public BigDecimalWrapper abs() {
        return from(super.abs());
    }

    // logic

    public boolean eq(BigDecimal other) {
        // Equality by comparison, so eq(2.00) is true for 2.0, while equals would say false.
        return BigDecimalUtils.logic(plain()).eq(other);
    }

    public boolean gt(BigDecimal other) {
        return BigDecimalUtils.logic(plain()).gt(other);
    }

    public boolean gteq(BigDecimal other) {
        return BigDecimalUtils.logic(plain()).gteq(other);
    }

    public boolean lt(BigDecimal other) {
        return BigDecimalUtils.logic(plain()).lt(other);
    }

    public boolean lteq(BigDecimal other) {
        return BigDecimalUtils.logic(plain()).lteq(other);
    }

    public boolean eq(double other) {
        // Converts through from(double), so eq(0.1) compares against exactly 0.1.
        return eq(from(other));
    }

    public boolean gt(double other) {
        return gt(from(other));
    }

    public boolean gteq(double other) {
        return gteq(from(other));
    }

    public boolean lt(double other) {
        return lt(from(other));
    }

    public boolean lteq(double other) {
        return lteq(from(other));
    }

    // rounding

    public BigDecimalWrapper round2DecimalHalfUp() {
        return from(BigDecimalUtils.round(plain()).round2DecimalHalfUp());
    }

    public BigDecimalWrapper round() {
        return from(BigDecimalUtils.round(plain()).round());
    }

    public BigDecimalWrapper roundDown() {
        return from(BigDecimalUtils.round(plain()).roundDown());
    }

    public BigDecimalWrapper ceil() {
        return from(BigDecimalUtils.round(plain()).ceil());
    }

    // format

    public BigDecimalWrapper format2DecimalUp() {
        // The format helper already returns a wrapper, so no from() is needed here.
        return BigDecimalUtils.format(plain()).format2DecimalUp();
    }

    public BigDecimalWrapper format2DecimalHalfUp() {
        return BigDecimalUtils.format(plain()).format2DecimalHalfUp();
    }

    /**
     * Gson writes and reads the value as a JSON number, as it does a BigDecimal (the requests and
     * the stored JSON carry it), instead of reflecting into BigDecimal's fields.
     */
    public static class JsonNumber extends TypeAdapter<BigDecimalWrapper> {
        @Override
        public void write(JsonWriter out, BigDecimalWrapper value) throws IOException {
            // Written through JsonWriter.value(Number), so the value goes out as a bare JSON
            // number and not as an object.
            out.value(value);
        }

        @Override
        public BigDecimalWrapper read(JsonReader in) throws IOException {
            // A JSON null is consumed and mapped to null, so nullable fields survive a round trip.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // nextString accepts a number token as well as a string and keeps its full decimal
            // text, so no precision is lost through a double; text that is not a number throws
            // NumberFormatException.
            return new BigDecimalWrapper(in.nextString());
        }
    }
}
