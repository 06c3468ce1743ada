/*
 * A RecyclerView.ViewHolder with two extra slots that an adapter fills after construction: a
 * ViewBinding and a tag object.
 */
package com.telvetia.overseasapp.ui.vehicle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public class BindingViewHolder extends RecyclerView.ViewHolder {

    private ViewBinding binding;
    private Object tag;

    /**
     * The binding is not set here, so getBinding returns null until setBinding is called.
     */
    public BindingViewHolder(View itemView) {

        super(itemView);
    }

    public ViewBinding getBinding() {
        return binding;
    }

    public Object getTag() {
        return tag;
    }

    public void setBinding(ViewBinding binding) {
        this.binding = binding;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
