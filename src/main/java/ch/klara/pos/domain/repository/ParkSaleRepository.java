/*
 * Declares parking a ParkSaleModel, loading the list of parked sales, and retrieving one of them
 * by long transaction id.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.model.parksale.ParkSaleModel;
import io.reactivex.Observable;
import java.util.List;

public interface ParkSaleRepository {
    Observable<Boolean> parkSale(ParkSaleModel parkSale);

    Observable<List<ParkSaleModel>> loadParkSales();

    Observable<Boolean> retrieveParkSale(long transactionId);
}
