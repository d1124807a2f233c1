/*
 * Company VAT setup: whether VAT applies, the VAT number, billing and reporting strings, validity
 * times, sss1 and sss2 amounts, and its list of VatRate entries.
 */
package ch.klara.pos.domain.model.vat;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VatCompany {

    private String billing;
    private boolean hasVat;
    private Long id;
    private String reportingVat;
    private BigDecimalWrapper sss1;
    private BigDecimalWrapper sss2;
    private long validFrom;
    private long validTo;
    private String vatNumber;
    private List<VatRate> vats;
}
