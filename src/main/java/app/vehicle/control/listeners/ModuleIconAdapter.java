/*
 * RecyclerView adapter that draws each vehicle module as an icon tile. onCreateViewHolder inflates
 * the module icon layout into a BindingViewHolder that keeps its binding. onBindViewHolder then
 * fills that binding from the module at the given position and attaches a fresh
 * ModuleClickListener. The list is a public mutable field, so code that replaces it must call a
 * notify method before the RecyclerView shows the change.
 */
package app.vehicle.control.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleControlModuleIconBinding;
import com.telvetia.overseasapp.model.bean.VehicleModuleInfo;
import com.telvetia.overseasapp.ui.vehicle.BindingViewHolder;

import java.util.List;

public class ModuleIconAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * May be null, in which case getItemCount reports zero and onBindViewHolder is never called to
     * read it.
     */
    public List<VehicleModuleInfo> modules;

    public ModuleIconAdapter(List<VehicleModuleInfo> infos, Context context) {
        this.context = context;
        this.modules = infos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        LayoutVehicleControlModuleIconBinding binding = LayoutVehicleControlModuleIconBinding.inflate(LayoutInflater.from(this.context), parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        // The holder stores the binding so that onBindViewHolder can reach the tile's views by
        // casting getBinding.
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        VehicleModuleInfo info = modules.get(position);
        LayoutVehicleControlModuleIconBinding binding = (LayoutVehicleControlModuleIconBinding) bindingViewHolder.getBinding();
        // A new listener is made on every bind and carries the current slot, so
        // ModuleClickListener's position-2 rule applies to whichever module sits at index 2.
        bindingViewHolder.getBinding().getRoot().setOnClickListener(new ModuleClickListener(info, position));
        // Only the first tile shows the margin view; every later tile hides it with GONE.
        if (position == 0) {
            binding.viewVehicleTvControlModuleMargin.setVisibility(View.VISIBLE);
        } else {
            binding.viewVehicleTvControlModuleMargin.setVisibility(View.GONE);
        }

        binding.vehicleTvControlModuleTitle.setText(info.getKey());
        binding.vehicleTvControlModuleValue.setText(info.getValue());
        binding.vehicleMvControlModuleIcon.setImageResource(info.getIcon());
        // Titles always use the prompt color, while values take the per-module color from the
        // item.
        int color = this.context.getColor(R.color.color_vehicle_text_prompt);
        binding.vehicleTvControlModuleTitle.setTextColor(color);
        binding.vehicleTvControlModuleValue.setTextColor(info.getValueColor());
        if (info.isPoint()) {
            binding.vehicleMvControlModuleIconNewPoint.setVisibility(View.VISIBLE);
        } else {
            binding.vehicleMvControlModuleIconNewPoint.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return modules == null ? 0 : modules.size();
    }
}
