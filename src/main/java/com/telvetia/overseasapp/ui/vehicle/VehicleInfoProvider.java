package com.telvetia.overseasapp.ui.vehicle;

/**
 * Most getters return raw string codes, with boolean checks alongside several of them.
 */
public interface VehicleInfoProvider {
    //获取续驶里程
    String getEndurance();

    //获取剩余电量
    String getRemainPower();

    //获取总里程
    String getTotallyKM();

    //获取车内温度
    String getCarTemperature();

    //后备箱状态
    String getTrunkStatus();

    //后备箱是否打开
    boolean isTrunkOpen();

    //车门锁状态
    String getCarDoorLockStatus();

    //车门锁状态
    boolean isCarDoorLock();


    //窗户是否打开
    boolean isWindowOpen();

    /**
     * The window state as a string; isWindowOpen above gives it as a boolean.
     */
    String getWindowStatus();

    //位置信息
    String getLocInfo();

    //纬度
    double getLat();

    //经度
    double getLng();


    //一键制冷状态
    String getOneKeyCoolStatus();

    boolean isOneKeyCoolOn();

    //一键制热状态
    String getOneKeyWarmStatus();

    boolean isOneKeyWarmOn();

    //主驾座椅加热状态
    String getOneKeyWarmMainSeatStatus();

    //副驾座椅加热状态
    String getOneKeyWarmViceSeatStatus();

    //空调加热状态
    String getOneKeyWarmAcStatus();

    //是否正在充电
    boolean isCharging();
}
