/*
 * Contract for a pager page: create inflates and returns the page's binding, bindView fills it for
 * a position, destroy releases it, and getItemViewType reports an int type.
 */
package com.telvetia.overseasapp.ui.vehicle.climate;

import android.content.Context;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;

/**
 * 车控 - tab 页面创建构造器
 */
public interface VehiclePageBuilder {
    ViewBinding create(Context context, ViewGroup parent);

    void bindView(Context context, VehicleViewModel viewModel, ViewBinding holder, int position);

    void destroy();

    int getItemViewType();
}
