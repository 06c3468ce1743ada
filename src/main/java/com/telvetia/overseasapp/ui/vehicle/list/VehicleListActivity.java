package com.telvetia.overseasapp.ui.vehicle.list;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvetia.overseasapp.core.components.BaseActivityWithLoading;
import com.telvetia.overseasapp.databinding.ActivityVehicleListBinding;
import com.telvetia.overseasapp.model.bean.VehicleBindInfo;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModelFactory;

import f.o.a0;
import f.o.b0;
import f.o.s;
import f.o.z;

import java.util.List;

/**
 * Other screens open this activity through this route path, so changing it breaks that navigation.
 */
@Route(path = "/vehicle/list")
public class VehicleListActivity extends BaseActivityWithLoading<VehicleViewModel> {

    private ActivityVehicleListBinding binding;

    @Override
    public VehicleViewModel onCreateViewModel() {
        // Shares the view model kept in the factory's own store
        VehicleViewModelFactory factory = VehicleViewModelFactory.getInstance();
        b0 viewModelStore = factory.getViewModelStore();
        // getCanonicalName returns null for local and anonymous classes, and no key can be built
        // without it.
        String canonicalName = VehicleViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This key must match the lifecycle library's default key format, so that every lookup in
        // this store finds the same instance.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        z model = viewModelStore.a.get(key);
        // An instance of the right type is reused. A missing entry, or one of another type, is
        // replaced by a new one.
        if (VehicleViewModel.class.isInstance(model)) {
            if ((Object) factory instanceof a0.e_2) {
                ((a0.e_2) (Object) factory).a(model);
            }
        } else {
            model = (Object) factory instanceof a0.c ? ((a0.c) (Object) factory).b(key, VehicleViewModel.class)
                    : factory.create(VehicleViewModel.class);
            // Whatever was stored under the key before is cleared here, because nothing else will
            // clear it once it is replaced.
            z previous = viewModelStore.a.put(key, model);
            if (previous != null) {
                previous.onCleared();
            }
        }
        // The inherited field is set as well as returned, because initView reads this.viewModel.
        return viewModel = (VehicleViewModel) model;
    }

    private void initView() {
        List<VehicleBindInfo> list = this.viewModel.getVehicleBindInfoList();
        VehicleListAdapter adapter = new VehicleListAdapter(this, (VehicleViewModel) viewModel, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.vehicleRvList.setLayoutManager(manager);
        binding.vehicleRvList.setAdapter(adapter);
        // The adapter starts with the current list. Each list this activity observes then replaces
        // it.
        this.viewModel.getVehicleObservables().observeBindInfoList(this, new s() {
            @Override
            public void a(Object data) {
                adapter.setList((List<VehicleBindInfo>) data);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses the binding, so it must be inflated first.
        binding = ActivityVehicleListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        initView();
    }

}
