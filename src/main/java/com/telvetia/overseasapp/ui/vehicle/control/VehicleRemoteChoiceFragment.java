/*
 * A full-screen, undimmed, transparent dialog whose body is a vertical list built by
 * VehicleRemoteChoiceAdapter. The list uses the shortcut info and callback given to the
 * two-argument constructor, plus the shared VehicleViewModel. onCreate fetches the view model
 * before onCreateDialog inflates the layout and builds the list, so the adapter always receives
 * it. A tap on the outside area is passed to DismissRemoteChoiceClickListener together with this
 * fragment, and isShow reports the flag kept by the show and dismiss overrides.
 */
package com.telvetia.overseasapp.ui.vehicle.control;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.FragmentVehicleRemoteSelectorBinding;
import com.telvetia.overseasapp.model.bean.VehicleShortCutInfo;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModel;
import com.telvetia.overseasapp.ui.vehicle.VehicleViewModelFactory;

import app.vehicle.control.listeners.DismissRemoteChoiceClickListener;

/**
 * Dialog listing remote-control choices for one shortcut. It keeps its own shown flag, which
 * every show variant sets and `dismiss()` or `onDismiss()` clears.
 */
public class VehicleRemoteChoiceFragment extends DialogFragment {
    private FragmentVehicleRemoteSelectorBinding binding;
    /**
     * Set true by `show()`, `showNow()` and the transaction `show()`; `dismiss()` and
     * `onDismiss()` below reset it.
     */
    private boolean show = false;
    /**
     * Taken from the factory's own store, so this fragment gets the same instance as any other
     * screen that asks that store for VehicleViewModel.
     */
    private VehicleViewModel viewModel;
    /**
     * Only the two-argument constructor sets this and the callback; the no-argument constructor
     * leaves both null, which onCreate reads as a recreated sheet.
     */
    private VehicleShortCutInfo shortCutInfo;
    private VehicleRemoteChoiceAdapter.VehicleRemoteChoiceCallback callback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory also owns the store the view model is kept in
        VehicleViewModelFactory factory = VehicleViewModelFactory.getInstance();
        viewModel = new ViewModelProvider(factory.getViewModelStore(), factory)
                .get(VehicleViewModel.class);
        // A sheet that the system recreates has lost its shortcut and callback, so it closes
        // without showing.
        if (shortCutInfo == null) {
            // Turning off showsDialog before dismissing stops the fragment from creating a dialog,
            // so onCreateDialog never builds an adapter around a null shortcut.
            setShowsDialog(false);
            dismiss();
        }
    }

    /**
     * The fragment manager uses this constructor when it restores the fragment, which is why
     * shortcut and callback can be null in onCreate.
     */
    public VehicleRemoteChoiceFragment() {
    }

    public VehicleRemoteChoiceFragment(VehicleShortCutInfo shortCutInfo
            , VehicleRemoteChoiceAdapter.VehicleRemoteChoiceCallback callback) {
        this.shortCutInfo = shortCutInfo;
        this.callback = callback;
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Needs binding, so it may only run after the layout is inflated in onCreateDialog; each
        // new dialog gets a fresh adapter.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.vehicleRvControlRemoteSelector.setLayoutManager(manager);
        VehicleRemoteChoiceAdapter adapter = new VehicleRemoteChoiceAdapter(getContext()
                , shortCutInfo, viewModel, callback);
        binding.vehicleRvControlRemoteSelector.setAdapter(adapter);
    }

    /**
     * 设置监听事件
     */
    private void setListener() {
        // The listener is handed this fragment, so a tap on the area around the list can reach the
        // fragment's dismiss.
        binding.vehicleControlRemoteSelectorOutside.setOnClickListener(new DismissRemoteChoiceClickListener(this));
    }

    @Override
    public void dismiss() {
        // Both dismiss and onDismiss clear the flag, because a dialog closed by back or cancel
        // reaches onDismiss without this method being called.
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

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The window is then undimmed, unpadded, transparent and match-parent in both directions,
        // so the layout, including its outside area, covers the whole screen.
        Dialog dialog = new Dialog(getContext(), R.style.vehicle_selector_theme);
        binding = FragmentVehicleRemoteSelectorBinding.inflate(LayoutInflater.from(getContext()));
        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(attributes);
        }
        // Both helpers dereference binding and must stay after the inflate above.
        initView();
        setListener();
        dialog.getWindow().setContentView(binding.getRoot());
        return dialog;
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        // The flag is set before super, so isShow is already true while the transaction is still
        // waiting to commit.
        show = true;
        return super.show(transaction, tag);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        show = true;
        super.show(manager, tag);
    }


    @Override
    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        show = true;
        super.showNow(manager, tag);
    }

}
