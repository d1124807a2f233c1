/*
 * Loads the parked sales from the repository and adjusts every cart item before emitting the list.
 * Items typed "SERIAL_NUMBER" get their quantity set to the number of attached serial numbers, and
 * the sale is flagged when that changes anything. Every other item has its serial numbers replaced
 * with an empty list. The executor and post-execution thread are only handed on to the UseCase
 * base, and the use case takes no input.
 */
package ch.klara.pos.domain.interactor.parkandretrieve;

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper;
import ch.klara.pos.domain.common.executor.PostExecutionThread;
import ch.klara.pos.domain.common.executor.ThreadExecutor;
import ch.klara.pos.domain.common.interactor.UseCase;
import ch.klara.pos.domain.model.parksale.ParkSaleModel;
import ch.klara.pos.domain.repository.ParkSaleRepository;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LoadParkSales extends UseCase<List<ParkSaleModel>, Void> {

  private final ParkSaleRepository repository;

  @Inject
  LoadParkSales(ThreadExecutor threadExecutor,
                PostExecutionThread postExecutionThread,
                ParkSaleRepository parkSaleRepository) {
    super(threadExecutor, postExecutionThread);
    this.repository = parkSaleRepository;
  }

  @Override
  protected Observable<List<ParkSaleModel>> buildUseCaseObservable(Void unused) {
    // The adjustment runs inside map, so it applies to each list the repository's observable
    // emits.
    return repository.loadParkSales().map(parkSalesList -> {
      // Serial-numbered items take their quantity from the serial numbers; other items drop them.
      parkSalesList.forEach(parkSaleModel -> parkSaleModel.getCart().getListCartItem().forEach(cartItem -> {
        // A null serial list counts as zero, so a serial-numbered item with quantity 2 and no list
        // ends up with quantity 0.
        int quantityOfInventory = cartItem.getSerialNumbers() == null ? 0 : cartItem.getSerialNumbers().size();
        // The constant goes first so that a null number type does not throw and instead falls into
        // the else branch.
        if ("SERIAL_NUMBER".equals(cartItem.getInventoryNumberType())) {
          // When the counts already match, for example quantity 3 with three serials, neither the
          // item nor the flag is touched.
          if (cartItem.getQuantity().intValue() != quantityOfInventory) {
            cartItem.setQuantity(BigDecimalWrapper.from(quantityOfInventory));
            // The flag is only ever set here, never cleared, so a sale that arrives already
            // flagged stays flagged.
            parkSaleModel.setHasUpdateQuantityCartItem(true);
          }
        } else {
          cartItem.setSerialNumbers(Collections.emptyList());
        }
      }));
      // The models are changed in place, and the same list object is passed on.
      return parkSalesList;
    });
  }
}
