/*
 * Holds two flags for which customer kinds the list shows and maps them to a CustomerFilterType,
 * where both flags equal yields ALL. It is Parcelable: writeToParcel stores each flag as one byte,
 * private first, and the private constructor reads them back in that same order.
 */
package ch.klara.pos.screens.customers.header;

import android.os.Parcel;
import android.os.Parcelable;

import ch.klara.pos.domain.model.customer.CustomerFilterType;

public class FilterCondition implements Parcelable {

    private boolean isPrivateCustomerSelected;

    private boolean isCompanyCustomerSelected;

    /**
     * Reads the bytes in the order writeToParcel wrote them, and any nonzero byte counts as true.
     */
    private FilterCondition(Parcel in) {
        isPrivateCustomerSelected = in.readByte() != 0;
        isCompanyCustomerSelected = in.readByte() != 0;
    }

    /**
     * A new condition selects private customers only.
     */
    public FilterCondition() {
        isPrivateCustomerSelected = true;
        isCompanyCustomerSelected = false;
    }

    public boolean isPrivateCustomerSelected() {
        return isPrivateCustomerSelected;
    }

    public void setPrivateCustomerSelected(boolean privateCustomerSelected) {
        isPrivateCustomerSelected = privateCustomerSelected;
    }

    public boolean isCompanyCustomerSelected() {
        return isCompanyCustomerSelected;
    }

    public void setCompanyCustomerSelected(boolean companyCustomerSelected) {
        isCompanyCustomerSelected = companyCustomerSelected;
    }

    public boolean isSelectAll() {
        return isPrivateCustomerSelected && isCompanyCustomerSelected;
    }

    public CustomerFilterType getFilterType() {
        // Both true or both false give ALL; for example private=false and company=true skips this
        // branch and returns COMPANY.
        if (isCompanyCustomerSelected == isPrivateCustomerSelected) {
            return CustomerFilterType.ALL;
        }
        if (isCompanyCustomerSelected) {
            return CustomerFilterType.COMPANY;
        }
        return CustomerFilterType.PRIVATE;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isPrivateCustomerSelected ? 1 : 0));
        dest.writeByte((byte) (isCompanyCustomerSelected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FilterCondition> CREATOR = new Creator<FilterCondition>() {
        @Override
        public FilterCondition createFromParcel(Parcel in) {
            return new FilterCondition(in);
        }

        @Override
        public FilterCondition[] newArray(int size) {
            return new FilterCondition[size];
        }
    };

    /**
     * Copies the flags into this instance rather than swapping the object, so every holder of this
     * reference sees the new values.
     */
    public void change(FilterCondition filterCondition) {
        this.isPrivateCustomerSelected = filterCondition.isPrivateCustomerSelected;
        this.isCompanyCustomerSelected = filterCondition.isCompanyCustomerSelected;
    }

    /**
     * Returns 1 whenever company is selected, even if private is selected too, and 0 otherwise.
     */
    public int getFilterCustomerType() {
        return isCompanyCustomerSelected() ? 1 : 0;
    }
}
