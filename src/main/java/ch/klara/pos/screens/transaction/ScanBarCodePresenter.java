/*
 * Keeps the barcode screen's buttons and camera choice in step with user input. Typing shows or
 * hides the clear and proceed buttons, and each switch request flips a stored flag and asks the
 * view for the matching camera.
 */
package ch.klara.pos.screens.transaction;

import ch.klara.pos.base.BasePresenter;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Shows the clear and proceed buttons only while a code is typed, and switches the scanner
 * between the two cameras.
 */
public class ScanBarCodePresenter extends BasePresenter<ScanBarCodeContract.View> implements ScanBarCodeContract.Presenter {

    /**
     * The fragment starts the scanner on camera 0, which it shows as the front camera.
     */
    private boolean isCameraFront = true;

    @Inject
    ScanBarCodePresenter() {
    }

    @Override
    public void onEnterManually(String barCode) {
        // Null and empty text both hide the buttons.
        if (StringUtils.isEmpty(barCode)) {
            getView().hideClearBtn();
            getView().hideProceedBtn();
        } else {
            getView().showClearBtn();
            getView().showProceedBtn();
        }
    }

    @Override
    public void switchCamera() {
        // The flag flips before the check, so the first call selects the back camera.
        isCameraFront = !isCameraFront;
        if (isCameraFront) {
            getView().showCameraFront();
        } else {
            getView().showCameraBack();
        }
    }
}
