/*
 * Converts one API customer DTO into the local CustomerEntity and marks it as successfully synced.
 * Identity fields come from the DTO itself. Contact data, address, correspondence and language are
 * copied first from the company and then from the person. So when both are present, the person's
 * values overwrite the company's and the type ends as 0, though companyId and companyName stay
 * set. toAddress reduces a list of API addresses to a single domain Address.
 */
package ch.klara.pos.data.customer.cloud;

import ch.klara.pos.data.customer.cloud.model.ApiAddress;
import ch.klara.pos.data.customer.cloud.model.ApiCity;
import ch.klara.pos.data.customer.cloud.model.Company;
import ch.klara.pos.data.customer.cloud.model.CustomerDto;
import ch.klara.pos.data.customer.cloud.model.Person;
import ch.klara.pos.data.customer.disk.CustomerEntity;
import ch.klara.pos.domain.model.Address;
import ch.klara.pos.domain.model.City;
import ch.klara.pos.domain.model.customer.CustomerSyncStatus;

import java.util.List;

public class MapApiCustomerToCustomerEntityUtil {
    public static CustomerEntity toCustomerEntity(CustomerDto customerDto) {
        CustomerEntity customerEntity = new CustomerEntity();
        Person person = customerDto.getPerson();
        Company company = customerDto.getCompany();
        customerEntity.setCustomerId(customerDto.getId());
        customerEntity.setUuid(customerDto.getUuid());
        customerEntity.setPriceCategory(customerDto.getPriceCategory());
        customerEntity.setCustomerSyncStatus(CustomerSyncStatus.SUCCESS);
        // Company customers get type 1; when company is null these fields keep whatever the new
        // entity holds.
        if (company != null) {
            customerEntity.setCompanyId(company.getId());
            customerEntity.setCustomerType(1);
            customerEntity.setCompanyName(company.getName());
            customerEntity.setPhones(company.getPhones());
            customerEntity.setEmails(company.getEmails());
            customerEntity.setAddress(toAddress(company.getAddresses()));
            customerEntity.setCorrespondence(company.getCorrespondence());
            customerEntity.setLanguage(company.getLanguage());
        }
        // Running after the company block lets person data win for the overlapping fields.
        if (person != null) {
            customerEntity.setPersonId(person.getId());
            customerEntity.setCustomerType(0);
            customerEntity.setFirstName(person.getFirstName());
            customerEntity.setLastName(person.getLastName());
            customerEntity.setSex(person.getSalutation());
            customerEntity.setPhones(person.getPhoneList());
            customerEntity.setEmails(person.getEmailList());
            customerEntity.setAddress(toAddress(person.getAddressList()));
            customerEntity.setCorrespondence(person.getCorrespondence());
            customerEntity.setLanguage(person.getLanguage());
        }

        return customerEntity;
    }

    private static Address toAddress(List<ApiAddress> apiAddressList) {
        Address address = new Address();
        // A null or empty list yields an empty Address rather than null. Otherwise the last entry
        // wins, so for [home, office] the office address is kept.
        if (apiAddressList != null && !apiAddressList.isEmpty()) {
            ApiAddress apiAddress = apiAddressList.get(apiAddressList.size() - 1);
            address.setAddressType(apiAddress.getAddressType());
            address.setAddressLines(apiAddress.getAddressLines());
            address.setAdditionalAddress(apiAddress.getAdditionalAddress());
            ApiCity cityDto = apiAddress.getCity();
            if (cityDto != null) {
                // Only cityName27 is copied. The country is read without a null check, so a city
                // without a country throws NullPointerException, which CustomerResponse catches
                // before recording the DTO as failed.
                address.setCity(City.builder()
                        .cityName(cityDto.getCityName27())
                        .id(cityDto.getId())
                        .addressPostcode(cityDto.getAddressPostcode())
                        .countryCode(cityDto.getCountry().getIso2Code())
                        .countryName(cityDto.getCountry().getCountryName())
                        .countryId(cityDto.getCountry().getId())
                        .build());
            }
        }
        return address;
    }
}
