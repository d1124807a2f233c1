package ch.klara.pos.common.base.ui.barcodekeyboard;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;

import ch.klara.pos.commonview.ViewUtils;

public class BarcodeKeyboardHandler {

    /**
     * Receives each finished barcode; may be null, in which case barcodes are collected but never
     * delivered.
     */
    private final Listener listener;
    private StringBuffer stringBuffer;
    private long workingTimeStamp = 0;
    /**
     * Milliseconds allowed between two keys for them to count as one barcode; a longer gap starts
     * a new buffer.
     */
    private static final int KEYCODE_APPEND_THRESHOLD = 300;

    public BarcodeKeyboardHandler(Listener listener) {
        this.listener = listener;
    }

    /**
     * Only key-up events are consumed; returning true stops the activity from handling the key
     * itself.
     */
    public boolean dispatchKeyEvent(Activity activity, KeyEvent event) {
        if (event == null) {
            return false;
        }

        if (event.getAction() == KeyEvent.ACTION_UP) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_ENTER: {
                    /* An Enter key from a virtual device does not finish the barcode;
                    it falls through and is not handled here.
                     */
                    boolean fromVirtualDevice = event.getDevice().isVirtual();

                    if (!fromVirtualDevice) {
                        finishAppendKeycode(activity);
                        return true;
                    }
                }
                // Modifier keys are left to the system so they do not add characters to the
                // buffer.
                case KeyEvent.KEYCODE_SHIFT_LEFT:
                case KeyEvent.KEYCODE_CTRL_LEFT:
                    return false;
                default:
                    // Keys without a printable character yield 0, which is appended as a character
                    // too.
                    char pressedKey = (char) event.getUnicodeChar();
                    appendKeycode(pressedKey);
                    return true;
            }
        }
        return false;
    }

    private void appendKeycode(char append) {
        // On the first key, workingTimeStamp is 0, so the gap is always over the threshold and a
        // fresh buffer is created before the append.
        if (System.currentTimeMillis() - workingTimeStamp > KEYCODE_APPEND_THRESHOLD) {
            stringBuffer = new StringBuffer();
        }
        workingTimeStamp = System.currentTimeMillis();
        stringBuffer.append(append);
    }

    /*  If an EditText has focus, the barcode has been typed into it:
        its text is taken as the barcode and the field loses focus
        and hides the keyboard shortly after.
        Otherwise the buffered key characters are used.
    */

    private void finishAppendKeycode(Activity activity) {
        String barcode;

        if (activity.getCurrentFocus() instanceof EditText) {
            final EditText focusTextView = (EditText) activity.getCurrentFocus();
            barcode = focusTextView.getText().toString();
            focusTextView.postDelayed(() -> {
                focusTextView.clearFocus();
                ViewUtils.hideKeyboard(focusTextView);
            }, 700);
        } else {
            barcode = stringBuffer == null ? "" : stringBuffer.toString();
        }

        if (listener != null && !barcode.equals("")) {
            listener.onBarcodeSendKey(barcode);
        }

        // Reset so the next barcode starts from an empty buffer regardless of timing.
        stringBuffer = null;
        workingTimeStamp = 0;
    }

    public interface Listener {
        void onBarcodeSendKey(String barcode);
    }
}
