/*
 * Lets the user search for printers and pick one, then saves the choice and closes the activity
 * with RESULT_OK. A tap on search clears the list, stops any earlier scan and asks the presenter
 * to scan, and the presenter calls back into startPrinterDiscovery, addPrinter and the timer
 * methods. Found devices go into a list shared with the adapter. A 10-second handler timer shows a
 * reset warning if no printer has arrived by then. setupView connects the presenter and builds the
 * list before any click can start a search.
 */
package ch.klara.pos.screens.leftmenu.settingPrinter;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.PrinterShowMessage;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.common.dialog.KlaraDialogWithOptionWrapper;
import ch.klara.pos.common.manager.PrinterInformationManager;
import ch.klara.pos.common.printer.IPrinterDiscoveryListener;
import ch.klara.pos.common.printer.device.PrinterInformation;
import ch.klara.pos.commonview.KlaraDialogWithOption;
import ch.klara.pos.dagger.component.ApplicationComponent;

import com.epson.epos2.discovery.DeviceInfo;

import java.util.ArrayList;

import javax.inject.Inject;

public class SettingPrinterDiscoveryFragment extends BaseFragment implements IPrinterDiscoveryListener, SettingPrinterContract.View {

    /**
     * Backing list shared with the adapter, and filled from discovery callbacks through the UI
     * thread.
     */
    private ArrayList<DeviceInfo> printers = null;
    private SettingPrinterAdapter adapter = null;
    @Inject
    SettingPrinterContract.SettingPrinterPresenter presenter;
    @BindView(R.id.img_icon_printer)
    ImageView imageView;
    @BindView(R.id.ll_printers)
    LinearLayout llPrinters;
    @BindView(R.id.rv_printers)
    RecyclerView recyclerView;
    @BindView(R.id.btn_search_printer)
    TextView btnSearch;
    @BindView(R.id.pb_search_loading)
    View progressBarSearch;
    @BindView(R.id.tv_printer_setting_fragment_message)
    TextView tvDialogMessage;

    /**
     * Created on the first timer start and then reused; removing all of its callbacks cancels
     * every pending expiry.
     */
    Handler timerScanPrinterHandler;

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected void setupView() {
        super.setupView();
        // The presenter reports through getView(), so it must have this view before a search click
        // or a destroy can reach it.
        presenter.setView(this);
        initVariables();
        initWidgets();
    }

    private void initVariables() {
        this.printers = new ArrayList<>();
        // The adapter keeps a reference to this same list, so later add and clear calls here
        // appear in the rows once notifyDataSetChanged runs.
        this.adapter = new SettingPrinterAdapter(this.printers);
        this.adapter.setListener(this);
    }

    private void initWidgets() {
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_print_text, null));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.btn_search_printer_cancel)
    public void onSkip() {
        getActivity().finish();
    }

    @OnClick(R.id.btn_search_printer)
    public void onPrinterSearch() {
        // The order is: clear the rows, stop a discovery that is still running, then start again.
        // stopScanBluetooth does nothing if no scan was ever started.
        clearListPrinter();
        presenter.stopScanBluetooth();
        presenter.startScanning();
        llPrinters.setVisibility(View.VISIBLE);
        progressBarSearch.setVisibility(View.VISIBLE);
        // Hiding the button stops a second search from starting until showWarningResetPrinter
        // makes it visible again.
        btnSearch.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {

        // Cancels a pending expiry so scanPrinterExpired does not run after destruction; the
        // presenter then drops its Bluetooth receiver and stops discovery.
        if (timerScanPrinterHandler != null) {
            timerScanPrinterHandler.removeCallbacksAndMessages(null);
        }
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPrinterSelected(PrinterInformation printer) {
        // Saves the chosen printer first, then returns the activity's own intent as its result
        // before closing.
        PrinterInformationManager.getInstance().savePrinter(printer);
        getActivity().setResult(Activity.RESULT_OK, getActivity().getIntent());
        getActivity().finish();
    }

    @Override
    public void showBluetoothOffDialog() {
        // Continue asks the presenter to enable Bluetooth, and Cancel goes back the same way as
        // the back button.
        KlaraDialogWithOptionWrapper dialogWrapper = new KlaraDialogWithOptionWrapper(getContext(),
                new KlaraDialogWithOption.Listener() {
                    @Override
                    public void onProceedContinue() {
                        presenter.turnOnBluetooth();
                    }

                    @Override
                    public void onCancel() {
                        getActivity().onBackPressed();
                    }
                }, R.string.bluetooth_disable_error_message
        );
        dialogWrapper.show();
    }

    @Override
    public void showMessageException(Exception e, String method) {
        PrinterShowMessage.showException(e, method, getContext());
    }

    @Override
    public void startPrinterDiscovery() {
        presenter.startDiscoverPrinter(getContext());
    }

    @Override
    public void addPrinter(DeviceInfo deviceInfo) {
        // The add is posted to the UI thread, so the list and the adapter change there whichever
        // thread the discovery callback runs on.
        getActivity().runOnUiThread(() -> {
            this.printers.add(deviceInfo);
            this.adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void clearListPrinter() {
        this.printers.clear();
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void startTimerScanPrinter() {
        // One handler is reused, but each call posts another callback, so two starts without a
        // stop leave two pending expiries.
        if (timerScanPrinterHandler == null) {
            timerScanPrinterHandler = new Handler();
        }
        // 10000 ms, so 10 seconds after the start the presenter's scanPrinterExpired shows the
        // warning and cancels the rest of the timer.
        timerScanPrinterHandler.postDelayed(() -> presenter.scanPrinterExpired(), 10000);
    }

    @Override
    public void stopTimerScanPrinter() {
        // Removes every pending callback of this handler, including expiries posted by earlier
        // starts.
        if (timerScanPrinterHandler != null) {
            timerScanPrinterHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void showWarningResetPrinter() {
        // Swaps the dialog text for the reset warning and shows the search button again so the
        // user can retry. The progress bar and the list stay as they are.
        tvDialogMessage.setText(getString(R.string.fragment_setting_printer_warning_reset_printer));
        btnSearch.setVisibility(View.VISIBLE);

    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_printer_setting;
    }
}
