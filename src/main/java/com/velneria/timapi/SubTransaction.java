/*
 * Describes one part of a transaction by an amount, an optional rate with its exponent, and a
 * function. The function is limited to purchase, giro or cash advance and starts as purchase;
 * amount, rate and exponent start null and take any value.
 */
package com.velneria.timapi;

import com.velneria.timapi.constants.TransactionType;

public class SubTransaction
{
    private Amount amount = null;
    private Long rate = null;
    private Long rateExponent = null;
    private TransactionType function = TransactionType.PURCHASE;

    public Amount getAmount()
    {
        return amount;
    }

    public void setAmount(Amount amount)
    {
        this.amount = amount;
    }

    public Long getRate()
    {
        return rate;
    }

    public void setRate(Long rate)
    {
        this.rate = rate;
    }

    public Long getRateExponent()
    {
        return rateExponent;
    }

    public void setRateExponent(Long rateExponent)
    {
        this.rateExponent = rateExponent;
    }

    public TransactionType getFunction()
    {
        return function;
    }

    public void setFunction(TransactionType function)
    {
        // Switching on a null enum throws NullPointerException, so null never reaches the default
        // branch; any other type throws IllegalArgumentException and keeps the current function.
        switch (function) {
            case PURCHASE :
            case GIRO :
            case CASH_ADVANCE :
                this.function = function;
                break;
            default :
                throw new IllegalArgumentException("function has to be PURCHASE, GIRO or CASH_ADVANCE");
        }
    }

    @Override 
    public String toString() 
    {
        // Lists amount, rate and exponent only; the function is not part of the text.
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getCanonicalName());
        sb.append("(");
        sb.append("amount=").append(amount);
        sb.append(" rate=").append(rate);
        sb.append(" rateExponent=").append(rateExponent);
        sb.append(")");
        return sb.toString();
    }
}
