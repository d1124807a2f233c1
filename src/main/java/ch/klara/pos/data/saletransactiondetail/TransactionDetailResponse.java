/*
 * Fixes BaseResponse's type parameter to TransactionDetailDto, giving transaction detail replies a
 * concrete response type.
 */
package ch.klara.pos.data.saletransactiondetail;

import ch.klara.pos.data.common.base.BaseResponse;

public class TransactionDetailResponse extends BaseResponse<TransactionDetailDto> {
}
