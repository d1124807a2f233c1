/*
 * Deprecated generic observer that adds nothing to OutputObserver.
 */
package ch.klara.pos.common.base.presenter;

import ch.klara.pos.base.OutputObserver;

@Deprecated
public class NetworkOutputObserver<T> extends OutputObserver<T> {

    public NetworkOutputObserver() {
        super();
    }
}
