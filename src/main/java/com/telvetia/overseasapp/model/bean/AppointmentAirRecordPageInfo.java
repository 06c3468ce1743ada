/*
 * Exposes only the list of records; no page number or count is kept.
 */
package com.telvetia.overseasapp.model.bean;

import java.util.List;

/**
 * 预约空调记录的一页
 */
public class AppointmentAirRecordPageInfo {

    private List<AppointmentAirRecordInfo> list;

    public List<AppointmentAirRecordInfo> getList() {
        return list;
    }
}
