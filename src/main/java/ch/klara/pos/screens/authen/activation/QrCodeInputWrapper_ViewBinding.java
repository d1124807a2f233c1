/*
 * Binds QrCodeInputWrapper's four code fields to their EditText views in the given source view. A
 * missing id, or a view that is not an EditText, makes the constructor throw. unbind() clears the
 * four fields and may run only once.
 */
package ch.klara.pos.screens.authen.activation;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.klara.pos.R;

public class QrCodeInputWrapper_ViewBinding implements Unbinder {
    private QrCodeInputWrapper target;

    public QrCodeInputWrapper_ViewBinding(QrCodeInputWrapper target, View source) {
        this.target = target;

        target.editTextCodePart1 = Utils.findRequiredViewAsType(source, R.id.et_activate_code_block_1, "field 'editTextCodePart1'", EditText.class);
        target.editTextCodePart2 = Utils.findRequiredViewAsType(source, R.id.et_activate_code_block_2, "field 'editTextCodePart2'", EditText.class);
        target.editTextCodePart3 = Utils.findRequiredViewAsType(source, R.id.et_activate_code_block_3, "field 'editTextCodePart3'", EditText.class);
        target.editTextCodePart4 = Utils.findRequiredViewAsType(source, R.id.et_activate_code_block_4, "field 'editTextCodePart4'", EditText.class);
    }

    @Override
    public void unbind() {
        QrCodeInputWrapper target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTextCodePart1 = null;
        target.editTextCodePart2 = null;
        target.editTextCodePart3 = null;
        target.editTextCodePart4 = null;
    }
}
