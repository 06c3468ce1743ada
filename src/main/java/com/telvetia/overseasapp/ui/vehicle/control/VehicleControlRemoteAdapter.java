/*
 * Shows a list of remote-control shortcuts, each with an icon, a title and a status-dependent
 * background. Status "-2" marks a busy item, which gets a no-op click listener and a rotating
 * icon. Other statuses get the icon from a resource id or a Glide load, a background chosen by
 * position and status, and an item click listener. The rotation animator lives in the view
 * holder's tag, so it is restarted when a recycled holder shows a busy item again and stopped when
 * the holder shows another status or leaves the window.
 */
package com.telvetia.overseasapp.ui.vehicle.control;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleControlRemoteIconBinding;
import com.telvetia.overseasapp.model.bean.VehicleShortCutInfo;
import com.telvetia.overseasapp.ui.vehicle.BindingViewHolder;

import app.vehicle.control.listeners.AdapterItemClickListener;
import app.vehicle.control.listeners.NoOpClickListener;

import java.util.List;

public class VehicleControlRemoteAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Assigned from outside. A null list counts as empty, and the adapter does not notify itself
     * of changes.
     */
    public List<VehicleShortCutInfo> shortCutInfos;


    public VehicleControlRemoteAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, VehicleShortCutInfo shortCutInfo);
    }

    /**
     * Public hook. The click listener set on each item receives this adapter and the item
     * position.
     */
    public OnItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        if (shortCutInfos == null) return 0;
        return shortCutInfos.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutVehicleControlRemoteIconBinding binding = LayoutVehicleControlRemoteIconBinding.inflate(
                LayoutInflater.from(context), parent, false);
        BindingViewHolder viewHolder = new BindingViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        VehicleShortCutInfo shortCutInfo = shortCutInfos.get(position);

        String currentStatus = shortCutInfo.getCurrentStatus();

        // 防止图片资源id非法
        Object icon = shortCutInfo.getIcon(currentStatus);
        // With no icon the bind stops early, so a recycled holder keeps the previous item's image,
        // text, listener and any running animation.
        if (icon == null) {
            return;
        }


        if ("-2". equals(currentStatus)) {
            // Status -2: ignore clicks and keep the icon spinning
            String title = shortCutInfo.getTitle();
            LayoutVehicleControlRemoteIconBinding binding = (LayoutVehicleControlRemoteIconBinding) bindingViewHolder.getBinding();
            binding.getRoot().setOnClickListener(NoOpClickListener.INSTANCE);
            // The busy branch casts the icon straight to int, so busy icons must be resource ids,
            // not URL strings.
            binding.vehicleImvControlStatus.setImageResource((int) icon);
            binding.vehicleTvControlStatus.setText(title);
            if (bindingViewHolder.getTag() != null && bindingViewHolder.getTag() instanceof ObjectAnimator) {
                ObjectAnimator animator = (ObjectAnimator) bindingViewHolder.getTag();
                // The cached animator was built on this holder's image view, so restarting it
                // spins the same view again from 0 degrees.
                animator.start();
            } else {
                ObjectAnimator animator = ObjectAnimator.ofFloat(binding.vehicleImvControlStatus, "rotation", 0f, 360f);
                animator.setDuration(2000);
                // INFINITE (-1) repeats forever. Each turn is 0 to 360 degrees over 2000 ms.
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setInterpolator(new LinearInterpolator());
                animator.start();
                // Stored so that later binds and onViewDetachedFromWindow can find it.
                bindingViewHolder.setTag(animator);
            }
            // Returning here leaves the background and the item click listener untouched for busy
            // items.
            return;
        }

        String title = shortCutInfo.getTitle();

        LayoutVehicleControlRemoteIconBinding binding = (LayoutVehicleControlRemoteIconBinding) bindingViewHolder.getBinding();

        // Integer icons are resource ids. Anything else is loaded by Glide as a URL string.
        if (icon instanceof Integer) {
            binding.vehicleImvControlStatus.setImageResource((int) icon);
        } else {
            Glide.with(context)
                    .load(icon.toString())
                    .into(binding.vehicleImvControlStatus);
        }

        // Status "1" selects the yes background at positions 0, 2, 3, 4 and 5, and position 1 also
        // accepts "100". For example, "100" at position 1 gives the yes background, while at
        // position 0 it gives the no background. Positions above 5 keep whatever background the
        // holder already had.
        switch (position) {
            case 0:
            case 3:
            case 4:
                binding.vehicleControlStatusBg.setBackgroundResource("1".equals(shortCutInfo.getCurrentStatus()) ? R.drawable.vehicle_control_status_bg_yes : R.drawable.vehicle_control_status_bg_no);
                break;
            case 2:
                binding.vehicleControlStatusBg.setBackgroundResource("1".equals(shortCutInfo.getCurrentStatus()) ? R.drawable.vehicle_control_status_bg_yes : R.drawable.vehicle_control_status_bg_no);
                break;
            case 1:
                binding.vehicleControlStatusBg.setBackgroundResource("100".equals(shortCutInfo.getCurrentStatus()) || "1".equals(shortCutInfo.getCurrentStatus()) ? R.drawable.vehicle_control_status_bg_yes : R.drawable.vehicle_control_status_bg_no);
                break;
            case 5:
                binding.vehicleControlStatusBg.setBackgroundResource("1".equals(shortCutInfo.getCurrentStatus()) ? R.drawable.vehicle_control_status_bg_yes : R.drawable.vehicle_control_status_bg_no);
                break;
        }

        /* 判断当前ViewHolder的Tag是否有值, 如果有则停止动画 */
        if (bindingViewHolder.getTag() != null && bindingViewHolder.getTag() instanceof ObjectAnimator) {
            ObjectAnimator animator = (ObjectAnimator) bindingViewHolder.getTag();
            // end() jumps the rotation to its final 360 degrees, which looks the same as 0, before
            // cancel(). The animator stays in the tag for reuse.
            animator.end();
            animator.cancel();
        }

        binding.vehicleTvControlStatus.setText(title);
        // The listener captures the position at bind time rather than reading it on click.
        binding.vehicleLlytRemoteIcon.setOnClickListener(new AdapterItemClickListener(this, position));

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        /* 接触界面绑定时, 判断Tag中是否有值, 如果有则停止动画 */
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        if (bindingViewHolder.getTag() != null && bindingViewHolder.getTag() instanceof ObjectAnimator) {
            ObjectAnimator animator = (ObjectAnimator) bindingViewHolder.getTag();
            animator.end();
            animator.cancel();
        }
        super.onViewDetachedFromWindow(holder);
    }
}
