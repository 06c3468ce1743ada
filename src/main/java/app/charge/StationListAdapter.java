/*
 * RecyclerView adapter for the charge screen's nearby station list that reads all its data from
 * ChargeViewModel instead of keeping its own copy. The row count comes from the view model's
 * nearby station list, and rows are inflated through view binding. Each bound row shows a POI's
 * name and vicinity and gets a StationItemClickListener, which reports the click and the
 * coordinates through the public listener field. That field must be assigned before any row is
 * clicked.
 */
package app.charge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvetia.overseasapp.databinding.LayoutChargeStationItemBinding;
import com.telvetia.overseasapp.model.bean.PoiDetail;
import com.telvetia.overseasapp.ui.charge.ChargeViewModel;

public class StationListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Set by the owner after construction and read by StationItemClickListener on every click.
     */
    public StationClickCallback listener;
    public ChargeViewModel viewModel;

    public interface StationClickCallback {
        void onStationClick(StationViewHolder holder, int position, double lat, double lng);
    }

    public StationListAdapter(Context context, ChargeViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        // A null station list gives zero rows instead of throwing.
        return viewModel.getNearbyStationList() == null ? 0 : viewModel.getNearbyStationList().getResults().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutChargeStationItemBinding binding =
                LayoutChargeStationItemBinding.inflate(LayoutInflater.from(context), parent, false);
        StationViewHolder holder = new StationViewHolder(binding.getRoot());
        // The binding is kept on the holder so onBindViewHolder can reach the row's views
        // directly.
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StationViewHolder holderVh = (StationViewHolder) holder;
        // Rows are read by position from the POI LiveData's current value, so that value must hold
        // at least getItemCount() results whenever binding happens.
        PoiDetail poi = viewModel.getGooglePoiInfo().getValue().getResults().get(position);
        holderVh.binding.chargeTvStationName.setText(poi.getName());
        holderVh.binding.chargeTvAddress.setText(poi.getVicinity());
        // A new listener is built on every bind, replacing the one left from the view's previous
        // use.
        holderVh.binding.getRoot().setOnClickListener(new StationItemClickListener(this, holderVh, position, poi));
    }

    public static class StationViewHolder extends RecyclerView.ViewHolder {
        public LayoutChargeStationItemBinding binding;

        public StationViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
