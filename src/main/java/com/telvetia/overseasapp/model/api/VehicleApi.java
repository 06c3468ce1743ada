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

import i.a.a.b.f_2;

import java.util.List;

import p.i0.a;
import p.i0.o_2;
import p.i0.p_2;
import p.i0.s;
import p.i0.t;

/**
 * Page and size are ints here, unlike NotificationApi's String paging. deleteAppointmentAirV2
 * removes by sid, while deleteAppointmentAirV1 sends the whole AppointmentAirInfo.
 */
public interface VehicleApi {

    /**
     * 账号vin信息
     */
    @p.i0.f_2("/device/vehicle/bind/list")
    f_2<BaseResponseBean<List<VehicleBindInfo>>> vehicleBindList();

    /**
     * 车辆实时状态
     */
    @o_2("/msvoyahrcs/api/dcvp/platform/hdeploy/carstatus")
    f_2<BaseResponseBean<VehicleInfo>> vehicleInfo(@a VehicleInfoList vinList);

    /**
     * 智能预约热空调
     */
    @o_2("/msvoyahrcs/api/dcvp/platform/hdeploy/addAppointmentAirV1")
    f_2<BaseResponseBean<VehicleRemoteResp>> addAppointmentAir(@a AppointmentAirInfo appointmentAirInfo);

    /**
     * 修改智能预约热空调
     */
    @o_2("/msvoyahrcs/api/dcvp/platform/hdeploy/editAppointmentAir")
    f_2<BaseResponseBean<VehicleRemoteResp>> editAppointmentAir(@a AppointmentAirInfo appointmentAirInfo);

    /**
     * 智能预约热空调列表
     */
    @o_2("/msvoyahrcs/api/dcvp/airAppointment/search")
    f_2<BaseResponseBean<AppointmentAirRecordPageInfo>> appointmentAirList(
            @t("vin") String vin,
            @t("page") int page,
            @t("size") int size);

    /**
     * 智能预约热空调热控任务执行记录列表
     */
    @o_2("/msvoyahrcs/api/dcvp/airAppointment/result/search")
    f_2<BaseResponseBean<AppointmentAirRecordPageInfo>> appointmentAirResultList(
            @t("vin") String vin,
            @t("page") int page,
            @t("size") int size);

    /**
     * 取消智能预约热空调
     */
    @o_2("/msvoyahrcs/api/dcvp/platform/hdeploy/cancelAppointmentAir")
    f_2<BaseResponseBean<VehicleRemoteResp>> cancelAppointmentAir(@a AppointmentAirInfo appointmentAirInfo);

    /**
     * 删除智能预约热空调
     */
    @o_2("/msvoyahrcs/api/dcvp/platform/hdeploy/removeAppointmentAir")
    f_2<BaseResponseBean<Object>> deleteAppointmentAirV2(@t("sid") long sid);


    /**
     * 删除智能预约热空调
     */
    @o_2("/msvoyahrcs/api/dcvp/platform/hdeploy/deleteAppointmentAir")
    f_2<BaseResponseBean<VehicleRemoteResp>> deleteAppointmentAirV1(@a AppointmentAirInfo appointmentAirInfo);

    /**
     * 远程控制
     */
    @o_2("/msvoyahrcs/api/dcvp/platform/hdeploy/ctrl")
    f_2<BaseResponseBean<VehicleRemoteResp>> requestRemoteControl(@a RemoteControlRequest remoteControlRequest);

    /**
     * 远程控制查询执行结果
     */
    @p.i0.f_2("/msvoyahrcs/api/dcvp/ctrl/result")
    f_2<BaseResponseBean<Object>> queryRemoteControlResult(@t("vin") String vin, @t("serialNumber") String serialNumber);

    /**
     * 智能预约热空调预检
     */
    @p.i0.f_2("/msvoyahrcs/api/dcvp/platform/hdeploy/checkAppointmentAir")
    f_2<BaseResponseBean<Object>> checkAppointmentAir(@t("vin") String vin, @t("appointmentTime") String appointmentTime);

    /**
     * 获取验证码
     */
    @p.i0.f_2("/msvoyahrcs/getSmsCode/{phone}/{acreCode}")
    f_2<BaseResponseBean<Object>> getSmsCode(@s("phone") String phone, @s("acreCode") String acreCode);

    /**
     * 校验验证码
     */
    @p.i0.f_2("/msvoyahrcs/vehicle/verifycode/{mobile}/{code}")
    f_2<BaseResponseBean<Object>> verifycode(@s("mobile") String mobile, @s("code") String code);

    /**
     * 设置默认车辆
     */
    @p_2("/account/accountBind/vehicle/default")
    f_2<BaseResponseBean<Boolean>> setDefaultVehicle(@a VehicleVin vin);


    /**
     * The CarNameRequest goes as the body, and the reply carries a Boolean.
     */
    @p_2("/device/vehicle/carname")
    f_2<BaseResponseBean<Boolean>> setCarName(@a CarNameRequest carNameRequest);

    /**
     * 车辆图片信息
     */
    @o_2("/device/vehicle/icon/info")
    f_2<BaseResponseBean<VehicleImage>> vehicleImage(@a VehicleVin vin);

    /**
     * The argument is sent under the query name deviceId, whatever the Java parameter is called.
     */
    @p.i0.f_2("/msvoyahrcs/vehicle/checkLock")
    f_2<BaseResponseBean<Boolean>> checkLock(@t("deviceId") String userId);

    /**
     * deviceId is a path segment, while pin is sent as a query parameter.
     */
    @p.i0.f_2("/msvoyahrcs/vehicle/checkPin/{deviceId}")
    f_2<BaseResponseBean<Object>> checkPin(@s("deviceId") String userId, @t("pin") String pin);

    /**
     * Both deviceId and the pin are path segments.
     */
    @p.i0.f_2("/msvoyahrcs/vehicle/modifyPin/{deviceId}/{pin}")
    f_2<BaseResponseBean<Object>> modifyPin(@s("deviceId") String userId, @s("pin") String pin);

    /**
     * Looks up one vehicle by vin. It returns the same VehicleBindInfo type as each
     * vehicleBindList entry.
     */
    @p.i0.f_2("/device/vehicle/info")
    f_2<BaseResponseBean<VehicleBindInfo>> vehicleBindInfo(@t("vin") String vin);

    /**
     * Sends the same AppointmentAirInfo body as add, edit, cancel and deleteAppointmentAirV1.
     */
    @o_2("/msvoyahrcs/api/dcvp/platform/hdeploy/closeAir")
    f_2<BaseResponseBean<VehicleRemoteResp>> closeAppointmentAir(@a AppointmentAirInfo appointmentAirInfo);

    /**
     * Sends a VehicleRemoteMQTTReq body, and the reply payload is typed only as Object.
     */
    @o_2("/msvoyahrcs/ctrl/push")
    f_2<BaseResponseBean<Object>> testPushRemoteControl(@a VehicleRemoteMQTTReq request);

    /**
     * type and flag are Strings, and no set of valid values is fixed here.
     */
    @o_2("/msvoyahrcs/api/dcvp/platform/hdeploy/coldWarm")
    f_2<BaseResponseBean<VehicleRemoteResp>> sendVehicleOneKeyConfig(@t("vin") String vin, @t("type") String type, @t("flag") String flag);

    /**
     * Reads the config for one vin. saveVehicleOneKeyConfig writes it back for a vin.
     */
    @o_2("/msvoyahrcs/api/dcvp/instruct/compound/findConfig")
    f_2<BaseResponseBean<VehicleOneKeyConfigResp>> getVehicleOneKeyConfig(@t("vin") String vin);

    /**
     * vin goes as a query parameter and the config as the body, so both must be supplied.
     */
    @o_2("/msvoyahrcs/api/dcvp/instruct/compound/saveConfig")
    f_2<BaseResponseBean<Object>> saveVehicleOneKeyConfig(@t("vin") String vin, @a VehicleOneKeyConfig vehicleOneKeyConfig);

}
