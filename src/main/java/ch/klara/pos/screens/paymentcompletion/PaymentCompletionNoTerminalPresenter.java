/*
 * Loads payment card types for the no-terminal dialog. loadCardTypes runs the GetPaymentCardType
 * interactor, and each emitted list of CardType is reduced to its names and handed to the attached
 * view. The interactor is also passed to the base presenter.
 */
package ch.klara.pos.screens.paymentcompletion;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.domain.interactor.transaction.GetPaymentCardType;
import ch.klara.pos.domain.model.transaction.CardType;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class PaymentCompletionNoTerminalPresenter extends BasePresenter<PaymentCompletionNoTerminalContract.View>
        implements PaymentCompletionNoTerminalContract.Presenter {
    private final GetPaymentCardType getPaymentCardType;

    @Inject
    PaymentCompletionNoTerminalPresenter(GetPaymentCardType getPaymentCardType) {
        super(getPaymentCardType);
        this.getPaymentCardType = getPaymentCardType;
    }

    @Override
    public void loadCardTypes() {
        // Only onNext is overridden; errors and completion fall to OutputObserver's own handling.
        getPaymentCardType.execute(new OutputObserver<List<CardType>>() {
            @Override
            public void onNext(List<CardType> cardTypes) {
                // For example, two CardType entries named "Debit" and "Credit" become the list
                // ["Debit", "Credit"] in the same order.
                List<String> names = cardTypes.stream()
                    .map(CardType::getName)
                    .collect(Collectors.toList());
                // getView is called when the result arrives, so the view must have been set by
                // then.
                getView().renderCardTypes(names);
            }
        });
    }
}
