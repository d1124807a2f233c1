/*
 * Holds one payment line of a sale transaction, a display label for the payment type plus an
 * amount, and lets it travel between Android components as a Parcelable. The amount is written as
 * its plain decimal string and rebuilt with BigDecimalWrapper.from. So writeToParcel and the
 * Parcel constructor must handle the same two strings in the same order.
 */
package ch.klara.pos.screens.customers.detail.tabs.transactionhistory;

import android.os.Parcel;
import android.os.Parcelable;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

import lombok.Builder;
import lombok.Getter;

@Builder
public class PaidViewModel implements Parcelable {

    public PaidViewModel() {
    }

    public PaidViewModel(String paymentType, BigDecimalWrapper amount) {
        this.paymentType = paymentType;
        this.amount = amount;
    }

    @Getter
    private String paymentType;
    @Getter
    private BigDecimalWrapper amount;

    public void setAmount(BigDecimalWrapper amount) {
        this.amount = amount;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Reads back in the exact order writeToParcel wrote: the type string first, then the amount
     * string.
     */
    protected PaidViewModel(Parcel in) {
        paymentType = in.readString();
        amount = BigDecimalWrapper.from(in.readString());
    }

    public static final Creator<PaidViewModel> CREATOR = new Creator<PaidViewModel>() {
        @Override
        public PaidViewModel createFromParcel(Parcel in) {
            return new PaidViewModel(in);
        }

        @Override
        public PaidViewModel[] newArray(int size) {
            return new PaidViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(paymentType);
        // A null amount cannot be written, because toPlainString is called on it directly.
        dest.writeString(amount.toPlainString());
    }
}
