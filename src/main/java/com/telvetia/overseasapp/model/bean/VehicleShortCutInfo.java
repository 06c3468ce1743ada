/*
 * Models one shortcut entry: a key, a title, a status string, maps of icons and values keyed by
 * strings, and a list of titled submenus. A status of "-2" acts as a temporary state:
 * setCurrentStatus saves the previous status when entering it, and revertStatus puts that saved
 * status back, so a revert only works after a matching set. getValue looks up valueList by status,
 * and getStatusWithValue searches it in the other direction.
 */
package com.telvetia.overseasapp.model.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VehicleShortCutInfo {
    private String key;
    private String status;
    private String loadingBakStatus;
    private String title;
    /**
     * Created eagerly, like the other collections, so the add and get methods never meet a null
     * collection.
     */
    private HashMap<String, Object> iconList = new HashMap<>();
    private HashMap<String, String> valueList = new HashMap<>();
    private ArrayList<VehicleSubShortCutInfo> subMenus = new ArrayList<>();

    /**
     * A second icon under the same key replaces the first; values are untyped, so callers cast
     * what getIcon returns.
     */
    public void addIcon(String key,  Object iconId) {
        iconList.put(key, iconId);
    }

    /**
     * Each call appends a new submenu holding a one-entry map from subName to subValue; a repeated
     * subTitle adds another entry, and getSubMenu then finds only the first.
     */
    public void addSubMenu(String subTitle, String subName, String subValue) {
        Map<String, String> map = new HashMap<>();
        map.put(subName, subValue);

        VehicleSubShortCutInfo info = new VehicleSubShortCutInfo();
        info.setSubTitle(subTitle);
        info.setValue(map);
        subMenus.add(info);
    }

    public void addValue(String key, String value) {
        valueList.put(key, value);
    }

    public void clearSubMenu() {
        subMenus.clear();
    }

    public String getCurrentStatus() {
        return status;
    }

    public Object getIcon(String key) {
        return iconList.get(key);
    }

    public String getKey() {
        return key;
    }

    /**
     * Reverse lookup by a linear scan; when several statuses map to the same value, the one
     * returned depends on HashMap iteration order, and null comes back when nothing matches.
     */
    public String getStatusWithValue(String value) {
        Iterator iterator = valueList.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getValue().equals(value)) {
                return (String) entry.getKey();
            }
        }
        return null;
    }

    /**
     * subTitle must be non-null because equals is called on it; returns the map of the first
     * submenu with that title, or null.
     */
    public Map<String, String> getSubMenu(String subTitle) {
        for (int i = 0; i < subMenus.size(); ++i) {
            VehicleSubShortCutInfo tmpShortCutInfo = subMenus.get(i);
            if (subTitle.equals(tmpShortCutInfo.getSubTitle())) {
                return tmpShortCutInfo.getValue();
            }
        }
        return null;
    }

    /**
     * Returns the internal list itself, so changes made by the caller alter this entry's submenus.
     */
    public List<VehicleSubShortCutInfo> getSubMenus() {
        return subMenus;
    }

    public String getTitle() {
        return title;
    }

    public String getValue(String status) {
        return valueList.get(status);
    }

    /**
     * Also the internal map, so puts by callers change later getValue results.
     */
    public Map<String, String> getValueList() {
        return valueList;
    }

    /**
     * Flips a binary status: "1" gives "0", "0" gives "1", and anything else, including "-2" or
     * null, gives null; the literal comes first so a null status does not throw.
     */
    public String mockOtherStatus() {
        if ("1".equals(getCurrentStatus())) {
            return "0";
        } else if ("0".equals(getCurrentStatus())) {
            return "1";
        }
        return null;
    }

    /**
     * Requires a status already set, since equals is called on it. For example, status "1", then
     * setCurrentStatus("-2") saves "1", and revertStatus restores "1" and clears the backup; with
     * any status other than "-2" nothing changes.
     */
    public void revertStatus() {
        if (getCurrentStatus().equals("-2")) {
            status = loadingBakStatus;
            loadingBakStatus = null;
        }
    }

    /**
     * The argument must be non-null. Setting "-2" twice in a row saves "-2" itself as the backup,
     * so a later revertStatus leaves the status at "-2".
     */
    public void setCurrentStatus(String status) {
        if (status.equals("-2")) {
            loadingBakStatus = this.status;
        }
        this.status = status;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Pairs a submenu title with its name-to-value map; setValue stores the map it is given, not a
     * copy.
     */
    public static class VehicleSubShortCutInfo {
        private String subTitle;
        private Map<String, String> value;

        public String getSubTitle() {
            return subTitle;
        }

        public Map<String, String> getValue() {
            return value;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setValue(Map<String, String> value) {
            this.value = value;
        }
    }
}
