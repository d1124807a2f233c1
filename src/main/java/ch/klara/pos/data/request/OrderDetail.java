/*
 * Holds one order document: its status strings, references, dates, VAT flags, items, email
 * distribution and metadata, plus a link back to its Order. Order lists OrderDetails while each
 * OrderDetail points at an Order, so the two can reference each other. Values are gathered by
 * OrderDetailBuilder's chained setters and handed to the package-private constructor by build. No
 * field has a default, so anything not set is null.
 */
package ch.klara.pos.data.request;

import java.util.List;

public class OrderDetail {
  private Long id;
  /**
   * Back reference to the owning order; together with Order's list of details this can form a
   * cycle of object references.
   */
  private Order order;
  private String companyCityAndDate;
  private String orderDetailStatus;
  /**
   * Holds the full status object, whereas OrderDocumentStatus points back to its document only by
   * id.
   */
  private OrderDocumentStatus orderDocumentStatus;
  /**
   * All date values in this class are plain strings, so their format is whatever the caller
   * supplies; nothing here parses or checks them.
   */
  private String ussuedDate;
  private Long amount;
  private String ourReference;
  private String yourReference;
  /**
   * List of line items; the reference is kept as passed, not copied.
   */
  private List<OrderItem> orderItems;
  private String closeAndSignature;
  private String subject;
  /**
   * A boxed Boolean, so null (unset) stays distinct from false for both VAT flags.
   */
  private Boolean usingVAT;
  private String vatDate;
  private Boolean hasCompanyVat;
  private String orderType;
  private Long printedFileId;
  private String deliveryDate;
  private String lastModified;
  private EmailDistribution emailDistribution;
  private List<Metadatum> metadata;

  /**
   * Takes 21 arguments in field order. Many neighbouring parameters share a type (String or Long),
   * so building through named setters avoids mixing them up by position.
   */
  OrderDetail(
      final Long id,
      final Order order,
      final String companyCityAndDate,
      final String orderDetailStatus,
      final OrderDocumentStatus orderDocumentStatus,
      final String ussuedDate,
      final Long amount,
      final String ourReference,
      final String yourReference,
      final List<OrderItem> orderItems,
      final String closeAndSignature,
      final String subject,
      final Boolean usingVAT,
      final String vatDate,
      final Boolean hasCompanyVat,
      final String orderType,
      final Long printedFileId,
      final String deliveryDate,
      final String lastModified,
      final EmailDistribution emailDistribution,
      final List<Metadatum> metadata) {
    this.id = id;
    this.order = order;
    this.companyCityAndDate = companyCityAndDate;
    this.orderDetailStatus = orderDetailStatus;
    this.orderDocumentStatus = orderDocumentStatus;
    this.ussuedDate = ussuedDate;
    this.amount = amount;
    this.ourReference = ourReference;
    this.yourReference = yourReference;
    this.orderItems = orderItems;
    this.closeAndSignature = closeAndSignature;
    this.subject = subject;
    this.usingVAT = usingVAT;
    this.vatDate = vatDate;
    this.hasCompanyVat = hasCompanyVat;
    this.orderType = orderType;
    this.printedFileId = printedFileId;
    this.deliveryDate = deliveryDate;
    this.lastModified = lastModified;
    this.emailDistribution = emailDistribution;
    this.metadata = metadata;
  }

  public static OrderDetailBuilder builder() {
    return new OrderDetailBuilder();
  }

  /**
   * Mirrors every OrderDetail field one to one, with no set flags or defaults, so build passes
   * nulls through unchanged.
   */
  public static class OrderDetailBuilder {
    private Long id;
    private Order order;
    private String companyCityAndDate;
    private String orderDetailStatus;
    private OrderDocumentStatus orderDocumentStatus;
    private String ussuedDate;
    private Long amount;
    private String ourReference;
    private String yourReference;
    private List<OrderItem> orderItems;
    private String closeAndSignature;
    private String subject;
    private Boolean usingVAT;
    private String vatDate;
    private Boolean hasCompanyVat;
    private String orderType;
    private Long printedFileId;
    private String deliveryDate;
    private String lastModified;
    private EmailDistribution emailDistribution;
    private List<Metadatum> metadata;

    OrderDetailBuilder() {}

    public OrderDetailBuilder amount(final Long amount) {
      this.amount = amount;
      return this;
    }

    /**
     * Passes values by position in field order. A new field must go in at the matching place here
     * and in the constructor, because swapping two adjacent String arguments would still compile.
     */
    public OrderDetail build() {
      return new OrderDetail(
          this.id,
          this.order,
          this.companyCityAndDate,
          this.orderDetailStatus,
          this.orderDocumentStatus,
          this.ussuedDate,
          this.amount,
          this.ourReference,
          this.yourReference,
          this.orderItems,
          this.closeAndSignature,
          this.subject,
          this.usingVAT,
          this.vatDate,
          this.hasCompanyVat,
          this.orderType,
          this.printedFileId,
          this.deliveryDate,
          this.lastModified,
          this.emailDistribution,
          this.metadata);
    }

    public OrderDetailBuilder closeAndSignature(final String closeAndSignature) {
      this.closeAndSignature = closeAndSignature;
      return this;
    }

    public OrderDetailBuilder companyCityAndDate(final String companyCityAndDate) {
      this.companyCityAndDate = companyCityAndDate;
      return this;
    }

    public OrderDetailBuilder deliveryDate(final String deliveryDate) {
      this.deliveryDate = deliveryDate;
      return this;
    }

    /**
     * The email distribution is built separately; leaving it unset gives a detail with a null
     * distribution.
     */
    public OrderDetailBuilder emailDistribution(final EmailDistribution emailDistribution) {
      this.emailDistribution = emailDistribution;
      return this;
    }

    public OrderDetailBuilder hasCompanyVat(final Boolean hasCompanyVat) {
      this.hasCompanyVat = hasCompanyVat;
      return this;
    }

    public OrderDetailBuilder id(final Long id) {
      this.id = id;
      return this;
    }

    public OrderDetailBuilder lastModified(final String lastModified) {
      this.lastModified = lastModified;
      return this;
    }

    /**
     * Stores the list reference itself, so entries added to it afterwards appear in every detail
     * built from this builder.
     */
    public OrderDetailBuilder metadata(final List<Metadatum> metadata) {
      this.metadata = metadata;
      return this;
    }

    public OrderDetailBuilder order(final Order order) {
      this.order = order;
      return this;
    }

    public OrderDetailBuilder orderDetailStatus(final String orderDetailStatus) {
      this.orderDetailStatus = orderDetailStatus;
      return this;
    }

    public OrderDetailBuilder orderDocumentStatus(final OrderDocumentStatus orderDocumentStatus) {
      this.orderDocumentStatus = orderDocumentStatus;
      return this;
    }

    /**
     * Stores the list reference as well; items added later appear in every OrderDetail built from
     * this builder.
     */
    public OrderDetailBuilder orderItems(final List<OrderItem> orderItems) {
      this.orderItems = orderItems;
      return this;
    }

    public OrderDetailBuilder orderType(final String orderType) {
      this.orderType = orderType;
      return this;
    }

    public OrderDetailBuilder ourReference(final String ourReference) {
      this.ourReference = ourReference;
      return this;
    }

    public OrderDetailBuilder printedFileId(final Long printedFileId) {
      this.printedFileId = printedFileId;
      return this;
    }

    public OrderDetailBuilder subject(final String subject) {
      this.subject = subject;
      return this;
    }

    /**
     * Prints every pending value. Order, OrderDocumentStatus and EmailDistribution define no
     * toString of their own, so they appear in Object's class-name-and-hash form, and the lists
     * print their elements that way too.
     */
    @Override
    public String toString() {
      return "OrderDetail.OrderDetailBuilder(id="
          + this.id
          + ", order="
          + this.order
          + ", companyCityAndDate="
          + this.companyCityAndDate
          + ", orderDetailStatus="
          + this.orderDetailStatus
          + ", orderDocumentStatus="
          + this.orderDocumentStatus
          + ", ussuedDate="
          + this.ussuedDate
          + ", amount="
          + this.amount
          + ", ourReference="
          + this.ourReference
          + ", yourReference="
          + this.yourReference
          + ", orderItems="
          + this.orderItems
          + ", closeAndSignature="
          + this.closeAndSignature
          + ", subject="
          + this.subject
          + ", usingVAT="
          + this.usingVAT
          + ", vatDate="
          + this.vatDate
          + ", hasCompanyVat="
          + this.hasCompanyVat
          + ", orderType="
          + this.orderType
          + ", printedFileId="
          + this.printedFileId
          + ", deliveryDate="
          + this.deliveryDate
          + ", lastModified="
          + this.lastModified
          + ", emailDistribution="
          + this.emailDistribution
          + ", metadata="
          + this.metadata
          + ")";
    }

    public OrderDetailBuilder usingVAT(final Boolean usingVAT) {
      this.usingVAT = usingVAT;
      return this;
    }

    public OrderDetailBuilder ussuedDate(final String ussuedDate) {
      this.ussuedDate = ussuedDate;
      return this;
    }

    public OrderDetailBuilder vatDate(final String vatDate) {
      this.vatDate = vatDate;
      return this;
    }

    public OrderDetailBuilder yourReference(final String yourReference) {
      this.yourReference = yourReference;
      return this;
    }
  }
}
