/*
 * Manages the four text fields that together hold a 12-character activation code, three characters
 * per field. After the constructor binds the fields, setupUI() must run before reset(),
 * getActivateCode() or the listeners are used, because it fills the field list they rely on. It
 * then wires focus moves, paste spreading and completeness reporting. Every text change reports
 * through onFullFill whether the joined code has 12 characters, and the keyboard's done action
 * calls onDoneClick. destroy() disposes the text-change subscriptions.
 */
package ch.klara.pos.screens.authen.activation;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.klara.pos.R;
import ch.klara.pos.common.utils.ViewUtils;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

public class QrCodeInputWrapper {

    /**
     * The full code length; the trimmed text of all fields joined together must reach exactly this
     * for the code to count as complete.
     */
    private static final int ACTIVATE_CODE_LENGTH = 12;
    private static final int ACTIVATE_CODE_PART_LENGTH = 3;

    @BindView(R.id.et_activate_code_block_1)
    EditText editTextCodePart1;
    @BindView(R.id.et_activate_code_block_2)
    EditText editTextCodePart2;
    @BindView(R.id.et_activate_code_block_3)
    EditText editTextCodePart3;
    @BindView(R.id.et_activate_code_block_4)
    EditText editTextCodePart4;

    /**
     * Static, so it is shared by every instance; each setupUI() call replaces it, and destroy()
     * disposes only the current one.
     */
    private static CompositeDisposable compositeDisposable;
    private Listener listener;
    /**
     * Empty until setupUI() runs; its order matches the on-screen blocks, and the index arithmetic
     * below relies on that order.
     */
    private ArrayList<EditText> editTexts = new ArrayList<>();

    public QrCodeInputWrapper(View view, Listener listener) {
        this.listener = listener;
        ButterKnife.bind(this, view);
    }

    public void updateBarCode(String block1, String block2, String block3, String block4) {
        editTextCodePart1.setText(block1);
        editTextCodePart2.setText(block2);
        editTextCodePart3.setText(block3);
        editTextCodePart4.setText(block4);
    }

    public void setupUI() {
        compositeDisposable = new CompositeDisposable();
        // setupEditText must run first because every later step iterates over editTexts.
        setupEditText();
        setupMoveToNextEditText();
        setupMoveBackToPreviousEditText();
        setupMaximumTextOnEditText();
        setupActionEditText();
    }

    private void setupMoveBackToPreviousEditText() {
        int size = editTexts.size();
        // Starts at 1 because the first field has no previous field to go back to.
        for (int i = 1; i < size; i++) {
            int index = i;
            editTexts.get(i).setOnKeyListener((v, keyCode, event) -> {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    // Delete jumps back only when the cursor is at the start of the field, and
                    // places the cursor after the previous field's last character; returning false
                    // still lets the field handle the key itself.
                    if (editTexts.get(index).getSelectionStart() == 0) {
                        editTexts.get(index - 1).requestFocus();
                        int length = editTexts.get(index - 1).getText().toString().isEmpty() ? 0 : editTexts.get(index - 1).getText().toString().length();
                        editTexts.get(index - 1).setSelection(length);
                    }
                }
                return false;
            });
        }
    }

    private void setupEditText() {
        editTexts.add(editTextCodePart1);
        editTexts.add(editTextCodePart2);
        editTexts.add(editTextCodePart3);
        editTexts.add(editTextCodePart4);
    }

    private void setupActionEditText() {
        for (int i = 0; i < editTexts.size(); i++) {
            int index = i;
            editTexts.get(i).setOnEditorActionListener((v, actionId, event) -> {
                // Returning true marks the action as handled, so the keyboard's default handling
                // for it is skipped.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    listener.onDoneClick();
                }
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    editTexts.get(index + 1).requestFocus();
                }
                return true;
            });
        }
    }

    private void setupMoveToNextEditText() {
        int size = editTexts.size();
        // The last field is excluded because there is no next field to move to.
        for (int i = 0; i < size - 1; i++) {
            int index = i;
            // Once a field holds exactly three characters, focus moves to the start of the next
            // field; other lengths do not move focus here.
            compositeDisposable.add(RxTextView.textChanges(editTexts.get(i))
                    .filter(charSequence -> charSequence.length() == ACTIVATE_CODE_PART_LENGTH)
                    .subscribe(charSequence -> {
                        editTexts.get(index + 1).requestFocus();
                        editTexts.get(index + 1).setSelection(0);
                    }));
        }
    }

    private void setupMaximumTextOnEditText() {
        int size = editTexts.size();
        for (int i = 0; i < size; i++) {
            // Each field's stream is subscribed twice, once for completeness and once for paste
            // spreading; textChanges also emits the current text on subscription, so onFullFill
            // fires once per field during setup.
            InitialValueObservable<CharSequence> textChanges = RxTextView.textChanges(editTexts.get(i));
            compositeDisposable.add(textChanges
                    .map(charSequence -> isValidActivateCode())
                    .subscribe(valid -> listener.onFullFill(valid)));

            int index = i;
            // Pasted text longer than one block is spread over the following fields
            compositeDisposable.add(textChanges
                    .map(CharSequence::toString)
                    .filter(s -> s.length() > 3)
                    .subscribe(s -> {
                        // Inserts a marker after every three characters and splits on it:
                        // "ABCDEFG" becomes ABC, DEF and G, while "ABCDEF" gives only ABC and DEF
                        // because split drops the trailing empty piece.
                        String[] result = s.replaceAll("(.{" + ACTIVATE_CODE_PART_LENGTH + "})", "$1<br/>").split("<br/>");
                        EditText currentEditText = editTexts.get(index);
                        int entry = editTexts.size();
                        for (int j = 0; j < result.length; j++) {
                            // Chunks go to the current field and the fields after it; pasting
                            // eight characters into the third field puts ABC and DEF in the third
                            // and fourth, and the final GH is dropped by the break.
                            int offset = index + j;
                            if (offset < entry) {
                                currentEditText = editTexts.get(offset);
                                // Each chunk has at most three characters, so this setText does
                                // not re-enter the paste branch.
                                currentEditText.setText(result[j]);
                            } else {
                                break;
                            }
                        }
                        // Focus ends on the last field written, with the cursor after its text.
                        currentEditText.requestFocus();
                        currentEditText.setSelection(currentEditText.getText().length());
                    }));
        }
    }

    Boolean isValidActivateCode() {
        // Length is measured on trimmed field text, so leading or trailing spaces do not count
        // toward the twelve.
        return getActivateCode().length() == ACTIVATE_CODE_LENGTH;
    }

    public void reset() {
        // Clearing each field fires the text-change subscriptions, so the listener is told the
        // code is no longer full.
        for (EditText editText : editTexts) {
            editText.setText("");
        }
        editTextCodePart1.requestFocus();
    }

    public String getActivateCode() {
        StringBuilder sb = new StringBuilder();
        for (EditText editText : editTexts) {
            sb.append(editText.getText().toString().trim());
        }
        return sb.toString();
    }

    public void updateInputState(Activity activity, boolean reset) {
        for (EditText editText : editTexts) {
            ViewUtils.updateState(activity, editText, reset);
        }
    }

    public void destroy() {
        // Only the text-change subscriptions stop; the key and editor-action listeners set in
        // setupUI stay attached.
        compositeDisposable.dispose();
    }

    /**
     * onFullFill is called after every text change in any field, and onDoneClick when the done
     * action is pressed in any field.
     */
    interface Listener {
        void onFullFill(boolean isFullFill);

        void onDoneClick();
    }
}
