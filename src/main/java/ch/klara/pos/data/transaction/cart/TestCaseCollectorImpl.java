/*
 * Routes calculator test-case recording through a swappable delegate. Every call to input, output
 * and log goes to the current delegate, which is initialised to ReleaseMode, whose methods do
 * nothing. DebugMode instead pairs one input with one output and logs the pair as JSON through
 * Gson, then starts over. That mode expects calls in the order input, output, log.
 */
package ch.klara.pos.data.transaction.cart;

import android.util.Log;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.interactor.cart.calculator.TestCaseCollector;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.inject.Inject;

public class TestCaseCollectorImpl implements TestCaseCollector {
    /**
     * Set once at construction; every call on this object forwards to whatever this field holds.
     */
    private TestCaseCollector testCaseCollector = new ReleaseMode();


    @Inject
    public TestCaseCollectorImpl() {
    }

    @Override
    public void input(Object input) {
        testCaseCollector.input(input);
    }

    @Override
    public void output(Object output) {
        testCaseCollector.output(output);
    }

    @Override
    public void log() {
        testCaseCollector.log();
    }

    /**
     * No-op collector, so recording costs nothing while it is the delegate.
     */
    static class ReleaseMode implements TestCaseCollector {
        @Override
        public void input(Object input) {

        }

        @Override
        public void output(Object output) {

        }

        @Override
        public void log() {

        }
    }

    static class DebugMode implements TestCaseCollector {
        /**
         * BigDecimalWrapper values go through the custom adapter, and nullSafe writes null for
         * null fields. Disabling HTML escaping keeps characters such as < and = literal in the
         * logged JSON.
         */
        private static final Gson GSON = new GsonBuilder()
                .registerTypeAdapter(BigDecimalWrapper.class, new BigDecimalAdapter().nullSafe())
                .disableHtmlEscaping()
                .create();

        private Pair pair;

        @Override
        public void input(Object input) {
            // A new Pair is created only after log has cleared the previous one, so repeated input
            // calls overwrite the same pair's input.
            if (pair == null) {
                pair = new Pair();
            }
            pair.setInput(input);
        }

        @Override
        public void output(Object output) {
            // Requires a prior input call in this cycle; otherwise pair is null here.
            pair.setOutput(output);
        }

        @Override
        public void log() {
            Log.i("ICrashlyticsLogger", GSON.toJson(pair));
            // Resetting the pair makes the next input start a fresh record.
            pair = null;
        }

        /**
         * Gson serializes the input and output fields, giving JSON shaped like
         * {"input":…,"output":…}.
         */
        class Pair {
            private Object input;
            private Object output;

            public void setInput(Object input) {
                this.input = input;
            }

            public void setOutput(Object output) {
                this.output = output;
            }

            public Object getInput() {
                return input;
            }

            public Object getOutput() {
                return output;
            }
        }

        /**
         * Carries BigDecimalWrapper as a JSON string, so no digits are lost to a double
         * conversion.
         */
        public static class BigDecimalAdapter extends TypeAdapter<BigDecimalWrapper> {
            @Override
            public BigDecimalWrapper read(JsonReader reader) throws IOException {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                }

                // Gson's nextString also accepts a numeric token, so both "1.5" and 1.5 parse.
                return BigDecimalWrapper.from(reader.nextString());
            }

            @Override
            public void write(JsonWriter writer, BigDecimalWrapper value) throws IOException {
                if (value == null) {
                    writer.nullValue();
                    return;
                }
                // Writes toPlainString as a quoted JSON string, which read turns back into a
                // wrapper through BigDecimalWrapper.from.
                writer.value(value.toPlainString());
            }
        }
    }
}
