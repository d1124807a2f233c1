/*
 * Dialog that asks whether to take a picture with the camera or pick one from the gallery, and
 * forwards the choice to a listener.
 */
package ch.klara.pos.common.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import ch.klara.pos.R;

public class ChangeAvatarDialog extends BaseDialogWrapper {
    private Listener pickerListener;

    public ChangeAvatarDialog(@NonNull Context context) {
        super(context);
    }

    @OnClick(R.id.iv_close)
    void onClickBtnClose() {
        dismiss();
    }

    @OnClick(R.id.btn_take_picture)
    void onClickBtnTakePicture() {
        // Without a listener the button does nothing, and the dialog stays open either way.
        if (pickerListener != null) {
            pickerListener.onTakePictureFromCamera();
        }
    }

    @OnClick(R.id.btn_access_photos)
    void onClickBtnAccessPhotos() {
        if (pickerListener != null) {
            pickerListener.onPickPhotoFromGallery();
        }
    }

    /**
     * Can be set after construction; the click handlers read the field at the time of each click.
     */
    public void setPickerListener(Listener listener) {
        pickerListener = listener;
    }

    public interface Listener {
        void onTakePictureFromCamera();

        void onPickPhotoFromGallery();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.dialog_pick_photo;
    }
}
