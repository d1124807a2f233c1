/*
 * Builds a one-line note for a parked sale: an optional customer prefix followed by a
 * comma-separated list of cart items. Customer data comes from AccountManagerWrapper, cart items
 * come from the TemporaryCartManager park-sale info, and GenerateNoteParam supplies the two gender
 * labels. The note is computed when the observable is built and is emitted once.
 */
package ch.klara.pos.domain.interactor.transaction;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.common.utils.FormatQuantityUtils;
import ch.klara.pos.domain.interactor.saleagent.AccountManagerWrapper;
import ch.klara.pos.domain.model.Gender;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.param.CartItem;
import ch.klara.pos.domain.model.param.GenerateNoteParam;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class GenerateParkSaleNote extends UseCase<String, GenerateNoteParam> {

    private static final String COMMA = ",";
    private final TemporaryCartManager temporaryCartManager;
    private final AccountManagerWrapper accountManagerWrapper;

    @Inject
    protected GenerateParkSaleNote(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, TemporaryCartManager temporaryCartManager, AccountManagerWrapper accountManagerWrapper) {
        super(threadExecutor, postExecutionThread);
        this.temporaryCartManager = temporaryCartManager;
        this.accountManagerWrapper = accountManagerWrapper;
    }

    @Override
    protected Observable<String> buildUseCaseObservable(GenerateNoteParam param) {
        return Observable.just(generateNote(param));
    }

    /**
     * Joins the two parts with no separator between them. With no selected customer the note is
     * only the cart list; assuming formatQuantity renders 2 as "2", that gives "2 kg Apples, 1 pc
     * Bread".
     */
    String generateNote(GenerateNoteParam param) {
        String customerInfo = generateCustomerInfo(param);
        String cartInfo = generateCartInfo();
        String[] strings = {customerInfo, cartInfo};
        return StringUtils.join(strings);
    }

    private String generateCartInfo() {
        List<CartItem> cartItems = temporaryCartManager.getTemporaryParkSaleInfo().getCart().getArticles();
        String cartInfo = "";
        // Appends ", " after every item except the last. One item therefore gets no separator, and
        // an empty cart gives an empty string.
        for (int i = 0; i < cartItems.size(); i++) {
            cartInfo = StringUtils.join(new String[]{cartInfo, generateCartItem(cartItems.get(i))});
            if (i < cartItems.size() - 1) {
                cartInfo = StringUtils.join(new String[]{cartInfo, COMMA, " "});
            }
        }
        return cartInfo;
    }

    private String generateCartItem(CartItem item) {
        String productName = item.getName();
        // Non-empty option values follow the name after one space, so the name Bread with options
        // large becomes "Bread large".
        if(StringUtils.isNotEmpty(item.getFormattedOptionValues())) {
            productName = productName + " " + item.getFormattedOptionValues();
        }
        // The layout is quantity, unit and name separated by single spaces. StringUtils.join turns
        // a null unit into an empty string, which leaves two adjacent spaces.
        return StringUtils.join(new String[]{FormatQuantityUtils.formatQuantity(item.getQuantity()), " ", item.getUnit(), " ", productName});
    }

    private String generateCustomerInfo(GenerateNoteParam param) {
        String customerInfo = "";
        if (getSelectedCustomer() != null) {
            String[] genders = param.getGenders();
            // Any gender other than MALE, null included, takes genders[1]. The labels array
            // therefore needs at least two entries whenever a customer is selected.
            String gender = getSelectedCustomer().getGender() == Gender.MALE ? genders[0] : genders[1];
            String[] customerInfoTrunk = {gender, " ", getSelectedCustomer().getName(), COMMA, " "};
            customerInfo = StringUtils.join(customerInfoTrunk);
        }
        return customerInfo;
    }

    private Customer getSelectedCustomer() {
        return accountManagerWrapper.getSelectedCustomer();
    }
}
