/*
 * Drives the device activation screen. init() checks how many activation attempts remain and locks
 * the device when none are left. resultQRCode() splits a scanned code into four blocks for the
 * view, and activateDevice() sends the code with this device's UUID to the activation use case.
 * Results and failures come back through callbacks that first hide the progress dialog and then
 * pick one view method per outcome. A rejected code triggers a second count query, so the view
 * either shows the attempts left or locks.
 */
package ch.klara.pos.screens.authen.activation;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.data.common.cloud.NoNetworkConnectionException;
import ch.klara.pos.data.common.utils.DeviceUuidFactory;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.activation.ActivateCodeExpiredException;
import ch.klara.pos.domain.interactor.activation.ActivateCodeForbiddenException;
import ch.klara.pos.domain.interactor.activation.ActivateCodeInCorrectException;
import ch.klara.pos.domain.interactor.activation.ActivateCodeNotFoundException;
import ch.klara.pos.domain.interactor.activation.ActivateCodeRequestTimeoutException;
import ch.klara.pos.domain.interactor.activation.ActivateDevice;
import ch.klara.pos.domain.interactor.activation.ActivationParam;
import ch.klara.pos.domain.interactor.activation.CheckActivateCount;
import ch.klara.pos.screens.authen.activation.barcode.QrCodeUtils;

import java.util.List;

import javax.inject.Inject;

public class ActivationPresenter extends BasePresenter<ActivationContract.View> implements ActivationContract.Presenter {

    private final ActivateDevice activateDevice;
    private final CheckActivateCount checkActivateCount;

    @Inject
    ActivationPresenter(ActivateDevice activateDevice,
                        CheckActivateCount checkActivateCount) {
        super(activateDevice, checkActivateCount);
        this.activateDevice = activateDevice;
        this.checkActivateCount = checkActivateCount;
    }

    @Override
    public void init() {
        UseCaseExecutor.execute(checkActivateCount, count -> {
            // A count of zero or below means no attempts remain; a positive count leaves the
            // screen unchanged here.
            if (count <= 0) {
                getView().lockDevice();
            }
        });

    }

    @Override
    public void resultQRCode(String rawCodeValue) {
        // A scan that fails validation is ignored, and the view keeps whatever was already typed.
        if (QrCodeUtils.isQRCodeValid(rawCodeValue)) {
            List<String> blocks = QrCodeUtils.convertCodeBlocks(rawCodeValue);
            // get(0) to get(3) need at least four blocks in the list; any block after the fourth
            // is not shown.
            getView().updateBarCode(blocks.get(0), blocks.get(1), blocks.get(2), blocks.get(3));
        }
    }

    @Override
    public void activateDevice(String code) {
        // The dialog shown here is hidden again by handleActivateSuccess or handleException.
        getView().showProgressDialog();
        ActivationParam param = ActivationParam.builder()
                .deviceUuid(DeviceUuidFactory.getDeviceUuid())
                .code(code)
                .build();
        UseCaseExecutor.execute(activateDevice, param, this::handleActivateSuccess, this::handleException);
    }

    private void handleActivateSuccess(boolean activateSuccess) {
        getView().hideProgressDialog();
        // A false result without an exception is shown the same way as an unknown server failure.
        if (activateSuccess) {
            getView().activateSuccess();
        } else {
            getView().serverError();
        }
    }

    private void handleException(Throwable throwable) {
        getView().hideProgressDialog();
        // Each listed exception type maps to its own message; any other throwable falls through to
        // serverError().
        if (throwable instanceof ActivateCodeExpiredException) {
            getView().activateCodeExpired();
        } else if (throwable instanceof ActivateCodeInCorrectException) {
            // An incorrect code shows no message directly; it first queries the remaining attempt
            // count.
            handleActivateCodeInvalid();
        } else if (throwable instanceof ActivateCodeForbiddenException) {
            getView().showForbiddenErrMessage();
        } else if (throwable instanceof ActivateCodeNotFoundException) {
            getView().showNotFoundErrMessage();
        } else if (throwable instanceof ActivateCodeRequestTimeoutException) {
            getView().showTimeOutErrMessage();
        } else if (throwable instanceof NoNetworkConnectionException) {
            getView().showErrorNetwork();
        } else {
            getView().serverError();
        }
    }

    private void handleActivateCodeInvalid() {
        // Example: a count of 2 calls activateFailed(2) so the view can show the attempts left,
        // while a count of 0 locks the device instead.
        UseCaseExecutor.execute(checkActivateCount, count -> {
            if (count <= 0) {
                getView().lockDevice();
            } else {
                getView().activateFailed(count);
            }
        });

    }


}
