/*
 * Retrofit declarations for the Google Maps geocoding and nearby-places web services, which answer
 * with their own models instead of BaseResponseBean. Both paths start with a slash, so they
 * resolve against the host of the base URL, and the service must be built on the maps host.
 */
package com.telvetia.overseasapp.model.api;

import com.telvetia.overseasapp.model.bean.GoogleLocation;
import com.telvetia.overseasapp.model.bean.GooglePoiInfo;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The key goes out as an ordinary query value on every call. The int radius is sent as decimal
 * text, and any String passed as null is left out of the query.
 */
public interface GoogleMapApi {

    /**
     * 经纬度查询地址
     */
    @GET("/maps/api/geocode/json")
    Observable<GoogleLocation> geoCode(@Query("latlng") String latlng,
                                       @Query("location_type") String locationType,
                                       @Query("result_type") String resultType,
                                       @Query("language") String language,
                                       @Query("key") String key
    );

    /**
     * 根据经纬度查询POI
     */
    @GET("/maps/api/place/nearbysearch/json")
    Observable<GooglePoiInfo> getNearbyPOI(@Query("location") String location,
                                           @Query("radius") int radius,
                                           @Query("types") String types,
                                           @Query("name") String name,
                                           @Query("language") String language,
                                           @Query("key") String key);

}
