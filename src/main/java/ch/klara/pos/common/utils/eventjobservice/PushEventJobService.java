/*
 * Eagerly created singleton around one Otto bus. post accepts only EventJobService subtypes, while
 * register and unregister take any object whose annotated handlers should receive those events.
 */
package ch.klara.pos.common.utils.eventjobservice;

import com.squareup.otto.Bus;

public class PushEventJobService {

    private final static PushEventJobService instance = new PushEventJobService();
    private final Bus BUS;

    public static PushEventJobService getInstance() {
        return instance;
    }
    private PushEventJobService() {
        BUS = new Bus();
    }

    public <T extends EventJobService> void post(T event) {
        BUS.post(event);
    }

    public <T>void register(T caller) {
        BUS.register(caller);
    }

    public <T>void unregister(T caller) {
        BUS.unregister(caller);
    }
}
