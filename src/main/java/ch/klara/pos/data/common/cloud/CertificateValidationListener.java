/*
 * Callback receiving the certificate state that CertificateValidationInterceptor works out for
 * each call.
 */
package ch.klara.pos.data.common.cloud;

public interface CertificateValidationListener {
    enum CertificateState {VALID, UNTRUSTED, EXPIRED}

    void onChangeCertState(CertificateState state);
}
