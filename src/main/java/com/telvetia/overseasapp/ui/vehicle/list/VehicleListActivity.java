/*
 * Shows the account's bound vehicles as a vertical list, reached through the "/vehicle/list"
 * router path. onCreate inflates the view binding, installs it, makes the toolbar's back button
 * finish the screen, and then builds the list. The view model comes from the shared factory store,
 * so the bind info list here is the same one other screens using that factory read and change. The
 * adapter is seeded with the list the view model holds now, and then given each new list that the
 * view model's observable emits.
 */
package com.telvetia.overseasapp.ui.vehicle.list;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvetia.overseasapp.core.components.BaseActivityWithLoading;
import com.telvetia.overseasapp.databinding.ActivityVehicleListBinding;
import com.telvetia.overseasapp.model.bean.VehicleBindInfo;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModelFactory;

import java.util.List;

@Route(path = "/vehicle/list")
public class VehicleListActivity extends BaseActivityWithLoading<VehicleViewModel> {

    private ActivityVehicleListBinding binding;

    @Override
    public VehicleViewModel onCreateViewModel() {
        // Shares the view model kept in the factory's own store
        VehicleViewModelFactory factory = VehicleViewModelFactory.getInstance();
        // The factory is its own ViewModelStoreOwner, so every screen asking it gets the same
        // instance.
        // The inherited field is set as well as returned, because initView reads this.viewModel.
        return viewModel = new ViewModelProvider(factory, factory).get(VehicleViewModel.class);
    }

    /**
     * Needs both binding and viewModel to be set already, because it reads both without null
     * checks.
     */
    private void initView() {
        List<VehicleBindInfo> list = this.viewModel.getVehicleBindInfoList();
        VehicleListAdapter adapter = new VehicleListAdapter(this, viewModel, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.vehicleRvList.setLayoutManager(manager);
        binding.vehicleRvList.setAdapter(adapter);
        // The observer is bound to this activity's lifecycle, so updates stop once the screen is
        // gone.
        this.viewModel.getVehicleObservables().observeBindInfoList(this, new Observer<List<VehicleBindInfo>>() {
            @Override
            public void onChanged(List<VehicleBindInfo> data) {
                adapter.setList(data);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVehicleListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        // Must follow setContentView, because initView uses the binding fields inflated just
        // above.
        initView();
    }

}
