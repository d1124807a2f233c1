/*
 * Turns a PaymentMoneyViewModel into display strings and grouped models. Each string getter
 * formats one stored amount with FormatCurrencyUtils, while getToPayModel and getDiscountModel
 * pass the raw amounts through unformatted.
 */
package ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.builders;

import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.model.DiscountModel;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.model.PaymentMoneyViewModel;
import ch.klara.pos.screens.transaction.payment.cash.paymentmoneytoolbar.model.ToPayModel;
import ch.klara.pos.utils.FormatCurrencyUtils;

import lombok.AllArgsConstructor;
import lombok.Builder;

/**
 * Lombok generates a builder and a one-argument constructor; a builder left without
 * paymentMoneyViewModel yields a null field and every getter then fails.
 */
@Builder
@AllArgsConstructor
public class FormatPaymentMoneyViewModelImpl implements IFormatPaymentMoneyViewModel {
    private PaymentMoneyViewModel paymentMoneyViewModel;

    @Override
    public String getTotal() {
        return FormatCurrencyUtils.format(paymentMoneyViewModel.getTotalMoney());
    }

    @Override
    public String getDiscountPercentage() {
        return FormatCurrencyUtils.format(paymentMoneyViewModel.getDiscountPercentage());
    }

    @Override
    public String getDiscountAbsolute() {
        return FormatCurrencyUtils.format(paymentMoneyViewModel.getDiscountAbsolute());
    }

    @Override
    public String getToPay() {
        return FormatCurrencyUtils.format(paymentMoneyViewModel.getToPayMoney());
    }

    @Override
    public String getReceived() {
        return FormatCurrencyUtils.format(paymentMoneyViewModel.getReceiveMoney());
    }

    /**
     * Change is read as stored in the view model, not recomputed from received and to-pay as
     * ChangeDataPaymentMoneyViewModel does.
     */
    @Override
    public String getChange() {
        return FormatCurrencyUtils.format(paymentMoneyViewModel.getChangeMoney());
    }

    @Override
    public ToPayModel getToPayModel() {
        return new ToPayModel(paymentMoneyViewModel.getToPayMoney(),
                paymentMoneyViewModel.getReceiveMoney(),
                paymentMoneyViewModel.getChangeMoney());
    }

    @Override
    public DiscountModel getDiscountModel() {
        // Arguments follow DiscountModel's order: total, percentage, absolute discount, then the
        // amount to pay after discount.
        return new DiscountModel(paymentMoneyViewModel.getTotalMoney(), paymentMoneyViewModel.getDiscountPercentage(), paymentMoneyViewModel.getDiscountAbsolute(), paymentMoneyViewModel.getToPayMoney());
    }
}
