/*
 * Declares two sends, one by email and one by phone number, each emitting an InvitationType.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.interactor.transaction.InvitationType;
import io.reactivex.Observable;

public interface InvitationRepository {
    Observable<InvitationType> sendEmail(String email);

    Observable<InvitationType> sendPhoneNumber(String phoneNumber);
}
