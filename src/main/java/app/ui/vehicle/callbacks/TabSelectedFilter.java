/*
 * RxJava filter that passes only TabEvents whose selected flag is true; input of another type
 * throws ClassCastException.
 */
package app.ui.vehicle.callbacks;

import com.telvetia.overseasapp.ui.vehicle.TabUtils;

import io.reactivex.rxjava3.functions.Predicate;

public final class TabSelectedFilter implements Predicate {
    public static final TabSelectedFilter INSTANCE = new TabSelectedFilter();

    @Override // io.reactivex.rxjava3.functions.Predicate
    public final boolean test(Object event) {
        return ((TabUtils.TabEvent) event).selected;
    }
}
