/*
 * A date-time picker view that inflates a title bar with cancel and done buttons above six wheels
 * held by a WheelTime. Construction reads from XML attributes the styling, which wheels to show
 * and their labels, then applies the same styling to every wheel. Callers set bounds with
 * setDateRange before setSelectedDate, because setSelectedDate builds each wheel's adapter from
 * the bounds stored in wheelTime at that moment. Done parses the wheels' text with
 * WheelTime.DATE_FORMAT and reports the Date to the OnTimeSelectListener; cancel reports null
 * instead.
 */
package com.telvetia.overseasapp.core.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvetia.overseasapp.core.R;

import lib.wheel.picker.ColorResolver;
import lib.wheel.picker.adapter.MonthWheelAdapter;
import lib.wheel.picker.adapter.NumericWheelAdapter;
import lib.wheel.picker.listener.OnTimeSelectListener;
import lib.wheel.picker.view.MonthSelectedListener;
import lib.wheel.picker.view.WheelTime;
import lib.wheel.picker.view.YearSelectedListener;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CommonDateTimePicker extends ConstraintLayout {
    /**
     * Holds the six wheels and the range fields (start and end year, month and day) that
     * setDateRange writes and setSelectedDate reads.
     */
    private WheelTime wheelTime;
    /**
     * Set only through setOnTimeSelectListener. Both button handlers call it without a null check,
     * so it must be set before either button is tapped.
     */
    private OnTimeSelectListener listener;
    private TextView tvCancel;

    public CommonDateTimePicker(Context context) {
        super(context);
        init(context, null);
    }

    public CommonDateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommonDateTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CommonDateTimePicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Defaults used when no attrs are given or an attribute is absent; colors come from
        // ColorResolver and sizes from dimension resources.
        int gravity = Gravity.CENTER;
        int textColorOut = ColorResolver.getColor(R.color.color_title2_text);
        int textColorCenter = ColorResolver.getColor(R.color.color_theme);
        int dividerColor = ColorResolver.getColor(R.color.color_divider);
        int dividerWidth = getResources().getDimensionPixelSize(R.dimen.cm_divider_height);
        float textSize = getResources().getDimension(R.dimen.cm_wheel_text_size);
        float lineSpacingMultiplier = 2.7f;
        boolean alphaGradient = true;
        float outsideContentScale = 1.0f;
        boolean cyclic = false;
        int itemVisibleCount = 5;
        int types = 0;
        int labels = 0;
        boolean needTitle = true;
        String tempLabel;

        // One flag per wheel in the order year, month, day, hours, minutes, seconds, matching the
        // visibility mapping in setSelectedDate; by default only the date wheels show.
        boolean[] type = new boolean[]{true, true, true, false, false, false};
        // Labels in the same wheel order; they stay empty unless a labels array supplies them.
        String[] label = new String[]{"", "", "", "", "", ""};

        if (attrs == null) {
        } else {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonDateTimePicker, 0, 0);
            gravity = a.getInt(R.styleable.CommonDateTimePicker_dtpicker_gravity, Gravity.CENTER);
            textColorOut = a.getColor(R.styleable.CommonDateTimePicker_dtpicker_textColorOut, textColorOut);
            textColorCenter = a.getColor(R.styleable.CommonDateTimePicker_dtpicker_textColorCenter, textColorCenter);
            dividerColor = a.getColor(R.styleable.CommonDateTimePicker_dtpicker_dividerColor, dividerColor);
            dividerWidth = a.getDimensionPixelSize(R.styleable.CommonDateTimePicker_dtpicker_dividerWidth, dividerWidth);
            textSize = a.getDimension(R.styleable.CommonDateTimePicker_dtpicker_textSize, textSize);
            lineSpacingMultiplier = a.getFloat(R.styleable.CommonDateTimePicker_dtpicker_lineSpacingMultiplier, lineSpacingMultiplier);
            alphaGradient = a.getBoolean(R.styleable.CommonDateTimePicker_dtpicker_alphaGradient, alphaGradient);
            outsideContentScale = a.getFloat(R.styleable.CommonDateTimePicker_dtpicker_outsideContentScale, outsideContentScale);
            cyclic = a.getBoolean(R.styleable.CommonDateTimePicker_dtpicker_cyclic, cyclic);
            itemVisibleCount = a.getInt(R.styleable.CommonDateTimePicker_dtpicker_visible_items, itemVisibleCount);
            needTitle = a.getBoolean(R.styleable.CommonDateTimePicker_dtpicker_need_title, needTitle);
            // Optional array resource of booleans. Entry i overwrites type[i], and a missing entry
            // reads as true, so the array may hold at most six entries.
            types = a.getResourceId(R.styleable.CommonDateTimePicker_dtpicker_types, 0);

            if (types > 0) {
                TypedArray typesArray = getResources().obtainTypedArray(types);
                for (int i = 0; i < typesArray.length(); i++) {
                    type[i] = typesArray.getBoolean(i, true);
                }
                typesArray.recycle();
            }

            // Optional array resource whose entries reference string resources. An entry with no
            // resource id becomes "". As with types, at most six entries fit into label.
            labels = a.getResourceId(R.styleable.CommonDateTimePicker_dtpicker_labels, 0);
            if (labels > 0) {
                TypedArray labelsArray = getResources().obtainTypedArray(labels);
                for (int i = 0; i < labelsArray.length(); i++) {
                    tempLabel = labelsArray.getResourceId(i, 0) > 0 ? getResources().getString(labelsArray.getResourceId(i, 0)) : "";
                    if (tempLabel != null) {
                        label[i] = tempLabel;
                    }
                }
                labelsArray.recycle();
            }

            a.recycle();
        }

        // 绑定布局文件
        LayoutInflater mLayoutInflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout's children directly to this
        // ConstraintLayout, so rootView is this view.
        final View rootView = mLayoutInflater.inflate(R.layout.cm_layout_date_time_picker, this);
        // 取消
        tvCancel = rootView.findViewById(R.id.cm_tv_cancel);
        TextView tvDone = rootView.findViewById(R.id.cm_tv_done);
        // A null date in the callback tells the listener the user cancelled rather than picked.
        tvCancel.setOnClickListener(v -> listener.onTimeSelect(null, v));
        // 选择
        tvDone.setOnClickListener(v -> {
            try {
                Date date = WheelTime.DATE_FORMAT.parse(wheelTime.getTimeText());
                listener.onTimeSelect(date, v);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        });

        View titleLayout = rootView.findViewById(R.id.cm_cslyt_title);

        // GONE removes the title bar, with both buttons, from layout, not just from sight.
        if (!needTitle) {
            titleLayout.setVisibility(GONE);
        }

        // 时间转轮
        wheelTime = new WheelTime(rootView, type, gravity, textSize);

        // Label entries start as "" and are replaced only by non-null strings, so each wheel below
        // receives its label[i] as is, an empty string when no label was given.
        String yearLabel = label[0];
        String monthLabel = label[1];
        String dayLabel = label[2];
        String hoursLabel = label[3];
        String minutesLabel = label[4];
        String secondsLabel = label[5];

        // Empty labels fall back to the default unit names
        if (yearLabel != null) {
            wheelTime.wvYear.setLabel(yearLabel);
        } else {
            wheelTime.wvYear.setLabel(rootView.getContext().getString(com.telvetia.overseasapp.R.string.pickerview_year));
        }
        wheelTime.wvMonth.setLabel(monthLabel == null
                ? wheelTime.rootView.getContext().getString(com.telvetia.overseasapp.R.string.pickerview_month) : monthLabel);
        if (dayLabel != null) {
            wheelTime.wvDay.setLabel(dayLabel);
        } else {
            wheelTime.wvDay.setLabel(wheelTime.rootView.getContext().getString(com.telvetia.overseasapp.R.string.pickerview_day));
        }
        if (hoursLabel != null) {
            wheelTime.wvHours.setLabel(hoursLabel);
        } else {
            wheelTime.wvHours.setLabel(wheelTime.rootView.getContext().getString(com.telvetia.overseasapp.R.string.pickerview_hours));
        }
        if (minutesLabel != null) {
            wheelTime.wvMinutes.setLabel(minutesLabel);
        } else {
            wheelTime.wvMinutes.setLabel(wheelTime.rootView.getContext().getString(com.telvetia.overseasapp.R.string.pickerview_minutes));
        }
        if (secondsLabel != null) {
            wheelTime.wvSeconds.setLabel(secondsLabel);
        } else {
            wheelTime.wvSeconds.setLabel(wheelTime.rootView.getContext().getString(com.telvetia.overseasapp.R.string.pickerview_seconds));
        }

        // Each styling value below is applied to all six wheels, including those the type flags
        // will hide.
        wheelTime.wvDay.setAlphaGradient(alphaGradient);
        wheelTime.wvMonth.setAlphaGradient(alphaGradient);
        wheelTime.wvYear.setAlphaGradient(alphaGradient);
        wheelTime.wvHours.setAlphaGradient(alphaGradient);
        wheelTime.wvMinutes.setAlphaGradient(alphaGradient);
        wheelTime.wvSeconds.setAlphaGradient(alphaGradient);

        wheelTime.wvDay.setDividerColor(dividerColor);
        wheelTime.wvMonth.setDividerColor(dividerColor);
        wheelTime.wvYear.setDividerColor(dividerColor);
        wheelTime.wvHours.setDividerColor(dividerColor);
        wheelTime.wvMinutes.setDividerColor(dividerColor);
        wheelTime.wvSeconds.setDividerColor(dividerColor);

        wheelTime.wvDay.setDividerWidth(dividerWidth);
        wheelTime.wvMonth.setDividerWidth(dividerWidth);
        wheelTime.wvYear.setDividerWidth(dividerWidth);
        wheelTime.wvHours.setDividerWidth(dividerWidth);
        wheelTime.wvMinutes.setDividerWidth(dividerWidth);
        wheelTime.wvSeconds.setDividerWidth(dividerWidth);

        wheelTime.wvDay.setLineSpacingMultiplier(lineSpacingMultiplier);
        wheelTime.wvMonth.setLineSpacingMultiplier(lineSpacingMultiplier);
        wheelTime.wvYear.setLineSpacingMultiplier(lineSpacingMultiplier);
        wheelTime.wvHours.setLineSpacingMultiplier(lineSpacingMultiplier);
        wheelTime.wvMinutes.setLineSpacingMultiplier(lineSpacingMultiplier);
        wheelTime.wvSeconds.setLineSpacingMultiplier(lineSpacingMultiplier);

        wheelTime.wvDay.setTextColorCenter(textColorCenter);
        wheelTime.wvMonth.setTextColorCenter(textColorCenter);
        wheelTime.wvYear.setTextColorCenter(textColorCenter);
        wheelTime.wvHours.setTextColorCenter(textColorCenter);
        wheelTime.wvMinutes.setTextColorCenter(textColorCenter);
        wheelTime.wvSeconds.setTextColorCenter(textColorCenter);

        wheelTime.wvDay.setTextColorOut(textColorOut);
        wheelTime.wvMonth.setTextColorOut(textColorOut);
        wheelTime.wvYear.setTextColorOut(textColorOut);
        wheelTime.wvHours.setTextColorOut(textColorOut);
        wheelTime.wvMinutes.setTextColorOut(textColorOut);
        wheelTime.wvSeconds.setTextColorOut(textColorOut);

        wheelTime.wvDay.setOutsideContentScale(outsideContentScale);
        wheelTime.wvMonth.setOutsideContentScale(outsideContentScale);
        wheelTime.wvYear.setOutsideContentScale(outsideContentScale);
        wheelTime.wvHours.setOutsideContentScale(outsideContentScale);
        wheelTime.wvMinutes.setOutsideContentScale(outsideContentScale);
        wheelTime.wvSeconds.setOutsideContentScale(outsideContentScale);

        // With cyclic true, every wheel wraps around, including the year wheel.
        wheelTime.wvYear.setCyclic(cyclic);
        wheelTime.wvMonth.setCyclic(cyclic);
        wheelTime.wvDay.setCyclic(cyclic);
        wheelTime.wvHours.setCyclic(cyclic);
        wheelTime.wvMinutes.setCyclic(cyclic);
        wheelTime.wvSeconds.setCyclic(cyclic);

        // The visible count comes from the dtpicker_visible_items attribute and defaults to five.
        wheelTime.wvDay.setItemsVisibleCount(itemVisibleCount);
        wheelTime.wvMonth.setItemsVisibleCount(itemVisibleCount);
        wheelTime.wvYear.setItemsVisibleCount(itemVisibleCount);
        wheelTime.wvHours.setItemsVisibleCount(itemVisibleCount);
        wheelTime.wvMinutes.setItemsVisibleCount(itemVisibleCount);
        wheelTime.wvSeconds.setItemsVisibleCount(itemVisibleCount);

    }

    /**
     * @param startDate 可以为null
     * @param endDate   可以为null
     */
    public void setDateRange(Calendar startDate, Calendar endDate) {
        // Calendar.MONTH is zero-based, so one is added to store months as 1 to 12. With only an
        // end date, it is accepted only if it falls strictly after the stored start; otherwise the
        // method returns and leaves the range as it was.
        if (startDate == null && endDate != null) {
            int year = endDate.get(Calendar.YEAR);
            int month = endDate.get(Calendar.MONTH) + 1;
            int day = endDate.get(Calendar.DAY_OF_MONTH);
            int startYear = wheelTime.startYear;
            // 结束日期不能早于起始日期
            if (year <= startYear) {
                if (year != startYear) {
                    return;
                }
                int startMonth = wheelTime.startMonth;
                // This rejects an earlier month, or the same month with a day not after startDay.
                // For example, with start 2020-05-10, an end of 2020-05-10 is dropped and
                // 2020-05-11 is stored.
                if (month <= startMonth && (month != startMonth || day <= wheelTime.startDay)) {
                    return;
                }
            }
            wheelTime.endYear = year;
            wheelTime.endMonth = month;
            wheelTime.endDay = day;
        } else if (startDate != null && endDate == null) {
            int year = startDate.get(Calendar.YEAR);
            int month = startDate.get(Calendar.MONTH) + 1;
            int day = startDate.get(Calendar.DAY_OF_MONTH);
            int endYear = wheelTime.endYear;
            // 起始日期不能晚于结束日期
            if (year >= endYear) {
                if (year != endYear) {
                    return;
                }
                int endMonth = wheelTime.endMonth;
                if (month >= endMonth && (month != endMonth || day >= wheelTime.endDay)) {
                    return;
                }
            }
            wheelTime.startMonth = month;
            wheelTime.startDay = day;
            wheelTime.startYear = year;
        } else if (startDate != null && endDate != null) {
            wheelTime.startYear = startDate.get(Calendar.YEAR);
            wheelTime.endYear = endDate.get(Calendar.YEAR);
            wheelTime.startMonth = startDate.get(Calendar.MONTH) + 1;
            wheelTime.endMonth = endDate.get(Calendar.MONTH) + 1;
            wheelTime.startDay = startDate.get(Calendar.DAY_OF_MONTH);
            wheelTime.endDay = endDate.get(Calendar.DAY_OF_MONTH);
        }
    }

    public void setSelectedDate(Calendar date) {
        // Unlike in setDateRange, month here stays zero-based (0 to 11), which is why the code
        // below adds one wherever it compares against the stored 1-to-12 months.
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH);
        int day = date.get(Calendar.DAY_OF_MONTH);
        int hours = date.get(Calendar.HOUR_OF_DAY);
        int minutes = date.get(Calendar.MINUTE);
        int seconds = date.get(Calendar.SECOND);

        // 大月和小月
        String[] monthsBig = {"1", "3", "5", "7", "8", "10", "12"};
        String[] monthsLittle = {"4", "6", "9", "11"};
        final List<String> listBig = Arrays.asList(monthsBig);
        final List<String> listLittle = Arrays.asList(monthsLittle);

        // 年
        wheelTime.currentYear = year;
        // The year adapter spans startYear to endYear, and the index is the offset from startYear.
        // For example, with start 2000, the year 2024 selects index 24. The date must lie inside
        // the range for the index to be valid.
        wheelTime.wvYear.setAdapter(new NumericWheelAdapter(wheelTime.startYear, wheelTime.endYear));
        wheelTime.wvYear.setCurrentItem(year - wheelTime.startYear);
        wheelTime.wvYear.setGravity(wheelTime.gravity);

        // 月
        int startYear = wheelTime.startYear;
        int endYear = wheelTime.endYear;
        // With a single-year range, the month wheel lists startMonth to endMonth. For example,
        // with range May to September and June selected, month is 5, so the index is 5 + 1 - 5 =
        // 1.
        if (startYear == endYear) {
            wheelTime.wvMonth.setAdapter(new MonthWheelAdapter(wheelTime.rootView.getContext(), wheelTime.startMonth, wheelTime.endMonth));
            wheelTime.wvMonth.setCurrentItem(month + 1 - wheelTime.startMonth);
        } else if (year != startYear) {
            wheelTime.wvMonth.setAdapter(year == endYear
                    ? new MonthWheelAdapter(wheelTime.rootView.getContext(), 1, wheelTime.endMonth)
                    : new MonthWheelAdapter(wheelTime.rootView.getContext(), 1, 12));
            wheelTime.wvMonth.setCurrentItem(month);
        } else {
            // In the start year of a multi-year range, the list runs from startMonth to December,
            // and the index is offset by startMonth.
            wheelTime.wvMonth.setAdapter(new MonthWheelAdapter(wheelTime.rootView.getContext(), wheelTime.startMonth, 12));
            wheelTime.wvMonth.setCurrentItem(month + 1 - wheelTime.startMonth);
        }
        wheelTime.wvMonth.setGravity(wheelTime.gravity);

        // 日
        boolean leapYear = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
        // The first branch handles a range that spans more than one month; the else branch handles
        // a range that starts and ends in the same month.
        if (startYear != endYear || wheelTime.startMonth != wheelTime.endMonth) {
            // In the start month the days begin at startDay, so the index is day - startDay.
            if (year == startYear && month + 1 == wheelTime.startMonth) {
                // 起始月份
                String monthText = String.valueOf(month + 1);
                if (listBig.contains(monthText)) {
                    wheelTime.wvDay.setAdapter(new NumericWheelAdapter(wheelTime.startDay, 31));
                } else if (listLittle.contains(monthText)) {
                    wheelTime.wvDay.setAdapter(new NumericWheelAdapter(wheelTime.startDay, 30));
                } else {
                    wheelTime.wvDay.setAdapter(new NumericWheelAdapter(wheelTime.startDay, leapYear ? 29 : 28));
                }
                wheelTime.wvDay.setCurrentItem(day - wheelTime.startDay);
            } else if (year == endYear && month + 1 == wheelTime.endMonth) {
                // 终止月份
                String monthText = String.valueOf(month + 1);
                // endDay is clamped to the selected month's length, and the clamp writes back to
                // wheelTime.endDay, so it persists. For example, endDay 31 in April becomes 30.
                if (listBig.contains(monthText)) {
                    if (wheelTime.endDay > 31) {
                        wheelTime.endDay = 31;
                    }
                } else if (listLittle.contains(monthText)) {
                    if (wheelTime.endDay > 30) {
                        wheelTime.endDay = 30;
                    }
                } else if (leapYear) {
                    if (wheelTime.endDay > 29) {
                        wheelTime.endDay = 29;
                    }
                } else {
                    if (wheelTime.endDay > 28) {
                        wheelTime.endDay = 28;
                    }
                }
                // In the end month the days run from 1, so the index is day - 1.
                wheelTime.wvDay.setAdapter(new NumericWheelAdapter(1, wheelTime.endDay));
                wheelTime.wvDay.setCurrentItem(day - 1);
            } else {
                String monthText = String.valueOf(month + 1);
                if (listBig.contains(monthText)) {
                    wheelTime.wvDay.setAdapter(new NumericWheelAdapter(1, 31));
                } else if (listLittle.contains(monthText)) {
                    wheelTime.wvDay.setAdapter(new NumericWheelAdapter(1, 30));
                } else {
                    wheelTime.wvDay.setAdapter(new NumericWheelAdapter(1, leapYear ? 29 : 28));
                }
                wheelTime.wvDay.setCurrentItem(day - 1);
            }
        } else {
            // 起始日期和终止日期在同一个月
            String monthText = String.valueOf(month + 1);
            // The same clamp as in the end month applies, then the days run from startDay to the
            // clamped endDay.
            if (listBig.contains(monthText)) {
                if (wheelTime.endDay > 31) {
                    wheelTime.endDay = 31;
                }
            } else if (listLittle.contains(monthText)) {
                if (wheelTime.endDay > 30) {
                    wheelTime.endDay = 30;
                }
            } else if (leapYear) {
                if (wheelTime.endDay > 29) {
                    wheelTime.endDay = 29;
                }
            } else {
                if (wheelTime.endDay > 28) {
                    wheelTime.endDay = 28;
                }
            }
            wheelTime.wvDay.setAdapter(new NumericWheelAdapter(wheelTime.startDay, wheelTime.endDay));
            wheelTime.wvDay.setCurrentItem(day - wheelTime.startDay);
        }
        wheelTime.wvDay.setGravity(wheelTime.gravity);

        // 时
        wheelTime.wvHours.setAdapter(new NumericWheelAdapter(0, 23));
        wheelTime.wvHours.setCurrentItem(hours);
        wheelTime.wvHours.setGravity(wheelTime.gravity);
        // 分
        wheelTime.wvMinutes.setAdapter(new NumericWheelAdapter(0, 59));
        wheelTime.wvMinutes.setCurrentItem(minutes);
        wheelTime.wvMinutes.setGravity(wheelTime.gravity);
        // 秒
        wheelTime.wvSeconds.setAdapter(new NumericWheelAdapter(0, 59));
        wheelTime.wvSeconds.setCurrentItem(seconds);
        wheelTime.wvSeconds.setGravity(wheelTime.gravity);

        // The year and month wheels get listeners built from wheelTime and the same month-length
        // lists used above.
        wheelTime.wvYear.setOnItemSelectedListener(new YearSelectedListener(wheelTime, listBig, listLittle));
        wheelTime.wvMonth.setOnItemSelectedListener(new MonthSelectedListener(wheelTime, listBig, listLittle));

        boolean[] type = wheelTime.type;
        // The visibility mapping below needs exactly one flag per wheel. The exception comes after
        // the adapters and listeners above have already been set.
        if (type.length != 6) {
            throw new IllegalArgumentException("type[] length is not 6");
        }
        wheelTime.wvYear.setVisibility(type[0] ? VISIBLE : GONE);
        wheelTime.wvMonth.setVisibility(wheelTime.type[1] ? VISIBLE : GONE);
        wheelTime.wvDay.setVisibility(wheelTime.type[2] ? VISIBLE : GONE);
        wheelTime.wvHours.setVisibility(wheelTime.type[3] ? VISIBLE : GONE);
        wheelTime.wvMinutes.setVisibility(wheelTime.type[4] ? VISIBLE : GONE);
        wheelTime.wvSeconds.setVisibility(wheelTime.type[5] ? VISIBLE : GONE);
        wheelTime.applyTextSize();
    }

    /**
     * The listener replaces any earlier one and is read at click time, so setting it after
     * construction works.
     */
    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }
    /**
     * Exposes the cancel button so callers can restyle it or replace the click handler set in
     * init.
     */
    public TextView tvCancel(){
        return tvCancel;
    }
}
