/*
 * Builder-only request body. Lombok gives getters and a builder but no setters or public
 * constructor, so values are fixed once built, and any field not set on the builder stays null.
 */
package ch.klara.pos.data.request;

import ch.klara.pos.data.customer.cloud.model.ApiAddress;
import ch.klara.pos.data.customer.cloud.model.email.EmailDto;
import ch.klara.pos.data.customer.cloud.model.phone.PhoneDto;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

/**
 * Request body for a private-person customer; the counterpart of CompanyRequest.
 */
@Getter
@Builder
public class PersonRequest {
    private Long id;
    private String salutation;
    private String firstName;
    private String lastName;
    private List<PhoneDto> phoneList;
    private List<EmailDto> emailList;
    private List<ApiAddress> addressList;
    private String correspondence;
    private String language;
}
