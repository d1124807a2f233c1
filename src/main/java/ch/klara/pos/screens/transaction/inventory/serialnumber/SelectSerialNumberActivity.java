/*
 * Runs a screen where the user picks serial numbers for one article, typed into a field, read by a
 * barcode keyboard or returned from a camera scan. Each input goes to the presenter from the
 * subclass's getPresenter(). The presenter calls back through the View methods here to update the
 * chip container and the article header. Typing also feeds a debounced live search through one
 * RxJava subscription, held in disposable. That subscription is disposed and rebuilt around each
 * committed value, so clearing the field does not fire a stale search.
 */
package ch.klara.pos.screens.transaction.inventory.serialnumber;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseActivity;
import ch.klara.pos.common.base.ui.barcodekeyboard.BarcodeKeyboardHandler;
import ch.klara.pos.common.utils.ImageLoader;
import ch.klara.pos.common.utils.ViewUtils;
import ch.klara.pos.screens.authen.activation.barcode.QrCodeScannerUtils;
import ch.klara.pos.screens.customview.serialnumber.SerialNumberChipContainerView;
import ch.klara.pos.screens.transaction.inventory.ScanSerialNumberBarCodeActivity;
import ch.klara.pos.screens.transaction.inventory.serialnumber.model.InventorySerialModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Strings;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class SelectSerialNumberActivity extends BaseActivity implements BarcodeKeyboardHandler.Listener,
        SelectSerialNumberContract.View {

    @BindView(R.id.cv_list_serial_chip)
    public SerialNumberChipContainerView chipContainer;

    @BindView(R.id.serial_input_layout)
    TextInputLayout serialInputLayout;

    @BindView(R.id.edt_serial_number)
    TextInputEditText serialNumberEditText;

    @BindView(R.id.img_avatar)
    ImageView productAvatar;

    @BindView(R.id.tv_product_name)
    TextView productName;

    @BindView(R.id.tv_article_no)
    TextView productNumber;

    @BindView(R.id.tv_number_article)
    TextView productCount;

    /**
     * Turns fast key bursts from a hardware barcode reader into onBarcodeSendKey calls.
     */
    private BarcodeKeyboardHandler barcodeKeyboardHandler;
    /**
     * The single live-search subscription. initSearchOnFly disposes the old one before storing a
     * new one, so at most one is active.
     */
    private Disposable disposable;

    @Override
    protected int getContentView() {
        return R.layout.activity_inventory_serial_number;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touching outside the window does not close the screen.
        setFinishOnTouchOutside(false);
        // The end icon clears the input and resets the live search to an empty key.
        serialInputLayout.setEndIconOnClickListener(v -> refreshSerialInputText());
        barcodeKeyboardHandler = new BarcodeKeyboardHandler(this);
        chipContainer.setCallback(new SerialNumberChipContainerView.Callback() {
            @Override
            public void onClickRemoveSerialNumber(String serialNumber) {
                getPresenter().removeSerialNumber(serialNumber);
                // After a chip is removed or added, the field is cleared so the next entry starts
                // empty.
                refreshSerialInputText();
            }

            @Override
            public void onClickAddSerialNumber(String serialNumber) {
                getPresenter().addSerialNumber(serialNumber);
                refreshSerialInputText();
            }
        });
        addActionSearchListener();
        initSearchOnFly();
    }

    private void addActionSearchListener() {
        // Only the keyboard's search action commits the text. Any other action returns false so
        // default handling still runs.
        serialNumberEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onClickDone();
                return true;
            }
            return false;
        });
    }

    public void onClickDone() {
        String serialNumber = serialNumberEditText.getText().toString();
        // Blank or whitespace-only text is ignored, and the live-search subscription stays
        // untouched.
        if (serialNumber == null || serialNumber.trim().isEmpty()) {
            return;
        }
        // Disposed first because the presenter clears the field on success. Otherwise that change
        // would reach searchOnFly one debounce later as a redundant empty search.
        if (disposable != null) {
            disposable.dispose();
        }
        getPresenter().onClickDone(serialNumber);
        // Resubscribes after the commit. skip(1) drops the current text that textChanges emits on
        // subscribe.
        initSearchOnFly();
    }

    private void initSearchOnFly() {
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = getSearchChangeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> getPresenter().searchOnFly(charSequence.toString()), throwable -> {
                    // search errors are ignored
                });
    }

    private Observable<CharSequence> getSearchChangeObservable() {
        // textChanges emits the current text at once on subscribe, which skip(1) discards. Both
        // debounce and throttleWithTimeout wait for 500 ms of quiet. Typing "AB12" quickly
        // therefore gives one searchOnFly("AB12") about a second after the last key.
        return RxTextView.textChanges(serialNumberEditText)
                .skip(1)
                .debounce(500, TimeUnit.MILLISECONDS)
                .throttleWithTimeout(500, TimeUnit.MILLISECONDS);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The barcode handler sees each key first. When it returns false the event falls through
        // to normal dispatch.
        return (barcodeKeyboardHandler != null ? barcodeKeyboardHandler.dispatchKeyEvent(this, event) : true) || super.dispatchKeyEvent(event);
    }

    @Override
    public void onBarcodeSendKey(String barcodeString) {
        // Follows the same path as onClickDone, but for text from the barcode reader instead of
        // the field.
        if (barcodeString != null && !barcodeString.trim().isEmpty()) {
            if (disposable != null) {
                disposable.dispose();
            }
            getPresenter().onClickDone(barcodeString);
            initSearchOnFly();
        }
    }

    @OnClick(R.id.img_open_camera)
    public void onClickOpenCamera() {
        Intent scanSerialNumberIntent = new Intent(this, ScanSerialNumberBarCodeActivity.class);
        // Request code 999 is the one onActivityResult matches to pick up the scanned value.
        startActivityForResult(scanSerialNumberIntent, 999);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the 999 request with this particular result code. Everything else is left
        // to the base class.
        if (requestCode == 999 &&
                resultCode == RESULT_CANCELED) {
            String qrCodeString = QrCodeScannerUtils.extractQrCodeString(data);
            // A null or empty extracted string ends handling without touching the selection.
            if (Strings.isNullOrEmpty(qrCodeString)) return;
            getPresenter().onClickDone(qrCodeString);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the live search so no debounced emission reaches the presenter after teardown.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void refreshSerialInputText() {
        serialNumberEditText.setText("");
        // The empty key is passed straight to the presenter, because setText("") alone would wait
        // on the debounce.
        getPresenter().searchOnFly("");
    }

    @Override
    public void showArticleInfo(String name, String number, String icon) {
        productName.setText(name);
        productNumber.setText(number);
        ImageLoader.loadServerAvatar(icon, productAvatar, R.drawable.all_placeholder);
    }

    @Override
    public void showNumberOfArticle(int currentNumber, int totalNumber) {
        // The presenter's index is zero-based, so index 0 of 3 articles is formatted as (1, 3).
        productCount.setText(getString(R.string.message_input_serial_no_count_selected_multi_articles, currentNumber+1, totalNumber));
    }

    @Override
    public void hideNumberOfArticle() {
        productCount.setVisibility(View.GONE);
    }

    @Override
    public void showSelectedSerialNumber(List<String> serialNumbers) {
        chipContainer.addMultipleSelectedSNChips(serialNumbers);
    }

    @Override
    public void addSelectedNumber(String number) {
        chipContainer.addSingleSelectedSNChip(number);
    }

    @Override
    public void showWarningDuplicateSerial() {
        // The input is cleared before the warning so the duplicate value does not stay in the
        // field.
        refreshSerialInputText();
        chipContainer.showWarningDuplicateSerialNo();
    }

    @Override
    public void shouldShowOrHideEmptyState(boolean isShowEmptyState) {
        chipContainer.showEmptyState(isShowEmptyState);
    }

    @Override
    public void hideKeyboard() {
        ViewUtils.hideSoftKeyboard(this);
    }

    @Override
    public void showMainAvailableSerialNumber(List<String> serialNumbers) {
        chipContainer.addMultipleMainAvailableSNChips(serialNumbers);
    }

    @Override
    public void removeAvailableSerialNumbers() {
        chipContainer.removeAvailableSerialNumberChips();
    }

    @Override
    public void showOtherAvailableSerialNumber(List<String> serialNumbers) {
        chipContainer.addMultipleOtherAvailableSNChips(serialNumbers);
    }

    @Override
    public void addMainAvailableNumber(String number) {
        chipContainer.addSingleMainAvailableSNChip(number);
    }

    @Override
    public void addOtherAvailableNumber(String number) {
        chipContainer.addSingleOtherAvailableSNChip(number);
    }

    @Override
    public void setResult(InventorySerialModel model) {
        // The selection comes back under RESULT_FIRST_USER, with the model packed into an Intent.
        setResult(RESULT_FIRST_USER, model.toIntent());
    }

    @Override
    public void refreshSerialNumberData() {
        chipContainer.refreshSerialNumberLayout();
    }

    protected abstract SelectSerialNumberContract.Presenter getPresenter();

    /**
     * firebaseLogger comes from BaseActivity. The transaction type is the event's one parameter.
     */
    protected void logInventoryFirebaseEvent(String transactionType) {
        Bundle bundle = new Bundle();
        bundle.putString("inventory_transaction_type", transactionType);
        firebaseLogger.logEvent("sa_open_serial_number_popup", bundle);
    }
}
