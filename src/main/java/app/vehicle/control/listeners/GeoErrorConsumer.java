/*
 * RxJava error callback shared through INSTANCE. It writes each received throwable to the log at
 * error level under the Vehicle tag.
 */
package app.vehicle.control.listeners;

import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlActivity;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.functions.Consumer;

public final class GeoErrorConsumer implements Consumer {
    public static final GeoErrorConsumer INSTANCE = new GeoErrorConsumer();

    @Override
    public final void accept(Object throwable) {
        // The raw Consumer type hands over Object, so anything other than a Throwable causes a
        // ClassCastException here.
        Throwable error = (Throwable) throwable;
        int value = VehicleControlActivity.DEFAULT_VALUE;
        int level;
        String message;
        StringBuilder builder = new StringBuilder();
        message = "geo error:";

        // The message is the prefix followed by toString, e.g. geo error:java.io.IOException:
        // timeout.
        builder.append(message).append(error.toString());
        message = builder.toString();
        level = LogUtils.E;

        LogUtils.log(level, "Vehicle", message);
    }
}
