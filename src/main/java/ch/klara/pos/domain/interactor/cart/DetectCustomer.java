/*
 * Chooses a customer from the article ids in the cart. When any id equals one of two fixed article
 * names, ignoring case, it loads the local customers and emits the first one whose name starts
 * with the prefix checked in getDemoCustomer. Otherwise, or when no customer matches, it emits a
 * new empty Customer.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.repository.CustomerRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class DetectCustomer extends UseCase<Customer, List<String>> {

  private CustomerRepository customerRepository;

  @Inject
  protected DetectCustomer(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                           CustomerRepository customerRepository) {
    super(threadExecutor, postExecutionThread);
    this.customerRepository = customerRepository;
  }

  @Override
  protected Observable<Customer> buildUseCaseObservable(List<String> articleIds) {
    // defer makes the id scan run at subscription, once for each subscriber.
    return Observable.defer(()-> {
      if(checkCustomerSelect(articleIds)){
        return customerRepository.getLocalCustomers().map(this::getDemoCustomer);
      } else {
        return Observable.just(new Customer());
      }
    });
  }

  private boolean checkCustomerSelect(List<String> articleIds) {
    // Stops at the first matching id; an empty list yields false, and a null list would throw.
    for(String articleId: articleIds){
      if(checkCustomerSelect(articleId)){
        return true;
      }
    }
    return false;
  }

  private Customer getDemoCustomer(List<Customer> customers) {
    for (Customer customer : customers) {
      if(customer.getName().startsWith("Mira")){
        return customer;
      }
    }
    return new Customer();
  }

  private boolean checkCustomerSelect(String articleId){
    // Calling equalsIgnoreCase on the literals means a null id does not match instead of throwing.
    return "Male Shirt 1".equalsIgnoreCase(articleId) || "Male Shirt 2".equalsIgnoreCase(articleId);
  }
}
