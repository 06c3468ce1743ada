package com.telvetia.overseasapp.ui.vehicle;

import com.google.android.gms.maps.model.LatLng;
import com.telvetia.overseasapp.framework.network.HttpConfig;
import com.telvetia.overseasapp.framework.utils.LanguageTagUtils;
import com.telvetia.overseasapp.model.api.GoogleMapApi;
import com.telvetia.overseasapp.model.bean.GoogleLocation;
import com.telvetia.overseasapp.model.bean.GooglePoiInfo;
import com.telvetia.overseasapp.model.bean.VehicleBindInfo;

import h.c.a.a;
import h.d.a.a.h_2;
import h.d.a.a.l_2;
import h.d.a.a.o_2;
import h.i.b.k_2;

import i.a.a.b.f_2;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import m.o0.c;
import m.p0.b;
import m.y;

import p.b0;
import p.e_2;
import p.g0.a.g_2;

/**
 * Process-wide holder of the map-service client and the currently bound vehicle, which is kept in
 * memory and mirrored to storage as serialized text.
 */
public class VehicleManager {
    private static final String GOOGLE_MAP_URL = "https://maps.googleapis.com/";
    public GoogleMapApi googleMapApi;
    private static final String GOOGLE_SERVICE_API_KEY = "YOUR_GOOGLE_API_KEY";
    private b0 retrofit;
    private VehicleBindInfo currentVehicleInfo;

    private static final String LOCATION_TYPE = "ROOFTOP|APPROXIMATE";
    /**
     * Restricts the results to addresses that match all of the filter types specified by result_type
     */
    private static final String RESULT_TYPE = "street_address|route";

    private VehicleManager() {
        // Read under the class's simple name, the same key saveCurrentVehicle writes, so renaming
        // VehicleBindInfo orphans saved data. A missing entry reads as the empty string.
        String saveInfo = o_2.a().a_4.getString(VehicleBindInfo.class.getSimpleName(), "");
        currentVehicleInfo = h_2.a(saveInfo, VehicleBindInfo.class);
        // One flag drives both logging and mock mode, so they are always switched on or off
        // together.
        HttpConfig httpConfig = new HttpConfig().setShowLog(a.t())
                .setUseMock(a.t()).addCallAdapter(new g_2(null, true))
                .setBaseUrl(GOOGLE_MAP_URL);
        retrofit = buildRetrofit(httpConfig);
        googleMapApi = retrofit.b(GoogleMapApi.class);
    }

    /**
     * Created eagerly when the class loads. The constructor only reads compile-time constants, so
     * declaring this after it causes no ordering problem.
     */
    private static final VehicleManager sInstance = new VehicleManager();

    private b0 buildRetrofit(HttpConfig httpConfig) {
        final m.b0.a builder = new m.b0.a();
        // connect, read and write timeouts, given in milliseconds
        builder.u = c.b("timeout", httpConfig.getConnectTimeout(), TimeUnit.MILLISECONDS);
        builder.v = c.b("timeout", httpConfig.getReadTimeout(), TimeUnit.MILLISECONDS);
        builder.w = c.b("timeout", httpConfig.getWriteTimeout(), TimeUnit.MILLISECONDS);

        List<y> networkInterceptorList = httpConfig.getNetworkInterceptorList();
        for (y interceptor : networkInterceptorList) {
            builder.d.add(interceptor);
        }

        List<y> interceptorList = httpConfig.getInterceptorList();
        for (y interceptor : interceptorList) {
            builder.a(interceptor);
        }

        // Added after the configured interceptors, so it comes last among those registered through
        // builder.a.
        if (httpConfig.isShowLog()) {
            b loggingInterceptor = new b();
            loggingInterceptor.d(b.a.BODY);
            loggingInterceptor.d(b.a.BODY);
            builder.a(loggingInterceptor);
        }

        builder.f = true;

        b0.b retrofitBuilder = new b0.b();
        retrofitBuilder.b = new m.b0(builder);
        retrofitBuilder.a(httpConfig.getBaseUrl());
        k_2 mapper = new k_2();
        retrofitBuilder.d.add(new p.h0.a.a(mapper));

        List<e_2.a> factories = httpConfig.getCallAdapterFactories();
        for (e_2.a factory : factories) {
            // A null factory throws NullPointerException here, before anything is built. Factories
            // keep their list order.
            Objects.requireNonNull(factory, "factory == null");
            retrofitBuilder.e.add(factory);
        }
        return retrofitBuilder.b();
    }

    public String getCountryCode() {
        String countryCode = o_2.a().a_4.getString("areaCode", "");
        // A null or empty stored value falls back to the fixed default code.
        return (countryCode == null || countryCode.length() == 0) ? "+47" : countryCode;
    }

    public f_2<GooglePoiInfo> getNearbyPOI(LatLng latLng, int radius, String type, String keyword) {
        // The applied language wins and the system language is the fallback. Only the language
        // part is sent, e.g. "en" for en_US.
        Locale curLanguageLocal = LanguageTagUtils.getAppliedLanguage();
        if (curLanguageLocal == null) {
            curLanguageLocal = LanguageTagUtils.getSystemLanguage();
        }
        l_2.g(3, "getNearbyPOI", curLanguageLocal.getLanguage());

        return googleMapApi.getNearbyPOI(String.valueOf(latLng.latitude) + "," + String.valueOf(latLng.longitude), radius, type,
                keyword, curLanguageLocal.getLanguage(), GOOGLE_SERVICE_API_KEY);
    }

    public void saveCountryCode(String countryCode) {
        // Null or empty input is ignored, so the previously stored code stays.
        if (countryCode != null && countryCode.length() != 0) {
            o_2.a().d("areaCode", countryCode, false);
        }
    }

    public void saveCurrentVehicle(VehicleBindInfo bindInfo) {
        // The field accepts null, but null is not persisted, so the older saved vehicle comes back
        // on the next launch.
        this.currentVehicleInfo = bindInfo;
        if (currentVehicleInfo != null) {
            String saveInfo = h_2.c(currentVehicleInfo);
            o_2.a().d(VehicleBindInfo.class.getSimpleName(), saveInfo, false);
        }
    }

    public static VehicleManager getInstance() {
        return sInstance;
    }

    public f_2<GoogleLocation> geoCode(LatLng latLng) {
        Locale curLanguageLocal = LanguageTagUtils.getAppliedLanguage();
        if (curLanguageLocal == null) {
            curLanguageLocal = LanguageTagUtils.getSystemLanguage();
        }
        return googleMapApi.geoCode(String.valueOf(latLng.latitude) + "," + String.valueOf(latLng.longitude), "", RESULT_TYPE,
                curLanguageLocal.getLanguage(), GOOGLE_SERVICE_API_KEY);
    }

    public String getCurrentCarName() {
        // With no bound vehicle these getters return an empty string, never null.
        if (currentVehicleInfo == null) {
            return "";
        }
        return currentVehicleInfo.getVehicleBaseInfo().getCarName();
    }

    public String getCurrentPin() {
        if (currentVehicleInfo == null) {
            return "";
        }
        return currentVehicleInfo.getVehicleBaseInfo().getPin();
    }

    public VehicleBindInfo getCurrentVehicleInfo() {
        return currentVehicleInfo;
    }

    public String getCurrentVin() {
        if (currentVehicleInfo == null) {
            return "";
        }
        return currentVehicleInfo.getVehicleBaseInfo().getVin();
    }
}
