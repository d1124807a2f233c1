/*
 * Mutable holder with a no-arg constructor and setters alongside a full constructor. The id may be
 * null, and the rate is kept in a BigDecimalWrapper.
 */
package ch.klara.pos.data.request;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;

/**
 * VAT of one order line: the VAT rate's id and its rate in percent.
 */
public class Vat {
  private Long id;
  private BigDecimalWrapper rate;

  public Vat() {
  }

  public Vat(final Long id, final BigDecimalWrapper rate) {
    this.id = id;
    this.rate = rate;
  }

  public Long getId() {
    return id;
  }

  public void setId(final Long id) {
    this.id = id;
  }

  public BigDecimalWrapper getRate() {
    return rate;
  }

  public void setRate(final BigDecimalWrapper rate) {
    this.rate = rate;
  }
}
