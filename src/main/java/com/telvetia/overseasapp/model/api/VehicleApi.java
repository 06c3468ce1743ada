/*
 * Retrofit declarations for vehicle features: the bound-vehicle list and details, live status,
 * remote control and its result lookup, scheduled air-conditioning appointments, SMS code and PIN
 * checks, naming and default selection, images, and one-key climate presets. Every method returns
 * an Observable wrapped in BaseResponseBean whose request starts only on subscription. Arguments
 * land in request bodies, query parameters or path segments, so the annotation on each parameter
 * decides where a value appears.
 */
package com.telvetia.overseasapp.model.api;

import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.model.bean.AppointmentAirInfo;
import com.telvetia.overseasapp.model.bean.AppointmentAirRecordPageInfo;
import com.telvetia.overseasapp.model.bean.CarNameRequest;
import com.telvetia.overseasapp.model.bean.RemoteControlRequest;
import com.telvetia.overseasapp.model.bean.VehicleBindInfo;
import com.telvetia.overseasapp.model.bean.VehicleImage;
import com.telvetia.overseasapp.model.bean.VehicleInfo;
import com.telvetia.overseasapp.model.bean.VehicleInfoList;
import com.telvetia.overseasapp.model.bean.VehicleOneKeyConfig;
import com.telvetia.overseasapp.model.bean.VehicleOneKeyConfigResp;
import com.telvetia.overseasapp.model.bean.VehicleRemoteMQTTReq;
import com.telvetia.overseasapp.model.bean.VehicleRemoteResp;
import com.telvetia.overseasapp.model.bean.VehicleVin;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Most appointment calls post an AppointmentAirInfo body. deleteAppointmentAirV2 instead
 * identifies the record only by a numeric sid query value, and both search calls send vin, page
 * and size as query values on a POST with no body.
 */
public interface VehicleApi {

    /**
     * 账号vin信息
     */
    @GET("/device/vehicle/bind/list")
    Observable<BaseResponseBean<List<VehicleBindInfo>>> vehicleBindList();

    /**
     * 车辆实时状态
     */
    @POST("/msvoyahrcs/api/dcvp/platform/hdeploy/carstatus")
    Observable<BaseResponseBean<VehicleInfo>> vehicleInfo(@Body VehicleInfoList vinList);

    /**
     * 智能预约热空调
     */
    @POST("/msvoyahrcs/api/dcvp/platform/hdeploy/addAppointmentAirV1")
    Observable<BaseResponseBean<VehicleRemoteResp>> addAppointmentAir(@Body AppointmentAirInfo appointmentAirInfo);

    /**
     * 修改智能预约热空调
     */
    @POST("/msvoyahrcs/api/dcvp/platform/hdeploy/editAppointmentAir")
    Observable<BaseResponseBean<VehicleRemoteResp>> editAppointmentAir(@Body AppointmentAirInfo appointmentAirInfo);

    /**
     * 智能预约热空调列表
     */
    @POST("/msvoyahrcs/api/dcvp/airAppointment/search")
    Observable<BaseResponseBean<AppointmentAirRecordPageInfo>> appointmentAirList(
            @Query("vin") String vin,
            @Query("page") int page,
            @Query("size") int size);

    /**
     * 智能预约热空调热控任务执行记录列表
     */
    @POST("/msvoyahrcs/api/dcvp/airAppointment/result/search")
    Observable<BaseResponseBean<AppointmentAirRecordPageInfo>> appointmentAirResultList(
            @Query("vin") String vin,
            @Query("page") int page,
            @Query("size") int size);

    /**
     * 取消智能预约热空调
     */
    @POST("/msvoyahrcs/api/dcvp/platform/hdeploy/cancelAppointmentAir")
    Observable<BaseResponseBean<VehicleRemoteResp>> cancelAppointmentAir(@Body AppointmentAirInfo appointmentAirInfo);

    /**
     * 删除智能预约热空调
     */
    @POST("/msvoyahrcs/api/dcvp/platform/hdeploy/removeAppointmentAir")
    Observable<BaseResponseBean<Object>> deleteAppointmentAirV2(@Query("sid") long sid);

    /**
     * 删除智能预约热空调
     */
    @POST("/msvoyahrcs/api/dcvp/platform/hdeploy/deleteAppointmentAir")
    Observable<BaseResponseBean<VehicleRemoteResp>> deleteAppointmentAirV1(@Body AppointmentAirInfo appointmentAirInfo);

    /**
     * 远程控制
     */
    @POST("/msvoyahrcs/api/dcvp/platform/hdeploy/ctrl")
    Observable<BaseResponseBean<VehicleRemoteResp>> requestRemoteControl(@Body RemoteControlRequest remoteControlRequest);

    /**
     * 远程控制查询执行结果
     */
    @GET("/msvoyahrcs/api/dcvp/ctrl/result")
    Observable<BaseResponseBean<Object>> queryRemoteControlResult(@Query("vin") String vin, @Query("serialNumber") String serialNumber);

    /**
     * 智能预约热空调预检
     */
    @GET("/msvoyahrcs/api/dcvp/platform/hdeploy/checkAppointmentAir")
    Observable<BaseResponseBean<Object>> checkAppointmentAir(@Query("vin") String vin, @Query("appointmentTime") String appointmentTime);

    /**
     * 获取验证码
     */
    @GET("/msvoyahrcs/getSmsCode/{phone}/{acreCode}")
    Observable<BaseResponseBean<Object>> getSmsCode(@Path("phone") String phone, @Path("acreCode") String acreCode);

    /**
     * 校验验证码
     */
    @GET("/msvoyahrcs/vehicle/verifycode/{mobile}/{code}")
    Observable<BaseResponseBean<Object>> verifycode(@Path("mobile") String mobile, @Path("code") String code);

    /**
     * 设置默认车辆
     */
    @PUT("/account/accountBind/vehicle/default")
    Observable<BaseResponseBean<Boolean>> setDefaultVehicle(@Body VehicleVin vin);

    /**
     * The whole CarNameRequest is sent as the body of a PUT, and the reply carries only a Boolean.
     */
    @PUT("/device/vehicle/carname")
    Observable<BaseResponseBean<Boolean>> setCarName(@Body CarNameRequest carNameRequest);

    /**
     * 车辆图片信息
     */
    @POST("/device/vehicle/icon/info")
    Observable<BaseResponseBean<VehicleImage>> vehicleImage(@Body VehicleVin vin);

    /**
     * The Java parameter is named userId but is sent as the deviceId query value.
     */
    @GET("/msvoyahrcs/vehicle/checkLock")
    Observable<BaseResponseBean<Boolean>> checkLock(@Query("deviceId") String userId);

    /**
     * userId fills the deviceId path segment, while the PIN is sent in the query string.
     */
    @GET("/msvoyahrcs/vehicle/checkPin/{deviceId}")
    Observable<BaseResponseBean<Object>> checkPin(@Path("deviceId") String userId, @Query("pin") String pin);

    /**
     * Both the identifier and the new PIN are path segments that Retrofit URL-encodes, and a null
     * for either one throws before the request is sent.
     */
    @GET("/msvoyahrcs/vehicle/modifyPin/{deviceId}/{pin}")
    Observable<BaseResponseBean<Object>> modifyPin(@Path("deviceId") String userId, @Path("pin") String pin);

    /**
     * Looks up one vin and returns the same VehicleBindInfo type that vehicleBindList returns as a
     * list.
     */
    @GET("/device/vehicle/info")
    Observable<BaseResponseBean<VehicleBindInfo>> vehicleBindInfo(@Query("vin") String vin);

    /**
     * Takes the same AppointmentAirInfo body as the add, edit, cancel and V1 delete calls, and
     * like them replies with a VehicleRemoteResp.
     */
    @POST("/msvoyahrcs/api/dcvp/platform/hdeploy/closeAir")
    Observable<BaseResponseBean<VehicleRemoteResp>> closeAppointmentAir(@Body AppointmentAirInfo appointmentAirInfo);

    /**
     * Posts a VehicleRemoteMQTTReq body and gets back an untyped Object payload.
     */
    @POST("/msvoyahrcs/ctrl/push")
    Observable<BaseResponseBean<Object>> testPushRemoteControl(@Body VehicleRemoteMQTTReq request);

    /**
     * vin, type and flag are all strings in the query of a POST with no body. Nothing here checks
     * their values before sending.
     */
    @POST("/msvoyahrcs/api/dcvp/platform/hdeploy/coldWarm")
    Observable<BaseResponseBean<VehicleRemoteResp>> sendVehicleOneKeyConfig(@Query("vin") String vin, @Query("type") String type, @Query("flag") String flag);

    /**
     * Fetches the saved preset for one vin. The reply type, VehicleOneKeyConfigResp, differs from
     * the VehicleOneKeyConfig that saveVehicleOneKeyConfig sends.
     */
    @POST("/msvoyahrcs/api/dcvp/instruct/compound/findConfig")
    Observable<BaseResponseBean<VehicleOneKeyConfigResp>> getVehicleOneKeyConfig(@Query("vin") String vin);

    /**
     * Uses two placements: vin goes in the query string, while the preset is sent as the request
     * body.
     */
    @POST("/msvoyahrcs/api/dcvp/instruct/compound/saveConfig")
    Observable<BaseResponseBean<Object>> saveVehicleOneKeyConfig(@Query("vin") String vin, @Body VehicleOneKeyConfig vehicleOneKeyConfig);

}
