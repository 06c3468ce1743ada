/*
 * DiffUtil callback that compares two non-null lists. Items count as the same entry when they have
 * the same runtime class, and their contents count as the same when equals() holds.
 */
package com.telvetia.overseasapp.core.utils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

/**
 * <pre>
 *     《 PageDiffUtil 做列表数据更新时进行比较 》
 * </pre>
 */
public final class PageDiffUtil extends DiffUtil.Callback {

    private final List<Object> oldModels;

    private final List<Object> newModels;

    /**
     * @param oldModels 旧数据集合
     * @param newModels 新数据集合
     */
    public PageDiffUtil(List<? extends Object> oldModels, List<? extends Object> newModels) {
        Objects.requireNonNull(oldModels, "oldModels");
        Objects.requireNonNull(newModels, "newModels");
        // The cast is unchecked; the lists are only read, never written.
        this.oldModels = (List<Object>) oldModels;
        this.newModels = (List<Object>) newModels;
    }

    @Override
    public int getOldListSize() {
        return oldModels.size();
    }

    @Override
    public int getNewListSize() {
        return newModels.size();
    }

    /**
     * 返回第一个参数的数据与第二参数的数据是否为同一条Item
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Any two items of one class pair up, so DiffUtil reports them as changed rather than as
        // removed and inserted. A null element throws NullPointerException here.
        return Objects.equals(oldModels.get(oldItemPosition).getClass(), newModels.get(newItemPosition).getClass());
    }

    /**
     * 返回第一个参数的数据与第二个参数的数据内容是否相同
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Relies on each model's equals(); without an override this is identity, so a new instance
        // with the same data is treated as changed.
        return Objects.equals(oldModels.get(oldItemPosition), newModels.get(newItemPosition));
    }

    /**
     * 如果第一个参数的数据与第二个参数的数据内容变化了，并且变化的是相同类型的数据（即areItemsTheSame方法返回了true），则会回调该方法
     */
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The default returns null, so a changed item is rebound in full, with no partial payload.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
