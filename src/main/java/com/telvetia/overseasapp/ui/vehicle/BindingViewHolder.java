package com.telvetia.overseasapp.ui.vehicle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import f.a0.a;

/**
 * Only the item view goes to super; binding and tag stay null until their setters are called.
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {

    private a binding;
    private Object tag;

    public BindingViewHolder(View itemView) {

        super(itemView);
    }

    public a getBinding() {
        return binding;
    }

    public Object getTag() {
        return tag;
    }

    public void setBinding(a binding) {
        this.binding = binding;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
