/*
 * Tracks whether the device is online in one Boolean subject fed by two sources: Wi-Fi state
 * broadcasts, each followed by repeated online checks, and the shared ConnectionStatusManager
 * subject. Both feeds skip values equal to the current one, so subscribers see changes plus the
 * latest value on subscribing. The constructor starts both feeds, and destroy releases them: one
 * is an RxJava 1 Subscription and the other an RxJava 2 Disposable.
 */
package ch.klara.pos.common.utils.network;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import ch.klara.pos.data.common.cloud.NetworkUtils;

import com.f2prateek.rx.receivers.wifi.RxWifiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class NetworkManager {
    private final BehaviorSubject<Boolean> isNetworkAvailable = BehaviorSubject.create();
    public static final long DELAY_WAIT_INTERNET = 4000;
    private  final Subscription unsubscribe;
    private  final Disposable  disposable;

    public NetworkManager(Context context) {
        unsubscribe = listenWifiChange(context);
        disposable = listenConnectionStatus();
    }

    private Subscription listenWifiChange(Context context) {
        // Enabled Wi-Fi maps to true, and every other Wi-Fi state maps straight to false. For
        // true, the online check runs on the io scheduler. After each check, zipping with range(0,
        // 6) resubscribes up to six more times after 4000 / 10 * 6 - num * 400 ms, which gives
        // 2400, 2000, 1600, 1200, 800 and 400 ms. The first true result ends the retries. If every
        // check is false, first() errors with NoSuchElementException and onErrorReturn turns that
        // into false.
        return  RxWifiManager.wifiStateChanges(context)
            .map(integer -> integer == WifiManager.WIFI_STATE_ENABLED)
            .flatMap(isWifiOn -> isWifiOn ?
                isInOnlineMode(context)
                    //re-check up to six times with shrinking delays
                    .repeatWhen(observable ->
                        observable.zipWith(Observable.range(0, 6), (aVoid, integer) -> integer).flatMap(num -> Observable.timer(DELAY_WAIT_INTERNET / 10 * 6 - (num * 400), TimeUnit.MILLISECONDS))
                    )
                    .filter(hasInternet -> hasInternet)
                    .first()
                    .doOnNext(onlineMode -> {
                        Log.i("isInOnlineMode", "onNext " + onlineMode );
                    })
                    .defaultIfEmpty(false)
                    .onErrorReturn(throwable -> {
                        Log.i("isInOnlineMode", throwable.getLocalizedMessage() );
                        throwable.printStackTrace();
                        return false;
                    })
                    .subscribeOn(Schedulers.io()) :
                Observable.just(false)
        )
            .filter(networkStatus -> networkStatus != isNetworkAvailable.getValue())
            .subscribe(isNetworkAvailable::onNext);
    }

    private Observable<Boolean> isInOnlineMode(Context context) {
        // Deferred so that each resubscription from repeatWhen runs a fresh check instead of
        // reusing one computed value.
        return  Observable.defer(() -> {
            boolean onlineMode = NetworkUtils.isInOnlineMode(context);
            Log.i("isInOnlineMode", "check is online mode " + onlineMode + " has network " + NetworkUtils.hasNetworkConnection(context) );
            return Observable.just(onlineMode);
        });
    }

    private Disposable listenConnectionStatus() {
        return ConnectionStatusManager.getInstance().getManager().filter(networkStatus -> networkStatus != isNetworkAvailable.getValue())
            .subscribe(isNetworkAvailable::onNext);
    }

    public Disposable subscribeNetworkStatusChange(Consumer<? super Boolean> onNetworkStatusChange) {
        return isNetworkAvailable.observeOn(AndroidSchedulers.mainThread()).subscribe(onNetworkStatusChange);
    }

    public interface NetworkAvailableListener {
        void OnNetworkAvailable();
    }
    public Disposable subscribeNetworkAvailable(NetworkAvailableListener onNetworkAvailableListener) {
        // Passes only true values, so the listener fires on each change to available, and once at
        // subscription if the latest value is true.
        return isNetworkAvailable.filter(status -> status)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(status -> onNetworkAvailableListener.OnNetworkAvailable());
    }

    public boolean hasInternetAccess(){
        // Before any status has arrived, internet access is assumed.
        return isNetworkAvailable.getValue() != null ? isNetworkAvailable.getValue() : true;
    }


    public void destroy() {
        disposable.dispose();
        unsubscribe.unsubscribe();
    }
}
