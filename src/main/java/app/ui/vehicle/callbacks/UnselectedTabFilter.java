/*
 * RxJava filter that passes only TabEvents whose selected flag is false; the single shared
 * INSTANCE holds no state.
 */
package app.ui.vehicle.callbacks;

import com.telvetia.overseasapp.ui.vehicle.TabUtils;

import io.reactivex.rxjava3.functions.Predicate;

public final class UnselectedTabFilter implements Predicate {
    public static final UnselectedTabFilter INSTANCE = new UnselectedTabFilter();

    @Override // io.reactivex.rxjava3.functions.Predicate
    public final boolean test(Object event) {
        return !((TabUtils.TabEvent) event).selected;
    }
}
