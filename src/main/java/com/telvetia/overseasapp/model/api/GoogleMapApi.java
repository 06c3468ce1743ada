package com.telvetia.overseasapp.model.api;

import com.telvetia.overseasapp.model.bean.GoogleLocation;
import com.telvetia.overseasapp.model.bean.GooglePoiInfo;

import p.i0.f_2;
import p.i0.t;

/**
 * Responses are GoogleLocation and GooglePoiInfo, not wrapped in BaseResponseBean, so no common
 * status field applies.
 */
public interface GoogleMapApi {

    /**
     * 经纬度查询地址
     */
    @f_2("/maps/api/geocode/json")
    i.a.a.b.f_2<GoogleLocation> geoCode(@t("latlng") String latlng,
                                        @t("location_type") String locationType,
                                        @t("result_type") String resultType,
                                        @t("language") String language,
                                        @t("key") String key
    );

    /**
     * 根据经纬度查询POI
     */
    @f_2("/maps/api/place/nearbysearch/json")
    i.a.a.b.f_2<GooglePoiInfo> getNearbyPOI(@t("location") String location,
                                            @t("radius") int radius,
                                            @t("types") String types,
                                            @t("name") String name,
                                            @t("language") String language,
                                            @t("key") String key);

}
