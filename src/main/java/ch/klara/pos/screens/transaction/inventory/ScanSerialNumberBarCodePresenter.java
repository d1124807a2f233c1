/*
 * Turns raw scan strings into a success or an error for the view, and tracks which of the two
 * cameras is active.
 */
package ch.klara.pos.screens.transaction.inventory;

import ch.klara.pos.base.BasePresenter;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Checks each scan and switches the scanner between the two cameras.
 */
public class ScanSerialNumberBarCodePresenter extends BasePresenter<ScanSerialNumberBarCodeContract.View>
        implements ScanSerialNumberBarCodeContract.Presenter {

    /**
     * The scanner starts on camera 0, shown as the front camera.
     */
    private boolean isCameraFront = true;

    @Inject
    ScanSerialNumberBarCodePresenter() {
    }

    @Override
    public void handleResult(String code) {
        // isBlank covers null, empty and whitespace-only text, so all of these produce the error
        // and never a success.
        if (StringUtils.isBlank(code)) {
            getView().showBarCodeCanNotReadError();
        } else {
            // Surrounding whitespace is removed, so " 12345 " is passed on as "12345".
            getView().onScanSuccess(code.trim());
        }
    }

    @Override
    public void switchCamera() {
        // The flag flips before the view is told: the first switch sets false and calls
        // showCameraBack, which selects camera 1.
        isCameraFront = !isCameraFront;
        if (isCameraFront) {
            getView().showCameraFront();
        } else {
            getView().showCameraBack();
        }
    }
}
