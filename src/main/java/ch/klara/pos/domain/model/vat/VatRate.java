/*
 * Serializable VAT rate with code, rate and sss1 and sss2 flags. Its validFrom and validTo are
 * strings, unlike the long validity times in VatCompany.
 */
package ch.klara.pos.domain.model.vat;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import java.io.Serializable;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class VatRate implements Serializable {

    private Long id;
    private String vatCode;
    private BigDecimalWrapper rate;
    private String validFrom;
    private String validTo;
    private boolean sss1;
    private boolean sss2;
}
