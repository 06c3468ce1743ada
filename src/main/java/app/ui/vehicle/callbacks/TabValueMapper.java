package app.ui.vehicle.callbacks;

import com.telvetia.overseasapp.ui.vehicle.TabUtils;

/**
 * Stateless shared mapper that turns a TabEvent into its tab.
 */
public final class TabValueMapper implements i.a.a.e.d_2 {
    public static final TabValueMapper INSTANCE = new TabValueMapper();

    @Override // i.a.a.e.d_2
    public final Object apply(Object event) {
        // Input must be a TabUtils.TabEvent, otherwise ClassCastException.
        return ((TabUtils.TabEvent) event).tab;
    }
}
