package com.telvetia.overseasapp.ui.vehicle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of text rows one at a time and rolls on to the next row at a fixed interval.
 * RollingTextViewV2 splits a long address into rows that fit its width.
 */
public class RollingTextView extends TextSwitcher {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final float textSize;
    private List<String> dataList = new ArrayList<>();
    private int index;
    private int delayMs;

    private final Runnable rollTask = new Runnable() {
        @Override
        public void run() {
            index = (index + 1) % dataList.size();
            setText(dataList.get(index));
            handler.postDelayed(this, delayMs);
        }
    };

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        textSize = array.getDimension(0, new TextView(context).getTextSize());
        int textColor = array.getColor(1, Color.WHITE);
        array.recycle();
        setFactory(() -> {
            TextView row = new TextView(context);
            row.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            row.setTextColor(textColor);
            row.setSingleLine();
            return row;
        });
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * Shows the first row at once; the others follow once startScroll runs.
     */
    public void setDataList(List<String> list) {
        dataList = list;
        index = 0;
        setCurrentText(list.isEmpty() ? "" : list.get(0));
    }

    /**
     * Rolls to the next row every delayMs milliseconds; a single row stays put.
     */
    public void startScroll(int delayMs) {
        this.delayMs = delayMs;
        handler.removeCallbacks(rollTask);
        if (dataList.size() > 1) {
            handler.postDelayed(rollTask, delayMs);
        }
    }

    public void stopScroll() {
        handler.removeCallbacks(rollTask);
    }
}
