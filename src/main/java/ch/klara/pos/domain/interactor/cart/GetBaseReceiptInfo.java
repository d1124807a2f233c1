/*
 * Use case with no input that emits the BaseReceiptInfo read from GetBaseReceiptInfoRepository. It
 * leaves scheduling to the UseCase base class through the injected executor and post-execution
 * thread.
 */
package ch.klara.pos.domain.interactor.cart;

import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.BaseReceiptInfo;
import ch.klara.pos.domain.repository.GetBaseReceiptInfoRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class GetBaseReceiptInfo extends UseCase<BaseReceiptInfo, Void> {

  private final GetBaseReceiptInfoRepository getBaseReceiptInfoRepository;

  @Inject
  protected GetBaseReceiptInfo(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, GetBaseReceiptInfoRepository getBaseReceiptInfoRepository) {
    super(threadExecutor, postExecutionThread);
    this.getBaseReceiptInfoRepository = getBaseReceiptInfoRepository;
  }

  @Override
  protected Observable<BaseReceiptInfo> buildUseCaseObservable(Void aVoid) {
    // Returns the repository observable directly, with no defer or mapping, so each subscription
    // sees exactly what the repository emits, including its errors and timing.
    return getBaseReceiptInfoRepository.getBaseReceiptInfo();
  }
}
