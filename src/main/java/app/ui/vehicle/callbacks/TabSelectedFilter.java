package app.ui.vehicle.callbacks;

import com.telvetia.overseasapp.ui.vehicle.TabUtils;

/**
 * Stateless shared filter that keeps only events for selected tabs.
 */
public final class TabSelectedFilter implements i.a.a.e.e_2 {
    public static final TabSelectedFilter INSTANCE = new TabSelectedFilter();

    @Override // i.a.a.e.e_2
    public final boolean b(Object event) {
        // Exact complement of UnselectedTabFilter for the same event.
        return ((TabUtils.TabEvent) event).selected;
    }
}
