/*
 * Records one status entry for an order document: the status string, a comment with its date, the
 * user who wrote it, the id of the document it belongs to, and a last-modified value. It is
 * assembled with OrderDocumentStatusBuilder, whose chained setters fill fields that build passes
 * to the package-private constructor; fields not set stay null.
 */
package ch.klara.pos.data.request;

public class OrderDocumentStatus {
  private Long id;
  private String dateComment;
  private String username;
  private String comment;
  /**
   * Refers to the owning document by id only, so no object cycle forms from this side.
   */
  private Long orderDocumentId;
  private String documentStatus;
  private String lastModified;

  /**
   * Parameters follow field order; five of the seven are Strings, so the builder is the intended
   * way to fill them.
   */
  OrderDocumentStatus(
      final Long id,
      final String dateComment,
      final String username,
      final String comment,
      final Long orderDocumentId,
      final String documentStatus,
      final String lastModified) {
    this.id = id;
    this.dateComment = dateComment;
    this.username = username;
    this.comment = comment;
    this.orderDocumentId = orderDocumentId;
    this.documentStatus = documentStatus;
    this.lastModified = lastModified;
  }

  public static OrderDocumentStatusBuilder builder() {
    return new OrderDocumentStatusBuilder();
  }

  public static class OrderDocumentStatusBuilder {
    private Long id;
    private String dateComment;
    private String username;
    private String comment;
    private Long orderDocumentId;
    private String documentStatus;
    private String lastModified;

    OrderDocumentStatusBuilder() {}

    /**
     * Makes a new instance on each call from the builder's current values, so one builder can
     * produce several statuses that differ only in the fields changed between calls.
     */
    public OrderDocumentStatus build() {
      return new OrderDocumentStatus(
          this.id,
          this.dateComment,
          this.username,
          this.comment,
          this.orderDocumentId,
          this.documentStatus,
          this.lastModified);
    }

    public OrderDocumentStatusBuilder comment(final String comment) {
      this.comment = comment;
      return this;
    }

    public OrderDocumentStatusBuilder dateComment(final String dateComment) {
      this.dateComment = dateComment;
      return this;
    }

    public OrderDocumentStatusBuilder documentStatus(final String documentStatus) {
      this.documentStatus = documentStatus;
      return this;
    }

    public OrderDocumentStatusBuilder id(final Long id) {
      this.id = id;
      return this;
    }

    public OrderDocumentStatusBuilder lastModified(final String lastModified) {
      this.lastModified = lastModified;
      return this;
    }

    public OrderDocumentStatusBuilder orderDocumentId(final Long orderDocumentId) {
      this.orderDocumentId = orderDocumentId;
      return this;
    }

    /**
     * Lists the pending values, including username and comment text, so any log of the builder
     * carries both.
     */
    @Override
    public String toString() {
      return "OrderDocumentStatus.OrderDocumentStatusBuilder(id="
          + this.id
          + ", dateComment="
          + this.dateComment
          + ", username="
          + this.username
          + ", comment="
          + this.comment
          + ", orderDocumentId="
          + this.orderDocumentId
          + ", documentStatus="
          + this.documentStatus
          + ", lastModified="
          + this.lastModified
          + ")";
    }

    public OrderDocumentStatusBuilder username(final String username) {
      this.username = username;
      return this;
    }
  }
}
