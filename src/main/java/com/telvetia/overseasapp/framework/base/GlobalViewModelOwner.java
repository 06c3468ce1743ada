/*
 * Supplies one ViewModelStore for the whole process through an eager singleton. ViewModels
 * obtained with this owner are shared app-wide, and nothing here ever clears the store.
 */
package com.telvetia.overseasapp.framework.base;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class GlobalViewModelOwner implements ViewModelStoreOwner {
    private static final GlobalViewModelOwner instance = new GlobalViewModelOwner();
    private ViewModelStore viewModelStore = new ViewModelStore();

    public static GlobalViewModelOwner instance() {
        return instance;
    }

    private GlobalViewModelOwner() {
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
