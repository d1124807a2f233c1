/*
 * Turns a locally stored customer entity into the CustomerRequest sent to the cloud API.
 * buildCustomerRequest picks a person or a company payload from the entity's customer type. Either
 * payload wraps the entity's single address as a one-element list built by addressToAddressDto,
 * which in turn maps the city through cityToCityDto and the country id through countryToCoutryDto.
 * All methods are static and hold no state, and the class cannot be instantiated.
 */
package ch.klara.pos.data.request;

import ch.klara.pos.data.customer.cloud.model.ApiAddress;
import ch.klara.pos.data.customer.cloud.model.ApiCity;
import ch.klara.pos.data.customer.cloud.model.ApiCountry;
import ch.klara.pos.data.customer.disk.CustomerEntity;
import ch.klara.pos.domain.model.Address;
import ch.klara.pos.domain.model.City;

import java.util.Collections;

public class CustomerRequestBuilder {
  public static final String ADDRESS_TYPE_WORK = "WORK";
  private static final String CUSTOMER_TYPE_COMPANY = "COMPANY";
  private static final String CUSTOMER_TYPE_PERSON = "PERSON";

  /**
   * Throwing here means even a reflective call to the constructor fails, so only the static
   * methods can be used.
   */
  private CustomerRequestBuilder() {
    throw new IllegalStateException("Utility class");
  }

  public static CustomerRequest buildCustomerRequest(final CustomerEntity customerEntity) {
    final CustomerRequest.CustomerRequestBuilder builder = CustomerRequest.builder();

    // The uuid is copied in every case, whether or not a numeric customer id exists.
    builder.uuid(customerEntity.getUuid());

    // When the customer id is null the id setter is skipped, so the builder's own default for id
    // stays in place.
    if (customerEntity.getCustomerId() != null) {
      builder.id(customerEntity.getCustomerId());
    }

    // Type 0 selects the person payload; every other value, e.g. 1 or -1, takes the company
    // branch, so a request carries exactly one of person or company.
    if (customerEntity.getCustomerType() == 0) {
      builder.person(CustomerRequestBuilder.customerEntityToPerson(customerEntity))
          .customerType(CUSTOMER_TYPE_PERSON);
    } else {
      builder
          .company(CustomerRequestBuilder.customerEntityToCompany(customerEntity))
          .customerType(CUSTOMER_TYPE_COMPANY);
    }

    return builder.build();
  }

  private static PersonRequest customerEntityToPerson(final CustomerEntity customerEntity) {
    // Ids of 0 or below become null, so a personId of 0 yields a person request with no id instead
    // of an id of 0.
    final Long personId =
        (customerEntity.getPersonId() > 0) ? customerEntity.getPersonId() : null;

    return PersonRequest.builder()
        .id(personId)
        .salutation(customerEntity.getSex())
        .firstName(customerEntity.getFirstName())
        .lastName(customerEntity.getLastName())
        .phoneList(customerEntity.getPhones())
        .emailList(customerEntity.getEmails())
        .correspondence(customerEntity.getCorrespondence())
        .language(customerEntity.getLanguage())
        .addressList(
            Collections.singletonList(CustomerRequestBuilder.addressToAddressDto(customerEntity.getAddress())))
        .build();
  }

  private static CompanyRequest customerEntityToCompany(final CustomerEntity customerEntity) {
    // Same rule as for persons: a companyId of 0 or less is sent as a null id.
    final Long companyId =
        customerEntity.getCompanyId() > 0 ? customerEntity.getCompanyId() : null;

    return CompanyRequest.builder()
        .id(companyId)
        .name(customerEntity.getCompanyName())
        .phones(customerEntity.getPhones())
        .emails(customerEntity.getEmails())
        .correspondence(customerEntity.getCorrespondence())
        .language(customerEntity.getLanguage())
        .addresses(
            Collections.singletonList(CustomerRequestBuilder.addressToAddressDto(customerEntity.getAddress())))
        .build();
  }

  /**
   * The address must be non-null, because its getters are called directly; its city is mapped the
   * same way and must be non-null as well.
   */
  private static ApiAddress addressToAddressDto(final Address address) {
    final ApiAddress apiAddress = new ApiAddress();
    apiAddress.setAdditionalAddress(address.getAdditionalAddress());
    apiAddress.setAddressLines(address.getAddressLines());
    apiAddress.setAddressType(address.getAddressType());
    apiAddress.setCity(CustomerRequestBuilder.cityToCityDto(address.getCity()));

    return apiAddress;
  }

  private static ApiCity cityToCityDto(final City city) {
    final ApiCity apiCity = new ApiCity();
    apiCity.setAddressPostcode(city.getAddressPostcode());
    // The one postcode fills both the address and the basic postcode fields, and the one city name
    // fills both city name fields below.
    apiCity.setBasicPostcode(city.getAddressPostcode());
    apiCity.setCityName18(city.getCityName());
    apiCity.setCityName27(city.getCityName());
    apiCity.setCountry(CustomerRequestBuilder.countryToCoutryDto(city.getCountryId()));

    return apiCity;
  }

  /**
   * Only the id is set; every other country field keeps whatever ApiCountry initialises it to.
   */
  private static ApiCountry countryToCoutryDto(final long countryId) {
    final ApiCountry country = new ApiCountry();
    country.setId(countryId);
    return country;
  }
}
