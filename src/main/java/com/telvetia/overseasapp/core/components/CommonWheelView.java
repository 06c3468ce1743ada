/*
 * Inflates a layout holding a cancel text view, a done text view and a WheelView, then exposes
 * each through an accessor. It sets no text, data or listeners itself, so callers attach click
 * handling and the wheel's adapter through the returned views. All four constructors call init, so
 * the views are looked up once, right after construction.
 */
package com.telvetia.overseasapp.core.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.contrarywind.view.WheelView;
import com.telvetia.overseasapp.core.R;

public class CommonWheelView extends ConstraintLayout {

    private TextView tvCancel;
    private TextView tvDone;
    private WheelView wvPicker;

    public CommonWheelView(Context context) {
        super(context);
        init(context, null);
    }

    public CommonWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommonWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CommonWheelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View content = LayoutInflater.from(context).inflate(R.layout.cm_layout_wheel_view, this);
        tvCancel = content.findViewById(R.id.cm_tv_cancel);
        tvDone = content.findViewById(R.id.cm_tv_done);
        wvPicker = content.findViewById(R.id.cm_wheel);
    }

    /**
     * Returns the same view that init found on every call; callers attach their own click listener
     * to it.
     */
    public TextView tvCancel() {
        return tvCancel;
    }

    public TextView tvDone() {
        return tvDone;
    }

    /**
     * Returns the wheel as found in the layout, with no adapter or listener set here.
     */
    public WheelView wvPicker() {
        return wvPicker;
    }
}
