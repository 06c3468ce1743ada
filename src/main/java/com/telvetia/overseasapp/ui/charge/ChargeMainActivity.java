/*
 * Runs the charging screen: a Google map with the current location, a place search box, a sheet
 * listing stations, and the vehicle's range, power and battery bar. The view model connects the
 * parts. Location fixes, search text and vehicle data are written into its LiveData, and observers
 * registered in initView move the marker, open the station sheet or refresh the charge figures.
 * The map view gets onCreate in initView and is forwarded its later lifecycle calls. mGoogleMap
 * stays null until onMapReady, which also starts the location settings check. Location updates
 * start once a location permission is granted and stop in onDestroy, which also unregisters the
 * GPS provider receiver added in initData.
 */
package com.telvetia.overseasapp.ui.charge;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.BaseActivityWithLoading;
import com.telvetia.overseasapp.core.components.CommonBlurDialog95;
import com.telvetia.overseasapp.core.utils.DialogUtils;
import com.telvetia.overseasapp.core.utils.PermissionUtils;
import com.telvetia.overseasapp.databinding.ActivityChargeMainBinding;
import com.telvetia.overseasapp.databinding.LayoutDialogChargeStationListBinding;
import com.telvetia.overseasapp.framework.base.RxScheduler;
import com.telvetia.overseasapp.ui.vehicle.VehicleManager;

import app.charge.ChargeBackClickListener;
import app.charge.ChargeExitClickListener;
import app.charge.ChargeLocationUpdateListener;
import app.charge.ChargeLocationUpdater;
import app.charge.GoogleLocationCallback;
import app.charge.SearchClearClickListener;
import app.charge.SearchEditorActionListener;
import app.charge.SearchOpenClickListener;
import app.charge.StationListAdapter;
import app.vehicle.control.listeners.GeoErrorConsumer;

import autodispose2.AutoDispose;

/**
 * Registers this activity with the router under this path, so other screens can open it by path.
 */
@Route(path = "/charge/main")
public class ChargeMainActivity extends BaseActivityWithLoading<ChargeViewModel> implements OnMapReadyCallback {
    /**
     * Key for the nested bundle that holds the map view's own state inside the activity's saved
     * state.
     */
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";

    public GpsStateReceiver receiver;
    public ActivityChargeMainBinding binding;

    public FusedLocationProviderClient mFusedLocationProviderClient;

    /**
     * Matched in onRequestPermissionsResult to tell this screen's location request apart from
     * others, which go to super.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    public static final int LOCATION_SETTING_REQUEST_CODE = 18;

    private GoogleMap mGoogleMap;
    private Marker mLocationMarker;
    /**
     * Broadcast action that the receiver is registered for in initData and that onReceive tests
     * against.
     */
    private String GPS_ACTION = "android.location.PROVIDERS_CHANGED";

    private StationListAdapter stationListAdapter;
    private BottomSheetDialog stationListDialog;

    private BottomSheetBehavior mDialogBehavior;
    /**
     * The same instance is passed to requestLocationUpdates and to removeLocationUpdates; removal
     * only stops updates registered with this exact object.
     */
    public LocationCallback locationCallback = new LocationCallback() {
        /* Define callback for location update requests */
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // A fix goes through the view model, whose observer moves the marker and geocodes.
            // Without a fix, a marker is drawn directly at fixed coordinates and the view model is
            // not updated.
            if (locationResult.getLastLocation() != null) {
                double longitude = locationResult.getLastLocation().getLongitude();
                double latitude = locationResult.getLastLocation().getLatitude();
                LatLng latLng = new LatLng(latitude, longitude);
                // setValue must run on the main thread, which holds because updates are requested
                // with the main looper.
                viewModel.getCurLocaion().setValue(latLng);
                LogUtils.d("onLocationResult===>" + locationResult.getLastLocation().getLatitude() + "," + locationResult.getLastLocation().getLongitude());
            } else {
                LatLng latLng = new LatLng(30.616923, 114.256510);
                mGoogleMap.addMarker(new MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_direction)));
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f));
            }
        }

        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
        }
    };


    @Override
    public ChargeViewModel onCreateViewModel() {
        // The default ViewModelProvider lookup reuses a ChargeViewModel already in this activity's
        // store across configuration changes instead of rebuilding it.
        return new ViewModelProvider(this, new ChargeViewModel.ChargeViewModelFactory()).get(ChargeViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityChargeMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // With no saved state, or no map bundle in it, MapView.onCreate receives null and starts
        // fresh.
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        initView(mapViewBundle);
        initData();
    }

    public void initView(Bundle savedInstanceState) {
        // MapView.onCreate has to run before getMapAsync and the other forwarded lifecycle calls.
        binding.map.onCreate(savedInstanceState);
        // Request the map asynchronously; onMapReady is called once it is available
        binding.map.getMapAsync(this);

        binding.toolbar.setNavigationOnClickListener(new ChargeExitClickListener(this));
        binding.locationSearchEdit.chargeLlBack.setOnClickListener(new ChargeBackClickListener(this));
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Each new vehicle info value redraws the charge figures. Each place info value opens or
        // refreshes the station sheet. Each location moves the map.
        viewModel.getCurrentVehicleInfo().observe(this, vehicleInfo -> {
            refreshView();
        });

        viewModel.getGooglePoiInfo().observe(this, place -> {
            showStationListView();
        });

        viewModel.getCurLocaion().observe(this, this::moveMapToLocation);

        binding.locationSearchButton.chargeLlSearchView.setOnClickListener(new SearchOpenClickListener(this));
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the field, pushes the full text to the view
                // model. The clear icon shows only while the text is non-empty.
                viewModel.getSearchInput().setValue(s.toString());
                if (!s.toString().isEmpty()) {
                    binding.locationSearchEdit.chargeIvClear.setVisibility(View.VISIBLE);
                } else {
                    binding.locationSearchEdit.chargeIvClear.setVisibility(View.GONE);
                }
            }
        };
        binding.locationSearchEdit.chargeEtSearch.addTextChangedListener(textWatcher);
        binding.locationSearchEdit.chargeEtSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        binding.locationSearchEdit.chargeIvClear.setOnClickListener(new SearchClearClickListener(this));

        int startColor = getColor(R.color.color_vehicle_control_info_metre_start);
        int endColor = getColor(R.color.color_vehicle_control_info_metre_end);
        // The gradient runs vertically because x0 and x1 are both 0. For a 40px text size it spans
        // y 20 to 60, and CLAMP paints the end colors above and below that band.
        int startY = (int) (binding.chargeTvInfoKmLeft.getPaint().getTextSize() * 0.5);
        int endY = (int) (binding.chargeTvInfoKmLeft.getPaint().getTextSize() * 1.5);
        LinearGradient linearGradient = new LinearGradient(0, startY, 0, endY,
                startColor, endColor, Shader.TileMode.CLAMP);
        binding.chargeTvInfoKmLeft.setTypeface(Typeface.SANS_SERIF);
        binding.chargeTvInfoKmLeft.getPaint().setShader(linearGradient);
        binding.chargeTvInfoKmLeft.invalidate();
        refreshView();
    }

    private void showStationListView() {
        // The sheet, adapter and behavior are built on the first call only, and later calls reuse
        // them.
        if (stationListDialog == null) {
            LayoutDialogChargeStationListBinding layoutDialogBinding =
                    LayoutDialogChargeStationListBinding.inflate(LayoutInflater.from(this));
            stationListAdapter = new StationListAdapter(this, viewModel);
            stationListAdapter.listener = (itemView, position, lat, lng) -> {
                // The arrow of a list item either starts Google Maps navigation to that item's
                // coordinates or, when Maps is absent, offers to install it.
                boolean googleMapsInstalled = isGoogleMapsInstalled();
                LogUtils.log(LogUtils.D, TAG, "ChargeMainActivity.onArrowClick ..googleMapsInstalled.." + googleMapsInstalled);
                if (googleMapsInstalled) {
                    // setPackage restricts the view intent to Google Maps, and the installed check
                    // above ensures that app exists.
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + lat + "," + lng);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                    KeyboardUtils.hideSoftInput(binding.locationSearchEdit.chargeEtSearch);
                } else {
                    // The left button only closes the dialog, and the right button opens the Maps
                    // page in the store.
                    DialogUtils.showBlurDialog95(this.getSupportFragmentManager(), false,
                            getString(R.string.location_google_map_title), getString(R.string.location_google_map_cancel), getString(R.string.location_google_map_install),
                            new CommonBlurDialog95.OnDialogBtnClickListener() {
                                @Override
                                public void onClickLeft(View view) {

                                }

                                @Override
                                public void onClickRight(View view) {
                                    gotoGoogleMarket(ChargeMainActivity.this, "com.google.android.apps.maps");
                                }
                            });
                }
            };
            layoutDialogBinding.chargeStationList.setLayoutManager(new LinearLayoutManager(this));
            layoutDialogBinding.chargeStationList.setAdapter(stationListAdapter);

            // A dim amount of 0 keeps the map behind the sheet undimmed.
            stationListDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
            stationListDialog.setCanceledOnTouchOutside(true);
            stationListDialog.getWindow().setDimAmount(0);
            stationListDialog.setContentView(layoutDialogBinding.getRoot());

            // BottomSheetBehavior.from needs a view whose layout params carry the behavior. That
            // view is the dialog's container around the content, not the content root itself.
            View parent = (View) layoutDialogBinding.getRoot().getParent();
            mDialogBehavior = BottomSheetBehavior.from(parent);
            // The peek height is the full display height, so the collapsed sheet can show as much
            // of the list as the screen allows.
            mDialogBehavior.setPeekHeight(getWindowHeight());
        }
        // The adapter reads the view model's latest results: a second search redraws the list.
        stationListAdapter.notifyDataSetChanged();
        stationListDialog.show();
        BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // After the sheet is swiped hidden, the dialog is dismissed and the behavior is
                // reset to collapsed so that the next show does not open already hidden.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    stationListDialog.dismiss();
                    mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        };
        // Replace every registered bottom sheet callback with this one. This runs on every show;
        // clearing first keeps exactly one callback registered. It also drops any callbacks the
        // library added itself.
        mDialogBehavior.setBottomSheetCallback(bottomSheetCallback);
    }

    public void moveMapToLocation(LatLng latLng) {
        // MarkerOptions.position rejects a null location before the map is touched, so a null
        // location changes nothing.
        MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_direction));
        // The previous marker is removed first, so repeated fixes leave a single location marker.
        if (mLocationMarker != null) {
            mLocationMarker.remove();
        }
        mLocationMarker = mGoogleMap.addMarker(markerOptions);
        // Centers on the fix at zoom level 14, the same zoom the fallback in the location callback
        // uses.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f));
        // Geocoding is scheduled through RxScheduler.io_mains(); its result goes to
        // GoogleLocationCallback and a failure is logged, as on the vehicle home.
        VehicleManager.getInstance().geoCode(latLng)
                .compose(RxScheduler.io_mains())
                .to(AutoDispose.autoDisposable(viewModel))
                .subscribe(new GoogleLocationCallback(this), GeoErrorConsumer.INSTANCE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.map.onDestroy();
        // Stops the updates started in onRequestPermissionsResult, using the same callback
        // instance.
        mFusedLocationProviderClient.removeLocationUpdates(locationCallback);
        ChargePermissionCheckUtil.getInstance(this).clearDialog();
        // The receiver is set in initData, and this call pairs with registerReceiver there.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * An inner class, so it can reach the enclosing activity for the settings check.
     */
    public class GpsStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // matches treats GPS_ACTION as a regular expression. The filter from initData only
            // delivers that action here.
            if (intent.getAction().matches(GPS_ACTION)) {
                try {
                    // Each provider change reruns the map settings check, with
                    // ChargeLocationUpdateListener receiving the location message. An
                    // IllegalStateException from it is logged and does not crash the receiver.
                    ChargePermissionCheckUtil.getInstance(ChargeMainActivity.this).
                            checkMapSettingV2().setOnUpdateLocationMessageListener(new ChargeLocationUpdateListener(ChargeMainActivity.this));
                } catch (IllegalStateException exception) {
                    LogUtils.log(LogUtils.E, TAG, exception.toString());
                }
            }
        }
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The map view has to follow each activity lifecycle step: onStart, onResume, onPause,
        // onStop, onDestroy and onLowMemory are forwarded.
        binding.map.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.map.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is only logged; no request code is acted on here.
        LogUtils.d("onActivityResult requestCode=" + requestCode + "," + resultCode);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused before super.onPause, the reverse of onResume, where super runs first.
        binding.map.onPause();
        super.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.map.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Reuses a bundle already stored under the key, or attaches a new one before the map
        // writes into it, so the map state is saved with outState and read back in onCreate.
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }
        binding.map.onSaveInstanceState(mapViewBundle);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Until this runs, mGoogleMap is null, and both moveMapToLocation and the location
        // callback's fallback branch use it.
        mGoogleMap = map;
        // Read the night map style from the raw resource
        mGoogleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.mapstyle_night));
        // Register an empty map listener
        mGoogleMap.setOnMapClickListener(latLng -> {
        });
        // The location settings check starts only after the map exists, with ChargeLocationUpdater
        // as its listener.
        ChargePermissionCheckUtil.getInstance(this).checkMapSettingV2().
                setOnUpdateLocationMessageListener(new ChargeLocationUpdater(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogUtils.log(LogUtils.D, "onTouchEvent");
        return super.onTouchEvent(event);
    }

    /**
     * Full display height in pixels from the resource display metrics, used as the sheet's peek
     * height.
     */
    private int getWindowHeight() {
        Resources res = getResources();
        DisplayMetrics displayMetrics = res.getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Other request codes are handed to super unchanged.
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // Either fine or coarse location is enough. The second, ContextCompat check confirms the
        // grant right before requesting updates, which the location client requires.
        if (PermissionUtils.isPermissionGranted(permissions, grantResults,
                Manifest.permission.ACCESS_FINE_LOCATION) ||
                PermissionUtils.isPermissionGranted(permissions, grantResults,
                        Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // Start location updates once a location permission has been granted.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // The main looper delivers results on the main thread, where the callback's LiveData
            // setValue is allowed.
            mFusedLocationProviderClient.requestLocationUpdates(new LocationRequest(), locationCallback,
                    Looper.getMainLooper());
        }

    }

    public static void gotoGoogleMarket(Context context, String packageName) {
        // Play Store web link for the package. If no app handles the view intent, the
        // ActivityNotFoundException is printed and nothing opens.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断谷歌地图是否安装
     */
    private boolean isGoogleMapsInstalled() {
        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, which
            // maps to false.
            getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void refreshView() {
        // The charging icon is shown only while the view model reports charging.
        binding.chargeIvStatus.setVisibility(viewModel.isCharging() ? View.VISIBLE : View.GONE);
        binding.chargeTvInfoKmLeft.setText(viewModel.getCurrentEndurance());
        binding.chargeTvProgress.setText(viewModel.getCurrentRemainPower());
        // Multiplying before dividing keeps precision in integer arithmetic. With a 200px bar and
        // a state of charge of 45, the width is 200 * 45 / 100 = 90px.
        int width = getResources().getDimensionPixelOffset(R.dimen.charge_battery_width) * viewModel.getCurrentSoc() / 100;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT);
        binding.chargeBattery.setLayoutParams(layoutParams);
    }

    public void initData() {
        // Requests info for the current vehicle. The result reaches the screen through the
        // getCurrentVehicleInfo observer, which calls refreshView.
        viewModel.getVehicleInfo(VehicleManager.getInstance().getCurrentVin());

        IntentFilter filter = new IntentFilter();
        // The receiver listens for location provider changes until onDestroy unregisters it.
        filter.addAction(GPS_ACTION);
        receiver = new GpsStateReceiver();
        registerReceiver(receiver, filter);
    }
}
