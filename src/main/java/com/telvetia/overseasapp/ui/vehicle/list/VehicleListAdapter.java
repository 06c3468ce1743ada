/*
 * Turns a list of vehicle bind records into rows that show a name, a side image and a
 * default-vehicle marker. Each row reads the account bind info to pick the selected or unselected
 * style, and reads the base info for the name and the image URL. Tapping a row stores that record
 * on the shared view model and then opens the vehicle info screen. Tapping the marker area asks
 * the view model to make that vehicle the default. The owning screen pushes fresh lists in through
 * setList.
 */
package com.telvetia.overseasapp.ui.vehicle.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleListItemBinding;
import com.telvetia.overseasapp.model.bean.VehicleBindInfo;
import com.telvetia.overseasapp.ui.vehicle.BindingViewHolder;
import com.telvetia.overseasapp.ui.vehicle.VehicleCallback;
import com.telvetia.overseasapp.ui.vehicle.VehicleConst;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;
import com.telvetia.overseasapp.ui.vehicle.info.VehicleInfoActivity;

import java.util.List;

public class VehicleListAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    private final Context context;

    private final VehicleViewModel viewModel;

    /**
     * Not final, because setList swaps in a whole new list. It may be null, and the count then
     * treats it as empty.
     */
    private List<VehicleBindInfo> list;

    public VehicleListAdapter(Context context, VehicleViewModel viewModel, List<VehicleBindInfo> list) {
        this.context = context;
        this.viewModel = viewModel;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // getDefaultShow() is unboxed through intValue(), so each record must have both account
        // bind info and a non-null defaultShow.
        VehicleBindInfo info = list.get(position);
        LayoutVehicleListItemBinding binding = (LayoutVehicleListItemBinding) holder.getBinding();

        // The two checks are independent rather than if/else, so only the two constants change the
        // marker's background, icon and text colour.
        if (info.getVehicleAccountBindInfo().getDefaultShow().intValue() == VehicleConst.VEHICLE_DEFAULT) {
            Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.vehicle_list_item_top_left_selected_bg);
            binding.vehicleLlytListItemSelectContainer.setBackground(drawable);
            binding.vehicleImvListItemSelect.setImageResource(R.mipmap.ic_vehicle_list_item_select);
            binding.vehicleTvListItemSelect.setTextColor(context.getColor(R.color.color_vehicle_selector_border_line));
        }
        if (info.getVehicleAccountBindInfo().getDefaultShow().intValue() == VehicleConst.VEHICLE_NOT_DEFAULT) {
            Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.vehicle_list_item_top_left_bg);
            binding.vehicleLlytListItemSelectContainer.setBackground(drawable);
            binding.vehicleImvListItemSelect.setImageResource(R.mipmap.ic_vehicle_list_item_unselect);
            binding.vehicleTvListItemSelect.setTextColor(context.getColor(R.color.vehicle_list_item_text_normal));
        }

        binding.vehicleTvListItemCarName.setText(info.getVehicleBaseInfo().getCarName());

        String allCarIconSide = info.getVehicleBaseInfo().getAllCarIconSide();
        // The placeholder shows while Glide loads allCarIconSide, and it stays if the URL is null.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.vehicle_selector_icon_default);
        Glide.with(context).load(allCarIconSide).apply(options).into(binding.vehicleImvListCar);

        // The tapped record goes to the view model through setTag before the activity starts,
        // because the Intent carries no extras.
        binding.getRoot().setOnClickListener(v -> {
                    Intent intent = new Intent(context, VehicleInfoActivity.class);
                    viewModel.setTag(info);
                    context.startActivity(intent);
                }
        );

        binding.vehicleLlytListItemSelectContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both callback methods are empty, so this click starts the request and the
                // adapter itself reacts to neither result.
                viewModel.setDefaultVehicleBindInfo(info, new VehicleCallback<List<VehicleBindInfo>>() {
                    @Override
                    public void onFinish(List<VehicleBindInfo> data) {

                    }

                    @Override
                    public void onError(Result err) {

                    }
                });
            }
        });
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row keep its layout params without the
        // RecyclerView's own attach being duplicated.
        LayoutVehicleListItemBinding binding = LayoutVehicleListItemBinding.inflate(LayoutInflater.from(context), parent,
                false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        // The binding is kept on the holder so that onBindViewHolder can cast it back instead of
        // looking up views again.
        holder.setBinding(binding);
        return holder;
    }

    public void setList(List<VehicleBindInfo> list) {
        this.list = list;
        // Redraws every row, since no diff between the old and new list is computed.
        notifyDataSetChanged();
    }
}
