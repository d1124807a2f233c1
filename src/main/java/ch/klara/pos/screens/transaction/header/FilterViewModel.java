/*
 * Holds one header filter entry (id, name, icon URI and two flags) for display and for passing
 * between screens as a Parcelable. Lombok builds the accessors, both constructors and a builder in
 * which both flags start false. writeToParcel and the Parcel constructor must handle the fields in
 * the same order: id, name, iconUri, isSelected, isResource. Android uses CREATOR to rebuild
 * single instances and arrays from a Parcel.
 */
package ch.klara.pos.screens.transaction.header;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@AllArgsConstructor
@NoArgsConstructor
public class FilterViewModel implements Parcelable {
    @Getter
    @Setter
    private Long id;

    @Setter
    @Getter
    private String name;

    @Getter
    @Setter
    private String iconUri;

    @Getter
    @Setter
    @Builder.Default
    private boolean isSelected = false;

    /***
     * If filter is resource for calendar filter
     */
    @Setter
    @Builder.Default
    private boolean isResource = false;



    /**
     * Reads in exactly the order writeToParcel writes. The id goes through readValue, so a null id
     * survives the round trip. Each flag is one byte, and any nonzero byte means true.
     */
    protected FilterViewModel(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        iconUri = in.readString();
        isSelected = in.readByte() != 0;
        isResource = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used rather than writeLong so that a null id can still be written.
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(iconUri);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isResource ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0, which declares no special contents such as file descriptors.
        return 0;
    }

    public static final Creator<FilterViewModel> CREATOR = new Creator<FilterViewModel>() {
        @Override
        public FilterViewModel createFromParcel(Parcel in) {
            return new FilterViewModel(in);
        }

        @Override
        public FilterViewModel[] newArray(int size) {
            return new FilterViewModel[size];
        }
    };

    /**
     * This is the only getter for isResource, because the field carries a Lombok setter but no
     * Lombok getter.
     */
    public boolean isResource() {
        return isResource;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterViewModel)) return false;
        FilterViewModel that = (FilterViewModel) o;
        // isSelected is left out here and in hashCode, so filters that differ only in selection
        // are equal and hash alike. A null id or name compares without throwing.
        return isResource == that.isResource && Objects.equals(id, that.id) && Objects.equals(name, that.name) && Objects.equals(iconUri, that.iconUri);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, iconUri, isResource);
    }
}
