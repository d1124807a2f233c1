/*
 * Loads card types through the GetPaymentCardType use case and hands their names to the view.
 */
package ch.klara.pos.commonview.dialogpaymanual;

import ch.klara.pos.base.BasePresenter;
import ch.klara.pos.base.OutputObserver;
import ch.klara.pos.domain.interactor.transaction.GetPaymentCardType;
import ch.klara.pos.domain.model.transaction.CardType;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class PaymentCompletionNoTerminalPresenter extends BasePresenter<PaymentCompletionNoTerminalContract.View> implements PaymentCompletionNoTerminalContract.Presenter {
    private final GetPaymentCardType getPaymentCardType;

    @Inject
    PaymentCompletionNoTerminalPresenter(GetPaymentCardType getPaymentCardType){
        super(getPaymentCardType);
        this.getPaymentCardType = getPaymentCardType;
    }

    @Override
    public void loadCardTypes() {
        // The view must be set before this call, because onNext reads getView().
        getPaymentCardType.execute(new OutputObserver<List<CardType>>() {
            @Override
            public void onNext(List<CardType> cardTypes) {
                // Names keep the order the use case returns, and an empty list is passed on as
                // empty.
                List<String>cardTypeName = cardTypes.stream()
                        .map(CardType::getName)
                        .collect(Collectors.toList());

                getView().renderCardTypes(cardTypeName);
            }
        });
    }
}
