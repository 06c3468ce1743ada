/*
 * RxJava mapping function that turns a TabEvent into its tab; input of any other type throws
 * ClassCastException.
 */
package app.ui.vehicle.callbacks;

import com.telvetia.overseasapp.ui.vehicle.TabUtils;

import io.reactivex.rxjava3.functions.Function;

public final class TabLabelMapper implements Function {
    public static final TabLabelMapper INSTANCE = new TabLabelMapper();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object event) {
        return ((TabUtils.TabEvent) event).tab;
    }
}
