/*
 * Draws a charge bar by inflating a layout into this LinearLayout and sizing its level child to a
 * fraction of the usable width. The fraction, 0 to 1, is kept in chargeProgress. Each onMeasure
 * recomputes the usable width from the first child's horizontal padding, applies the fraction,
 * then measures again. The String overload turns text such as "45%" into 0.45.
 */
package com.telvetia.overseasapp.ui.vehicle;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvetia.overseasapp.R;

public class ChargePowerView extends LinearLayout {

    private static final String TAG = ChargePowerView.class.getSimpleName();

    private static final int MAX_PERCENTAGE = 100;

    private View chargeBatteryView;

    /**
     * Stays 0 until the first measure pass, so the initial update sets a zero width and the real
     * width only appears at the next onMeasure.
     */
    private int maxWidth;

    private float chargeProgress;

    public ChargePowerView(Context context) {
        this(context, null);
    }

    public ChargePowerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChargePowerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View layoutView = inflate(context, R.layout.layout_power_charge, this);
        chargeBatteryView = layoutView.findViewById(R.id.charge_battery_level);
        updateChargePercentage(0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int paddingLeft = this.getChildAt(0).getPaddingLeft();
        int paddingRight = this.getChildAt(0).getPaddingRight();
        maxWidth = width - (paddingLeft + paddingRight);
        Log.e(TAG, "max" + "Width: " + maxWidth);
        chargeBatteryView.getLayoutParams().width = (int) (maxWidth * chargeProgress);
        // Measures again because the level child's width changed after the first pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void updateChargePercentage(float progress) {
        Log.d(TAG, " updateChargePercentage....initView..percentage : " + progress);
        chargeProgress = progress;
        ViewGroup.LayoutParams params = chargeBatteryView.getLayoutParams();
        // Example: with maxWidth 200 and progress 0.45, the width is (int) 90.0 = 90.
        params.width = (int) (maxWidth * progress);
        chargeBatteryView.setLayoutParams(params);
    }

    public void updateChargePercentage(String percentage) {
        String percentNumber = percentage.replace("%", "").trim();
        try {
            // Example: "45 %" becomes "45", then 45 / 100 = 0.45. Text that fails to parse is
            // logged and leaves the bar unchanged.
            updateChargePercentage(Float.parseFloat(percentNumber) / MAX_PERCENTAGE);
        } catch (Exception e) {
            Log.e(TAG, "Float parse exception: " + e.getMessage());
        }
    }
}
