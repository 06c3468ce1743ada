/*
 * Shows a full-screen search dialog over the charging screen that lists nearby charging stations
 * and opens Google Maps navigation to a tapped one. It shares ChargeViewModel with its activity. A
 * search from the keyboard calls getNearbyPOI, and the googlePoiInfo observer set in onAttach
 * refreshes the adapter, which reads stations from the same model. onAttach runs before
 * onCreateDialog, which inflates the binding and then calls initView to wire the views.
 */
package com.telvetia.overseasapp.ui.charge;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.databinding.LayoutChargeStationListBinding;

import app.charge.StationListAdapter;

public class StationListFragment extends DialogFragment {

    /**
     * Created in onCreateDialog, and initView relies on it being inflated already.
     */
    private LayoutChargeStationListBinding binding;
    private StationListAdapter listAdapter;
    private ChargeViewModel model;

    /**
     * Editor action handler: only the search key starts a nearby search with the current text.
     * Returning false leaves the editor's default handling in place.
     */
    public boolean onSearchActionClicked(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            model.getNearbyPOI(binding.chargeEtSearch.getText().toString());
        }
        return false;
    }

    public void initView() {

        // The adapter is given the shared model so it can read the station results from it.
        listAdapter = new StationListAdapter(getContext(), model);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.chargeStationList.setLayoutManager(linearLayoutManager);
        binding.chargeStationList.setAdapter(listAdapter);

        // Prefills the box from the shared search input, whose value may be null.
        binding.chargeEtSearch.setText(model.getSearchInput().getValue());
        TextWatcher searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the box holds text.
                if (!s.toString().isEmpty()){
                    binding.chargeIvClear.setVisibility(View.VISIBLE);
                }else {
                    binding.chargeIvClear.setVisibility(View.GONE);
                }
            }
        };
        binding.chargeEtSearch.addTextChangedListener(searchWatcher);
        binding.chargeEtSearch.setOnEditorActionListener(this::onSearchActionClicked);
        binding.chargeLlBack.setOnClickListener((v) -> dismiss());
        // A tap outside the list closes the dialog, just like the back control.
        binding.vehicleSelectorOutside.setOnClickListener((v) -> dismiss());
        binding.chargeIvClear.setOnClickListener((v) -> {
            binding.chargeEtSearch.setText("");
        });
        listAdapter.listener = new StationListAdapter.StationClickCallback() {
            @Override
            public void onStationClick(StationListAdapter.StationViewHolder holder, int position, double latitude, double longtitude) {
                // Builds a Maps navigation URI from the station coordinates: 31.2 and 121.5 give
                // google.navigation:q=31.2,121.5. The intent is then limited to the Google Maps
                // package.
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + latitude + "," + longtitude);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            }
        };
        // Raises the keyboard on the search box so typing can start at once.
        KeyboardUtils.showSoftInput(binding.chargeEtSearch);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Scoped to requireActivity(), so this is the same model instance the activity and its
        // other fragments get.
        model = new ViewModelProvider(requireActivity(), new ChargeViewModel.ChargeViewModelFactory()).get(ChargeViewModel.class);
        model.getGooglePoiInfo().observe(this, poiInfo -> {
            // The observer is registered before onCreateDialog creates the adapter, so the adapter
            // may still be null here.
            if (listAdapter != null)
                listAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.vehicle_selector_theme);
        binding = LayoutChargeStationListBinding.inflate(LayoutInflater.from(getContext()));
        if (dialog.getWindow() != null) {
            // Removes the dim layer, padding and background and stretches the window to full
            // screen, so the layout alone sets the look.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(attributes);
        }
        // Wires the views before the binding root becomes the window's content.
        initView();
        dialog.getWindow().setContentView(binding.getRoot());
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
