/*
 * BaseResponse specialised to CustomerDto; CustomerAPI.updateCustomer emits Response of Object
 * rather than this type.
 */
package ch.klara.pos.data.customer.cloud;

import ch.klara.pos.data.common.base.BaseResponse;
import ch.klara.pos.data.customer.cloud.model.CustomerDto;

public class UpdateCustomerResponse extends BaseResponse<CustomerDto> {

}
