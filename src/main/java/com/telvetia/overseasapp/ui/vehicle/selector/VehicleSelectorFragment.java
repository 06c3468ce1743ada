/*
 * Shows the vehicle selector as a borderless, full-window dialog backed by the shared vehicle view
 * model. onCreateDialog builds the window, inflates the layout and calls initView, which fills a
 * view pager from a page list and drives a tab bar through TabUtils. The tab build, selected and
 * unselected streams are all bound to the view model through AutoDispose, and onDestroy tears down
 * TabUtils. Tapping the outside area dismisses the dialog, while taps on the content container are
 * consumed. isShow reports the flag kept by the show and dismiss overrides.
 */
package com.telvetia.overseasapp.ui.vehicle.selector;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutVehicleSelectorBinding;
import com.telvetia.overseasapp.ui.vehicle.TabUtils;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModelFactory;

import app.vehicle.selector.TabSelectedStyler;
import app.vehicle.selector.VehicleSelectorHolder;
import app.vehicle.selector.VehicleSelectorPageAdapter;
import app.vehicle.selector.VehicleSelectorTabInflater;
import app.vehicle.selector.VehicleSelectorTabStyler;

import autodispose2.AutoDispose;

import java.util.ArrayList;

/**
 * A full-screen selector dialog with no dim behind it. It keeps its own shown flag, which only the
 * show, dismiss and onDismiss overrides here change.
 */
public class VehicleSelectorFragment extends DialogFragment {

    public static final int DEFAULT_POSITION = 0;

    private final VehicleViewModel viewModel;

    private boolean show;

    private LayoutVehicleSelectorBinding binding;

    private TabUtils tabUtils;

    /**
     * The view model is fetched here, not in onCreate, so the final field is set before any
     * lifecycle call that uses it.
     */
    public VehicleSelectorFragment() {
        // Shares the view model kept in the factory's own store
        VehicleViewModelFactory factory = VehicleViewModelFactory.getInstance();
        this.viewModel = new ViewModelProvider(factory, factory).get(VehicleViewModel.class);
    }

    public void initView() {
        ArrayList<String> list = new ArrayList<>();
        // One page with an empty title, so the pager has exactly one page and one tab.
        list.add("");

        VehicleSelectorPageAdapter adapter = new VehicleSelectorPageAdapter(getContext(), list, viewModel, this);
        binding.vehicleSelectorViewpager.setAdapter(adapter);
        // The listener is set after setAdapter, so it is not present while the adapter is first
        // attached.
        adapter.listener = new VehicleSelectorHolder(this);

        tabUtils = new TabUtils(binding.vehicleSelectorTab);
        tabUtils.create();
        // Builds one tab per page entry, tied to the pager. Each built tab goes to the inflater,
        // and AutoDispose ends the subscription with the view model's scope.
        tabUtils.buildTab(list.size(), binding.vehicleSelectorViewpager)
                .to(AutoDispose.autoDisposable(viewModel))
                .subscribe(new VehicleSelectorTabInflater(this, list));

        tabUtils.selected()
                .to(AutoDispose.autoDisposable(viewModel))
                .subscribe(new TabSelectedStyler(this));

        tabUtils.unSelected().to(AutoDispose.autoDisposable(viewModel))
                .subscribe(new VehicleSelectorTabStyler(this));

        // Marks the first tab selected by hand, so the selected styling applies before the user
        // taps anything.
        tabUtils.onTabSelected(binding.vehicleSelectorTab.getTabAt(0));

        // With a single page the tab bar adds nothing, so it is removed from the layout. Here the
        // list size is 1.
        if (list.size() < 2) {
            binding.vehicleSelectorTab.setVisibility(View.GONE);
        }

        binding.vehicleSelectorOutside.setOnClickListener(view -> dismiss());
        // Swallows clicks so they do not reach the outside area
        binding.vehicleSelectorContainer.setOnClickListener(view -> {
        });
    }

    @Override
    public void dismiss() {
        show = false;
        super.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        show = false;
        super.onDismiss(dialog);
    }

    public boolean isShow() {
        return show;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.vehicle_selector_theme);
        // Inflated before initView, which reads this binding. No parent is given, so
        // setContentView later sizes the root.
        binding = LayoutVehicleSelectorBinding.inflate(LayoutInflater.from(getContext()));
        if (dialog.getWindow() != null) {
            // Removes the dim that a Dialog applies by default, and together with the zero padding
            // and transparent background lets the layout fill the whole window.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(layoutParams);
        }
        initView();
        // Unlike the block above, this line does not check getWindow() for null.
        dialog.getWindow().setContentView(binding.getRoot());
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. It assumes onCreateDialog ran, because tabUtils is only
        // created inside initView.
        tabUtils.destroy();
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // The flag is set before the transaction commits, so isShow reads true at once even though
        // the dialog appears later.
        show = true;
        return super.show(transaction, tag);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        show = true;
        super.show(manager, tag);
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        show = true;
        super.showNow(manager, tag);
    }

}
