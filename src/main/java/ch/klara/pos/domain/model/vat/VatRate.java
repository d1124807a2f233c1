package ch.klara.pos.domain.model.vat;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class VatRate {

    private BigDecimalWrapper rate;
    private Long id;
    private boolean sss1;
    private boolean sss2;
    private String validFrom;
    private String validTo;
    private String vatCode;
}
