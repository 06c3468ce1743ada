/*
 * One page of message rows with a total count and pagination details, shaped for Gson.
 * PaginationDTO's three ints have no accessors, so no other class can read them, though Gson can
 * still fill them by reflection.
 */
package com.telvetia.overseasapp.model.bean;

import java.util.List;

public class NotificationListInfo {

    /**
     * An int, so it reads as 0 when the key is absent.
     */
    private int total;
    private List<NotificationCenterTypeList> rows;
    private PaginationDTO pagination;

    public int getTotal() {
        return total;
    }

    public List<NotificationCenterTypeList> getRows() {
        return rows;
    }

    public PaginationDTO getPagination() {
        return pagination;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setRows(List<NotificationCenterTypeList> rows) {
        this.rows = rows;
    }

    public void setPagination(PaginationDTO pagination) {
        this.pagination = pagination;
    }

    public static class PaginationDTO {
        private int current;
        private int total;
        private int pageSize;

    }
}
