/*
 * A PaymentRequest with an added id; Lombok's all-args constructor takes only that id.
 */
package ch.klara.pos.data.transaction_request;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@NoArgsConstructor
@AllArgsConstructor
public class UpdatePaymentRequest extends PaymentRequest {
    long id;

    public long getId() {
        return id;
    }
}
