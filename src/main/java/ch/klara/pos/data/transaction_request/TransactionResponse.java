/*
 * Response carrying a CartState payload through BaseResponse plus a transaction id; the
 * package-private constructor presets only the code.
 */
package ch.klara.pos.data.transaction_request;

import ch.klara.pos.data.common.base.BaseResponse;
import ch.klara.pos.domain.model.CartState;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@NoArgsConstructor
public class TransactionResponse extends BaseResponse<CartState> {
    private long transactionId;

    TransactionResponse(int code) {
        setCode(code);
    }
}
