/*
 * Parks the current sale through a chain of asynchronous use cases. It fetches the temporary
 * park-sale info, saves that cart flagged as parked with the selected customer, and then stores a
 * park-sale record with the note, the time and the returned transaction id. Each step starts from
 * the previous step's onNext, and only the last step's boolean result reaches the view.
 * generateNote runs separately and fills the note field from a use case fed with the gender string
 * array.
 */
package ch.klara.pos.screens.transaction.editcart.parksale;

import ch.klara.pos.R;
import ch.klara.pos.base.AccountManager;
import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.domain.common.interactor.UseCaseExecutor;
import ch.klara.pos.domain.interactor.cart.SaveCart;
import ch.klara.pos.domain.interactor.transaction.GenerateParkSaleNote;
import ch.klara.pos.domain.interactor.transaction.GetTemporaryParkSaleInfo;
import ch.klara.pos.domain.interactor.transaction.ParkSale;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.param.Cart;
import ch.klara.pos.domain.model.param.GenerateNoteParam;
import ch.klara.pos.domain.model.parksale.ParkSaleModel;
import ch.klara.pos.domain.model.parksale.TemporaryParkSaleInfo;

import java.util.Date;

import javax.inject.Inject;

public class ParkSalePresenter extends BasePresenter<ParkSaleContract.View> implements ParkSaleContract.Presenter {

    private final GetTemporaryParkSaleInfo getTemporaryParkSaleInfo;
    private final GenerateParkSaleNote generateParkSaleNote;
    private final ParkSale parkSale;
    private final SaveCart saveCart;

    /**
     * Set in getTemporaryCartAndParkSale before saveCartToDB reads it; null until the first park
     * request delivers its info.
     */
    private TemporaryParkSaleInfo parkSaleInfo;

    @Inject
    ParkSalePresenter(GetTemporaryParkSaleInfo getTemporaryParkSaleInfo,
                      GenerateParkSaleNote generateParkSaleNote,
                      ParkSale parkSale,
                      SaveCart saveCart) {
        super(getTemporaryParkSaleInfo,
                generateParkSaleNote,
                parkSale,
                saveCart);
        this.getTemporaryParkSaleInfo = getTemporaryParkSaleInfo;
        this.generateParkSaleNote = generateParkSaleNote;
        this.parkSale = parkSale;
        this.saveCart = saveCart;
    }

    @Override
    public void parkSale(String note) {
        getTemporaryCartAndParkSale(note);
    }

    @Override
    public void generateNote() {
        // Requires the view to be a ParkSaleFragment, since the string array comes from its
        // resources.
        String[] gender = ((ParkSaleFragment)getView()).getResources().getStringArray(R.array.array_gender);

        UseCaseExecutor.execute(generateParkSaleNote, new GenerateNoteParam(gender), note ->
                getView().displayNote(note)
        );
    }

    private void getTemporaryCartAndParkSale(String note) {
        UseCaseExecutor.execute(getTemporaryParkSaleInfo, new OutputObserver<TemporaryParkSaleInfo>() {
            @Override
            public void onNext(TemporaryParkSaleInfo temporaryParkSaleInfo) {
                super.onNext(temporaryParkSaleInfo);

                // Stored in the field because saveCartToDB reads the cart from it rather than from
                // a parameter.
                parkSaleInfo = temporaryParkSaleInfo;

                saveCartToDB(note);
            }
        });
    }

    private void saveCartToDB(String note) {
        Cart cart = parkSaleInfo.getCart();
        // The flag is set on the cart object itself, so the same instance saved here also goes
        // into the park-sale record.
        cart.setParkSale(true);

        // Customer fields are copied only when a customer is selected; otherwise the cart keeps
        // whatever customer values it already had.
        Customer customer = AccountManager.Companion.getInstance().getSelectedCustomer();
        if (customer != null) {
            cart.setCustomerId(customer.getCustomerId());
            cart.setCustomerName(customer.getName());
            cart.setCustomerUuid(customer.getUuid());
        }

        UseCaseExecutor.execute(saveCart, cart, new OutputObserver<Long>() {
            @Override
            public void onNext(Long transactionId) {
                super.onNext(transactionId);

                // The timestamp, in epoch milliseconds, is taken when the save finishes, and the
                // record carries the transaction id returned by saveCart.
                ParkSaleModel parkSaleModel = ParkSaleModel.builder()
                        .date(new Date().getTime())
                        .note(note)
                        .cart(cart)
                        .transactionId(transactionId)
                        .build();

                UseCaseExecutor.execute(parkSale, parkSaleModel, saved -> {
                    // A false result shows the park_sale_fail toast; nothing here undoes the cart
                    // saved in the previous step.
                    if (saved) {
                        getView().parkSaleSucceeded();
                    } else {
                        getView().displayToast(R.string.park_sale_fail);
                    }
                });
            }
        });
    }
}
