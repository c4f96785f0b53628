package fr.peldezo.peldezo.genuine.event.bus;

import com.squareup.otto.Bus;

/**
 * Holds the single Otto bus of the app. Events are posted and delivered on the main thread.
 */
public final class BusProvider {
    private static final Bus BUS = new Bus();

    private BusProvider() {
    }

    public static Bus get() {
        return BUS;
    }

    public static void register(Object object) {
        BUS.register(object);
    }

    public static void unregister(Object object) {
        BUS.unregister(object);
    }
}
