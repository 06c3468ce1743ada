/*
 * Drives a four-wheel date-and-time picker inside a given view: one wheel lists consecutive days
 * as formatted labels, and the others list hours 0–23 and minutes and seconds 0–59. The range
 * lives in start and end year, month and day fields changed by setRangDate, setStartYear and
 * setEndYear. setPicker counts the days between them with differ, builds the day labels with
 * dayList, and installs adapters, listeners, visibility and text size. getTime works the other
 * way: it parses the selected label back into a month and day and combines them with the entry's
 * stored year and the three time wheels. Range and callback setters must run before setPicker,
 * which reads them once; the styling setters act on the wheels directly.
 */
package com.telvetia.overseasapp.core.components;

import android.view.View;

import com.telvetia.overseasapp.core.R;

import widget.picker.base.ColorResolver;
import widget.picker.base.adapter.NumericWheelAdapter;
import widget.picker.base.listener.OnSelectChangeCallback;
import widget.wheel.adapter.WheelAdapter;
import widget.wheel.listener.ItemSelectedListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WheelTimeV2 {


    private View view;
    // 显示时间选项
    private boolean[] type;
    private WheelViewV2 wv_date;
    private WheelViewV2 wv_hours;
    private WheelViewV2 wv_minutes;
    private WheelViewV2 wv_seconds;
    private float textSize;
    private OnSelectChangeCallback mSelectChangeCallback;
    /**
     * Day entries built by setSolar. This is null until setPicker runs, and getTime indexes it
     * with the date wheel's current position.
     */
    private List<DateItem> dateList;

    private int gravity;
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;
    /**
     * Months and days here are 1-based, as the range fields use them; dayList subtracts one when
     * it sets the Calendar.
     */
    private static final int DEFAULT_START_MONTH = 1;
    private static final int DEFAULT_END_MONTH = 12;
    private static final int DEFAULT_START_DAY = 1;
    private static final int DEFAULT_END_DAY = 31;

    /**
     * The range runs from the start date inclusive to the end date exclusive: differ yields the
     * number of days between them, and dayList builds exactly that many entries. With the
     * defaults, the last entry is 30 December 2100.
     */
    private int startYear = DEFAULT_START_YEAR;
    private int endYear = DEFAULT_END_YEAR;
    private int startMonth = DEFAULT_START_MONTH;
    private int endMonth = DEFAULT_END_MONTH;
    private int startDay = DEFAULT_START_DAY;
    private int endDay = DEFAULT_END_DAY;

    /**
     * Builds count consecutive day entries beginning at the given date, with startMonth 1-based.
     * Each label uses the pattern from the string resource with its first character upper-cased.
     * The entry's year is stored beside the label so getTime can recover it. A count of zero or
     * less gives an empty list.
     */
    public List<DateItem> dayList(int startYear, int startMonth, int startDay, int count) {
        List<DateItem> list = new ArrayList<>();
        DateFormat showDateFormat = new SimpleDateFormat(ColorResolver.getContext().getString(R.string.air_conditioning_options_for_appointment));
        DateFormat yearDateFormat = new SimpleDateFormat("yyyy");
        Calendar calendar = Calendar.getInstance();
        // Shifts the month to Calendar's 0-based form. The time of day stays at the current time,
        // which the labels do not show.
        calendar.set(startYear, startMonth - 1, startDay);
        for (int i = 0; i < count; i++) {
            Date date = calendar.getTime();
            String showDateString = showDateFormat.format(date);
            // Guards substring against an empty formatted string.
            if (showDateString.length() > 0) {
                showDateString = showDateString.substring(0, 1).toUpperCase(Locale.ROOT) + showDateString.substring(1);
            }
            DateItem dateItem = new DateItem();
            dateItem.label = showDateString;
            dateItem.year = Integer.parseInt(yearDateFormat.format(date));
            list.add(dateItem);
            // Adding one DATE rolls over month and year ends, so 31 December is followed by 1
            // January of the next year.
            calendar.add(Calendar.DATE, 1);
        }
        return list;
    }

    /**
     * @return 获取设置的时间
     */
    public Date getTime() {
        // Requires setPicker to have built dateList. getMonth returns a 0-based month that matches
        // Calendar.MONTH, and the year comes from the entry rather than the label. The time
        // wheels' positions equal their values because their adapters start at 0.
        DateItem dateItem = dateList.get(wv_date.getCurrentItem());
        int month = getMonth(dateItem.label);
        int day = getDay(dateItem.label);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, dateItem.year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, day);
        calendar.set(Calendar.HOUR_OF_DAY, wv_hours.getCurrentItem());
        calendar.set(Calendar.MINUTE, wv_minutes.getCurrentItem());
        calendar.set(Calendar.SECOND, wv_seconds.getCurrentItem());
        return calendar.getTime();
    }


    /**
     * Finds the four wheels by id in view, which must contain them. Nothing is shown until
     * setPicker fills the adapters.
     */
    public WheelTimeV2(View view, boolean[] type, int gravity, float textSize) {
        super();
        this.view = view;
        this.type = type;
        this.gravity = gravity;
        this.textSize = textSize;
        wv_date = view.findViewById(R.id.date);
        wv_hours = view.findViewById(R.id.hour);
        wv_minutes = view.findViewById(R.id.min);
        wv_seconds = view.findViewById(R.id.second);
    }


    /**
     * Returns the day of the year for a 1-based month by summing the lengths of the months before
     * it; index 0 of each table is a zero pad. For example, 5 March 2023 gives 0 + 31 + 28 + 5 =
     * 64, and in leap year 2024 the second table gives 65.
     */
    public static int days(int year, int month, int day) {
        int[] dayOfMonth = {0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int[] dayOfMonth2 = {0, 31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        boolean leapyear = false;
        leapyear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
        int sumday = 0;
        for (int i = 0; i < month; i++) {
            sumday += leapyear ? dayOfMonth2[i] : dayOfMonth[i];
        }
        sumday += day;
        return sumday;
    }

    /**
     * 获取两日期相差多少天
     */
    public static int differ(int year, int month, int day, int year2, int month2, int day2) {
        // Adds whole-year lengths from year up to year2, then corrects by each date's day of year.
        // For 30 December 2023 to 2 January 2024 this gives 365 − 364 + 2 = 3. When year2 is not
        // later than year, no years are added and only the day-of-year difference remains.
        boolean leapyear;
        int daycount = 0;
        if (year < year2) {
            for (int y = year; y < year2; y++) {
                leapyear = (y % 4 == 0 && y % 100 != 0) || (y % 400 == 0);
                daycount += leapyear ? 366 : 365;
            }
        }
        daycount -= days(year, month, day);
        daycount += days(year2, month2, day2);
        return daycount;
    }


    /**
     * Recovers the day of month from a label made by dayList, using the same pattern plus a leap
     * year so that February 29 survives. Returns 0 if the label cannot be parsed.
     */
    private int getDay(String dayStr) {
        // The pattern is rebuilt on each call from the same resource dayList formats with, so the
        // trailing yyyy must line up with the appended year.
        DateFormat showDate = new SimpleDateFormat(ColorResolver.getContext().getString(R.string.air_conditioning_options_for_appointment) + " yyyy");
        Calendar calendar = Calendar.getInstance();
        int day = 0;
        try {
            calendar.setTime(showDate.parse(dayStr + " 2000"));
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
        }
        return day;
    }

    /**
     * Returns the month of a dayList label as Calendar's 0-based value, which getTime passes
     * straight to Calendar.MONTH. Returns 0 if the label cannot be parsed.
     */
    private int getMonth(String dayStr) {
        // A leap year is appended so that February 29 is not rolled into March.
        DateFormat showDate = new SimpleDateFormat(ColorResolver.getContext().getString(R.string.air_conditioning_options_for_appointment) + " yyyy");
        Calendar calendar = Calendar.getInstance();
        int month = 0;
        try {
            calendar.setTime(showDate.parse(dayStr + " 2000"));
            month = calendar.get(Calendar.MONTH);
        } catch (Exception e) {
        }
        return month;
    }

    /**
     * One entry on the date wheel: the displayed label and the calendar year it belongs to. The
     * year is needed because getTime parses the label against a fixed year.
     */
    public static class DateItem {
        public String label;
        public int year;

        @Override
        public String toString() {
            return label;
        }
    }

    /**
     * 添加改变监听
     */
    private void setChangedListener(WheelViewV2 wv) {
        // Attaches a listener only if a callback is already set, so setSelectChangeCallback must
        // come before setPicker. The callback only reports that something changed, not which wheel
        // moved.
        if (mSelectChangeCallback != null) {
            wv.setOnItemSelectedListener(new ItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    mSelectChangeCallback.onTimeSelectChanged();
                }
            });
        }
    }


    /**
     * 设置文字大小
     */
    private void setContentTextSize() {
        wv_date.setTextSize(textSize);
        wv_hours.setTextSize(textSize);
        wv_minutes.setTextSize(textSize);
        wv_seconds.setTextSize(textSize);
    }

    /**
     * Rebuilds every wheel from the current range fields. The date wheel always starts at the
     * first day of the range, while the hour, minute and second wheels take h, m and s as item
     * indices.
     */
    private void setSolar(int year, int month, int day, int h, int m, int s) {
        // Example: a range from 1 to 4 March gives daysDiff 3, so the list holds 1, 2 and 3 March.
        int daysDiff = differ(startYear, startMonth, startDay, endYear, endMonth, endDay);
        dateList = dayList(startYear, startMonth, startDay, daysDiff);
        // The adapter reads the dateList field on each call, so it follows whatever list the field
        // holds at that moment.
        wv_date.setAdapter(new WheelAdapter() {
            @Override
            public Object getItem(int index) {
                return dateList.get(index);
            }

            @Override
            public int getItemCount() {
                return dateList.size();
            }
        });
        wv_date.setCurrentItem(0);
        setChangedListener(wv_date);

        wv_hours.setAdapter(new NumericWheelAdapter(0, 23));
        wv_hours.setCurrentItem(h);
        wv_hours.setGravity(gravity);

        wv_minutes.setAdapter(new NumericWheelAdapter(0, 59));
        wv_minutes.setCurrentItem(m);
        wv_minutes.setGravity(gravity);

        wv_seconds.setAdapter(new NumericWheelAdapter(0, 59));
        wv_seconds.setCurrentItem(s);
        wv_seconds.setGravity(gravity);

        setChangedListener(wv_hours);
        setChangedListener(wv_minutes);
        setChangedListener(wv_seconds);
        // type holds one visibility flag per wheel, in the order date, hours, minutes, seconds.
        if (type.length != 4) {
            throw new IllegalArgumentException("type[] length is not 6");
        }
        wv_date.setVisibility(type[0] ? View.VISIBLE : View.GONE);
        wv_hours.setVisibility(type[1] ? View.VISIBLE : View.GONE);
        wv_minutes.setVisibility(type[2] ? View.VISIBLE : View.GONE);
        wv_seconds.setVisibility(type[3] ? View.VISIBLE : View.GONE);
        setContentTextSize();
    }

    public int getEndYear() {
        return endYear;
    }

    public int getStartYear() {
        return startYear;
    }

    public View getView() {
        return view;
    }

    /**
     * Each styling setter from here forwards the same value to all four wheels. setDateCycle,
     * setHourCycle and setMinuteCycle touch only one wheel.
     */
    public void isCenterLabel(boolean isCenterLabel) {
        wv_date.isCenterLabel(isCenterLabel);
        wv_hours.isCenterLabel(isCenterLabel);
        wv_minutes.isCenterLabel(isCenterLabel);
        wv_seconds.isCenterLabel(isCenterLabel);
    }

    public void setAlphaGradient(boolean isAlphaGradient) {
        wv_date.setAlphaGradient(isAlphaGradient);
        wv_hours.setAlphaGradient(isAlphaGradient);
        wv_minutes.setAlphaGradient(isAlphaGradient);
        wv_seconds.setAlphaGradient(isAlphaGradient);

    }

    public void setCyclic(boolean cyclic) {
        wv_date.setCyclic(cyclic);
        wv_hours.setCyclic(cyclic);
        wv_minutes.setCyclic(cyclic);
        wv_seconds.setCyclic(cyclic);
    }

    public void setDateCycle(boolean cyclic) {
        wv_date.setCyclic(cyclic);
    }

    public void setDividerColor(int dividerColor) {
        wv_date.setDividerColor(dividerColor);
        wv_hours.setDividerColor(dividerColor);
        wv_minutes.setDividerColor(dividerColor);
        wv_seconds.setDividerColor(dividerColor);

    }

    public void setDividerType(WheelViewV2.DividerType dividerType) {
        wv_date.setDividerType(dividerType);
        wv_hours.setDividerType(dividerType);
        wv_minutes.setDividerType(dividerType);
        wv_seconds.setDividerType(dividerType);
    }

    public void setDividerWidth(int dividerWidth) {
        wv_date.setDividerWidth(dividerWidth);
        wv_hours.setDividerWidth(dividerWidth);
        wv_minutes.setDividerWidth(dividerWidth);
        wv_seconds.setDividerWidth(dividerWidth);
    }

    /**
     * Changes only the year; the end month and day stay as they are. The change reaches the wheels
     * only on the next setPicker.
     */
    public void setEndYear(int endYear) {
        this.endYear = endYear;
    }

    public void setHourCycle(boolean cyclic) {
        wv_hours.setCyclic(cyclic);
    }

    public void setItemsVisible(int itemsVisibleCount) {
        wv_date.setItemsVisibleCount(itemsVisibleCount);
        wv_hours.setItemsVisibleCount(itemsVisibleCount);
        wv_minutes.setItemsVisibleCount(itemsVisibleCount);
        wv_seconds.setItemsVisibleCount(itemsVisibleCount);

    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        wv_date.setLineSpacingMultiplier(lineSpacingMultiplier);
        wv_hours.setLineSpacingMultiplier(lineSpacingMultiplier);
        wv_minutes.setLineSpacingMultiplier(lineSpacingMultiplier);
        wv_seconds.setLineSpacingMultiplier(lineSpacingMultiplier);
    }

    public void setMinuteCycle(boolean cyclic) {
        wv_minutes.setCyclic(cyclic);
    }

    public void setOutsideContentScale(float outSideContentScale) {
        wv_date.setOutsideContentScale(outSideContentScale);
        wv_hours.setOutsideContentScale(outSideContentScale);
        wv_minutes.setOutsideContentScale(outSideContentScale);
        wv_seconds.setOutsideContentScale(outSideContentScale);
    }

    /**
     * Call after setRangDate and setSelectChangeCallback, since the range and the callback are
     * read here.
     */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        setSolar(year, month, day, h, m, s);
    }

    /**
     * Reads each Calendar's 0-based month and stores it 1-based. A single bound is kept only if it
     * lies strictly after the stored start (for an end) or strictly before the stored end (for a
     * start); otherwise the call does nothing. With both bounds given they are stored without
     * comparison, and with neither nothing changes.
     */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        if (startDate == null && endDate != null) {
            int year = endDate.get(Calendar.YEAR);
            int month = endDate.get(Calendar.MONTH) + 1;
            int day = endDate.get(Calendar.DAY_OF_MONTH);
            // Example: with the default start of 1 January 1900, an end of 15 June 2030 passes on
            // the year test alone.
            if (year > startYear || (year == startYear && month > startMonth) || (year == startYear && month == startMonth && day > startDay)) {
                endYear = year;
                endMonth = month;
                endDay = day;
            } else {
                return;
            }
        } else if (startDate != null && endDate == null) {
            int year = startDate.get(Calendar.YEAR);
            int month = startDate.get(Calendar.MONTH) + 1;
            int day = startDate.get(Calendar.DAY_OF_MONTH);
            if (year < endYear || (year == endYear && month < endMonth) || (year == endYear && month == endMonth && day < endDay)) {
                startYear = year;
                startMonth = month;
                startDay = day;
            } else {
                return;
            }
        } else if (startDate != null && endDate != null) {
            startYear = startDate.get(Calendar.YEAR);
            endYear = endDate.get(Calendar.YEAR);
            startMonth = startDate.get(Calendar.MONTH) + 1;
            endMonth = endDate.get(Calendar.MONTH) + 1;
            startDay = startDate.get(Calendar.DAY_OF_MONTH);
            endDay = endDate.get(Calendar.DAY_OF_MONTH);
        }
    }

    /**
     * Store the callback before setPicker. Wheels set up while it was null get no listener until
     * setPicker runs again.
     */
    public void setSelectChangeCallback(OnSelectChangeCallback mSelectChangeCallback) {
        this.mSelectChangeCallback = mSelectChangeCallback;
    }

    /**
     * Changes only the year; the start month and day stay, and the wheels update only on the next
     * setPicker.
     */
    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public void setTextColorCenter(int textColorCenter) {
        wv_date.setTextColorCenter(textColorCenter);
        wv_hours.setTextColorCenter(textColorCenter);
        wv_minutes.setTextColorCenter(textColorCenter);
        wv_seconds.setTextColorCenter(textColorCenter);
    }

    public void setTextColorOut(int textColorOut) {
        wv_date.setTextColorOut(textColorOut);
        wv_hours.setTextColorOut(textColorOut);
        wv_minutes.setTextColorOut(textColorOut);
        wv_seconds.setTextColorOut(textColorOut);
    }

    /**
     * Unlike the other styling setters, each wheel gets its own offset.
     */
    public void setTextXOffset(int xoffsetDate, int xoffsetHours, int xoffsetMinutes, int xoffsetSeconds) {
        wv_date.setTextXOffset(xoffsetDate);
        wv_hours.setTextXOffset(xoffsetHours);
        wv_minutes.setTextXOffset(xoffsetMinutes);
        wv_seconds.setTextXOffset(xoffsetSeconds);
    }
}
