/*
 * Response envelope whose payload is an AccountConfigDto, emitted by the configuration call.
 */
package ch.klara.pos.data.accountconfig;

import ch.klara.pos.data.common.base.BaseResponse;

public class AccountConfigResponse extends BaseResponse<AccountConfigDto> {
}
