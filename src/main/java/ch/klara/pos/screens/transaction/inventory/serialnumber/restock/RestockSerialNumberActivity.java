/*
 * Shows the serial-number picker of SelectSerialNumberActivity for one restocked article and hands
 * all decisions to the injected presenter. onCreate binds the view, loads the article read from
 * the launching intent, and only then asks for the available serial numbers, so the presenter
 * holds its model before the lookup starts. The back and continue buttons are relabelled as cancel
 * and OK and pass their taps to the presenter.
 */
package ch.klara.pos.screens.transaction.inventory.serialnumber.restock;

import android.os.Bundle;
import android.widget.Button;

import ch.klara.pos.R;
import ch.klara.pos.dagger.component.ApplicationComponent;
import ch.klara.pos.domain.model.inventorytransaction.InventoryTransactionType;
import ch.klara.pos.screens.transaction.inventory.serialnumber.SelectSerialNumberActivity;
import ch.klara.pos.screens.transaction.inventory.serialnumber.model.RestockSerialModel;

import javax.inject.Inject;

/**
 * Screen for the serial numbers of a restocked article, opened from the payment-completed restock
 * list with the article as JSON under ARG_RESTOCK_VIEW_MODEL; the selection returns the same way.
 */
public class RestockSerialNumberActivity extends SelectSerialNumberActivity implements RestockSerialNumberContract.View {

    public static final String ARG_RESTOCK_VIEW_MODEL = "RESTOCK_VIEW_MODEL";

    @Inject
    RestockSerialNumberContract.Presenter presenter;

    @Override
    protected void acceptInjector(ApplicationComponent applicationComponent) {
        // super.acceptInjector runs before the presenter field of this class is injected.
        super.acceptInjector(applicationComponent);
        applicationComponent.inject(this);
    }

    @Override
    public RestockSerialNumberContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView must come before loadData, which draws the article through the view straight
        // away.
        presenter.setView(this);
        presenter.loadData(RestockSerialModel.fromIntent(getIntent()));
        presenter.getAllSerialNumbers();
        // One article only: back cancels and continue confirms.
        Button backButton = findViewById(R.id.btn_back);
        backButton.setText(R.string.all_cancel);
        backButton.setOnClickListener(v -> presenter.onClickBack());
        Button continueButton = findViewById(R.id.btn_continue);
        continueButton.setText(R.string.ok);
        continueButton.setOnClickListener(v -> presenter.onClickContinue());
        logInventoryFirebaseEvent(InventoryTransactionType.RESTOCK.getValue());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
