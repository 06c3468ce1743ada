/*
 * Keeps one process-wide instance that owns the map-service client and the currently bound
 * vehicle. When the class loads, the constructor restores the last saved vehicle from shared
 * preferences, builds an OkHttp client and a Retrofit instance from an HttpConfig, and creates the
 * GoogleMapApi proxy. geoCode and getNearbyPOI call that proxy with a "latitude,longitude" string,
 * the UI language code and the API key. saveCurrentVehicle and the getters share the cached
 * vehicle field, and the two country-code methods read and write one preference.
 */
package com.telvetia.overseasapp.ui.vehicle;

import com.google.android.gms.maps.model.LatLng;
import com.telvetia.overseasapp.framework.network.HttpConfig;
import com.telvetia.overseasapp.framework.utils.LanguageTagUtils;
import com.telvetia.overseasapp.model.api.GoogleMapApi;
import com.telvetia.overseasapp.model.bean.GoogleLocation;
import com.telvetia.overseasapp.model.bean.GooglePoiInfo;
import com.telvetia.overseasapp.model.bean.VehicleBindInfo;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class VehicleManager {
    private static final String GOOGLE_MAP_URL = "https://maps.googleapis.com/";
    /**
     * Preference that points the map-service client at another host (a local stand-in); unset, it
     * uses GOOGLE_MAP_URL.
     */
    public static final String GOOGLE_MAP_URL_KEY = "GoogleMapUrl";
    public GoogleMapApi googleMapApi;
    private static final String GOOGLE_SERVICE_API_KEY = "YOUR_GOOGLE_API_KEY";
    private Retrofit retrofit;
    private VehicleBindInfo currentVehicleInfo;

    private static final String LOCATION_TYPE = "ROOFTOP|APPROXIMATE";
    /**
     * Restricts the results to addresses that match all of the filter types specified by result_type
     */
    private static final String RESULT_TYPE = "street_address|route";

    /**
     * Runs only once, while the class initializes sInstance, and the base-URL preference is read
     * only here, so a changed value reaches the client only after the process restarts.
     */
    private VehicleManager() {
        // Uses the same preference key that saveCurrentVehicle writes and removes, so the vehicle
        // saved in an earlier run is restored here.
        String saveInfo = SPUtils.getInstance().getString(VehicleBindInfo.class.getSimpleName(), "");
        currentVehicleInfo = GsonUtils.fromJson(saveInfo, VehicleBindInfo.class);
        // Debug builds turn on both body logging and mock responses, and the RxJava3 adapter lets
        // GoogleMapApi methods return Observable.
        HttpConfig httpConfig = new HttpConfig().setShowLog(AppUtils.isAppDebug())
                .setUseMock(AppUtils.isAppDebug()).addCallAdapter(RxJava3CallAdapterFactory.create())
                .setBaseUrl(SPUtils.getInstance().getString(GOOGLE_MAP_URL_KEY, GOOGLE_MAP_URL));
        retrofit = buildRetrofit(httpConfig);
        googleMapApi = retrofit.create(GoogleMapApi.class);
    }

    /**
     * Declared after the constructor, but the constructor reads only compile-time constant
     * strings, which already hold their values during class initialization. Eager creation means
     * the first use of the class runs the preference reads and client setup on the calling thread.
     */
    private static final VehicleManager sInstance = new VehicleManager();

    private Retrofit buildRetrofit(HttpConfig httpConfig) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // connect, read and write timeouts, given in milliseconds
        builder.connectTimeout(httpConfig.getConnectTimeout(), TimeUnit.MILLISECONDS);
        builder.readTimeout(httpConfig.getReadTimeout(), TimeUnit.MILLISECONDS);
        builder.writeTimeout(httpConfig.getWriteTimeout(), TimeUnit.MILLISECONDS);

        // OkHttp runs network interceptors once a connection is chosen, so they see each network
        // request, including redirects and retries.
        List<Interceptor> networkInterceptorList = httpConfig.getNetworkInterceptorList();
        for (Interceptor interceptor : networkInterceptorList) {
            builder.addNetworkInterceptor(interceptor);
        }

        List<Interceptor> interceptorList = httpConfig.getInterceptorList();
        for (Interceptor interceptor : interceptorList) {
            builder.addInterceptor(interceptor);
        }

        // Added after the configured interceptors, so it comes last among those registered through
        // addInterceptor.
        if (httpConfig.isShowLog()) {
            // Being the last application interceptor, it logs each request as left by the
            // interceptors added before it.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }

        // Lets OkHttp retry a request by itself after certain connection-level failures.
        builder.retryOnConnectionFailure(true);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(builder.build());
        // Retrofit needs a base URL ending in "/", so a value saved under GOOGLE_MAP_URL_KEY
        // without one makes this call throw IllegalArgumentException.
        retrofitBuilder.baseUrl(httpConfig.getBaseUrl());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));

        // Retrofit asks the factories in the order added and uses the first that can handle a
        // method's return type.
        List<CallAdapter.Factory> factories = httpConfig.getCallAdapterFactories();
        for (CallAdapter.Factory factory : factories) {
            retrofitBuilder.addCallAdapterFactory(factory);
        }
        return retrofitBuilder.build();
    }

    public String getCountryCode() {
        String countryCode = SPUtils.getInstance().getString("areaCode", "");
        // With nothing or an empty string saved this returns "+47", and a saved value such as
        // "+44" is returned unchanged.
        return (countryCode == null || countryCode.length() == 0) ? "+47" : countryCode;
    }

    public Observable<GooglePoiInfo> getNearbyPOI(LatLng latLng, int radius, String type, String keyword) {
        // Prefers the language chosen in the app and falls back to the system one; only the
        // language part is sent, so a locale such as en-GB becomes "en".
        Locale languageLocale = LanguageTagUtils.getAppliedLanguage();
        if (languageLocale == null) {
            languageLocale = LanguageTagUtils.getSystemLanguage();
        }
        LogUtils.log(LogUtils.D, "getNearbyPOI", languageLocale.getLanguage());

        // String.valueOf on each double builds the location, e.g. latitude 59.91 and longitude
        // 10.75 give "59.91,10.75"; radius, type and keyword pass through unchecked.
        return googleMapApi.getNearbyPOI(String.valueOf(latLng.latitude) + "," + String.valueOf(latLng.longitude), radius, type,
                keyword, languageLocale.getLanguage(), GOOGLE_SERVICE_API_KEY);
    }

    public void saveCountryCode(String countryCode) {
        // Null or empty codes are ignored, so the earlier saved code, or the default from
        // getCountryCode, stays in effect.
        if (countryCode != null && countryCode.length() != 0) {
            // The false flag makes SPUtils apply rather than commit, so the write reaches disk
            // after this returns.
            SPUtils.getInstance().put("areaCode", countryCode, false);
        }
    }

    /**
     * Memory is updated before preferences, so the getters see the new vehicle at once, before the
     * write reaches disk.
     */
    public void saveCurrentVehicle(VehicleBindInfo bindInfo) {
        // The field accepts null; null removes the saved entry, so no vehicle is restored on the
        // next launch.
        this.currentVehicleInfo = bindInfo;
        if (currentVehicleInfo != null) {
            String saveInfo = GsonUtils.toJson(currentVehicleInfo);
            SPUtils.getInstance().put(VehicleBindInfo.class.getSimpleName(), saveInfo, false);
        } else {
            SPUtils.getInstance().remove(VehicleBindInfo.class.getSimpleName(), false);
        }
    }

    public static VehicleManager getInstance() {
        return sInstance;
    }

    public Observable<GoogleLocation> geoCode(LatLng latLng) {
        Locale languageLocale = LanguageTagUtils.getAppliedLanguage();
        if (languageLocale == null) {
            languageLocale = LanguageTagUtils.getSystemLanguage();
        }
        // Uses the same language fallback and location format as getNearbyPOI, and sends
        // RESULT_TYPE as the result filter.
        return googleMapApi.geoCode(String.valueOf(latLng.latitude) + "," + String.valueOf(latLng.longitude), "", RESULT_TYPE,
                languageLocale.getLanguage(), GOOGLE_SERVICE_API_KEY);
    }

    public String getCurrentCarName() {
        // Like getCurrentPin and getCurrentVin, this returns "" rather than null when no vehicle
        // is bound, and otherwise reads from the vehicle's base info.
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
        // Returns the cached object itself, possibly null, and changes made to it are not
        // persisted until saveCurrentVehicle runs again.
        return currentVehicleInfo;
    }

    public String getCurrentVin() {
        if (currentVehicleInfo == null) {
            return "";
        }
        return currentVehicleInfo.getVehicleBaseInfo().getVin();
    }
}
