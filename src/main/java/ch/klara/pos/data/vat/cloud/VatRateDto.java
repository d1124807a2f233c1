/*
 * Carries one VAT rate from the cloud: code, BigDecimal rate, validity as text and two boolean
 * flags.
 */
package ch.klara.pos.data.vat.cloud;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder @NoArgsConstructor @AllArgsConstructor @Setter
public class VatRateDto {

  @Getter private String vatCode;
  @Getter private BigDecimal rate;
  @Getter private String validFrom;
  @Getter private String validTo;
  @Getter private boolean sss1;
  @Getter private boolean sss2;

  /**
   * Lombok skips generating a setter where one is written by hand.
   */
  public void setVatCode(String vatCode) {
    this.vatCode = vatCode;
  }
}
