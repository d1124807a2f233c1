/*
 * Retrieves one parked sale by its Long id by passing the id to the repository. The repository's
 * Boolean observable is returned unchanged.
 */
package ch.klara.pos.domain.interactor.parkandretrieve;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.repository.ParkSaleRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RetrieveParkSale extends UseCase<Boolean, Long> {

  private final ParkSaleRepository repository;

  @Inject
  RetrieveParkSale(ThreadExecutor executor, PostExecutionThread postExecutionThread,
                   ParkSaleRepository repository) {
    super(executor, postExecutionThread);
    this.repository = repository;
  }

  @Override
  protected Observable<Boolean> buildUseCaseObservable(Long data) {
    // No check is made on the id, so null handling is left entirely to the repository.
    return repository.retrieveParkSale(data);
  }
}
