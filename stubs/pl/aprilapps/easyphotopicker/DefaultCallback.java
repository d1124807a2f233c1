/*
 * Stand-in for the EasyImage photo picker library: a Callbacks with empty error and cancel
 * handlers, so that only onImagePicked has to be written.
 */
package pl.aprilapps.easyphotopicker;

import java.io.File;

public abstract class DefaultCallback implements EasyImage.Callbacks {

    @Override
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
    }

    @Override
    public abstract void onImagePicked(File imageFile, EasyImage.ImageSource source, int type);

    @Override
    public void onCanceled(EasyImage.ImageSource source, int type) {
    }
}
