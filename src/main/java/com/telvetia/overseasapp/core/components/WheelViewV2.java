/*
 * Adapts the widget.wheel adapter and listener types to the contrarywind WheelView API, so callers
 * never deal with the library's own types.
 */
package com.telvetia.overseasapp.core.components;

import android.content.Context;
import android.util.AttributeSet;

import com.contrarywind.view.WheelView;

import widget.wheel.adapter.WheelAdapter;
import widget.wheel.listener.ItemSelectedListener;

/**
 * WheelView fed by a widget.wheel adapter and listener, as WheelTimeV2 uses it.
 */
public class WheelViewV2 extends WheelView {

    public WheelViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(WheelAdapter adapter) {
        // The wrapper reads through to the given adapter on every call, so the adapter's current
        // count and items are used.
        super.setAdapter(new com.contrarywind.adapter.WheelAdapter<Object>() {
            @Override
            public int getItemsCount() {
                return adapter.getItemCount();
            }

            @Override
            public Object getItem(int index) {
                return adapter.getItem(index);
            }
        });
    }

    public void setOnItemSelectedListener(ItemSelectedListener listener) {
        // The method reference forwards the library's selection callback to onItemSelected.
        super.setOnItemSelectedListener(listener::onItemSelected);
    }
}
