/*
 * Lazily created, process-wide holder of a Boolean connection-status subject. NetworkManager
 * subscribes to it, so any value pushed here becomes that manager's availability value whenever it
 * differs from the current one.
 */
package ch.klara.pos.common.utils.network;

import io.reactivex.subjects.BehaviorSubject;

public class ConnectionStatusManager {
    private static ConnectionStatusManager internetManager;
    private BehaviorSubject<Boolean> manager = BehaviorSubject.create();

    public BehaviorSubject<Boolean> getManager() {
        return manager;
    }

    private ConnectionStatusManager() {

    }

    public static ConnectionStatusManager getInstance() {
        if (internetManager == null) {
            internetManager = new ConnectionStatusManager();
        }
        return internetManager;
    }


}
