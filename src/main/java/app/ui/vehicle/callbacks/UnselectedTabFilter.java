package app.ui.vehicle.callbacks;

import com.telvetia.overseasapp.ui.vehicle.TabUtils;

/**
 * Stateless shared filter that keeps only events for unselected tabs.
 */
public final class UnselectedTabFilter implements i.a.a.e.e_2 {
    public static final UnselectedTabFilter INSTANCE = new UnselectedTabFilter();

    @Override // i.a.a.e.e_2
    public final boolean b(Object event) {
        // Exact complement of TabSelectedFilter for the same event.
        return !((TabUtils.TabEvent) event).selected;
    }
}
