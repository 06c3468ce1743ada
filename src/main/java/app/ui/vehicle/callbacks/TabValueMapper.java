/*
 * Stateless RxJava mapping function, shared through INSTANCE, that returns the tab field of a
 * TabEvent.
 */
package app.ui.vehicle.callbacks;

import com.telvetia.overseasapp.ui.vehicle.TabUtils;

import io.reactivex.rxjava3.functions.Function;

public final class TabValueMapper implements Function {
    public static final TabValueMapper INSTANCE = new TabValueMapper();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object event) {
        return ((TabUtils.TabEvent) event).tab;
    }
}
