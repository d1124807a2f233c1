/*
 * Holds an order header with its id, order number, company id and list of order details, built
 * through OrderBuilder. Unlike the other fields, orderDetails is tracked with a set flag, so build
 * can substitute $default$orderDetails when the setter was never called.
 */
package ch.klara.pos.data.request;

import java.util.List;

public class Order {
  private Long id;
  private Long orderNumber;
  private Long companyId;
  private List<OrderDetail> orderDetails;

  Order(
      final Long id,
      final Long orderNumber,
      final Long companyId,
      final List<OrderDetail> orderDetails) {
    this.id = id;
    this.orderNumber = orderNumber;
    this.companyId = companyId;
    this.orderDetails = orderDetails;
  }

  public static OrderBuilder builder() {
    return new OrderBuilder();
  }

  public static class OrderBuilder {
    private Long id;
    private Long orderNumber;
    private Long companyId;
    /**
     * Becomes true once orderDetails has been called, even with null, which tells an explicit
     * value apart from an untouched one.
     */
    private boolean orderDetails$set;
    private List<OrderDetail> orderDetails$value;

    OrderBuilder() {}

    public Order build() {
      List<OrderDetail> orderDetails$value = this.orderDetails$value;
      // The default is null, so an unset list and an explicitly passed null both end up as null in
      // the built Order.
      if (!this.orderDetails$set) orderDetails$value = Order.$default$orderDetails();
      return new Order(this.id, this.orderNumber, this.companyId, orderDetails$value);
    }

    public OrderBuilder companyId(final Long companyId) {
      this.companyId = companyId;
      return this;
    }

    public OrderBuilder id(final Long id) {
      this.id = id;
      return this;
    }

    /**
     * The list reference is stored as given, so later changes to that list show up in every Order
     * built from it.
     */
    public OrderBuilder orderDetails(final List<OrderDetail> orderDetails) {
      this.orderDetails$value = orderDetails;
      this.orderDetails$set = true;
      return this;
    }

    public OrderBuilder orderNumber(final Long orderNumber) {
      this.orderNumber = orderNumber;
      return this;
    }

    @Override
    public String toString() {
      return "Order.OrderBuilder(id="
          + this.id
          + ", orderNumber="
          + this.orderNumber
          + ", companyId="
          + this.companyId
          + ", orderDetails$value="
          + this.orderDetails$value
          + ")";
    }
  }

  /**
   * Supplies the value build uses when orderDetails was never set.
   */
  private static List<OrderDetail> $default$orderDetails() {
    return null;
  }
}
