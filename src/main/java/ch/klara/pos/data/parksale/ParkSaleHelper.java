/*
 * Thin wrapper over ParkSaleDAO, which it takes once from AppDatabase at construction. It saves a
 * parked sale and returns its row id, loads all parked sales newest first, and deletes the rows of
 * one transaction id.
 */
package ch.klara.pos.data.parksale;

import ch.klara.pos.data.common.database.AppDatabase;
import ch.klara.pos.data.parksale.entity.ParkSaleEntity;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class ParkSaleHelper {


    private final ParkSaleDAO parkSaleDao;

    @Inject
    public ParkSaleHelper(AppDatabase appDatabase) {
        this.parkSaleDao = appDatabase.parkSaleDAO();
    }


    public long saveParkSale(ParkSaleEntity parkSaleEntity) {
        return parkSaleDao.parkSale(parkSaleEntity);
    }

    public Single<List<ParkSaleEntity>> loadParkSales() {
        return parkSaleDao.getParkSales();
    }

    public void deleteParkSaleAfterRetrieved(long trxId) {
        parkSaleDao.deleteParkSale(trxId);
    }

}
