/*
 * Adapts the ZXing camera scanner view to the app's Scanner interface. setResultHandler stores the
 * caller's handler and registers this view as the library's handler, so each decode comes back
 * through handleResult. That method records the time, plays a scan sound unless shared preferences
 * turn it off, and passes the text on. resumeScanner restarts the preview only once scanDelayTime
 * has passed since the last result.
 */
package ch.klara.pos.commonview.barcode.wrapper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

import ch.klara.pos.common.manager.SoundManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Arrays;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ZXingScannerViewWrapper extends ZXingScannerView implements Scanner, ZXingScannerView.ResultHandler {
    /**
     * Time in milliseconds of the most recent result, and zero before any scan.
     */
    private long scanSuccessTimeTemp = 0;
    private int scanDelayTime;
    private Scanner.ResultHandler resultHandler;
    private SoundManager soundManager;

    public ZXingScannerViewWrapper(Context context) {
        super(context);
        init(context);
    }

    public ZXingScannerViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        soundManager = new SoundManager(context);
    }

    @Override
    public void setFormats(){
        super.setFormats(Arrays.asList(
                BarcodeFormat.CODABAR,        BarcodeFormat.DATA_MATRIX,    BarcodeFormat.ITF,      BarcodeFormat.CODE_39
            ,   BarcodeFormat.CODE_93,        BarcodeFormat.CODE_128,       BarcodeFormat.UPC_A,    BarcodeFormat.UPC_E
            ,   BarcodeFormat.EAN_13,         BarcodeFormat.EAN_8,          BarcodeFormat.QR_CODE
            ,   BarcodeFormat.UPC_EAN_EXTENSION , BarcodeFormat.MAXICODE ,  BarcodeFormat.RSS_14,  BarcodeFormat.RSS_EXPANDED
        ));
    }

    @Override
    public void setResultHandler(Scanner.ResultHandler resultHandler){
        this.resultHandler = resultHandler;
        // The library calls back this object rather than the caller's handler, so timing and sound
        // run before the caller sees the barcode.
        super.setResultHandler(this);
    }

    @Override
    public void handleResult(Result result) {
        // Get Success Scan Time here
        scanSuccessTimeTemp = System.currentTimeMillis();

        // A null result skips the sound and is forwarded as a null barcode.
        if (result != null)
            notifyResult(result.getText());
         else
            resultHandler.handleResult(null);
    }

    // call this function to continue preview camera
    public void resumeScanner() {
        long currentTime = System.currentTimeMillis();
        // This is the remaining wait. With a delay of 2000 ms and a result 500 ms ago, the preview
        // resumes in 1500 ms. Once the delay has fully passed, the value is zero or negative.
        long timeDelay = scanDelayTime - (currentTime - scanSuccessTimeTemp);
        postDelayed(() -> resumeCameraPreview(ZXingScannerViewWrapper.this), timeDelay);
    }

    private void notifyResult(String result){
        SharedPreferences settingData = getContext().getSharedPreferences("Luzpos",0);
        // Defaults to true, so the sound plays until the setting is saved as false.
        boolean isHasScanSound = settingData.getBoolean("pref_setting_scan_sound",true);

        soundManager.playSound(isHasScanSound);

        resultHandler.handleResult(result);
    }

    public void setScanDelayTime(int scanDelayTime) {
        this.scanDelayTime = scanDelayTime;
    }
}
