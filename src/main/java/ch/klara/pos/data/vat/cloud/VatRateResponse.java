/*
 * Binds BaseResponse to a VatRateDto list for VatRateAPI.
 */
package ch.klara.pos.data.vat.cloud;

import ch.klara.pos.data.common.base.BaseResponse;

import java.util.List;

public class VatRateResponse extends BaseResponse<List<VatRateDto>> {
}
