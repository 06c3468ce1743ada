package app.vehicle.control.listeners;

import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlActivity;

import h.d.a.a.l_2;

import i.a.a.e.c;

/**
 * Shared error handler. It logs "geo error:" plus the throwable's toString under the "Vehicle"
 * tag, e.g. "geo error:java.io.IOException: timeout".
 */
public final class GeoErrorConsumer implements c {
    public static final GeoErrorConsumer instance = new GeoErrorConsumer();

    @Override
    public final void a(Object o) {
        Throwable error = (Throwable) o;
        int value = VehicleControlActivity.DEFAULT_VALUE;
        int level;
        String message;
        StringBuilder builder = new StringBuilder();
        message = "geo error:";

        builder.append(message).append(error.toString());
        message = builder.toString();
        level = 6;

        l_2.g(level, "Vehicle", message);
    }
}
