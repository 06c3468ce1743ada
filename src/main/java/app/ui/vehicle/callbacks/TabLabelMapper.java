package app.ui.vehicle.callbacks;

import com.telvetia.overseasapp.ui.vehicle.TabUtils;

/**
 * Stateless shared mapper from a TabEvent to its tab.
 */
public final class TabLabelMapper implements i.a.a.e.d_2 {
    public static final TabLabelMapper INSTANCE = new TabLabelMapper();

    @Override // i.a.a.e.d_2
    public final Object apply(Object event) {
        // Input must be a TabUtils.TabEvent, otherwise ClassCastException.
        return ((TabUtils.TabEvent) event).tab;
    }
}
