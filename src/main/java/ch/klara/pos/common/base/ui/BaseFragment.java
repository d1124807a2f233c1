/*
 * Base fragment that runs a fixed lifecycle template for its subclasses. onCreate calls
 * initDelegate and then acceptInjector with the application's Dagger component. onCreateView
 * inflates the getContentView layout, binds ButterKnife and calls setupView. onActivityCreated
 * calls runBusiness. It also requests the camera permission and routes the result to three
 * overridable hooks, the two denial hooks showing default dialogs. showDialog dismisses whichever
 * dialog it last showed before showing a new one, and notifyData forwards data to a hosting
 * BaseActivity.
 */
package ch.klara.pos.common.base.ui;

import static android.Manifest.permission.CAMERA;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import ch.klara.pos.LuzposApplication;
import ch.klara.pos.R;
import ch.klara.pos.common.dialog.KlaraDialogNoOptionWrapper;
import ch.klara.pos.common.utils.FirebaseEventLogger;
import ch.klara.pos.commonview.KlaraDialogNoOption;
import ch.klara.pos.commonview.KlaraDialogRequestPermission;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.common.utils.ILoggerUtils;

import javax.inject.Inject;

public abstract class BaseFragment extends Fragment {

    @Deprecated
    protected static final String ARGUMENT_SEARCH_KEY = "search_key";
    @Deprecated
    protected static final String ARGUMENT_CONFIGURATION_ID = "configurationId";
    /**
     * Request code for the camera request; onRequestPermissionsResult ignores results carrying any
     * other code.
     */
    private static final int REQUEST_CAMERA = 1;

    /**
     * Package-private so BaseFragment_MembersInjector can assign it; it stays null unless a
     * subclass's acceptInjector performs injection.
     */
    @Inject
    ILoggerUtils loggerUtils;
    /**
     * Assigned in onAttach, so it is null before the fragment is attached.
     */
    protected FirebaseEventLogger logger;

    /**
     * When the permission is already granted nothing is requested and onCameraPermissionAccepted
     * is not called, so callers must check checkCameraPermission themselves for that case.
     */
    protected void requestCameraPermission() {
        if(!checkCameraPermission()) {
            requestPermission();
        }
    }

    /**
     * Reads getContext(), so it must only be called while the fragment is attached.
     */
    protected boolean checkCameraPermission() {
        return ContextCompat.checkSelfPermission(getContext(), CAMERA)
              == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        requestPermissions(new String[] { CAMERA }, REQUEST_CAMERA);
    }

    /**
     * Only the first result is checked because only CAMERA is requested; an empty array, as for an
     * interrupted request, counts as denied.
     */
    private boolean isCameraAccepted(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CAMERA) {
            if (!isCameraAccepted(grantResults)) {
                // After a denial, a false rationale flag means the system will no longer show the
                // prompt, so the user is sent to settings; true means a plain denial that can be
                // asked again.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), CAMERA)) {
                    onCameraDeniedPermission();
                } else {
                    onCameraPermissionShouldShowRequestRatianale();
                }
            } else {
                onCameraPermissionAccepted();
            }
        }
    }

    protected void onCameraPermissionAccepted() {
    }

    /**
     * Default handler for a permanent denial: offers Close, or Open settings, which dismisses the
     * dialog and opens this app's system details page.
     */
    protected void onCameraDeniedPermission() {
        final KlaraDialogRequestPermission permissionDailog = new KlaraDialogRequestPermission.Builder(getContext())
              .setTitle(R.string.access_camera_error)
              .setNegativeButtonText(R.string.all_close)
              .setPostitiveButtonText(R.string.all_open_settings)
              .setMessage(R.string.qr_code_request_camera_permission_always_denied)
              .create();
        permissionDailog.setNegativeButtonListener(permissionDailog::dismiss);
        permissionDailog.setPositiveButtonListener(() -> {
            permissionDailog.dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // ACTION_APPLICATION_DETAILS_SETTINGS expects a URI of the form "package:" followed by
            // the app's package name.
            Uri uri = Uri.parse("package:" + getContext().getPackageName());
            intent.setData(uri);
            startActivity(intent);
        });
        permissionDailog.show();
    }

    /**
     * Default handler for a plain denial: shows an explanation with a single Close button.
     */
    protected void onCameraPermissionShouldShowRequestRatianale() {
        final KlaraDialogRequestPermission permissionDailog = new KlaraDialogRequestPermission.Builder(getContext())
              .setTitle(R.string.access_camera_error)
              .setPostitiveButtonText(R.string.all_close)
              .setMessage(R.string.qr_code_request_camera_permission_denied)
              .create();
        permissionDailog.setPositiveButtonListener(permissionDailog::dismiss);
        permissionDailog.show();
    }

    /**
     * Builds an arguments bundle holding the key under ARGUMENT_SEARCH_KEY.
     */
    @Deprecated
    public static Bundle getSearchBundle(String key) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_SEARCH_KEY, key);
        return bundle;
    }

    @Deprecated
    public static Bundle getSearchConfigurationBundle(long configurationId) {
        Bundle bundle = new Bundle();
        bundle.putLong(ARGUMENT_CONFIGURATION_ID, configurationId);
        return bundle;
    }

    /**
     * Layout resource id inflated by onCreateView.
     */
    protected abstract int getContentView();

    protected void initDelegate() {

    }

    protected void acceptInjector(ApplicationComponent component) {

    }

    protected void setupView() {

    }


    protected void runBusiness() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If getView() already returns a view, it is returned as is, and inflation, binding and
        // setupView are skipped.
        View view = getView();
        if (view == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            view = inflater.inflate(getContentView(), container, false);
            // Binding comes before setupView so that bound fields are set when setupView runs.
            ButterKnife.bind(this, view);
            setupView();
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initDelegate always runs before acceptInjector, so delegates exist before injection.
        initDelegate();
        acceptInjector(getComponent());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the view and bound fields are ready.
        runBusiness();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        logger = FirebaseEventLogger.getLogger(context);
    }

    protected ApplicationComponent getComponent() {
        // Throws if the fragment is not attached, because getActivity() is null, or if the
        // application is not a LuzposApplication.
        return ((LuzposApplication) getActivity().getApplication()).getApplicationComponent();
    }

    /**
     * Receiver hook for data; does nothing by default.
     */
    public void onReceivedData(Bundle bundle, String type) {
    }

    public void notifyData(Bundle bundle, String type, String sourceName) {
        // Data is dropped unless the host activity is a BaseActivity.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).notifyData(bundle, type, sourceName);
        }
    }

    /**
     * The single dialog slot shared by showDialog and hideAlertDialog.
     */
    protected Dialog mDialog;
    protected void hideAlertDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * The dialog must not be null, because show() is called on it.
     */
    public void showDialog(Dialog dialog) {
        hideAlertDialog();
        mDialog = dialog;
        mDialog.show();
    }

    /**
     * Like every showDialog call, this replaces any dialog currently held in mDialog.
     */
    public void showError(int messageId) {
        showDialog(new KlaraDialogNoOptionWrapper(getContext(), messageId, true));
    }

    public void showError(String message) {
        showDialog(new KlaraDialogNoOption(getContext(), message, true));
    }


    protected void LogBy4j(String tag, String message) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
