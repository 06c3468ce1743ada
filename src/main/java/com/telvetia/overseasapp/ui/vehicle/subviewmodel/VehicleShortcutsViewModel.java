/*
 * Builds and updates the six remote-control shortcut entries for a vehicle and keeps them in the
 * LiveData inherited from VehicleSubViewModel4. The first provideData call creates fresh entries
 * with keys, icons, status/value pairs and starting statuses. Later calls change the held list in
 * place, taking icons from the VehicleImage and statuses from the VehicleInfoProvider. Both paths
 * rely on one fixed order at indexes 0 to 5: lock, window, tracking, trunk, cool, warm. The three
 * key-based methods search that list, change one entry and post the same list again through
 * setData so observers are notified.
 */
package com.telvetia.overseasapp.ui.vehicle.subviewmodel;

import android.content.Context;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.model.bean.VehicleImage;
import com.telvetia.overseasapp.model.bean.VehicleShortCutInfo;
import com.telvetia.overseasapp.ui.vehicle.VehicleInfoProvider;
import com.telvetia.overseasapp.ui.vehicle.subviewmodel.base.VehicleSubViewModel4;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public class VehicleShortcutsViewModel extends VehicleSubViewModel4<List<VehicleShortCutInfo>, Context, VehicleImage, VehicleInfoProvider> {

    /**
     * Wraps the list in a response with code "0" and an empty message and emits it once, so
     * refreshData in the base class writes it into the LiveData; no network call is made here.
     */
    @Override
    public Observable<BaseResponseBean<List<VehicleShortCutInfo>>> provideData(Context context, VehicleImage image, VehicleInfoProvider provider) {
        //初始与数据的重置走不同的逻辑
        BaseResponseBean<List<VehicleShortCutInfo>> data = new BaseResponseBean<>
                ("0", "",
                        getData() == null ? initVehicleShortCutInfoList(context) : setupVehicleShortCutInfoList(context, image, provider));
        return Observable.just(data);
    }

    /**
     * Changes the list already held in the LiveData and returns that same instance, so the keys
     * and addValue pairs set in initVehicleShortCutInfoList carry over unchanged. The fixed
     * indexes 0 to 5 assume the list built there; a shorter list would make get throw. A null
     * image falls back to the bundled mipmap icons for every entry.
     */
    private List<VehicleShortCutInfo> setupVehicleShortCutInfoList(Context context, VehicleImage image, VehicleInfoProvider provider) {
        List<VehicleShortCutInfo> rawData = getData();
        if (rawData == null) {
            return null;
        }
        // Index 0 is the lock entry; "-2" is the status that setVehicleShortCutInfoLoading writes,
        // so each entry registers a loading icon under that status.
        VehicleShortCutInfo lockInfo = rawData.get(0);
        lockInfo.setTitle(context.getString(R.string.vehicle_remote_title_lock));
        lockInfo.addIcon("0",
                image == null ? R.mipmap.ic_vehicle_control_lock : image.getCarLock());
        lockInfo.addIcon("1",
                image == null ? R.mipmap.ic_vehicle_control_unlock : image.getCarUnLock());
        lockInfo.addIcon("-2",
                R.mipmap.ic_vehicle_control_loading);
        // The provider's status getters are called without a null check, so a non-null provider is
        // required whenever data already exists.
        lockInfo.setCurrentStatus(provider.getCarDoorLockStatus());

        VehicleShortCutInfo windowInfo = rawData.get(1);
        windowInfo.setTitle(context.getString(R.string.vehicle_remote_title_window));
        // Statuses "100" and "1" both map to the open-window icon, so fully open and half open
        // look the same on the button.
        windowInfo.addIcon("100",
                image == null ? R.mipmap.ic_vehicle_control_window_open : image.getCarWindowOpen());

        windowInfo.addIcon("1",
                image == null ? R.mipmap.ic_vehicle_control_window_open : image.getCarWindowOpen());


        windowInfo.addIcon("0",
                image == null ? R.mipmap.ic_vehicle_control_window : image.getCarWindowClose());
        windowInfo.addIcon("-2",
                R.mipmap.ic_vehicle_control_loading);
        // The sub menu is cleared, then given its three entries again; each entry pairs the same
        // strings as the addValue calls in initVehicleShortCutInfoList, e.g. half open gets "1"
        // and "2" as in addValue("1", "2").
        windowInfo.clearSubMenu();
        windowInfo.addSubMenu(context.getString(R.string.vehicle_remote_sub_title_window_open),
                "100", "1");
        windowInfo.addSubMenu(context.getString(R.string.vehicle_remote_sub_title_window_half_Open),
                "1",
                "2");
        windowInfo.addSubMenu(context.getString(R.string.vehicle_remote_sub_title_window_close),
                "0",
                "0");
        windowInfo.setCurrentStatus(provider.getWindowStatus());

        VehicleShortCutInfo trackingInfo = rawData.get(2);
        trackingInfo.setTitle(context.getString(R.string.vehicle_remote_title_tracking));
        trackingInfo.addIcon("1",
                image == null ? R.mipmap.ic_vehicle_control_find_open : image.getOneKeyFindCarOpen());
        trackingInfo.addIcon("0",
                image == null ? R.mipmap.ic_vehicle_control_find : image.getOneKeyFindCarClose());
        trackingInfo.addIcon("-2",
                R.mipmap.ic_vehicle_control_loading);
        // Tracking is set back to "0" on every setup instead of reading a status from the
        // provider.
        trackingInfo.setCurrentStatus("0");

        VehicleShortCutInfo trunkInfo = rawData.get(3);
        trunkInfo.setTitle(context.getString(R.string.vehicle_remote_title_trunk));
        trunkInfo.addIcon("1",
                image == null ? R.mipmap.ic_vehicle_control_trunk_open : image.getTrunkOpen());
        trunkInfo.addIcon("0",
                image == null ? R.mipmap.ic_vehicle_control_trunk : image.getTrunkClose());
        trunkInfo.addIcon("-2",
                R.mipmap.ic_vehicle_control_loading);
        trunkInfo.setCurrentStatus(provider.getTrunkStatus());

        VehicleShortCutInfo coolInfo = rawData.get(4);
        coolInfo.setTitle(context.getString(R.string.vehicle_remote_title_cool));
        coolInfo.addIcon("1",
                image == null ? R.mipmap.ic_vehicle_control_one_key_cold_open : image.getOneKeyCoolOpen());
        coolInfo.addIcon("0",
                image == null ? R.mipmap.ic_vehicle_control_one_key_cold : image.getOneKeyCoolClose());
        coolInfo.addIcon("-2",
                R.mipmap.ic_vehicle_control_loading);
        coolInfo.setCurrentStatus(provider.getOneKeyCoolStatus());

        VehicleShortCutInfo warmInfo = rawData.get(5);
        warmInfo.setTitle(context.getString(R.string.vehicle_remote_title_warm));
        warmInfo.addIcon("1",
                image == null ? R.mipmap.ic_vehicle_control_one_key_warm_open : image.getOneKeyWarmOpen());
        warmInfo.addIcon("0",
                image == null ? R.mipmap.ic_vehicle_control_one_key_warm : image.getOneKeyWarmClose());
        warmInfo.addIcon("-2",
                R.mipmap.ic_vehicle_control_loading);
        warmInfo.setCurrentStatus(provider.getOneKeyWarmStatus());
        return rawData;
    }

    /**
     * Creates new entries, each with its lookup key, icons per status, status/value pairs via
     * addValue and a starting status: lock starts at "1", the rest at "0". Only this path calls
     * setKey, so the keys the three update methods search for come from here.
     */
    public List<VehicleShortCutInfo> initVehicleShortCutInfoList(Context context) {
        List<VehicleShortCutInfo> shortCutInfoList = new ArrayList<>();
        VehicleShortCutInfo lockInfo = new VehicleShortCutInfo();
        lockInfo.setTitle(context.getString(R.string.vehicle_remote_title_lock));
        lockInfo.setKey("10");
        lockInfo.addIcon("0",
                R.mipmap.ic_vehicle_control_lock);
        lockInfo.addIcon("1",
                R.mipmap.ic_vehicle_control_unlock);
        lockInfo.addIcon("-2",
                R.mipmap.ic_vehicle_control_loading);
        // For lock, status "0" pairs with value "1" and status "1" with value "0", the reverse of
        // trunk, cool and warm, where each status pairs with the same value.
        lockInfo.addValue("0", "1");
        lockInfo.addValue("1", "0");
        lockInfo.setCurrentStatus("1");

        VehicleShortCutInfo windowInfo = new VehicleShortCutInfo();
        windowInfo.setTitle(context.getString(R.string.vehicle_remote_title_window));
        windowInfo.setKey("8");
        windowInfo.addIcon("100",
                R.mipmap.ic_vehicle_control_window_open);
        windowInfo.addIcon("1",
                R.mipmap.ic_vehicle_control_window_open);
        windowInfo.addIcon("0",
                R.mipmap.ic_vehicle_control_window);
        windowInfo.addIcon("-2",
                R.mipmap.ic_vehicle_control_loading);
        // For window, status "1" pairs with "2" and "100" with "1", matching the half-open and
        // open sub-menu entries below.
        windowInfo.addValue("1", "2");
        windowInfo.addValue("0", "0");
        windowInfo.addValue("100", "1");
        windowInfo.clearSubMenu();
        windowInfo.addSubMenu(context.getString(R.string.vehicle_remote_sub_title_window_open),
                "100", "1");
        windowInfo.addSubMenu(context.getString(R.string.vehicle_remote_sub_title_window_half_Open),
                "1",
                "2");
        windowInfo.addSubMenu(context.getString(R.string.vehicle_remote_sub_title_window_close),
                "0",
                "0");
        windowInfo.setCurrentStatus("0");

        VehicleShortCutInfo trackingInfo = new VehicleShortCutInfo();
        trackingInfo.setTitle(context.getString(R.string.vehicle_remote_title_tracking));
        trackingInfo.setKey("1");
        trackingInfo.addIcon("1",
                R.mipmap.ic_vehicle_control_find_open);
        trackingInfo.addIcon("0",
                R.mipmap.ic_vehicle_control_find);
        trackingInfo.addIcon("-2",
                R.mipmap.ic_vehicle_control_loading);
        trackingInfo.addValue("1", "2");
        trackingInfo.addValue("0", "0");
        trackingInfo.setCurrentStatus("0");

        VehicleShortCutInfo trunkInfo = new VehicleShortCutInfo();
        trunkInfo.setTitle(context.getString(R.string.vehicle_remote_title_trunk));
        trunkInfo.setKey("11");
        trunkInfo.addIcon("1",
                R.mipmap.ic_vehicle_control_trunk_open);
        trunkInfo.addIcon("0",
                R.mipmap.ic_vehicle_control_trunk);
        trunkInfo.addIcon("-2",
                R.mipmap.ic_vehicle_control_loading);
        trunkInfo.addValue("1", "1");
        trunkInfo.addValue("0", "0");
        trunkInfo.setCurrentStatus("0");

        VehicleShortCutInfo coolInfo = new VehicleShortCutInfo();
        coolInfo.setTitle(context.getString(R.string.vehicle_remote_title_cool));
        coolInfo.setKey("48");
        coolInfo.addIcon("1",
                R.mipmap.ic_vehicle_control_one_key_cold_open);
        coolInfo.addIcon("0",
                R.mipmap.ic_vehicle_control_one_key_cold);
        // Cool and warm, unlike the other entries, register an icon for status "-1", reusing the
        // off icon.
        coolInfo.addIcon("-1",
                R.mipmap.ic_vehicle_control_one_key_cold);
        coolInfo.addIcon("-2",
                R.mipmap.ic_vehicle_control_loading);
        coolInfo.addValue("1", "1");
        coolInfo.addValue("0", "0");
        coolInfo.setCurrentStatus("0");

        VehicleShortCutInfo warmInfo = new VehicleShortCutInfo();
        warmInfo.setTitle(context.getString(R.string.vehicle_remote_title_warm));
        warmInfo.setKey("49");
        warmInfo.addIcon("1",
                R.mipmap.ic_vehicle_control_one_key_warm_open);
        warmInfo.addIcon("0",
                R.mipmap.ic_vehicle_control_one_key_warm);
        warmInfo.addIcon("-1",
                R.mipmap.ic_vehicle_control_one_key_warm);
        warmInfo.addIcon("-2",
                R.mipmap.ic_vehicle_control_loading);
        warmInfo.addValue("1", "1");
        warmInfo.addValue("0", "0");
        warmInfo.setCurrentStatus("0");
        // This insert order fixes the indexes that setupVehicleShortCutInfoList reads with get(0)
        // to get(5).
        shortCutInfoList.add(0, lockInfo);
        shortCutInfoList.add(1, windowInfo);
        shortCutInfoList.add(2, trackingInfo);
        shortCutInfoList.add(3, trunkInfo);
        shortCutInfoList.add(4, coolInfo);
        shortCutInfoList.add(5, warmInfo);
        return shortCutInfoList;
    }

    /**
     * Calls revertStatus on the first entry whose key equals key, then posts the list through
     * setData even when nothing matched, so observers are notified either way. Every entry needs a
     * non-null key, since getKey().equals runs before any null check.
     */
    public void revertVehicleShortCutInfoStatus(String key){
        List<VehicleShortCutInfo> rawData = getData();
        if(rawData==null){
            return;
        }
        for (int i = 0; i < rawData.size(); i++) {
            if(!rawData.get(i).getKey().equals(key)){
                continue;
            }
            VehicleShortCutInfo info = rawData.get(i);
            if (info == null) {
                return;
            }
            info.revertStatus();
            break;
        }
        setData(rawData);
    }

    /**
     * Marks one entry as loading with status "-2". The loading test runs on each entry before its
     * key test and the loop stops at the match, so only entries up to the match can block it: with
     * trunk (index 3) loading, key "10" still marks lock at index 0, while key "49" for warm at
     * index 5 returns at trunk without calling setData.
     */
    public void setVehicleShortCutInfoLoading(String key){
        LogUtils.e("setVehicleShortCutInfoLoading:key" +
                key);
        List<VehicleShortCutInfo> rawData = getData();
        if(rawData==null){
            return;
        }
        for (int i = 0; i < rawData.size(); i++) {
            VehicleShortCutInfo info = rawData.get(i);
            if ("-2".equals(info.getCurrentStatus())) {
                //如果已经是loading状态 则不相应操作
                return;
            }
            if(!info.getKey().equals(key)){
                continue;
            }
            if (info == null) {
                return;
            }
            info.setCurrentStatus("-2");
            break;
        }
        setData(rawData);
    }

    /**
     * Finds the entry by key and asks it, via getStatusWithValue, for the status paired with
     * value; a null answer leaves the current status as it is. The list is posted through setData
     * whether or not a key matched, so an unmatched key or value still notifies observers with
     * unchanged data.
     */
    public void setVehicleShortCutInfoStatus(String key,String value){
        LogUtils.e("setVehicleShortCutInfoStatus:key=" + key + ",value=" + value);
        List<VehicleShortCutInfo> rawData = getData();
        if(rawData==null){
            return;
        }
        for (int i = 0; i < rawData.size(); i++) {
            VehicleShortCutInfo info = rawData.get(i);
            LogUtils.e("setVehicleShortCutInfoStatus:遍历key:"+info.getKey());
            if(!info.getKey().equals(key)){
                continue;
            }
            String newStatus = info.getStatusWithValue(value);
            LogUtils.e("setVehicleShortCutInfoStatus:遍历到了,新的status:"+newStatus);
            if(newStatus!=null) {
                info.setCurrentStatus(newStatus);
            }
            break;
        }
        setData(rawData);
    }

}
