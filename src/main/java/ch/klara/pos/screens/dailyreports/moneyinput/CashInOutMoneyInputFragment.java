/*
 * Shows the screen where a cash-in or cash-out amount is typed on the numpad. newInstance stores a
 * CashInOutViewModel in the arguments, and initView reads it back to show the source icon, the
 * type name and the in/out icon. Pressing OK on the numpad hands the amount to the presenter,
 * which was given this fragment in setupView. The presenter then calls either proceedToNextScreen,
 * which is forwarded to the host activity's listener, or showErrorInvalidPriceInput.
 */
package ch.klara.pos.screens.dailyreports.moneyinput;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ch.klara.pos.R;
import ch.klara.pos.common.base.ui.BaseFragment;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.screens.dailyreports.CashInOutViewModel;
import ch.klara.pos.screens.transaction.dialogs.KlaraDialogInvalidAmountFiveCents;

import java.util.Objects;

import javax.inject.Inject;

public class CashInOutMoneyInputFragment extends BaseFragment implements CashInOutMoneyInputContract.View, NumpadLightView.OnClickNumpadLightListener {

    public static final String TAG = "CashInOutMoneyInputFragment";
    /**
     * Set only when the host activity implements MoneyInputFragmentListener; otherwise it stays
     * null.
     */
    private MoneyInputFragmentListener listener;
    public static final String INFORMATION = "Information";
    @Inject
    CashInOutMoneyInputContract.Presenter presenter;

    @BindView(R.id.img_cash_in_out_input_money_source_type)
    ImageView imgSourceType;
    @BindView(R.id.img_cash_in_out_input_money_in_out_type)
    ImageView imgInOutType;
    @BindView(R.id.tv_cash_in_out_money_input_type_name)
    TextView tvTypeName;
    @BindView(R.id.layout_journal_numpad)
    NumpadLightView numpadLayout;


    /**
     * The model is stored as a Serializable under INFORMATION, so it is kept with the fragment's
     * arguments when the fragment is recreated.
     */
    public static CashInOutMoneyInputFragment newInstance(CashInOutViewModel cashInOutViewModel) {
        Bundle fragBundle = new Bundle();
        fragBundle.putSerializable(INFORMATION, cashInOutViewModel);
        CashInOutMoneyInputFragment fragment = new CashInOutMoneyInputFragment();
        fragment.setArguments(fragBundle);
        return fragment;
    }


    public interface MoneyInputFragmentListener {

        void backToTypeSelectionFromMoneyInput();

        void proceedToNextScreenFromMoneyInput(BigDecimalWrapper amount);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof MoneyInputFragmentListener) {
            listener = (MoneyInputFragmentListener) getActivity();
        }
    }

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected void setupView() {
        super.setupView();
        presenter.setView(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_cash_in_out_money_input;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // A clickable root view consumes touches, so taps do not fall through to views laid out
        // beneath this fragment.
        view.setClickable(true);
    }

    private void initView() {
        numpadLayout.setListener(this);
        CashInOutViewModel cashInOutViewModel = (CashInOutViewModel) getArguments().getSerializable(INFORMATION);
        // If the arguments hold no model, the icons and the name keep their layout defaults, but
        // the numpad listener is still set.
        if (cashInOutViewModel != null) {
            setImgSourceTypeAndTypeName(cashInOutViewModel);
            setImgIntOutType(cashInOutViewModel.isCashIn());
        }
    }

    private void setImgSourceTypeAndTypeName(CashInOutViewModel model) {
        tvTypeName.setText(model.getSourceTypeMultiLanguage());
        imgSourceType.setImageResource(model.getImageRes());
        // For the employee source type, the employee's full name replaces the multi-language name
        // set above. The check compares getSourceType with the employee string resource.
        if (Objects.equals(model.getSourceType(), getResources().getString(R.string.cash_in_out_target_type_employee))) {
            tvTypeName.setText(model.getEmployee().getFullName());
        }
    }

    private void setImgIntOutType(boolean isCashIn) {
        int imgRes = (isCashIn) ? R.drawable.ic_cash_in : R.drawable.ic_cash_out;
        imgInOutType.setImageResource(imgRes);
    }

    @OnClick(R.id.img_cash_in_out_input_money_source_type)
    void onClickBack() {
        listener.backToTypeSelectionFromMoneyInput();
    }

    @Override
    public void onClickOk(BigDecimalWrapper bigDecimalWrapper) {
        // Validation is left to the presenter. The OK button, which the numpad disabled, stays
        // disabled unless the presenter reports an error.
        presenter.onSave(bigDecimalWrapper);
    }

    @Override
    public void proceedToNextScreen(BigDecimalWrapper amountValue) {
        listener.proceedToNextScreenFromMoneyInput(amountValue);
    }

    @Override
    public void showErrorInvalidPriceInput() {
        // Re-enables the OK button that the numpad disabled on click, so the user can correct the
        // amount and submit again.
        numpadLayout.setBtnOkEnabled();
        showDialog(new KlaraDialogInvalidAmountFiveCents(getActivity()));
    }

}
