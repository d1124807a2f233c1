/*
 * Holds one order line: position, item number, description, quantity and unit, money values as
 * BigDecimalWrapper, a Vat and special rates. Price, discount and amount default to
 * BigDecimalWrapper.ZERO both in the no-argument constructor and in OrderItemBuilder. The builder
 * keeps a set flag for each of those three, so build can tell an unset value from an explicit one.
 * The public all-arguments constructor applies no defaults.
 */
package ch.klara.pos.data.request;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

public class OrderItem {
  private Long id;
  private Integer position;
  private String itemNumer;
  private String description;
  private Integer quantity;
  private String unit;
  private BigDecimalWrapper price;
  private BigDecimalWrapper discount;
  private Vat vat;
  private BigDecimalWrapper amount;
  private String specialRates;

  /**
   * Stores every argument as given, so a null price, discount or amount stays null, unlike with
   * the builder or the no-argument constructor.
   */
  public OrderItem(
      final Long id,
      final Integer position,
      final String itemNumer,
      final String description,
      final Integer quantity,
      final String unit,
      final BigDecimalWrapper price,
      final BigDecimalWrapper discount,
      final Vat vat,
      final BigDecimalWrapper amount,
      final String specialRates) {
    this.id = id;
    this.position = position;
    this.itemNumer = itemNumer;
    this.description = description;
    this.quantity = quantity;
    this.unit = unit;
    this.price = price;
    this.discount = discount;
    this.vat = vat;
    this.amount = amount;
    this.specialRates = specialRates;
  }

  /**
   * Only the three money fields receive ZERO; id, position, quantity, vat and the strings remain
   * null.
   */
  public OrderItem() {
    this.price = BigDecimalWrapper.ZERO;
    this.discount = BigDecimalWrapper.ZERO;
    this.amount = BigDecimalWrapper.ZERO;
  }

  /**
   * build calls this only when amount was never set on the builder; the discount and price
   * defaults below work the same way.
   */
  private static BigDecimalWrapper $default$amount() {
    return BigDecimalWrapper.ZERO;
  }

  private static BigDecimalWrapper $default$discount() {
    return BigDecimalWrapper.ZERO;
  }

  private static BigDecimalWrapper $default$price() {
    return BigDecimalWrapper.ZERO;
  }

  public static OrderItemBuilder builder() {
    return new OrderItemBuilder();
  }

  public static class OrderItemBuilder {
    private Long id;
    private Integer position;
    private String itemNumer;
    private String description;
    private Integer quantity;
    private String unit;
    /**
     * Each set flag turns true on the first call to its setter, even with null, and never goes
     * back to false.
     */
    private boolean price$set;
    private BigDecimalWrapper price$value;
    private boolean discount$set;
    private BigDecimalWrapper discount$value;
    private Vat vat;
    private boolean amount$set;
    private BigDecimalWrapper amount$value;
    private String specialRates;

    OrderItemBuilder() {}

    public OrderItemBuilder amount(final BigDecimalWrapper amount) {
      this.amount$value = amount;
      this.amount$set = true;
      return this;
    }

    public OrderItem build() {
      // Example: builder().price(null).build() gives a null price, because price$set is true,
      // while discount and amount, never set, come out as ZERO.
      BigDecimalWrapper price$value = this.price$value;
      if (!this.price$set) price$value = OrderItem.$default$price();
      BigDecimalWrapper discount$value = this.discount$value;
      if (!this.discount$set) discount$value = OrderItem.$default$discount();
      BigDecimalWrapper amount$value = this.amount$value;
      if (!this.amount$set) amount$value = OrderItem.$default$amount();
      // Argument order must match the public constructor exactly; price, discount and amount share
      // a type, so a swap between them would still compile.
      return new OrderItem(
          this.id,
          this.position,
          this.itemNumer,
          this.description,
          this.quantity,
          this.unit,
          price$value,
          discount$value,
          this.vat,
          amount$value,
          this.specialRates);
    }

    public OrderItemBuilder description(final String description) {
      this.description = description;
      return this;
    }

    public OrderItemBuilder discount(final BigDecimalWrapper discount) {
      this.discount$value = discount;
      this.discount$set = true;
      return this;
    }

    public OrderItemBuilder id(final Long id) {
      this.id = id;
      return this;
    }

    public OrderItemBuilder itemNumer(final String itemNumer) {
      this.itemNumer = itemNumer;
      return this;
    }

    public OrderItemBuilder position(final Integer position) {
      this.position = position;
      return this;
    }

    public OrderItemBuilder price(final BigDecimalWrapper price) {
      this.price$value = price;
      this.price$set = true;
      return this;
    }

    public OrderItemBuilder quantity(final Integer quantity) {
      this.quantity = quantity;
      return this;
    }

    public OrderItemBuilder specialRates(final String specialRates) {
      this.specialRates = specialRates;
      return this;
    }

    /**
     * Shows the raw held values, so an unset price, discount or amount prints as null even though
     * build would turn it into ZERO.
     */
    @Override
    public String toString() {
      return "OrderItem.OrderItemBuilder(id="
          + this.id
          + ", position="
          + this.position
          + ", itemNumer="
          + this.itemNumer
          + ", description="
          + this.description
          + ", quantity="
          + this.quantity
          + ", unit="
          + this.unit
          + ", price$value="
          + this.price$value
          + ", discount$value="
          + this.discount$value
          + ", vat="
          + this.vat
          + ", amount$value="
          + this.amount$value
          + ", specialRates="
          + this.specialRates
          + ")";
    }

    public OrderItemBuilder unit(final String unit) {
      this.unit = unit;
      return this;
    }

    public OrderItemBuilder vat(final Vat vat) {
      this.vat = vat;
      return this;
    }
  }
}
