/*
 * Hosts a date and time wheel picker inside a ConstraintLayout and reports each change to one
 * caller-supplied OnTimeSelectListener. init resolves colours, sizes and flags from app resources
 * first, then lets XML attributes override them, and hands them all to a WheelTimeV2 built over
 * the inflated layout. All four constructors call init, so wheelTime exists before any public
 * method can run. The public setters delegate straight to wheelTime, and setSelectedDate splits a
 * Calendar into fields for it.
 */
package com.telvetia.overseasapp.core.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.ColorUtils;
import com.telvetia.overseasapp.core.R;

import widget.picker.base.listener.OnSelectChangeCallback;

import java.util.Calendar;

public class CommonDateTimePickerV2 extends ConstraintLayout {

    /**
     * Created once in init; every public method dereferences it without a null check.
     */
    private WheelTimeV2 wheelTime;
    /**
     * Stays null until setOnTimeSelectListener is called. The change callback reads this field
     * when each change fires, so a listener set after construction still gets every later change.
     */
    private OnTimeSelectListener listener;

    public CommonDateTimePickerV2(Context context) {
        super(context);
        init(context, null);
    }

    public CommonDateTimePickerV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommonDateTimePickerV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CommonDateTimePickerV2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Locals hold the defaults and are overwritten only by attributes that are present, so a view
     * created from code with no attributes keeps every default.
     */
    private void init(Context context, AttributeSet attrs) {
        int textColorOut = ColorUtils.getColor(R.color.color_title2_text);
        int textColorCenter = ColorUtils.getColor(R.color.color_theme);
        int dividerColor = ColorUtils.getColor(R.color.color_divider);
        int dividerWidth = getResources().getDimensionPixelSize(R.dimen.cm_divider_height);
        float textSize = getResources().getDimension(R.dimen.cm_wheel_text_size);
        // Four flags handed to WheelTimeV2 as its type. An XML boolean array overwrites them from
        // index 0 upward, and entries the array does not reach keep these values.
        boolean[] type = new boolean[]{true, true, true, false};
        boolean gradient = true;
        int gravity = Gravity.CENTER;
        float lineSpacingMultiplier = 2.7f;
        float outsideContentScale = 1.0f;
        boolean cyclic = false;
        int visibleItems = 5;
        // attrs is null for the single-argument constructor, so the defaults above are used
        // unchanged.
        if (attrs != null) {
            @SuppressLint("Recycle") TypedArray styled = context.obtainStyledAttributes(attrs, R.styleable.CommonDateTimePicker, 0, 0);
            // Several of these fallbacks repeat the literal defaults (gravity, line spacing,
            // gradient, scale, cyclic, visible items) instead of reusing the locals. Changing one
            // of those defaults above therefore also needs the matching change here.
            gravity = styled.getInt(R.styleable.CommonDateTimePicker_dtpicker_gravity, Gravity.CENTER);
            textColorOut = styled.getColor(R.styleable.CommonDateTimePicker_dtpicker_textColorOut,
                    textColorOut);
            textColorCenter = styled.getColor(R.styleable.CommonDateTimePicker_dtpicker_textColorCenter,
                    textColorCenter);
            dividerColor = styled.getColor(R.styleable.CommonDateTimePicker_dtpicker_dividerColor,
                    dividerColor);
            dividerWidth = styled.getDimensionPixelSize(R.styleable.CommonDateTimePicker_dtpicker_dividerWidth,
                    dividerWidth);
            textSize = styled.getDimension(R.styleable.CommonDateTimePicker_dtpicker_textSize,
                    textSize);
            lineSpacingMultiplier = styled.getFloat(R.styleable.CommonDateTimePicker_dtpicker_lineSpacingMultiplier, 2.7f);
            gradient = styled.getBoolean(R.styleable.CommonDateTimePicker_dtpicker_alphaGradient,
                    true);
            outsideContentScale = styled.getFloat(R.styleable.CommonDateTimePicker_dtpicker_outsideContentScale, 1.0f);
            cyclic = styled.getBoolean(R.styleable.CommonDateTimePicker_dtpicker_cyclic, false);
            visibleItems = styled.getInt(R.styleable.CommonDateTimePicker_dtpicker_visible_items, 5);
            int typeId = styled.getResourceId(R.styleable.CommonDateTimePicker_dtpicker_types,
                    0);
            // getResourceId returns 0 when the attribute is absent, so the default flags stay.
            if (typeId > 0) {
                TypedArray typeArray = getResources().obtainTypedArray(typeId);
                for (int i = 0; i < typeArray.length(); i++) {
                    type[i] = typeArray.getBoolean(i, true);
                }
                typeArray.recycle();
            }
            styled.recycle();
        }
        // With this view passed as root, inflate attaches the layout's children to this view and
        // returns the root. WheelTimeV2 is therefore given this view to find its wheels in.
        View content = LayoutInflater.from(context).inflate(R.layout.cm_layout_date_time_picker_v2,
                this);
        wheelTime = new WheelTimeV2(content, type, gravity, textSize);
        wheelTime.setAlphaGradient(gradient);
        wheelTime.setDividerColor(dividerColor);
        wheelTime.setDividerWidth(dividerWidth);
        wheelTime.setLineSpacingMultiplier(lineSpacingMultiplier);
        wheelTime.setTextColorCenter(textColorCenter);
        wheelTime.setTextColorOut(textColorOut);
        wheelTime.setOutsideContentScale(outsideContentScale);
        wheelTime.setCyclic(cyclic);
        wheelTime.setItemsVisible(visibleItems);
        // On each selection change, the listener receives the wheel's current time from getTime
        // and this view as the source.
        wheelTime.setSelectChangeCallback(new OnSelectChangeCallback() {
            @Override
            public void onTimeSelectChanged() {
                if (listener != null)
                    listener.onTimeSelect(wheelTime.getTime(), CommonDateTimePickerV2.this);
            }
        });
    }

    public void setDateCycle(boolean dateCycle) {
        wheelTime.setDateCycle(dateCycle);
    }

    /**
     * Forwards the range unchanged; what the wheel does with a null or inverted range is decided
     * inside WheelTimeV2.
     */
    public void setDateRange(Calendar start, Calendar end) {
        wheelTime.setRangDate(start, end);
    }

    public void setHourCycle(boolean hourCycle) {
        wheelTime.setHourCycle(hourCycle);
    }

    public void setMinuteCycle(boolean minuteCycle) {
        wheelTime.setMinuteCycle(minuteCycle);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Calendar.MONTH is zero-based and HOUR_OF_DAY runs 0 to 23, and both are passed on as they
     * are. For example, 14:05:30 gives hour 14, minute 5 and second 30.
     */
    public void setSelectedDate(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        wheelTime.setPicker(year, month, day, hour, minute, second);
    }
}
