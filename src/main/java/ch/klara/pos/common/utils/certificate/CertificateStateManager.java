/*
 * Lazily created, process-wide holder of one certificate-state subject. Whatever is pushed into it
 * is replayed as the latest value to each new subscriber, such as CertificateManager.
 */
package ch.klara.pos.common.utils.certificate;

import ch.klara.pos.data.common.cloud.CertificateValidationListener;

import io.reactivex.subjects.BehaviorSubject;

public class CertificateStateManager {
    private static CertificateStateManager certificateStateManager;
    private BehaviorSubject<CertificateValidationListener.CertificateState> manager = BehaviorSubject.create();

    public BehaviorSubject<CertificateValidationListener.CertificateState> getManager() {
        return manager;
    }

    public static CertificateStateManager getInstance() {
        // Created on the first call and reused afterwards.
        if (certificateStateManager == null) {
            certificateStateManager = new CertificateStateManager();
        }
        return certificateStateManager;
    }


}
