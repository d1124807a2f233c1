/*
 * Holds one metadata entry: an id, a title, an amount, a pos, an ordinal and a category. It is
 * created through MetadatumBuilder, whose chained setters collect values that build passes to the
 * package-private constructor in field order. Nothing is validated, and any value not set stays
 * null.
 */
package ch.klara.pos.data.request;

public class Metadatum {
  private Long id;
  private String title;
  private Long amount;
  private Integer pos;
  private Integer ordinal;
  private String category;

  /**
   * Boxed types let each numeric value be absent (null) rather than forced to zero.
   */
  Metadatum(
      final Long id,
      final String title,
      final Long amount,
      final Integer pos,
      final Integer ordinal,
      final String category) {
    this.id = id;
    this.title = title;
    this.amount = amount;
    this.pos = pos;
    this.ordinal = ordinal;
    this.category = category;
  }

  public static MetadatumBuilder builder() {
    return new MetadatumBuilder();
  }

  /**
   * Setters may be called in any order and more than once; the last value given for a field wins.
   */
  public static class MetadatumBuilder {
    private Long id;
    private String title;
    private Long amount;
    private Integer pos;
    private Integer ordinal;
    private String category;

    MetadatumBuilder() {}

    public MetadatumBuilder amount(final Long amount) {
      this.amount = amount;
      return this;
    }

    /**
     * Arguments follow the constructor order id, title, amount, pos, ordinal, category; a new
     * field has to be added here, in the constructor and in toString together.
     */
    public Metadatum build() {
      return new Metadatum(
          this.id, this.title, this.amount, this.pos, this.ordinal, this.category);
    }

    public MetadatumBuilder category(final String category) {
      this.category = category;
      return this;
    }

    public MetadatumBuilder id(final Long id) {
      this.id = id;
      return this;
    }

    public MetadatumBuilder ordinal(final Integer ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    public MetadatumBuilder pos(final Integer pos) {
      this.pos = pos;
      return this;
    }

    public MetadatumBuilder title(final String title) {
      this.title = title;
      return this;
    }

    /**
     * Prints the builder's pending values, not those of a built Metadatum.
     */
    @Override
    public String toString() {
      return "Metadatum.MetadatumBuilder(id="
          + this.id
          + ", title="
          + this.title
          + ", amount="
          + this.amount
          + ", pos="
          + this.pos
          + ", ordinal="
          + this.ordinal
          + ", category="
          + this.category
          + ")";
    }
  }
}
