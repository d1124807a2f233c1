/*
 * Carries one appointment to the list as a Parcelable and derives the card texts from it: a time
 * range with a CHF price, and one or two initials of the customer's name. Fields are filled
 * through setters after the no-argument constructor, or read back from a Parcel in the order
 * writeToParcel wrote them. getCustomerShortChars may overwrite customerName with a fallback,
 * which later getters and parcelling then see.
 */
package ch.klara.pos.screens.transaction.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import ch.klara.pos.R;
import ch.klara.pos.common.utils.ResourceUtils;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.utils.DateTimeUtils;
import ch.klara.pos.utils.FormatCurrencyUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class AppointmentViewModel implements Parcelable {
  private int id;
  private Long customerId;
  private String customerName;
  private String date;
  private String startHour;
  private String endHour;
  private BigDecimalWrapper price;
  /**
   * May be null until setProductIds runs; an instance read from a Parcel gets a new ArrayList.
   */
  private List<Long> productIds;
  private String singleProductName;

  public void setCustomerId(Long customerId) {
    this.customerId = customerId;
  }

  public void setCustomerName(String customerName) {
    this.customerName = customerName;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setEndHour(String endHour) {
    this.endHour = endHour;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setPrice(BigDecimalWrapper price) {
    this.price = price;
  }

  public void setProductIds(List<Long> productIds) {
    this.productIds = productIds;
  }

  public void setSingleProductName(String singleServiceName) {
    this.singleProductName = singleServiceName;
  }

  public void setStartHour(String startHour) {
    this.startHour = startHour;
  }

  public AppointmentViewModel() {}

  public int getId() {
    return id;
  }

  public Long getCustomerId() {
    return customerId;
  }

  public String getCustomerName() {
    return customerName;
  }

  public String getDate() {
    return date;
  }

  public String getStartHour() {
    return startHour;
  }

  public String getEndHour() {
    return endHour;
  }

  public BigDecimalWrapper getPrice() {
    return price;
  }

  public List<Long> getProductIds() {
    return productIds;
  }

  public String getSingleProductName() {
    return singleProductName;
  }

  public String getTimeRangeAndPrice() {
    String priceHorFormat = FormatCurrencyUtils.format(price);
    // For start 09:00:00 and end 10:30:00 this gives "09:00 - 10:30, CHF " followed by the
    // formatted price; %1s only sets a minimum width of one, so a null hour prints as null.
    return String.format(
        "%1s - %2s, %3s %4s",
        getTimeFormatted(startHour), getTimeFormatted(endHour), "CHF", priceHorFormat);
  }

  /**
   * Keeps the first five characters, so 09:00:00 becomes 09:00; values of five characters or
   * fewer, and null, come back unchanged.
   */
  private String getTimeFormatted(String time) {
    // HH:mm
    return time != null && time.length() > 5 ? time.substring(0, 5) : time;
  }

  public long absToCurrentTime(Function<String, Long> absolute) {
    // DateTimeUtils combines the date and end hour, and the result is whatever the caller's
    // function makes of that value.
    return absolute
        .apply(DateTimeUtils.getDateTime(this.getDate(), this.getEndHour()));
  }

  public String getCustomerShortChars() {
    // Only plain spaces count as blank here, and the fallback is stored in the field rather than
    // used just for this call.
    if (customerName == null || customerName.replace(" ", "").isEmpty()) {
      customerName = ResourceUtils.getString(R.string.customer_unknown);
    }
    // Strips leading and trailing spaces and drops each space that follows another space, so runs
    // of spaces between words shrink to one.
    String trimmedNameWithSingleSpaces = customerName.replaceAll("^ +| +$|(?<= ) ", "");
    String[] nameWords = trimmedNameWithSingleSpaces.split(" ");
    if (nameWords.length == 1) {
      // A name made only of spaces was replaced by the fallback above, so this word is not empty.
      return String.valueOf(nameWords[0].charAt(0));
    } else {
      // Only the first two words count: Anna Maria Muster gives AM.
      char firstLetter = nameWords[0].charAt(0);
      char lastLetter = nameWords[1].charAt(0);
      return String.valueOf(firstLetter) + lastLetter;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // The write order here must match the read order in the Parcel constructor, field for field.
    parcel.writeInt(this.id);
    // writeValue keeps a null customerId, which writeLong could not.
    parcel.writeValue(this.customerId);
    parcel.writeString(this.customerName);
    parcel.writeString(this.date);
    parcel.writeString(this.startHour);
    parcel.writeString(this.endHour);
    parcel.writeSerializable(this.price);
    parcel.writeList(productIds);
    parcel.writeString(singleProductName);
  }

  protected AppointmentViewModel(Parcel parcel) {
    this.id = parcel.readInt();
    this.customerId = (Long) parcel.readValue(Long.class.getClassLoader());
    this.customerName = parcel.readString();
    this.date = parcel.readString();
    this.startHour = parcel.readString();
    this.endHour = parcel.readString();
    this.price = (BigDecimalWrapper) parcel.readSerializable();
    // readList adds into an existing list, so a new one is created first.
    this.productIds = new ArrayList<Long>();
    parcel.readList(this.productIds, Long.class.getClassLoader());
    this.singleProductName = parcel.readString();
  }

  /**
   * Android uses CREATOR to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<AppointmentViewModel> CREATOR =
      new Parcelable.Creator<AppointmentViewModel>() {
        @Override
        public AppointmentViewModel createFromParcel(Parcel source) {
          return new AppointmentViewModel(source);
        }

        @Override
        public AppointmentViewModel[] newArray(int size) {
          return new AppointmentViewModel[size];
        }
      };
}
