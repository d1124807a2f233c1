/*
 * Wraps the server's list of TransactionDto in BaseResponse and adds a total turnover figure, read
 * from the JSON key "totalTurnover".
 */
package ch.klara.pos.data.transaction.cloud;

import ch.klara.pos.data.common.base.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class TransactionsResponse extends BaseResponse<List<TransactionDto>> {
    @SerializedName("totalTurnover")
    protected BigDecimal totalTurnover;

    public void setTotalTurnover(BigDecimal totalTurnover) {
        this.totalTurnover = totalTurnover;
    }

    public BigDecimal getTotalTurnover() {
        return totalTurnover;
    }
}
