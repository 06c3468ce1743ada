/*
 * Lazily created singleton that is both the ViewModel factory and the store owner. A
 * ViewModelProvider built on it therefore hands every vehicle screen the same VehicleViewModel
 * until destroy clears the store.
 */
package com.telvetia.overseasapp.ui.vehicle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class VehicleViewModelFactory implements ViewModelProvider.Factory, ViewModelStoreOwner {
    private static VehicleViewModelFactory instance;

    public static VehicleViewModelFactory getInstance() {
        if (instance == null) {
            instance = new VehicleViewModelFactory();
        }
        return instance;
    }

    private final ViewModelStore viewModelStore = new ViewModelStore();

    private VehicleViewModelFactory() {
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Ignores modelClass and always returns a new VehicleViewModel.
        return (T) new VehicleViewModel();
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /**
     * Clearing the store calls onCleared on the stored models, so the next request creates a fresh
     * VehicleViewModel.
     */
    public void destroy() {
        viewModelStore.clear();
    }
}
