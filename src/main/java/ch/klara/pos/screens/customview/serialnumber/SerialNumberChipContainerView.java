/*
 * Android view that manages serial-number chips in three flow layouts: one for selected numbers,
 * one for main available numbers and one for other available numbers. Each layout is wrapped by a
 * FlowLayoutWrapper that keeps a map from serial number to chip view, ignores duplicates and hides
 * its title while it is empty. Tapping an available chip moves it into the selected layout,
 * subject to maxItem, and reports it through Callback. Tapping a selected chip removes it and
 * reports the removal. The selected-count label is rebuilt after each change to the selected
 * layout.
 */
package ch.klara.pos.screens.customview.serialnumber;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.klara.pos.R;
import ch.klara.pos.common.customviews.EmptyViewForSerialNumber;
import ch.klara.pos.common.utils.ResourceUtils;

import com.nex3z.flowlayout.FlowLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SerialNumberChipContainerView extends FrameLayout {

    /**
     * Kept from the constructor so that the toasts can be shown later.
     */
    Context context;
    TextView tvAvailableSerialNumber;
    TextView tvOtherSerialNumber;

    /**
     * These three wrappers are created in initUI, so every other method depends on initUI having
     * run first.
     */
    FlowLayoutWrapper flowLayoutMainSNAvailable;
    FlowLayoutWrapper flowLayoutOtherSNAvailable;

    FlowLayoutWrapper flowLayoutSNSelected;
    TextView tvSelectedSN;
    EmptyViewForSerialNumber serialNumbersEmptyView;

    /**
     * Listener for user taps on chips; it is called only after the view has already updated its
     * own layouts.
     */
    public interface Callback {
        void onClickAddSerialNumber(String serialNumber);
        void onClickRemoveSerialNumber(String serialNumber);

        /**
         * Default that ignores every event, so that callback is never null.
         */
        class NoCallback implements Callback {

            @Override
            public void onClickAddSerialNumber(String serialNumber) {

            }

            @Override
            public void onClickRemoveSerialNumber(String serialNumber) {

            }
        }
    }

    Callback callback = new Callback.NoCallback();

    /**
     * All four constructors store the context and then inflate the layout through initUI.
     */
    public SerialNumberChipContainerView(@NonNull Context context) {
        super(context);
        this.context = context;
        this.initUI(context);
    }

    public SerialNumberChipContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.initUI(context);
    }

    public SerialNumberChipContainerView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.initUI(context);
    }

    public SerialNumberChipContainerView(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        this.initUI(context);
    }

    /**
     * -1 means there is no limit on how many numbers can be selected.
     */
    private int maxItem = -1;

    /**
     * Checks the count before an add, so with maxItem 3 and three chips already selected it
     * returns false and the fourth tap is refused.
     */
    private boolean isValidLimit() {
        if (maxItem == -1) {
            return true;
        }

        if (flowLayoutSNSelected.getCount() >= maxItem) {
            return false;
        }
        return true;
    }

    /**
     * Refreshes the label right away so that it shows the new limit.
     */
    public void setMaxItem(int max) {
        this.maxItem = max;
        updateSerialNumberSelectText();
    }

    public void initUI(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached to this view, which is why the findViewById calls below search
        // this view itself.
        inflater.inflate(R.layout.view_serial_number_container, this, true);

        tvSelectedSN = this.findViewById(R.id.tv_selected_serial_number);
        serialNumbersEmptyView = this.findViewById(R.id.view_serial_numbers_no_data);

        this.tvAvailableSerialNumber = this.findViewById(R.id.tv_available_serial_number);
        this.tvOtherSerialNumber = this.findViewById(R.id.tv_other_serial_number);
        /**
         * Setup Selected Serial Number Layout
         */
        FlowLayout flowLayoutSerialNumbers = this.findViewById(R.id.flow_layout_sn_selected);
        FlowLayout flowLayoutSN = this.findViewById(R.id.flow_layout_sn_available);
        FlowLayout flowLayoutOtherSN = this.findViewById(R.id.flow_layout_other_sn_available);

        // A selected chip removes itself when tapped; an anonymous subclass supplies the chip type
        // for each layout.
        flowLayoutSNSelected = new FlowLayoutWrapper(flowLayoutSerialNumbers,
                this.tvSelectedSN) {
            @Override
            View onCreateView(String serialNumber) {
                SerialNumberChipSelectedItemView view = new SerialNumberChipSelectedItemView(context,
                        serialNumber, v -> addClickActionForSelectedSNChip(serialNumber));
                return view;
            }
        };

        // A main available chip goes through the limit check when tapped, and so does an other
        // available chip.
        flowLayoutMainSNAvailable = new FlowLayoutWrapper(flowLayoutSN,
                this.tvAvailableSerialNumber) {
            @Override
            View onCreateView(String serialNumber) {
                SerialNumberChipItemView view = new SerialNumberChipItemView(context,
                        serialNumber,
                        v -> addClickActionForAvailableSNChip(serialNumber));
                return view;
            }
        };

        flowLayoutOtherSNAvailable = new FlowLayoutWrapper(flowLayoutOtherSN, this.tvOtherSerialNumber) {
            @Override
            View onCreateView(String serialNumber) {
                SerialNumberChipItemView view = new SerialNumberChipItemView(context,
                        serialNumber,
                        v -> addClickActionForOtherAvailableSNChip(serialNumber));
                return view;
            }
        };

        // Run last, because it reads flowLayoutSNSelected, which only exists after the assignments
        // above.
        this.updateSerialNumberSelectText();
    }

    /**
     * Passing null puts back the no-op callback instead of storing null.
     */
    public void setCallback(Callback callback) {
        if (callback == null) {
            this.callback = new Callback.NoCallback();
        } else {
            this.callback = callback;
        }
    }

    /**
     * With 2 selected and maxItem 5 this gives "2 of max 5"; with no limit it gives just "2",
     * which is then placed into the selected_serial_number string.
     */
    public void updateSerialNumberSelectText() {
        String value = String.format("%d", this.flowLayoutSNSelected.getCount());
        if (maxItem != -1) {
            value = String.format("%d of max %d", this.flowLayoutSNSelected.getCount(), maxItem);
        }
        this.tvSelectedSN.setText(ResourceUtils.getString(R.string.selected_serial_number, value));
    }

    /**
     * Bulk load for numbers that are already selected: there is no limit check and no callback,
     * and the available layouts are left as they are.
     */
    public void addMultipleSelectedSNChips(List<String> serialNumbers) {
        for (String serialNumber : serialNumbers) {
            this.flowLayoutSNSelected.addString(serialNumber);
        }
        this.updateSerialNumberSelectText();
    }

    /**
     * Removes the number from both available layouts, whichever one it came from, so the same
     * number never shows as both selected and available.
     */
    public void addSingleSelectedSNChip(String serialNumber) {
        this.flowLayoutSNSelected.addString(serialNumber);
        this.removeSingleMainAvailableChipView(serialNumber);
        this.removeSingleOtherAvailableChipView(serialNumber);
        this.updateSerialNumberSelectText();
    }

    private void removeSingleSelectedChipView(String serialNumber) {
        this.flowLayoutSNSelected.removeString(serialNumber);
        this.updateSerialNumberSelectText();
    }

    /**
     * The view is updated before the callback runs. The chip is not put back into either available
     * layout here.
     */
    public void addClickActionForSelectedSNChip(String serialNumber) {
        this.removeSingleSelectedChipView(serialNumber);
        this.callback.onClickRemoveSerialNumber(serialNumber);
    }

    /** Add Available Serial Number ********************************************************************
     */

    public void addMultipleMainAvailableSNChips(List<String> serialNumbers) {
        for (String serialNumber : serialNumbers) {
            this.addSingleMainAvailableSNChip(serialNumber);
        }
    }

    public void addMultipleOtherAvailableSNChips(List<String> serialNumbers) {
        for (String serialNumber : serialNumbers) {
            this.addSingleOtherAvailableSNChip(serialNumber);
        }
    }

    /**
     * A number that is already in this layout is skipped by the wrapper.
     */
    public void addSingleMainAvailableSNChip(String serialNumber) {
        this.flowLayoutMainSNAvailable.addString(serialNumber);
    }

    public void addSingleOtherAvailableSNChip(String serialNumber) {
        this.flowLayoutOtherSNAvailable.addString(serialNumber);
    }

    private void removeSingleOtherAvailableChipView(String serialNumber) {
        this.flowLayoutOtherSNAvailable.removeString(serialNumber);
    }

    private void removeSingleMainAvailableChipView(String serialNumber) {
        this.flowLayoutMainSNAvailable.removeString(serialNumber);
    }

    /**
     * If the limit is reached, nothing is moved and the callback is not called; only the limit
     * toast appears.
     */
    public void addClickActionForOtherAvailableSNChip(String serialNumber) {
        if (isValidLimit()) {
            this.addSingleSelectedSNChip(serialNumber);
            this.removeSingleOtherAvailableChipView(serialNumber);
            this.callback.onClickAddSerialNumber(serialNumber);
        } else {
            showLimitSerialNumberMessage();
        }
    }

    public void addClickActionForAvailableSNChip(String serialNumber) {
        if (isValidLimit()) {
            this.addSingleSelectedSNChip(serialNumber);
            this.removeSingleMainAvailableChipView(serialNumber);
            this.callback.onClickAddSerialNumber(serialNumber);
        } else {
            showLimitSerialNumberMessage();
        }
    }

    public void showLimitSerialNumberMessage() {
        // maxItem is turned into text by string concatenation before it is formatted into the
        // message.
        Toast.makeText(context, ResourceUtils.getString(R.string.message_restock_serial_number_exceed_limit, "" + maxItem),
                Toast.LENGTH_LONG)
                .show();
    }

    public void showWarningDuplicateSerialNo() {
        Toast.makeText(context, context.getString(R.string.this_serial_number_is_already_selected), Toast.LENGTH_SHORT)
                .show();
    }

    /** Clear Data *************************************************************************************
     */

    /**
     * Remove All Available Serial Number Chips
     */
    public void removeAvailableSerialNumberChips() {
        this.flowLayoutMainSNAvailable.removeAll();
        this.flowLayoutOtherSNAvailable.removeAll();
    }

    /**
     * Clears all three layouts; each title is hidden because its wrapper is now empty.
     */
    public void refreshSerialNumberLayout() {
        this.removeAvailableSerialNumberChips();
        this.flowLayoutSNSelected.removeAll();
    }

    /**
     * Switches between VISIBLE and GONE, so a hidden empty view takes up no layout space.
     */
    public void showEmptyState(boolean isShow) {
        if (isShow) {
            this.serialNumbersEmptyView.setVisibility(VISIBLE);
        } else {
            this.serialNumbersEmptyView.setVisibility(GONE);
        }
    }

    /**
     * Keeps dataMap and the flow layout's children in step, one chip view for each distinct serial
     * number. Subclasses decide which view to build for each number.
     */
    abstract class FlowLayoutWrapper {
        Map<String, View> dataMap = new HashMap<>();

        FlowLayout flowLayout;
        TextView tvTitle;

        FlowLayoutWrapper(FlowLayout flowLayout, TextView title) {
            this.flowLayout = flowLayout;
            tvTitle = title;
            // Called in the constructor so that the title starts out hidden while the map is
            // empty.
            this.showOrHideTitle();
        }

        /**
         * A duplicate number is ignored, so onCreateView runs only once for each number.
         */
        public void addString(String serialNumber) {
            if (!dataMap.containsKey(serialNumber)) {
                View v = this.onCreateView(serialNumber);
                dataMap.put(serialNumber, v);
                this.flowLayout.addView(v);
                this.showOrHideTitle();
            }
        }

        /**
         * An unknown number is ignored, so removing a number twice does nothing.
         */
        public void removeString(String serialNumber) {
            if (dataMap.containsKey(serialNumber)) {
                View v = dataMap.get(serialNumber);
                dataMap.remove(serialNumber);
                this.flowLayout.removeView(v);
                this.showOrHideTitle();
            }
        }

        public void removeAll() {
            dataMap.clear();
            this.flowLayout.removeAllViews();
            showOrHideTitle();
        }

        private void showOrHideTitle() {
            this.tvTitle.setVisibility(this.dataMap.size() == 0 ? GONE : VISIBLE);
        }

        abstract View onCreateView(String serialNumber);

        /**
         * This is the number of distinct serial numbers, not the number of add calls.
         */
        public int getCount() {
            return this.dataMap.entrySet().size();
        }

        public Set<String> getAllValue() {
            // Returns the HashMap's live key set rather than a copy, and its order is not defined.
            return this.dataMap.keySet();
        }
    }
}
