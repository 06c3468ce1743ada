/*
 * Forwards a station row click to the adapter's click callback, along with the row's holder, its
 * position and the POI's latitude and longitude.
 */
package app.charge;

import android.view.View;

import com.telvetia.overseasapp.model.bean.PoiDetail;

public final class StationItemClickListener implements View.OnClickListener {
    public final StationListAdapter adapter;
    public final StationListAdapter.StationViewHolder holder;
    /**
     * The adapter position captured at bind time; it is not refreshed if items move before the
     * click.
     */
    public final int position;
    public final PoiDetail poi;

    public StationItemClickListener(StationListAdapter adapter, StationListAdapter.StationViewHolder holder, int position, PoiDetail poi) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.poi = poi;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read from the adapter at click time, so a listener assigned after
        // binding is still used.
        adapter.listener.onStationClick(holder, position, poi.getGeometry().getLocation().getLat(),
                poi.getGeometry().getLocation().getLng());
    }
}
