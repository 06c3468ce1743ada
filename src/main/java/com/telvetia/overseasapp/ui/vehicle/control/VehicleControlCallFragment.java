/*
 * Fragment reachable through the ARouter path "/vehicle/call". It inflates a view-bound layout
 * and, once the view exists, hands three clickable views to listener objects that each receive
 * this fragment.
 */
package com.telvetia.overseasapp.ui.vehicle.control;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvetia.overseasapp.databinding.FragmentDialogCallDistributorBinding;

import app.vehicle.control.listeners.CallFragmentBackButtonListener;
import app.vehicle.control.listeners.CallFragmentBackClickListener;
import app.vehicle.control.listeners.CallPhoneClickListener;

@Route(path = "/vehicle/call")
public class VehicleControlCallFragment extends Fragment {
    /**
     * Set in onCreateView and read in onViewCreated, which the fragment lifecycle calls
     * afterwards.
     */
    private FragmentDialogCallDistributorBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        binding = FragmentDialogCallDistributorBinding.inflate(getLayoutInflater(),container,false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cover and the cancel area get two different listener classes, and the phone number
        // view gets a third.
        binding.callSbvCover.setOnClickListener(new CallFragmentBackButtonListener(this));
        binding.callCslytCancel.setOnClickListener(new CallFragmentBackClickListener(this));
        binding.callTelPhoneNumber.setOnClickListener(new CallPhoneClickListener(this));
    }

}
