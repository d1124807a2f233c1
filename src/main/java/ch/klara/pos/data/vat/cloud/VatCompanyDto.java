/*
 * Holds one company's VAT record as received from the cloud, with validity dates as text, two
 * BigDecimal amounts and its rate list.
 */
package ch.klara.pos.data.vat.cloud;

import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder @Setter @NoArgsConstructor @AllArgsConstructor @Getter
public class VatCompanyDto {
  @Getter private Long id;
  @Getter private boolean hasVat;
  @Getter private String vatNumber;
  /**
   * VatMapper parses validFrom and validTo into long timestamps.
   */
  @Getter private String validFrom;
  @Getter private String validTo;
  @Getter private String billing;
  @Getter private String reportingVat;
  @Getter private BigDecimal sss1;
  @Getter private BigDecimal sss2;
  @Getter private List<VatRateDto> vats;
}
