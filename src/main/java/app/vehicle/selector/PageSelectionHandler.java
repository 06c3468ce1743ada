/*
 * Links one vehicle list to its page by holding the page adapter and the page position, so a row
 * click can reach that adapter's listener.
 */
package app.vehicle.selector;

public final class PageSelectionHandler implements VehicleSelectorAdapter.SelectionListener {
    public PageSelectionHandler(VehicleSelectorPageAdapter pageAdapter, int position) {
        this.pageAdapter = pageAdapter;
        this.position = position;
    }

    public final VehicleSelectorPageAdapter pageAdapter;
    public final int position;

}
