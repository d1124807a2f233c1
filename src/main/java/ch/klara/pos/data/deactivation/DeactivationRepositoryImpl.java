/*
 * Deactivates the device by deleting the app database and then emitting true. defer postpones the
 * deletion until subscription and repeats it for every subscriber, so merely calling
 * deactivateDevice deletes nothing.
 */
package ch.klara.pos.data.deactivation;

import ch.klara.pos.data.common.database.AppDatabase;
import ch.klara.pos.domain.repository.DeactivationRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DeactivationRepositoryImpl implements DeactivationRepository {

    @Inject
    public DeactivationRepositoryImpl() {
    }

    @Override
    public Observable<Boolean> deactivateDevice() {
        return Observable.defer(() -> {
            AppDatabase.deleteDatabase();
            return Observable.just(true);
        });
    }
}
