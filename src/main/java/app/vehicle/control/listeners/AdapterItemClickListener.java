/*
 * Forwards a click on one remote shortcut row to the adapter's item click listener, passing the
 * view together with the shortcut stored at this listener's position.
 */
package app.vehicle.control.listeners;

import android.view.View;

import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlRemoteAdapter;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final VehicleControlRemoteAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        // The shortcut is fetched when the click happens, so it reflects whatever the adapter's
        // list holds at that moment.
        this.adapter.itemClickListener.onItemClick(view, this.adapter.shortCutInfos.get(this.position));
    }

    public AdapterItemClickListener(VehicleControlRemoteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
