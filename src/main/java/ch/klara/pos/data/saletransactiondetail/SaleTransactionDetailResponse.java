/*
 * Response envelope whose BaseResponse payload is a SaleTransactionDetailDto.
 */
package ch.klara.pos.data.saletransactiondetail;

import ch.klara.pos.data.common.base.BaseResponse;

public class SaleTransactionDetailResponse extends BaseResponse<SaleTransactionDetailDto> {
}
