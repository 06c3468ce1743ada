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
import android.os.RemoteException;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.core.components.BaseActivityWithLoading;
import com.telvetia.overseasapp.core.components.CommonBlurDialog95;
import com.telvetia.overseasapp.core.utils.DialogUtils;
import com.telvetia.overseasapp.core.utils.PermissionUtils;
import com.telvetia.overseasapp.databinding.ActivityChargeMainBinding;
import com.telvetia.overseasapp.databinding.LayoutDialogChargeStationListBinding;
import com.telvetia.overseasapp.framework.base.RxScheduler;
import com.telvetia.overseasapp.model.bean.GooglePoiInfo;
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

import f.o.a0;
import f.o.b0;
import f.o.z;

import g.j_2;

import h.d.a.a.k_2;
import h.d.a.a.l_2;
import h.i.a.a.g.b;
import h.i.a.a.h.h.e_2;
import h.i.a.a.h.m_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Charging screen: shows the vehicle's range and charge, a night-styled map centred on the current
 * location, a search box, and a bottom-sheet list of stations that can start navigation.
 */
@Route(path = "/charge/main")
public class ChargeMainActivity extends BaseActivityWithLoading<ChargeViewModel> implements h.i.a.a.h.d_2 {
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";

    public GpsStateReceiver receiver;
    public ActivityChargeMainBinding binding;

    public h.i.a.a.g.a mFusedLocationProviderClient;

    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    public static final int LOCATION_SETTING_REQUEST_CODE = 18;

    private h.i.a.a.h.b mGoogleMap;
    /**
     * Same string as LocationManager.PROVIDERS_CHANGED_ACTION; the receiver is registered for it
     * in initData.
     */
    private String GPS_ACTION = "android.location.PROVIDERS_CHANGED";

    private StationListAdapter stationListAdapter;
    private h.i.a.b.g.d_2 stationListDialog;

    private BottomSheetBehavior mDialogBehavior;
    /**
     * Location updates are requested with this instance and removed with the same instance in
     * onDestroy, so it must stay a single field.
     */
    public b locationCallback = new b() {
        /* Define callback for location update requests */
        @Override
        public void b(LocationResult locationResult) {
            if (locationResult.j() != null) {
                double longitude = locationResult.j().getLongitude();
                double latitude = locationResult.j().getLatitude();
                LatLng latLng = new LatLng(latitude, longitude);
                viewModel.getCurLocaion().i(latLng);
                l_2.a("onLocationResult===>" + locationResult.j().getLatitude() + "," + locationResult.j().getLongitude());
            } else {
                // With no last location, the map is centred on this fixed position at zoom 14
                // instead, and no reverse geocoding runs.
                LatLng latLng = new LatLng(30.616923, 114.256510);
                h.i.a.a.h.b map = mGoogleMap;
                e_2 markerOptions = new e_2();
                markerOptions.e = latLng;
                markerOptions.h_4 = h.i.a.a.h.h.b.a(R.mipmap.icon_location_direction);
                map.a(markerOptions);
                h.i.a.a.h.b map1 = mGoogleMap;
                h.i.a.a.h.a position = h.i.a.a.b.a.t(latLng, 14f);
                Objects.requireNonNull(map1);
                try {
                    h.i.a.a.b.a.e(position, "CameraUpdate must not be null.");
                    map1.a_4.p(position.a);
                } catch (RemoteException e) {
                    throw new h.i.a.a.h.h.f_2(e);
                }
            }
        }

        @Override
        public void a(LocationAvailability locationAvailability) {
        }
    };


    @Override
    public ChargeViewModel onCreateViewModel() {
        // Uses the same key as the default ViewModelProvider lookup, so a ChargeViewModel already
        // in this activity's store is reused across configuration changes instead of being
        // rebuilt.
        a0.b factory = new ChargeViewModel.ChargeViewModelFactory();
        b0 viewModelStore = getViewModelStore();
        String canonicalName = ChargeViewModel.class.getCanonicalName();
        // Local and anonymous classes have no canonical name and so could not form a key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        Class<ChargeViewModel> modelClass = ChargeViewModel.class;
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        z model = viewModelStore.a.get(key);

        if (modelClass.isInstance(model)) {
            if (factory instanceof a0.e_2) {
                ((a0.e_2) factory).a(model);
            }
        } else {
            if (factory instanceof a0.c) {
                model = ((a0.c) factory).b(key, ChargeViewModel.class);
            } else {
                model = factory.create(ChargeViewModel.class);
            }
            // Whatever the key held before is replaced, and the replaced model is cleared so it
            // releases its resources.
            z oldViewModel = viewModelStore.a.put(key, model);
            if (oldViewModel != null) {
                oldViewModel.onCleared();
            }
        }
        return (ChargeViewModel) model;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityChargeMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Null on first launch; otherwise this is the bundle that onSaveInstanceState stored under
        // MAPVIEW_BUNDLE_KEY.
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        // initView must run before initData: it builds the map and the observers that initData's
        // vehicle request feeds.
        initView(mapViewBundle);
        initData();
    }

    public void initView(Bundle savedInstanceState) {
        // Create the map view under a relaxed thread policy
        MapView mapView = binding.map;
        Objects.requireNonNull(mapView);
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        // The previous policy is restored in finally, so the relaxed policy only covers map
        // creation, even if creation throws.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            h.i.a.a.h.l_2 createDelegate = mapView.e;
            createDelegate.c(savedInstanceState, new h.i.a.a.d.f_2(createDelegate, savedInstanceState));
            if (mapView.e.a == null) {
                h.i.a.a.d.a.a(mapView);
            }
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }

        // Request the map asynchronously; onMapReady is called once it is available
        MapView asyncMapView = binding.map;
        Objects.requireNonNull(asyncMapView);
        // Requesting the map off the main thread is rejected.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("getMapAsync() must be called on the main thread");
        }
        h.i.a.a.b.a.e(this, "callback must not be null.");
        h.i.a.a.h.l_2 mapDelegate = asyncMapView.e;
        h.i.a.a.h.k_2 viewDelegate = mapDelegate.a;
        if (viewDelegate != null) {
            try {
                viewDelegate.b.f(new h.i.a.a.h.j_2(this));
            } catch (RemoteException e) {
                throw new h.i.a.a.h.h.f_2(e);
            }
        } else {
            // The view delegate does not exist yet, so this activity is queued on the map delegate
            // to be told once it does.
            mapDelegate.i.add(this);
        }

        binding.toolbar.setNavigationOnClickListener(new ChargeExitClickListener(this));
        binding.locationSearchEdit.chargeLlBack.setOnClickListener(new ChargeBackClickListener(this));
        mFusedLocationProviderClient = new h.i.a.a.g.a(this);
        // Each vehicle-info update redraws range, charge text and battery bar.
        viewModel.getCurrentVehicleInfo().e(this, vehicleInfo -> {
            refreshView();
        });

        viewModel.getGooglePoiInfo().e(this, place -> {
            showStationListView();
        });

        // Every new current location moves the map and triggers reverse geocoding.
        viewModel.getCurLocaion().e(this, this::moveMapToLocation);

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
                // Every edit is pushed to the view model; the clear icon is visible only while the
                // text is non-empty.
                viewModel.getSearchInput().i(s.toString());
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
        // Gradient runs from half to one and a half text heights; at a 40px text size that is y=20
        // to y=60, with colours clamped outside that band.
        int startY = (int) (binding.chargeTvInfoKmLeft.getPaint().getTextSize() * 0.5);
        int endY = (int) (binding.chargeTvInfoKmLeft.getPaint().getTextSize() * 1.5);
        LinearGradient linearGradient = new LinearGradient(0, startY, 0, endY,
                startColor, endColor, Shader.TileMode.CLAMP);
        binding.chargeTvInfoKmLeft.setTypeface(Typeface.SANS_SERIF);
        binding.chargeTvInfoKmLeft.getPaint().setShader(linearGradient);
        binding.chargeTvInfoKmLeft.invalidate();
        // Fills the views once with current values before any observer fires.
        refreshView();
    }

    /**
     * The dialog, adapter and behaviour are built on the first call only and reused afterwards.
     */
    private void showStationListView() {
        if (stationListDialog == null) {
            LayoutDialogChargeStationListBinding layoutDialogBinding =
                    LayoutDialogChargeStationListBinding.inflate(LayoutInflater.from(this));
            stationListAdapter = new StationListAdapter(this, viewModel);
            stationListAdapter.listener = (itemView, position, lat, lng) -> {
                // Navigation is started only when Maps is installed, since the intent is pinned to
                // that package; otherwise a dialog offers the store page.
                boolean googleMapsInstalled = isGoogleMapsInstalled();
                l_2.g(3, TAG, "ChargeMainActivity.onArrowClick ..googleMapsInstalled.." + googleMapsInstalled);
                if (googleMapsInstalled) {
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + lat + "," + lng);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                    k_2.c(binding.locationSearchEdit.chargeEtSearch);
                } else {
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

            stationListDialog = new h.i.a.b.g.d_2(this, R.style.BottomSheetDialog);
            stationListDialog.setCanceledOnTouchOutside(true);
            // Zero dim keeps the map behind the sheet fully visible.
            stationListDialog.getWindow().setDimAmount(0);
            stationListDialog.setContentView(layoutDialogBinding.getRoot());

            View parent = (View) layoutDialogBinding.getRoot().getParent();
            mDialogBehavior = BottomSheetBehavior.from(parent);
            // Uses the full screen height in pixels from getWindowHeight.
            mDialogBehavior.L(getWindowHeight());
        }
        stationListDialog.show();
        BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // After swiping the sheet away, the dialog is dismissed and the behaviour reset to
                // collapsed, so the next show does not open hidden.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    stationListDialog.dismiss();
                    mDialogBehavior.M(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        };
        // Replace every registered bottom sheet callback with this one
        Objects.requireNonNull(mDialogBehavior);
        Log.w("BottomSheetBehavior",
                "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
        // This runs on every show; clearing first keeps exactly one callback registered. It also
        // drops any callbacks the library added itself.
        mDialogBehavior.T.clear();
        mDialogBehavior.T.add(bottomSheetCallback);
    }

    /**
     * Places the direction icon at latLng, moves the camera there at zoom 14, then
     * reverse-geocodes the point.
     */
    public void moveMapToLocation(LatLng latLng) {
        h.i.a.a.h.b map = mGoogleMap;
        e_2 markerOptions = new e_2();

        // Checked before the map is touched, so a null location changes nothing.
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }

        markerOptions.e = latLng;
        markerOptions.h_4 = h.i.a.a.h.h.b.a(R.mipmap.icon_location_direction);

        map.a(markerOptions);

        h.i.a.a.h.b map1 = mGoogleMap;
        h.i.a.a.h.a position = h.i.a.a.b.a.t(latLng, 14f);
        Objects.requireNonNull(map1);
        try {
            h.i.a.a.b.a.e(position, "CameraUpdate must not be null.");
            map1.a_4.p(position.a);
        } catch (RemoteException e) {
            throw new h.i.a.a.h.h.f_2(e);
        }
        // Geocoding is scheduled through RxScheduler.io_mains() and its result goes to
        // GoogleLocationCallback.
        j_2<GooglePoiInfo> disposable = VehicleManager.getInstance().geoCode(latLng)
                .e(RxScheduler.io_mains())
                .n(f.x.f_2.b(viewModel));
        disposable.c(new GoogleLocationCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        h.i.a.a.h.l_2 mapDelegate = binding.map.e;
        h.i.a.a.h.k_2 viewDelegate = mapDelegate.a;
        if (viewDelegate != null) {
            try {
                viewDelegate.b.d();
            } catch (RemoteException e) {
                throw new h.i.a.a.h.h.f_2(e);
            }
        } else {
            mapDelegate.b(1);
        }
        // Stops the updates started in onRequestPermissionsResult.
        mFusedLocationProviderClient.b((locationCallback));
        ChargePermissionCheckUtil.getInstance(this).clearDialog();
        if (receiver != null) {
            // Balances the registration made in initData.
            unregisterReceiver(receiver);
        }
    }

    public class GpsStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().matches(GPS_ACTION)) {
                try {
                    // An IllegalStateException from the settings check is only logged, so a
                    // provider change never crashes the screen.
                    ChargePermissionCheckUtil.getInstance(ChargeMainActivity.this).
                            checkMapSettingV2().setOnUpdateLocationMessageListener(new ChargeLocationUpdateListener(this));
                } catch (IllegalStateException exception) {
                    l_2.g(6, TAG, exception.toString());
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
        h.i.a.a.h.l_2 mapDelegate = binding.map.e;
        // The map view has to follow each activity lifecycle step: onStart, onResume, onStop,
        // onDestroy and onLowMemory are forwarded.
        mapDelegate.c(null, new h.i.a.a.d.h_2(mapDelegate));
    }

    @Override
    public void onStop() {
        super.onStop();
        h.i.a.a.h.l_2 mapDelegate = binding.map.e;
        h.i.a.a.h.k_2 viewDelegate = mapDelegate.a;
        if (viewDelegate != null) {
            try {
                viewDelegate.b.c();
            } catch (RemoteException e) {
                throw new h.i.a.a.h.h.f_2(e);
            }
        } else {
            mapDelegate.b(4);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        l_2.a("onActivityResult requestCode=" + requestCode + "," + resultCode);
    }

    @Override
    public void onResume() {
        super.onResume();
        h.i.a.a.h.l_2 mapDelegate = binding.map.e;
        mapDelegate.c(null, new h.i.a.a.d.i_2(mapDelegate));
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        h.i.a.a.h.k_2 viewDelegate = binding.map.e.a;
        if (viewDelegate != null) {
            try {
                viewDelegate.b.onLowMemory();
            } catch (RemoteException e) {
                throw new h.i.a.a.h.h.f_2(e);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Map state sits in its own nested bundle under the key that onCreate reads back.
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }
        h.i.a.a.h.l_2 mapDelegate = binding.map.e;
        h.i.a.a.h.k_2 viewDelegate = mapDelegate.a;
        if (viewDelegate != null) {
            try {
                Bundle stateBundle = new Bundle();
                h.i.a.a.h.g.h_2.b(mapViewBundle, stateBundle);
                viewDelegate.b.z(stateBundle);
                h.i.a.a.h.g.h_2.b(stateBundle, mapViewBundle);
            } catch (RemoteException e) {
                throw new h.i.a.a.h.h.f_2(e);
            }
        } else {
            // The map is not created yet; keep the state saved so far
            Bundle savedState = mapDelegate.b;
            if (savedState != null) {
                mapViewBundle.putAll(savedState);
            }
        }
    }

    @Override
    public void onMapReady(h.i.a.a.h.b map) {
        // Must be assigned before the location check at the end starts, because the location paths
        // dereference mGoogleMap.
        mGoogleMap = map;
        int rawDarkStyle = R.raw.mapstyle_night;
        // Read the night map style from the raw resource
        InputStream inputStream = getResources().openRawResource(rawDarkStyle);
        h.i.a.a.h.h.c mapStyle;
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            try {
                int read;
                // Reads in 1024-byte chunks until read returns -1; the whole style is decoded as
                // UTF-8.
                while ((read = inputStream.read(buffer, 0, 1024)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
            } catch (Throwable throwable) {
                // Both streams are closed on the failure path too; close errors are ignored so the
                // original error is the one rethrown.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
                throw throwable;
            }
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
            try {
                outputStream.close();
            } catch (IOException ignored) {
            }
            mapStyle = new h.i.a.a.h.h.c(new String(outputStream.toByteArray(), "UTF-8"));
        } catch (IOException e) {
            // Read failures surface as a missing-resource error naming the resource id.
            throw new Resources.NotFoundException("Failed to read resource " + rawDarkStyle + ": " + e);
        }
        h.i.a.a.h.b mGoogleMap1 = mGoogleMap;
        Objects.requireNonNull(mGoogleMap1);
        try {
            mGoogleMap1.a_4.r(mapStyle);
        } catch (RemoteException e) {
            throw new h.i.a.a.h.h.f_2(e);
        }
        // Register an empty map listener
        h.i.a.a.h.b mGoogleMap2 = mGoogleMap;
        h.i.a.a.h.b.a mapListener = new h.i.a.a.h.b.a() {
        };
        Objects.requireNonNull(mGoogleMap2);
        try {
            mGoogleMap2.a_4.v(new m_2(mapListener));
        } catch (RemoteException e) {
            throw new h.i.a.a.h.h.f_2(e);
        }
        // Location checking starts only once the map exists.
        ChargePermissionCheckUtil.getInstance(this).checkMapSettingV2().
                setOnUpdateLocationMessageListener(new ChargeLocationUpdater(this));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        l_2.g(3, "onTouchEvent");
        return super.onTouchEvent(event);
    }

    private int getWindowHeight() {
        Resources res = getResources();
        DisplayMetrics displayMetrics = res.getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        return height;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only request code 1 is handled here; every other code goes to the superclass.
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // Either fine or coarse location is enough to start updates.
        if (PermissionUtils.isPermissionGranted(permissions, grantResults,
                Manifest.permission.ACCESS_FINE_LOCATION) ||
                PermissionUtils.isPermissionGranted(permissions, grantResults,
                        Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // Start location updates once a location permission has been granted.
            if (f.h.c.a.a(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    f.h.c.a.a(this,
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // If neither permission is actually held now, no updates are requested.
                return;
            }
            // Results are delivered on the main looper because the callback draws on the map.
            mFusedLocationProviderClient.c(new LocationRequest(), locationCallback,
                    Looper.getMainLooper());
        }

    }

    /**
     * Opens the Play Store page for packageName; when nothing can handle the link, the exception
     * is printed and nothing else happens.
     */
    public static void gotoGoogleMarket(Context context, String packageName) {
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
            // NameNotFoundException means the package is not installed.
            getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void refreshView() {
        binding.chargeIvStatus.setVisibility(viewModel.isCharging() ? View.VISIBLE : View.GONE);
        binding.chargeTvInfoKmLeft.setText(viewModel.getCurrentEndurance());
        binding.chargeTvProgress.setText(viewModel.getCurrentRemainPower());
        // Multiplying before dividing keeps integer precision: a 300px bar at 45% charge is 300 *
        // 45 / 100 = 135px.
        int width = getResources().getDimensionPixelOffset(R.dimen.charge_battery_width) * viewModel.getCurrentSoc() / 100;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT);
        binding.chargeBattery.setLayoutParams(layoutParams);
    }

    public void initData() {
        // Requests data for the current VIN; the result arrives through the getCurrentVehicleInfo
        // observer set up in initView.
        viewModel.getVehicleInfo(VehicleManager.getInstance().getCurrentVin());

        IntentFilter filter = new IntentFilter();
        filter.addAction(GPS_ACTION);
        receiver = new GpsStateReceiver();
        registerReceiver(receiver, filter);
    }
}
