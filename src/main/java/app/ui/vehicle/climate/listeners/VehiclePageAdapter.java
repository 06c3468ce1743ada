/*
 * RecyclerView adapter that hands each page to a VehiclePageBuilder. The builder at a position
 * supplies its view type, and the first builder whose type matches creates the view holder.
 * Binding passes the holder's ViewBinding back to the builder stored as its tag. Every builder is
 * destroyed when the adapter detaches.
 */
package app.ui.vehicle.climate.listeners;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.ui.vehicle.BindingViewHolder;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;
import com.telvetia.overseasapp.ui.vehicle.climate.VehiclePageBuilder;

import java.util.List;

public class VehiclePageAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<VehiclePageBuilder> pageBuilders;
    public final VehicleViewModel viewModel;

    public VehiclePageAdapter(Context context, VehicleViewModel viewModel, List<VehiclePageBuilder> pageBuilders) {
        this.context = context;
        this.viewModel = viewModel;
        this.pageBuilders = pageBuilders;
    }

    @Override
    public int getItemCount() {
        return pageBuilders == null ? 0 : pageBuilders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null list or a null builder gives view type -1. onCreateViewHolder then uses the empty
        // fallback frame unless some builder also reports -1.
        if (pageBuilders == null) {
            return -1;
        }
        VehiclePageBuilder builder = pageBuilders.get(position);
        if (builder == null) {
            return -1;
        }
        return builder.getItemViewType();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (pageBuilders == null) {
            return;
        }
        for (int i = 0; i < pageBuilders.size(); i++) {
            // Each builder is destroyed, including ones whose page never got a view; a null entry
            // in the list makes this loop throw.
            pageBuilders.get(i).destroy();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder viewHolder = null;
        if (pageBuilders != null) {
            for (int i = 0; i < pageBuilders.size(); i++) {
                VehiclePageBuilder builder = pageBuilders.get(i);
                // Builders are scanned in list order, so if two report the same type, the first
                // one creates and binds the views for both positions.
                if (builder.getItemViewType() == viewType) {
                    ViewBinding binding = builder.create(context, parent);
                    viewHolder = new BindingViewHolder(binding.getRoot());
                    viewHolder.setBinding(binding);
                    // The builder is kept as the holder's tag, so onBindViewHolder can reach it
                    // without looking up the position again.
                    viewHolder.setTag(builder);
                    break;
                }
            }
        }
        // Fall back to an empty view when no builder handles this view type
        if (viewHolder == null) {
            viewHolder = new BindingViewHolder(new FrameLayout(context));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        VehiclePageBuilder builder = (VehiclePageBuilder) bindingViewHolder.getTag();
        // Fallback holders have neither a tag nor a binding, so they stay unbound and show an
        // empty frame.
        if (builder != null && bindingViewHolder.getBinding() != null) {
            builder.bindView(context, viewModel, bindingViewHolder.getBinding(), position);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled((BindingViewHolder) holder);
    }

}
