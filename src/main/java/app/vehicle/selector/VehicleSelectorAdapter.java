/*
 * Adapter for the vehicle list shown inside one selector page. Each row shows a vehicle's car name
 * and icon and gets a click handler bound to its position. selectedPosition points at the row
 * whose VIN equals the current vehicle's VIN. It is computed at construction and again on each
 * call to updateSelectedPosition, and only that row is drawn with the selected background. The
 * page adapter assigns the listener after construction, and the row click handler reads it.
 */
package app.vehicle.selector;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleSelectorItemBinding;
import com.telvetia.overseasapp.model.bean.VehicleBindInfo;
import com.telvetia.overseasapp.ui.vehicle.BindingViewHolder;
import com.telvetia.overseasapp.ui.vehicle.VehicleManager;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;

import java.util.List;

public class VehicleSelectorAdapter extends RecyclerView.Adapter {

    /**
     * The page adapter sets this after construction. While it is null, a row click only updates
     * the view model and closes nothing.
     */
    public SelectionListener listener;
    public final VehicleViewModel viewModel;
    public final Context context;
    public List<VehicleBindInfo> vehicles;
    /**
     * The value -1 means no row is selected, so no position matches and every row gets the plain
     * background.
     */
    public int selectedPosition = -1;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows.
        return vehicles == null ? 0 : vehicles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutVehicleSelectorItemBinding binding =
                LayoutVehicleSelectorItemBinding.inflate(LayoutInflater.from(context), parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        LogUtils.log(LogUtils.E, 
     "Vehicle", "layoutVehicleSelectorPageRecycleView,onBindViewHolder");
        // Returns early while the view model reports no vehicle list, and leaves the row without a
        // title, icon, click handler or background update.
        if (viewModel.getVehicleBindInfoList() == null) return;

        final LayoutVehicleSelectorItemBinding binding =
                (LayoutVehicleSelectorItemBinding) bindingViewHolder.getBinding();
        final VehicleBindInfo info = vehicles.get(position);
        binding.layoutVehicleSelectorItemTitle.setText(info.getVehicleBaseInfo().getCarName());
        // A new listener is attached on every bind so that it holds this row's current position.
        binding.getRoot().setOnClickListener(new VehicleItemClickListener(this, position));

        String imageUrl = info.getVehicleBaseInfo().getAllCarIcon();
        // The default icon is shown while Glide loads the image from the URL.
        RequestOptions option = new RequestOptions().placeholder(R.mipmap.vehicle_selector_icon_default);
        Glide.with(context).load(imageUrl).apply(option).into(binding.layoutVehicleSelectorItemImage);

        final Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.vehicle_selector_item_bg);
        // The background is set on every bind, so a recycled row that was selected earlier goes
        // back to the plain background. For example, with selectedPosition 2, row 2 gets the
        // selected drawable and rows 0, 1 and 3 get the plain one.
        final Drawable customDrawable = selectedPosition == position
                ? AppCompatResources.getDrawable(context, R.drawable.vehicle_selector_item_selected_bg) : drawable;
        binding.getRoot().setBackground(customDrawable);
    }

    public VehicleSelectorAdapter(Context context, VehicleViewModel viewModel,
                                  List<VehicleBindInfo> vehicles) {
        this.context = context;
        this.viewModel = viewModel;
        this.vehicles = vehicles;
        // Computes the first selection so the current vehicle's row is highlighted on first
        // display.
        updateSelectedPosition();
    }

    /** Marks the position of the vehicle whose VIN matches the current vehicle. */
    public final void updateSelectedPosition() {
        VehicleBindInfo selectedVehicleInfo = VehicleManager.getInstance().getCurrentVehicleInfo();
        // With no current vehicle or no list, selectedPosition keeps its value.
        if (selectedVehicleInfo == null) return;
        if (vehicles == null) return;
        // The first match wins, so the earliest of several rows with the same VIN is selected.
        // With no match, selectedPosition keeps its previous value, which is -1 on a new adapter.
        for (int index = 0; index < vehicles.size(); index++) {
            String selectedVin = selectedVehicleInfo.getVehicleBaseInfo().getVin();
            VehicleBindInfo info = vehicles.get(index);
            if (selectedVin.equals(info.getVehicleBaseInfo().getVin())) {
                selectedPosition = index;
                break;
            }
        }
    }

    /**
     * Marker type with no methods. The row click handler casts its implementation to
     * PageSelectionHandler to reach the page adapter.
     */
    public interface SelectionListener {
    }

}
