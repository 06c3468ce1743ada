package app.vehicle.selector;

/**
 * Links a row adapter to its page adapter so a vehicle click reaches the page's listener.
 */
public final class PageSelectionHandler implements VehicleSelectorAdapter.SelectionListener {
    public PageSelectionHandler(VehicleSelectorPageAdapter vehicleSelectorPageAdapter, int i) {
        this.pageAdapter = vehicleSelectorPageAdapter;
        this.position = i;
    }

    public final VehicleSelectorPageAdapter pageAdapter;
    public final int position;

}
