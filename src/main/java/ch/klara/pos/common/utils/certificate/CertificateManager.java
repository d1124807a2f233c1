/*
 * Keeps a per-instance copy of the shared certificate state, fed from CertificateStateManager's
 * subject, and hands it to subscribers on the Android main thread. The copy takes only a state
 * that differs from the one it holds, so repeats are dropped, and destroy stops the feed.
 */
package ch.klara.pos.common.utils.certificate;

import android.content.Context;

import ch.klara.pos.data.common.cloud.CertificateValidationListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

public class CertificateManager {
    private final BehaviorSubject<CertificateValidationListener.CertificateState> certStatus = BehaviorSubject.create();
    private  final Disposable disposable;
    public CertificateManager(Context context) {
        disposable = listenCertState();
    }

    private Disposable listenCertState() {
        // The first state always passes, because getValue is null before anything has arrived.
        return CertificateStateManager.getInstance().getManager().filter(state -> state != certStatus.getValue())
            .subscribe(certStatus::onNext);
    }


    public Disposable subscribeCertStateChange(Consumer<? super CertificateValidationListener.CertificateState> onListenCert) {
        return certStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(onListenCert);
    }


    public void destroy() {
        disposable.dispose();
    }
}
