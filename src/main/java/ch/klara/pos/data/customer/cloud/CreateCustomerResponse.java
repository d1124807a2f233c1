/*
 * BaseResponse specialised to CustomerDto; CustomerAPI.createCustomer emits it as the parsed POST
 * body.
 */
package ch.klara.pos.data.customer.cloud;

import ch.klara.pos.data.common.base.BaseResponse;
import ch.klara.pos.data.customer.cloud.model.CustomerDto;

public class CreateCustomerResponse extends BaseResponse<CustomerDto> {

}
