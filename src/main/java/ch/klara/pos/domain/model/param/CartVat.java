package ch.klara.pos.domain.model.param;

import java.io.Serializable;
import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CartVat implements Serializable {

    private BigDecimalWrapper totalPrice;
    private BigDecimalWrapper vatAmount;
    private BigDecimalWrapper vatRate;
    private VatType vatType;
}
