/*
 * Adapter for the selector's pages, one per string in the page list, where each page holds a
 * vertical list of the view model's vehicles. Binding a page builds a new vehicle adapter and
 * subscribes it to current-vehicle changes for the lifecycle owner. It then links that adapter
 * back to this one through a PageSelectionHandler. The listener field is set from outside, and a
 * row click uses it to find and close the fragment.
 */
package app.vehicle.selector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvetia.overseasapp.databinding.LayoutVehicleSelectorPageBinding;
import com.telvetia.overseasapp.ui.vehicle.BindingViewHolder;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;

import java.util.List;

/**
 * 车辆选择器
 */
public class VehicleSelectorPageAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<String> pages;
    public final VehicleViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Null until it is assigned. While it is null, a row click selects the vehicle without closing
     * anything.
     */
    public PageListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        LayoutVehicleSelectorPageBinding binding =
                LayoutVehicleSelectorPageBinding.inflate(inflater, parent, false);
        BindingViewHolder holder = new BindingViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        LayoutVehicleSelectorPageBinding pageBinding =
                (LayoutVehicleSelectorPageBinding) bindingViewHolder.getBinding();
        VehicleSelectorAdapter selectorAdapter = new VehicleSelectorAdapter(context, viewModel,
                viewModel.getVehicleBindInfoList());
        // Keeps the highlighted row in step with later changes to the current vehicle.
        viewModel.getVehicleObservables().observeCurrentBindInfo(lifecycleOwner,
                new VehicleBindInfoObserver(this, selectorAdapter));
        pageBinding.layoutVehicleSelectorPageRecycleView.setLayoutManager(new LinearLayoutManager(context));
        pageBinding.layoutVehicleSelectorPageRecycleView.setAdapter(selectorAdapter);
        // Carries this page's position and a route back to this adapter, which a row click uses to
        // find the page listener.
        selectorAdapter.listener = new PageSelectionHandler(this, position);
    }

    @Override
    public int getItemCount() {
        // One page per entry in pages; the size of the vehicle list has no effect on the page
        // count.
        return pages.size();
    }

    public VehicleSelectorPageAdapter(Context context, List<String> pages,
                                      VehicleViewModel viewModel, LifecycleOwner lifecycleOwner) {
        this.pages = pages;
        this.context = context;
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    public interface PageListener {
    }

}
