/*
 * Collects the string and int codes shared by the vehicle screens: remote-control command keys,
 * flags and values, car status values, door, window and trunk states, air-conditioning appointment
 * states and actions, remote-control indices and climate modes. Most values are Strings, so
 * comparisons must use equals rather than ==. The same text means different things from group to
 * group; for example, "1" is both the lock command value and the unlock door state.
 */
package com.telvetia.overseasapp.ui.vehicle;

public class VehicleConst {

    public static final String TAG = "Vehicle";

    public static final String DEFAULT_COUNTRY_CODE = "+47";

    public static final String TEST_ACCOUNT = "10000000000";

    public static final String TEST_PASSWORD = "<TEST_PASSWORD>";

    public static final String TEST_VIN1 = "LTEST000000000001";

    public static final String TEST_VIN2 = "LTEST000000000002";

    /**
     * Command keys are distinct from each other: 1, 48, 49, 8, 10 and 11.
     */
    public static final String REMOTE_CONTROL_KEY_ONE_KEY_FIND_CAR = "1";
    public static final String REMOTE_CONTROL_KEY_ONE_KEY_COOL = "48";
    public static final String REMOTE_CONTROL_KEY_ONE_KEY_WARM = "49";
    //8 开窗
    public static final String REMOTE_CONTROL_KEY_WINDOW = "8";
    //10 锁车
    public static final String REMOTE_CONTROL_KEY_LOCK = "10";
    //11 尾箱
    public static final String REMOTE_CONTROL_KEY_TRUNK = "11";
    //成功
    public static final String REMOTE_CONTROL_MQTT_RESULT_OK = "0";
    public static final String REMOTE_CONTROL_MQTT_RESULT_FAILED = "1"; // 失败
    /**
     * These flags, 1 and 2, are separate from the cool and warm keys 48 and 49.
     */
    public static final String REMOTE_CONTROL_FLAG_ONE_KEY_COOL = "1"; // 一键注 制冷
    public static final String REMOTE_CONTROL_FLAG_ONE_KEY_WARM = "2"; // 一键注 制热
    public static final String REMOTE_CONTROL_VALUE_ONE_KEY_FIND_END = "0";// 停止一键寻车
    public static final String REMOTE_CONTROL_VALUE_ONE_KEY_FIND_START = "2";// 开始一键寻车
    public static final String REMOTE_CONTROL_VALUE_ONE_KEY_OFF = "0";// 关闭一键空调/关闭一键热车
    public static final String REMOTE_CONTROL_VALUE_ONE_KEY_ON = "1";// 开启一键空调/开启一键热车
    public static final String REMOTE_CONTROL_VALUE_WINDOW_CLOSE_ALL = "0";// 全关
    public static final String REMOTE_CONTROL_VALUE_WINDOW_OPEN_ALL = "1";// 全开
    public static final String REMOTE_CONTROL_VALUE_WINDOW_OPEN_HALF = "2";// 半开
    public static final String REMOTE_CONTROL_VALUE_LOCK = "1"; // 锁车
    public static final String REMOTE_CONTROL_VALUE_UNLOCK = "0"; // 解锁
    public static final String REMOTE_CONTROL_VALUE_TRUNK_OPEN = "1"; // 尾箱开
    public static final String REMOTE_CONTROL_VALUE_TRUNK_CLOSE = "0"; // 尾箱关

    /**
     * Negative codes sit apart from the on and off values 1 and 0.
     */
    public static final String CAR_STATUS_INVALID = "-1";
    public static final String CAR_STATUS_LOADING = "-2";
    public static final String CAR_STATUS_ON = "1";
    public static final String CAR_STATUS_OFF = "0";


    /**
     * Door states run opposite to the lock command: locked is "0" here, but
     * REMOTE_CONTROL_VALUE_LOCK is "1".
     */
    public static final String CAR_DOOR_LOCK = "0"; //上锁
    public static final String CAR_DOOR_UNLOCK = "1"; //解锁

    public static final String CAR_WINDOW_CLOSED = "0"; //关窗
    public static final String CAR_WINDOW_BREATH = "1"; //透气
    /**
     * Window states are not a 0/1 pair, since open is "100".
     */
    public static final String CAR_WINDOW_OPEN = "100"; //开窗

    /**
     * Opened is "0" and closed is "1", the reverse of the trunk command values "1" and "0".
     */
    public static final String CAR_TRUNK_STATS_FULLY_OPENED = "0"; //全开
    public static final String CAR_TRUNK_STATS_FULLY_CLOSED = "1"; //全关
    public static final String CAR_TRUNK_STATS_OPENING = "2"; //打开中
    public static final String CAR_TRUNK_STATS_CLOSING = "3"; //关闭中
    public static final String CAR_TRUNK_STATS_PLG_STOPPED = "4"; //夹停
    public static final String CAR_TRUNK_STATS_LATCH_RELEASING = "5"; //解闩中
    public static final String CAR_TRUNK_STATS_LATCH_CINCHING = "6"; //合闩中
    public static final String CAR_TRUNK_STATS_RESERVED = "7"; //保留

    public static final String CAR_AIR_APPOINTMENT_CANCEL =
        "0";  //取消（禁用）
    public static final String CAR_AIR_APPOINTMENT_OK =
        "1"; //有效
    /**
     * Status codes skip 4 and 5.
     */
    public static final String CAR_AIR_APPOINTMENT_STATUS_FAILED = "0"; //预约执行失败
    public static final String CAR_AIR_APPOINTMENT_STATUS_SUCCESS = "1"; //预约成功
    public static final String CAR_AIR_APPOINTMENT_STATUS_ING = "2"; //预约中
    public static final String CAR_AIR_APPOINTMENT_STATUS_CANCEL = "3"; //预约取消
    public static final String CAR_AIR_APPOINTMENT_STATUS_DELETE = "6"; //预约删除
    public static final String CAR_AIR_APPOINTMENT_STATUS_CLOSE_AC = "7"; //关闭空调


    /**
     * A separate code set from the appointment status above, where "0" means failure rather than
     * waiting.
     */
    public static final String CAR_AIR_APPOINTMENT_EXECUTED_STATUS_TODO = "0"; //预约待执行
    public static final String CAR_AIR_APPOINTMENT_EXECUTED_STATUS_DOING = "1"; //预约执行中
    public static final String CAR_AIR_APPOINTMENT_EXECUTED_STATUS_DONE = "2"; //预约执行完成
    public static final String CAR_AIR_APPOINTMENT_EXECUTED_STATUS_FAILED = "3"; //预约执行失败


    /**
     * Actions run from 0 to 3, and -1 lies outside that range.
     */
    public static final int APPOINTMENT_ACTION_MODIFY = 0; //编辑
    public static final int APPOINTMENT_ACTION_CANCEL = 1; //取消
    public static final int APPOINTMENT_ACTION_CLOSE = 2; //关闭空调
    public static final int APPOINTMENT_ACTION_DELETE = 3; //删除
    public static final int APPOINTMENT_ACTION_NONE = -1; //无操作


    public static final int VEHICLE_DEFAULT = 1; //默认车辆
    public static final int VEHICLE_NOT_DEFAULT = 0; //非默认车辆

    public static final String CAR_AC_OPEN = "1";//开空调
    public static final String CAR_AC_OFF = "0";//关空调

    public static final String CAR_ONE_KEY_OPEN = "1";
    public static final String CAR_ONE_KEY_CLOSE = "0";


    /**
     * Indices 0 to 5, one for each remote control.
     */
    public static final int CAR_REMOTE_INDEX_LOCK = 0;//锁车尾箱
    public static final int CAR_REMOTE_INDEX_WINDOW = 1;//开关窗
    public static final int CAR_REMOTE_INDEX_TRACKING = 2;//行车轨迹
    public static final int CAR_REMOTE_INDEX_COVER = 3;//隐私模式
    public static final int CAR_REMOTE_INDEX_COOL = 4;//空调一键制冷
    public static final int CAR_REMOTE_INDEX_HEATING = 5; //空调一键制热


    public static final int CLIMATE_STATUS_NORMAL = 0;//空调常规
    public static final int CLIMATE_STATUS_APPOINTMENT_ON = 1;//空调预约中


    public static final int CLIMATE_STATUS_ONE_KEY_COOL_ON = 2;//一键制冷 开
    public static final int CLIMATE_STATUS_ONE_KEY_WARM_ON_SEAT_OFF = 3;//一键制热开，座椅加热关
    public static final int CLIMATE_STATUS_ONE_KEY_WARM_ON_SEAT_ON = 4;//一键制热开，座椅加热开

    /**
     * These reuse 3 and 4 from the seat-heating pair above, so a climate status of 3 matches both
     * names.
     */
    public static final int CLIMATE_STATUS_ONE_KEY_WARM_ON_AC_OFF = 3;//一键制热开，空调关
    public static final int CLIMATE_STATUS_ONE_KEY_WARM_ON_AC_ON = 4;//一键制热开，空调开


    /**
     * Full and abbreviated labels for the minute unit.
     */
    public static final String UNIT_MIN = "minutes";//分钟
    public static final String UNIT_MIN_ABBR = "m";//分钟缩写

}
