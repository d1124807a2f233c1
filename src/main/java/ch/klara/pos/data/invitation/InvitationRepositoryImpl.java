/*
 * Answers invitation requests without contacting anything: each method ignores its argument and at
 * once emits the invitation type for its channel.
 */
package ch.klara.pos.data.invitation;

import ch.klara.pos.domain.interactor.transaction.InvitationType;
import ch.klara.pos.domain.repository.InvitationRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class InvitationRepositoryImpl implements InvitationRepository {

    @Inject
    InvitationRepositoryImpl() {
    }

    /**
     * Emits EMAIL once and completes, for any address including null.
     */
    @Override
    public Observable<InvitationType> sendEmail(String email) {
        return Observable.just(InvitationType.EMAIL);
    }

    @Override
    public Observable<InvitationType> sendPhoneNumber(String phoneNumber) {
        return Observable.just(InvitationType.PHONE_NUMBER);
    }
}
