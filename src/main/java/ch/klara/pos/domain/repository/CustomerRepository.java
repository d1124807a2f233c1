/*
 * Declares Customer operations addressed by three kinds of key: a long id, a long server id and a
 * String uuid. Lookups, searches, creates and updates emit Customer objects or lists, sync calls
 * emit Booleans, and the turnover read emits a BigDecimalWrapper. Calls with a Local prefix stand
 * beside counterparts without it, such as updateLocalCustomer next to updateCustomer.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.model.customer.Customer;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;

public interface CustomerRepository {
    Observable<List<Customer>> getLocalCustomers();

    Observable<Boolean> syncCustomers();

    Observable<Customer> getCustomerById(long id);

    Observable<Customer> getCustomerByServerId(long serverId);

    Observable<Customer> getCustomerByUuid(String uuid);

    Observable<List<Customer>> searchCustomerInfoOnline(String keyword);

    Observable<List<Customer>> search(String keyword);

    Observable<List<Customer>> searchByNameOrPhone(String keyword);

    Observable<Customer> createCustomer(Customer customer);

    Observable<Customer> updateLocalCustomer(Customer customer);

    Observable<Boolean> syncCustomersLocalToServer();

    Observable<Customer> updateCustomer(Customer customer);

    Observable<Boolean> syncCustomersEditToServer();

    Observable<BigDecimalWrapper> getCustomerTotalTurnover(Long customerId);

    Observable<Boolean> deleteLocalCustomer(Long id);

    Observable<List<Long>> getLocalDeletedCustomerIds();

    Observable<Boolean> syncCustomersById(List<Long> ids);

    /**
     * Emits a map from Long keys to String values for the given list of Long ids.
     */
    Observable<Map<Long, String>> getListPriceCategory(List<Long> ids);

    Observable<Boolean> syncCustomerIds();
}
