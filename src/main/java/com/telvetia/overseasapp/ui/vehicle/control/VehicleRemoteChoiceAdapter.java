/*
 * Lists the sub-menu titles of one shortcut as buttons. Each title is looked up with getSubMenu to
 * get a key and a value. A button is highlighted when its key equals the shortcut's current
 * status, and a click passes the key and value to the callback.
 */
package com.telvetia.overseasapp.ui.vehicle.control;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleRemoteSelectorItemBinding;
import com.telvetia.overseasapp.model.bean.VehicleShortCutInfo;
import com.telvetia.overseasapp.ui.vehicle.BindingViewHolder;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VehicleRemoteChoiceAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private VehicleShortCutInfo shortCutInfo;
    private VehicleViewModel viewModel;
    private Context context;
    private List<String> titles;
    /**
     * May be null, in which case clicks are ignored.
     */
    private VehicleRemoteChoiceCallback callback;

    public interface VehicleRemoteChoiceCallback {
        void onClick(String key, String value);
    }

    public VehicleRemoteChoiceAdapter(Context context, VehicleShortCutInfo vehicleShortCutInfo, VehicleViewModel viewModel, VehicleRemoteChoiceCallback callback) {
        this.context = context;
        this.shortCutInfo = vehicleShortCutInfo;
        this.viewModel = viewModel;
        this.callback = callback;

        // Titles are copied once here in sub-menu order, so later changes to the shortcut's
        // sub-menus do not change the item count or order.
        titles = new ArrayList<>();
        List<VehicleShortCutInfo.VehicleSubShortCutInfo> subMenus = vehicleShortCutInfo.getSubMenus();
        for (int i = 0; i < subMenus.size(); i++) {
            titles.add(subMenus.get(i).getSubTitle());
        }
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutVehicleRemoteSelectorItemBinding binding = LayoutVehicleRemoteSelectorItemBinding.inflate(
                LayoutInflater.from(context), parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        String title = titles.get(position);
        // Only the first map entry is used, and which entry comes first depends on the map's
        // iteration order. An empty map throws.
        Map<String, String> map = shortCutInfo.getSubMenu(title);
        String value = (String) map.values().toArray()[0];
        String key = (String) map.keySet().toArray()[0];

        LayoutVehicleRemoteSelectorItemBinding binding =
                (LayoutVehicleRemoteSelectorItemBinding) holder.getBinding();
        // For example, a current status of "2" and a first key of "2" give the selected
        // background, and any other key gets the plain one. The status must not be null.
        if (shortCutInfo.getCurrentStatus().equals(key)) {
            binding.vehicleTvRemoteSelectorItemBtn.setBackground(ContextCompat.getDrawable(context,R.drawable.vehicle_remote_selector_btn_bg_selected));
        } else {
            binding.vehicleTvRemoteSelectorItemBtn.setBackground(ContextCompat.getDrawable(context,R.drawable.vehicle_remote_selector_btn));
        }
        binding.vehicleTvRemoteSelectorItemBtn.setText(title);
        binding.vehicleTvRemoteSelectorItemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onClick(key, value);
                }
            }
        });
    }

}
